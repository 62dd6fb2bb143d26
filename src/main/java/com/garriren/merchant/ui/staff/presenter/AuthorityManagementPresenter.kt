/*
 * Requests the permission list of one role and reports the result to the attached AuthView. The
 * role id goes into a request map that is passed to AuthModel, which onAttached must have created
 * first. A successful reply hands its data to the view; a failed reply or an error hands over a
 * message.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.AuthList
import com.garriren.merchant.ui.staff.model.AuthModel
import com.garriren.merchant.ui.staff.view.AuthView

import io.reactivex.observers.DisposableObserver

class AuthorityManagementPresenter : BasePresenter<AuthView, AuthModel>() {
    override fun onAttached() {
        mModel = AuthModel()
    }

    /**
     * If onAttached has not yet created the model, the mModel?.apply block is skipped and no
     * request is made.
     */
    fun authList(roleId: String) {
        mModel?.apply {
            val map = HashMap<String, String>()
            map["roleId"] = roleId
            authList(map, object : DisposableObserver<BaseInfo<AuthList>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseInfo<AuthList>) {
                    when(t.isSuccess){
                        true -> {
                            mView?.authListSuccess(t.data)
                        }else -> {
                            mView?.error(t.msg)
                        }
                    }
                }

                // If the error has no message, the view gets no call.
                override fun onError(e: Throwable) {
                    e.message?.let {
                        mView?.error(it)
                    }
                }

            })
        }
    }
}
