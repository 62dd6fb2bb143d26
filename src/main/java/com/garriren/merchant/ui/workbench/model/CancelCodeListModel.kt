/*
 * Fetches the coupon redemption history in one call: the String map goes through parsJson into
 * myApi.cancelCodeHistory, and the CancelCodeListInfoBean reply reaches the observer via
 * toDataRequest.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.CancelCodeListInfoBean
import io.reactivex.observers.DisposableObserver

/**
 * 卡券核销历史列表
 */
class CancelCodeListModel : BaseModel() {

    fun cancelCodeHistory(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<CancelCodeListInfoBean>>
    ) {
        toDataRequest(
            myApi.cancelCodeHistory(
                parsJson(map)
            ),
            observer
        )
    }
}
