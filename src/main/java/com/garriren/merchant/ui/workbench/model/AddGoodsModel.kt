/*
 * Groups the remote calls behind adding and editing a product: two lookups that return class and
 * style lists, a detail fetch and two writes. Each method is the same one-step pass-through that
 * builds a request from myApi and hands it, together with the observer, to toDataRequest inherited
 * from BaseModel. The class keeps no fields of its own, and the shown code imposes no call order.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.GoodsClassBean
import com.garriren.merchant.bean.GoodsStyleBean
import com.garriren.merchant.ui.workbench.entity.GoodsBean
import io.reactivex.observers.DisposableObserver

class AddGoodsModel : BaseModel() {

    fun getProductClass(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<ArrayList<GoodsClassBean>>>
    ) {
        toDataRequest(
            myApi.getProductClass(
                parsJson(map)
            ),
            observer
        )
    }

    fun getProductStyle(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<ArrayList<GoodsStyleBean>>>
    ) {
        toDataRequest(
            myApi.getProductStyle(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * Takes a whole GoodsBean rather than a String map, so it goes through parsObjJson; splbEdit
     * takes the same route.
     */
    fun splbAddProduct(
        bean: GoodsBean,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(
            myApi.splbAddProduct(
                parsObjJson(bean)
            ),
            observer
        )
    }

    /**
     * Returns GoodsBean, the same type splbEdit accepts, so a bean loaded here can be changed and
     * sent back.
     */
    fun splbChangeDetail(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<GoodsBean>>
    ) {
        toDataRequest(
            myApi.splbChangeDetail(
                parsJson(map)
            ),
            observer
        )
    }

    fun splbEdit(
        bean: GoodsBean,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(
            myApi.splbEdit(
                parsObjJson(bean)
            ),
            observer
        )
    }
}
