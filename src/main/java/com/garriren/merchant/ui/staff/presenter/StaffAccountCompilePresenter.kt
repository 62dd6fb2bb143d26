/*
 * Presenter for editing staff accounts: it sends edit, role-list and delete requests through the
 * model's API on an IO thread and handles the replies on the main thread. The model is created in
 * onAttached, and every request method reads it with !!. Editing reports back through a BackStatus
 * callback. The role list is written into a list the caller passes in. Deletion either notifies
 * the view or shows the server's message.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.ui.staff.model.SelectModel
import com.garriren.merchant.ui.staff.model.SelectModelItem
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.ui.staff.view.StaffAccountCompileView
import com.garriren.merchant.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class StaffAccountCompilePresenter : BasePresenter<StaffAccountCompileView, BaseModel>() {

    override fun onAttached() {
        // Every request method dereferences mModel with !!, so calling one before this runs throws
        // a NullPointerException.
        mModel = BaseModel()
    }

    interface BackStatus {
        fun onNext()
        fun onError()
    }

    fun getYglbChange(id: String, name: String, roleIds: String, pwd: String, onback1: BackStatus) {
        val params = HashMap<String, String>()
        params["id"] = id
        params["name"] = name
        params["roleIds"] = roleIds
        params["pwd"] = pwd
        // The confirmation field always repeats pwd, so callers supply the password once.
        params["confirmPwd"] = pwd
        mModel!!.myApi.getYglbChange(mModel!!.parsJson(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableObserver<BaseInfo<SelectModelItem<ArrayList<SelectModel>>>>() {
                override fun onNext(t: BaseInfo<SelectModelItem<ArrayList<SelectModel>>>) {
                    // A non-success code and a transport failure both end in onError, so the
                    // caller cannot tell them apart.
                    if (t.code == Config.REQUEST_SUCCESS) {
                        onback1.onNext()
                    } else {
                        onback1.onError()
                    }
                }

                override fun onError(e: Throwable) {
                    onback1.onError()
                }

                override fun onComplete() {}

            })
    }

    fun jslbLists(params: HashMap<String, String>,positionData: java.util.ArrayList<SelectModels.ListBean>) {
        mModel!!.myApi.jslbLists(mModel!!.parsJson(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableObserver<BaseInfo<SelectModels>>() {
                override fun onNext(t: BaseInfo<SelectModels>) {
                    // A reply that is not a success is dropped without any message, and
                    // positionData stays as it was.
                    if (t.isSuccess) {
                        t.data.list.let {
                            if (it.size > 1) {
                                // Sorted by descending id first so that the stable isSelect sort
                                // below keeps id order within each group. For example, ids 1
                                // (selected), 3, and 2 (selected) become 3, 2, 1, then 2, 1, 3.
                                it.sortByDescending {
                                    it.id
                                }
                            }
                            t.data.list.let {
                                if (it.size > 1) {
                                    it.sortByDescending {
                                        it.isSelect
                                    }
                                }
                            }
                            // Appends without clearing, so repeated calls add duplicates. Nothing
                            // here tells the view that the list changed.
                            positionData.addAll(t.data.list)
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    // Failures only show a toast, and positionData is left untouched.
                    ToastUtil.show("请求失败")
                }

            })
    }

    //删除员工
    fun yglbDel(id:String){
        val params = HashMap<String, String>()
        params["id"] = id
        mModel!!.myApi.yglbDel(mModel!!.parsJson(params))
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object: DisposableObserver<BaseInfo<Any>>(){
                override fun onNext(t: BaseInfo<Any>) {
                    if(t.isSuccess){
                        // The view is told only on success; otherwise the server's msg is shown as
                        // a toast.
                        mView!!.yglbDelSuccess()
                    }else{
                        ToastUtil.show(t.msg)
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    ToastUtil.show("请求失败")
                }

            })
    }
}
