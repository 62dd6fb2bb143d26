/*
 * Drives an order details screen: it fetches one order's detail by id, runs the shipment actions
 * (early shipment, shipping, editing courier info) and then reloads the detail, and loads the
 * refund after-sale history lists. Results go to the attached view, and in the order and shipment
 * methods a response flagged as needing login also calls the view's login hook. Each write action
 * chains its request into a detail fetch with flatMap, so the screen refreshes only after the
 * action succeeds. onAttached must run first, because every method uses the model it creates.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.OrderDetail
import com.garriren.merchant.dialog.SelectExpressDialog
import com.garriren.merchant.ui.workbench.model.OrderDetailsModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel
import com.garriren.merchant.ui.workbench.view.OrderDetailsView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class OrderDetailsPresenter : BasePresenter<OrderDetailsView, OrderDetailsModel>() {

    override fun onAttached() {
        // Until this runs mModel is null: the safe call in orderDataStatistics then does nothing,
        // and the !! in the other methods throws.
        mModel = OrderDetailsModel()
    }

    fun orderDataStatistics(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        mModel?.orderDetail(map, object : DisposableObserver<BaseInfo<OrderDetail>>() {
            override fun onNext(data: BaseInfo<OrderDetail>) {
                // Both checks run, so a response that needs login and is not a success also
                // reaches the view's error with its msg.
                if (data.isNeedLogin()) {
                    mView?.isNeedLogin()
                }
                if (data.isSuccess()) {
                    mView?.orderDataStatisticsSuccess(data.data)
                } else {
                    mView?.error(data.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.error(e.message)
            }

            override fun onComplete() {

            }

        })
    }

    //确认提前发货
    fun advanceShipment(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        // The same id map is sent again for the follow-up detail request, so the refreshed detail
        // is for the order just shipped early. subscribeOn puts both requests on io, and observeOn
        // moves onNext and onError to the main thread where the view is touched.
        mModel!!.myApi.advanceShipment(mModel!!.parsJson(map))
                .flatMap { t: BaseInfo<Any> ->
                    when {
                        // flatMap runs on the io thread, not the main thread, which is why the
                        // login hook is posted to the main thread directly. The error emitted next
                        // then reaches onError, which shows its message as well.
                        t.isNeedLogin() -> {
                            AndroidSchedulers.mainThread().scheduleDirect { mView?.isNeedLogin() }
                            Observable.error(Throwable("请登录"))
                        }
                        // Only a successful action leads to the second request, and that detail
                        // response is what onNext receives.
                        t.isSuccess() -> mModel!!.myApi.orderDetail(mModel!!.parsJson(map))
                        else -> Observable.error(Throwable(t.msg))
                    }
                }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<BaseInfo<OrderDetail>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: BaseInfo<OrderDetail>) {
                        // This checks the reloaded detail response, not the action response, which
                        // was already handled in flatMap.
                        if (t.isNeedLogin()) {
                            mView?.isNeedLogin()
                        }
                        if (t.isSuccess()) {
                            mView?.orderDataStatisticsSuccess(t.data)
                        } else {
                            this@OrderDetailsPresenter.mView?.error(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        this@OrderDetailsPresenter.mView?.error(e.message)
                    }
                })
    }

    //发货
    fun shipments(dialog: SelectExpressDialog, map: Map<String, Any>, id: String) {
        // map carries the shipment form built by the caller and is serialised with parsObjJson, so
        // its values need not be strings; id is used only for the reload after success.
        mModel!!.myApi.shipments(mModel!!.parsObjJson(map))
                .flatMap { t: BaseInfo<Any> ->
                    when {
                        t.isNeedLogin() -> {
                            AndroidSchedulers.mainThread().scheduleDirect { mView?.isNeedLogin() }
                            Observable.error(Throwable("请登录"))
                        }
                        t.isSuccess() -> {
                            // This inner map shadows the parameter and holds only the id, in the
                            // same form orderDataStatistics sends.
                            val map = HashMap<String, String>()
                            map["id"] = id
                            mModel!!.myApi.orderDetail(mModel!!.parsJson(map))
                        }
                        else -> Observable.error(Throwable(t.msg))
                    }
                }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<BaseInfo<OrderDetail>>() {
                    override fun onComplete() {

                    }

                    // onStart runs when subscribe is called, on the calling thread and before any
                    // request goes out, so the dialog hides as soon as the shipment is submitted.
                    override fun onStart() {
                        super.onStart()
                        dialog.dismiss()
                    }

                    override fun onNext(t: BaseInfo<OrderDetail>) {
                        if (t.isNeedLogin()) {
                            mView?.isNeedLogin()
                        }
                        if (t.isSuccess()) {
                            mView?.orderDataStatisticsSuccess(t.data)
                        } else {
                            mView?.error(t.msg)
                            // The dialog comes back on a failed reload so the user can correct the
                            // entry and submit again.
                            dialog.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Any error from flatMap, such as the login error or a failed action's
                        // msg, lands here and reopens the dialog too.
                        mView?.error(e.message)
                        dialog.show()
                    }
                })
    }

    //修改发货信息
    fun updateCourierInfo(dialog: SelectExpressDialog, map: ArrayList<Map<String, Any>>, id: String) {
        // This follows the same flow as shipments, but the body is a list with one map per courier
        // entry.
        mModel!!.myApi.updateCourierInfo(mModel!!.parsObjJson(map))
                .flatMap { t: BaseInfo<Any> ->
                    when {
                        t.isNeedLogin() -> {
                            AndroidSchedulers.mainThread().scheduleDirect { mView?.isNeedLogin() }
                            Observable.error(Throwable("请登录"))
                        }
                        t.isSuccess() -> {
                            val map = HashMap<String, String>()
                            map["id"] = id
                            mModel!!.myApi.orderDetail(mModel!!.parsJson(map))
                        }
                        else -> Observable.error(Throwable(t.msg))
                    }
                }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<BaseInfo<OrderDetail>>() {
                    override fun onComplete() {

                    }

                    override fun onStart() {
                        super.onStart()
                        dialog.dismiss()
                    }

                    override fun onNext(t: BaseInfo<OrderDetail>) {
                        if (t.isNeedLogin()) {
                            mView?.isNeedLogin()
                        }
                        if (t.isSuccess()) {
                            mView?.orderDataStatisticsSuccess(t.data)
                        } else {
                            mView?.error(t.msg)
                            dialog.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView?.error(e.message)
                        dialog.show()
                    }
                })
    }

    //退货审核历史列表
    fun getHistoryList(orderProductId: String) {
        val map = HashMap<String, String>()
        // The request is keyed by orderProductId, not the order id used by the other methods here.
        map["orderProductId"] = orderProductId
        mModel!!.getRefundAfterHistoryList(map,object :DisposableObserver<BaseInfo<List<SaleAfterHistoryOneModel>>>(){
            override fun onComplete() {
            }

            override fun onNext(histroyModle: BaseInfo<List<SaleAfterHistoryOneModel>>) {
                // There is no login check here, so a non-success response, including one needing
                // login, is shown only as its msg.
                if (histroyModle.isSuccess()) {
                    mView!!.OnRefundAfterSaleHistoryListSuceess(histroyModle.data)
                } else {
                    mView!!.error(histroyModle.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView!!.error(e.message)
            }
        })
    }

    //退货审核历史详情列表
    fun getHistoryDetailList(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        // This uses the same pattern as getHistoryList, but it is keyed by id and its
        // SaleAfterHistoryTwoModel entries go to the view's detail-list callback.
        mModel!!.getRefundAfterHistoryListDetail(map,object :DisposableObserver<BaseInfo<List<SaleAfterHistoryTwoModel>>>(){
            override fun onComplete() {
            }
            override fun onNext(histroyDetailModle: BaseInfo<List<SaleAfterHistoryTwoModel>>) {
                if (histroyDetailModle.isSuccess()) {
                    mView!!.OnRefundAfterSaleHistoryDetailListSuceess(histroyDetailModle.data)
                } else {
                    mView!!.error(histroyDetailModle.msg)
                }
            }
            override fun onError(e: Throwable) {
                mView!!.error(e.message)
            }
        })
    }
}
