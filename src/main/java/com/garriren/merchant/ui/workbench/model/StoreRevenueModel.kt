/*
 * Fetches three store revenue and order listings, and each reply is nested, with an inner BaseList
 * holding the rows. All three accept a nullable observer and build their request from the String
 * map via parsJson before passing it to toDataRequest.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.OrderData
import com.garriren.merchant.bean.PayOrderData
import com.garriren.merchant.bean.PayRevenue
import com.garriren.merchant.bean.Revenue
import com.garriren.merchant.bean.RevenueData
import io.reactivex.observers.DisposableObserver

class StoreRevenueModel : BaseModel() {

    /**
     * 获取商城收益列表
     */
    fun mallOrderRevenue(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<RevenueData<BaseList<Revenue>>>>?
    ) {
        toDataRequest(
            myApi.mallOrderRevenue(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 获取订单列表
     */
    fun orderDataStatistics(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<OrderData<BaseList<Revenue>>>>?
    ) {
        // Shares the Revenue row type with mallOrderRevenue but wraps it in OrderData instead of
        // RevenueData.
        toDataRequest(
            myApi.orderDataStatistics(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 获取支付订单列表
     */
    fun ddddlbOrderDataStatistics(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<PayOrderData<BaseList<PayRevenue>>>>?
    ) {
        // Differs from the other two by returning PayRevenue rows inside PayOrderData.
        toDataRequest(
            myApi.ddddlbOrderDataStatistics(
                parsJson(map)
            ),
            observer
        )
    }


}
