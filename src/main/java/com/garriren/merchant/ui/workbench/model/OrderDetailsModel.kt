/*
 * Fetches an order's detail and its after-sale history records, each through one pass-through
 * request built from myApi and handed with the observer to toDataRequest. Only orderDetail accepts
 * a nullable observer. SaleAfterHistoryOneModel and SaleAfterHistoryTwoModel are not imported, so
 * they resolve from this same package.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.OrderDetail
import io.reactivex.observers.DisposableObserver

class OrderDetailsModel : BaseModel() {

    /**
     * 订单详情
     */
    fun orderDetail(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<OrderDetail>>?
    ) {
        toDataRequest(
            myApi.orderDetail(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 查询售后流水信息
     */
    fun getRefundAfterHistoryList(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<List<SaleAfterHistoryOneModel>>>
    ) {
        // The method name differs from the myApi member it calls, so search by the myApi name when
        // tracing the endpoint.
        toDataRequest(
            myApi.getRefundAfaterSafeHistoryListData(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 查询售后流水详情信息
     */
    fun getRefundAfterHistoryListDetail(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<List<SaleAfterHistoryTwoModel>>>
    ) {
        // Also backed by a differently named myApi member; this one returns a list of
        // SaleAfterHistoryTwoModel.
        toDataRequest(
            myApi.getRefundAfaterSafeHistoryDetailListData(
                parsJson(map)
            ),
            observer
        )
    }
}
