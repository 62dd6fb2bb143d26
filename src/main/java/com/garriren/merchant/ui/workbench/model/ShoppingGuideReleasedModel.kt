/*
 * Serves shopping-guide publishing with one detail query plus add and update writes. Each is a
 * single request passed to toDataRequest together with the observer.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.GjznDetailsBean
import io.reactivex.observers.DisposableObserver

class ShoppingGuideReleasedModel : BaseModel() {

    /**
     * 导购详情
     */
    fun gjznDetails(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<GjznDetailsBean>>
    ) {
        toDataRequest(
            myApi.gjznDetails(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 发布导购
     */
    fun gjznAdd(
        map: Map<String, Any>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        // Takes Map<String, Any> and uses parsObjJson instead of parsJson, so the values need not
        // be strings; gjznUpdate follows the same path.
        toDataRequest(
            myApi.gjznAdd(
                parsObjJson(map)
            ),
            observer
        )
    }

    /**
     * 编辑导购
     */
    fun gjznUpdate(
        map: Map<String, Any>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(
            myApi.gjznUpdate(
                parsObjJson(map)
            ),
            observer
        )
    }
}
