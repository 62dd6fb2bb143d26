/*
 * Drives the staff account screen. Each request method puts string parameters in a map, turns it
 * into a body with mModel.parsJson, calls an endpoint on mModel.myApi, and then updates the
 * attached StaffAccountView, or objects the caller passed in, when the reply arrives. Every
 * request method dereferences mModel with !!, so onAttached must run first. Most requests switch
 * to the io scheduler and return on the main thread; the status update goes through
 * mModel.toDataRequest instead. View callbacks run only while mView is non-null, and
 * customer-service data is kept after the first successful fetch.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.ui.staff.adapter.StaffAccountAdapter
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.ui.staff.model.SelectModelItem
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.ui.staff.model.StaffModel
import com.garriren.merchant.ui.staff.view.StaffAccountView
import com.garriren.merchant.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

class StaffAccountPresenter : BasePresenter<StaffAccountView, BaseModel>() {
    /**
     * Filled only by a successful customerService() reply and never cleared here, so it lasts as
     * long as the presenter.
     */
    private var customerService:CustomerService? = null
    private var onBackStatus:BackStatus? = null
    override fun onAttached() {
        // Creates the model that every request method needs; calling any of them before this
        // throws a NullPointerException.
        mModel = BaseModel()
    }

    /**
     * Loads one page of staff with the page size fixed at 15. The store id falls back to an empty
     * string when there is no user info.
     */
    fun getStaffAcount(pageNum:Int){
        val map= HashMap<String,String>()

        map["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
        map["pageSize"] = "15"
        map["pageNum"] = pageNum.toString()
        mModel!!.myApi.staffAccount(mModel!!.parsJson(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<SelectModelItem<ArrayList<StaffModel>>>>() {
                override fun onNext(t: BaseInfo<SelectModelItem<ArrayList<StaffModel>>>) {
                    if(t.isSuccess){
                        // Each staff member's roleVoList is sorted in place by id, highest first,
                        // when it has more than one entry. For ids 2, 7 and 5 the order becomes 7,
                        // 5, 2, and null ids sort last.
                        for(item in t.data.list){
                            if (item != null) {
                                item.roleVoList?.let {
                                    when(it.size > 1){
                                        true->{
                                            it.sortByDescending { it?.id }
                                        }
                                        false->{}
                                    }
                                }
                            }
                        }
                        when (mView){
                            null->{}
                            else->{
                                // Hands the view the same list object that was sorted above, not a
                                // copy.
                                mView!!.getStaffAcountSuccess(t.data.list)
                            }
                        }
                    } else {
                        // A reply the server marks as failed shows its msg and then gets the same
                        // error callback as a transport failure.
                        ToastUtil.show(t.msg)
                        when(mView){
                            null->{}
                            else->{
                                mView!!.getStaffAcountErr()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil.show("请求失败")
                    when(mView){
                        null->{}
                        else->{
                            mView!!.getStaffAcountErr()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 删除员工
     * @param id
     * @param position 删除 移除position
     */
    fun yglbDel(id:String, position:Int){
        // Only the id is sent. The position is echoed back to the view on success so it can remove
        // that row. Failures only show a toast and never reach the view.
        val map = HashMap<String,String>()
        map["id"] = id
        mModel!!.myApi.yglbDel(mModel!!.parsJson(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<Any>>() {
                override fun onNext(t: BaseInfo<Any>) {
                    if(t.isSuccess){
                        when(mView){
                            null->{}
                            else->{mView!!.yglbDelSuccess(position)}
                        }
                    } else {
                        ToastUtil.show(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil.show("请求失败")
                }

                override fun onComplete() {}
            })
    }

    /**
     * 更改用户状态
     * @param id 用户id
     * @param status 1启用 0禁用
     * @param platFlag
     * @param position adapter position
     * @param accountAdapter
     */
    fun yglbUpdateStatus(id:String,status:Int,platFlag:Int,position:Int,accountAdapter:StaffAccountAdapter){
        // The status parameter goes to the server, but the local row is flipped from its own
        // current value (see below). The platFlag parameter is not used in this method.
        val map = HashMap<String,String>()
        map["id"] = id
        map["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
        map["status"] = status.toString()
        // The row object is taken at call time. getOrNull gives null when the position is out of
        // range, and then a success reply changes nothing locally.
        val target = accountAdapter.data.getOrNull(position)
        mModel!!.toDataRequest(mModel!!.myApi.yglbUpdateStatus(mModel!!.parsJson(map))
            ,object : DisposableObserver<BaseInfo<SelectModelItem<*>>>(){
                override fun onComplete() {
                }

                override fun onNext(staffModelBaseInfo: BaseInfo<SelectModelItem<*>>) {
                    when(staffModelBaseInfo.code){
                        Config.REQUEST_SUCCESS->{
                            // This return leaves only onNext, so no toast or refresh happens when
                            // there was no row.
                            val model = target ?: return
                            // The new status is the opposite of the row's current status, not the
                            // requested status. Status 1 becomes 0 and anything else becomes 1.
                            // The row is the StaffModel that was at the position when the
                            // request was made.
                            when(model.status){
                                1-> {
                                    model.status = 0
                                    ToastUtil.show("禁用成功!")
                                }
                                else-> {
                                    model.status = 1
                                    ToastUtil.show("启用成功!")
                                }
                            }
                            // Redraws every row, because only the model object was changed and no
                            // item position is reported.
                            accountAdapter.notifyDataSetChanged()
                        }
                        // This reply code opens the customer service dialog through the view
                        // instead of showing the server message.
                        40001->{
                            when(mView){
                                null->{}
                                else->{
                                    mView!!.showKefuDialog()
                                }
                            }
                        }
                        else->{
                            ToastUtil.show(staffModelBaseInfo.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // No status is changed on error, so the message depends on the row's current
                    // status: status 1 gets the first message, and anything else, or a missing
                    // row, gets the second.
                    when(target?.status){
                        1-> ToastUtil.show("禁用失败!")
                        else-> ToastUtil.show("启用失败!")
                    }
                }

            })
    }

    /**
     * On success this replaces the contents of the caller's positionData list. Other reply codes
     * are dropped silently, and no view callback runs, so the caller has to refresh whatever shows
     * that list.
     */
    fun jslbList(params:HashMap<String,String>,positionData:ArrayList<SelectModels.ListBean>){
        mModel!!.myApi.jslbLists(mModel!!.parsJson(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<SelectModels>>(){
                override fun onComplete() {

                }

                override fun onNext(t: BaseInfo<SelectModels>) {
                    when(t.code){
                        Config.REQUEST_SUCCESS->{
                            // Clearing and refilling the same list object, rather than swapping
                            // it, keeps any other holder of that reference in sync.
                            positionData.clear()
                            positionData.addAll(t.data.list)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil.show("请求失败")

                }
            })
    }

    /**
     * 客服信息，已获取过则直接回调缓存
     */
    fun customerService(){
        // The first call fetches from the server. Once the cache is set, later calls answer the
        // view right away without a request. A failed or unsuccessful reply leaves the cache null
        // with no toast or callback, so the next call tries again.
        when(customerService){
            null->{
                mModel!!.myApi.customerService()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<BaseInfo<CustomerService>>() {
                        override fun onNext(t: BaseInfo<CustomerService>) {
                            if(t.isSuccess){
                                customerService = t.data
                                when (mView){
                                    null -> {}
                                    else -> {
                                        mView!!.customerServiceSuccess(t.data)
                                    }
                                }
                            }
                        }

                        override fun onComplete() {}

                        override fun onError(e: Throwable) {}
                    })
            }
            else->{
                when (mView){
                    null -> {}
                    else -> {
                        mView!!.customerServiceSuccess(customerService)
                    }
                }
            }
        }
    }

    /**
     * A two-method callback with no arguments; the only reference shown is the private
     * onBackStatus field, which is never set here.
     */
    interface BackStatus{
        fun onNext()
        fun onError()
    }

}
