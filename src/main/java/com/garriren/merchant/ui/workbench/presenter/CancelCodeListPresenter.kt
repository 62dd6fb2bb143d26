/*
 * Loads one page of a store's coupon history. cancelCodeHistory puts the page number, page size
 * and store id into a string map and passes it to the model. The observer hands each response to
 * OnSuccessCodeHistoryList whatever its code, and any thrown error to OnError.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.CancelCodeListInfoBean
import com.garriren.merchant.ui.workbench.model.CancelCodeListModel
import com.garriren.merchant.ui.workbench.view.CancelCodeListView
import io.reactivex.observers.DisposableObserver
import java.util.HashMap

class CancelCodeListPresenter : BasePresenter<CancelCodeListView, CancelCodeListModel>() {

    override fun onAttached() {
        mModel = CancelCodeListModel()
    }

    fun cancelCodeHistory(pageNum: String, pageSize: String, storeId: String) {
        var params = HashMap<String, String>()

        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["storeId"] = storeId

        mModel?.cancelCodeHistory(params, object : DisposableObserver<BaseInfo<CancelCodeListInfoBean>>() {
            override fun onNext(baseInfo: BaseInfo<CancelCodeListInfoBean>) {
                mView?.OnSuccessCodeHistoryList(baseInfo)
            }

            // The Throwable is dropped, so the view always gets the same fixed text whatever the
            // cause.
            override fun onError(e: Throwable) {
                mView?.OnError("获取优惠券信息失败")

            }

            override fun onComplete() {

            }
        })

    }

}
