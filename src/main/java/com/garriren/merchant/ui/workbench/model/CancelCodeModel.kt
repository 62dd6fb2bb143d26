/*
 * Holds two independent coupon calls: a lookup that returns CodeInfoBean, and a redemption whose
 * reply is typed Any. Both pass the String map through parsJson into myApi and route the result to
 * the observer via toDataRequest, and nothing in this class orders them.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.CodeInfoBean
import io.reactivex.observers.DisposableObserver

/**
 * 卡券核销
 */
class CancelCodeModel : BaseModel() {

    /**
     * 获取卡券信息
     */
    fun getCodeInfo(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<CodeInfoBean>>
    ) {
        toDataRequest(
            myApi.getCodeInfo(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 卡券核销
     */
    fun cancelCode(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        // The reply is typed BaseInfo<Any>, so callers get no typed payload from this call.
        toDataRequest(
            myApi.cancelCode(
                parsJson(map)
            ),
            observer
        )
    }
}
