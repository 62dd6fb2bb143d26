/*
 * Bundles three shopping-guide calls: listing, deletion and a shelf-state change. Each one turns
 * the caller's String map into a myApi request through parsJson and hands it with the observer to
 * toDataRequest. The class keeps no fields between calls.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.GjznListBean
import io.reactivex.observers.DisposableObserver

class ShoppingGuideModel : BaseModel() {

    /**
     * 导购推荐列表
     */
    fun gjznList(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<GjznListBean>>
    ) {
        toDataRequest(
            myApi.gjznList(
                parsJson(map)
            ),
            observer
        )
    }
    /**
     * 删除导购
     */
    fun gjznDelete(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        // Like gjznShelvesShoppingGuide, this returns BaseInfo<Any>, which carries no typed
        // payload.
        toDataRequest(
            myApi.gjznDelete(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 上下架
     */
    fun gjznShelvesShoppingGuide(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(
            myApi.gjznShelvesShoppingGuide(
                parsJson(map)
            ),
            observer
        )
    }
}
