/*
 * Sends refund and after-sale requests for a store and routes each result to RefundAfterSaleView.
 * Each method packs its arguments into a string map and hands it, with an RxJava
 * DisposableObserver, to RefundAfterSaleModel. The model is only created in onAttached, so request
 * methods need that call first; with no model, the safe calls skip the request and no view
 * callback fires. Server replies are split on isSuccess, and failures report the server message;
 * stream errors take the same error callback with the throwable's message. History is read in two
 * levels: a list by order product id, then details by record id.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean
import com.garriren.merchant.ui.workbench.model.RefundAfterSaleModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel
import com.garriren.merchant.ui.workbench.view.RefundAfterSaleView

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

/**
 * 退款服务
 */
class RefundAfterSalePresenter : BasePresenter<RefundAfterSaleView, RefundAfterSaleModel>() {
    /**
     * Creates the model used by every request; until this runs, the request methods do nothing.
     */
    override fun onAttached() {
        mModel = RefundAfterSaleModel()
    }

    /**
     * 售后和退款 列表获取数据
     */
    fun getRefundAfterSaleListData(
        storeId: String,
        statusStr: String,
        pageNum: String,
        pageSize: String,
        type: String
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["storeId"] = storeId
        map["statusStr"] = statusStr
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        // The staff id comes from the logged-in user; the !! throws NullPointerException if
        // user_id is null, before any request is sent.
        map["staffId"] = BaseApp.getUserInfo().user_id!!
        map["type"] = type
        mModel?.getRefundAfterSaleListData(map
                , object : DisposableObserver<BaseInfo<RefundAfterSaleListBean?>>() {
            override fun onNext(theMallListBeanBaseInfo: BaseInfo<RefundAfterSaleListBean?>) {
                // The list data is nullable and is forwarded as is, so the view must handle a
                // successful reply with no data.
                if (theMallListBeanBaseInfo.isSuccess)
                    mView?.OnRefundAfterSaleListSuceess(theMallListBeanBaseInfo.data)
                else mView?.loadOnError()
                // The login check is separate from the success branch, so a failed reply can
                // trigger both loadOnError and isNeedLogin.
                if (theMallListBeanBaseInfo.isNeedLogin)mView?.isNeedLogin()
            }

            // Stream errors give the view no message, only the same load-failure callback.
            override fun onError(e: Throwable) {
                mView?.loadOnError()
            }

            override fun onComplete() {}
        })
    }

    /**
     * Sends a task for one record by id, tagged with the current staff id.
     */
    fun getMakelater(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        map["staffId"] = BaseApp.getUserInfo().user_id!!
        // The task type is fixed as "2" for this request; callers supply only the id.
        map["taskType"] = "2"
        mModel?.getgetApplyDeal(map, object :DisposableObserver<BaseInfo<*>>(){
            override fun onNext(baseInfo: BaseInfo<*>) {
                if (baseInfo.isSuccess)mView?.OnMakeLaterSuccess(baseInfo.msg)
                else mView?.OnMakeLaterError(baseInfo.msg)

            }

            override fun onError(e: Throwable) {
                // A throwable with no message is reported as an empty string.
                mView?.OnMakeLaterError(e.message ?: "")
            }

            override fun onComplete() {

            }

        })
    }

    fun getMakeChange(
        afterSaleId: String,
        orderId: String,
        type: String,
        desc: String,
        refundAmount: String,
        imagePaths: String
    ) {
        // This request carries no staffId, unlike the other calls here; all six values are sent
        // exactly as given.
        val map: MutableMap<String, String> = HashMap()
        map["afterSaleId"] = afterSaleId
        map["orderId"] = orderId
        map["type"] = type
        map["desc"] = desc
        map["refundAmount"] = refundAmount
        // imagePaths is one string, and any joining of several paths is left to the caller.
        map["imagePaths"] = imagePaths
        mModel?.getRefundAfterSaleMake(map, object :DisposableObserver<BaseInfo<*>>(){
            override fun onNext(baseInfo: BaseInfo<*>) {
                if (baseInfo.isSuccess)mView?.OnProcessMakeSuccess(baseInfo.msg)
                else mView?.OnProcessMakeError(baseInfo.msg)

            }

            override fun onError(e: Throwable) {
                mView?.OnProcessMakeError(e.message ?: "")
            }

            override fun onComplete() {

            }

        })
    }

    fun getHistoryList(orderProductId:String){
        val map: MutableMap<String, String> = HashMap()
        map["orderProductId"] = orderProductId
        // History is keyed by order product id; its failures use OnError, the same callback as the
        // detail request.
        mModel?.getRefundAfterHistoryList(map,object :DisposableObserver<BaseInfo<List<SaleAfterHistoryOneModel>>>(){
            override fun onNext(histroyModle: BaseInfo<List<SaleAfterHistoryOneModel>>) {
                if (histroyModle.isSuccess){
                    mView?.OnRefundAfterSaleHistoryListSuceess(histroyModle.data)
                }else mView?.OnError(histroyModle.msg)
            }
            override fun onError(e: Throwable) {
                mView?.OnError(e.message ?: "")
            }

            override fun onComplete() {

            }

        })

    }

    fun getHistoryDetailList(id:String){
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        // Details are fetched by a history record id, giving the second level below
        // getHistoryList.
        mModel?.getRefundAfterHistoryListDetail(map,object :DisposableObserver<BaseInfo<List<SaleAfterHistoryTwoModel>>>(){
            override fun onNext(histroyDetailModle: BaseInfo<List<SaleAfterHistoryTwoModel>>) {
                if (histroyDetailModle.isSuccess){
                    mView?.OnRefundAfterSaleHistoryDetailListSuceess(histroyDetailModle.data)
                }else mView?.OnError(histroyDetailModle.msg)
            }
            override fun onError(e: Throwable) {
                mView?.OnError(e.message ?: "")
            }

            override fun onComplete() {

            }

        })

    }

}
