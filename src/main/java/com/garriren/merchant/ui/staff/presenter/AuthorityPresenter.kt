/*
 * Saves the permission selection for a role through AuthorityModel and tells the attached
 * AuthorityView the outcome. The request map is built from the id strings, and the type decides
 * which keys are filled. A successful reply triggers authSaveSuccess. A failed reply, or an error
 * that has a message, goes to the view's error callback.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.staff.model.AuthorityModel
import com.garriren.merchant.ui.staff.view.AuthorityView

import io.reactivex.observers.DisposableObserver

class AuthorityPresenter : BasePresenter<AuthorityView, AuthorityModel>() {
    override fun onAttached() {
        mModel = AuthorityModel()
    }

    /**
     * For example, type "2" with firstIds "1,2" and secondIds "5" sends web_ids_first=1,2,
     * web_ids_second=5 and type=2, plus roleId. With type "1", only secondIds is sent, under
     * app_ids_first.
     */
    fun authSave(firstIds: String, secondIds: String, roleId: String, type: String) {
        mModel?.apply {
            val map = HashMap<String, String>()
            // type "1" saves app permissions, anything else saves web permissions
            when (type) {
                "1" -> map["app_ids_first"] = secondIds
                else -> {
                    map["web_ids_first"] = firstIds
                    map["web_ids_second"] = secondIds
                }
            }
            // The type and roleId keys are added whichever branch ran.
            map["type"] = type
            map["roleId"] = roleId
            authSave(map, object : DisposableObserver<BaseInfo<Any>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseInfo<Any>) {
                    when(t.isSuccess){
                        true -> {
                            mView?.authSaveSuccess()
                        }else -> {
                            mView?.error(t.msg)
                        }
                    }
                }

                // If the error has no message, the view is not told about the failure.
                override fun onError(e: Throwable) {
                    e.message?.let {
                        mView?.error(it)
                    }
                }

            })
        }
    }
}
