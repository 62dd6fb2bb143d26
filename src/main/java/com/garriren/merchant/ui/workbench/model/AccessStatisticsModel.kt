/*
 * Wraps one remote query for shopping-guide statistics: the caller's String map goes through
 * parsJson into myApi.gjznshoppingGuideData, and the typed reply reaches the given observer via
 * toDataRequest.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.gjznshoppingGuideDataBean
import io.reactivex.observers.DisposableObserver

class AccessStatisticsModel : BaseModel() {

    /**
     * 浏览量统计
     */
    fun gjznshoppingGuideData(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<gjznshoppingGuideDataBean>>
    ) {
        toDataRequest(
            myApi.gjznshoppingGuideData(
                parsJson(map)
            ),
            observer
        )
    }

}
