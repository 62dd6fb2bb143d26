/*
 * Loads the list of report reasons in one call: the String map goes through parsJson to myApi, and
 * a list of TipOffBean reaches the observer via toDataRequest.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.TipOffBean
import io.reactivex.observers.DisposableObserver

class TipOffModel : BaseModel() {

    /**
     * 举报原因列表
     */
    fun gjznShoppingGuideReport(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<List<TipOffBean>>>
    ) {
        toDataRequest(
            myApi.gjznShoppingGuideReport(
                parsJson(map)
            ),
            observer
        )
    }

}
