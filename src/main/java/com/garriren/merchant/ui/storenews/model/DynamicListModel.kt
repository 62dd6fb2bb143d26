/*
 * Wraps the store-news list endpoints used by DynamicListPresenter. Every method has the same
 * shape: it passes its string map through parsJson into one myApi call and hands that call and the
 * observer to toDataRequest from BaseModel.
 */
package com.garriren.merchant.ui.storenews.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.DynamicBean

import io.reactivex.observers.DisposableObserver

class DynamicListModel : BaseModel(){

    /**
     * dynamicList and dynamicStockList share the BaseList<DynamicBean> response type, so one
     * presenter callback can handle a page from either list.
     */
    fun dynamicList(map: Map<String, String>, observer: DisposableObserver<BaseInfo<BaseList<DynamicBean>>>) {
        toDataRequest(myApi.dynamicList(parsJson(map)),observer)
    }
    fun dynamicStockList(map: Map<String, String>, observer: DisposableObserver<BaseInfo<BaseList<DynamicBean>>>) {
        toDataRequest(myApi.dynamicStockList(parsJson(map)),observer)
    }

    fun dynamicRelate(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        toDataRequest(myApi.dynamicRelate(parsJson(map)),observer)
    }

    fun dynamicRelateCancel(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        toDataRequest(myApi.dynamicRelateCancel(parsJson(map)),observer)
    }

    fun dynamicDel(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        toDataRequest(myApi.dynamicDel(parsJson(map)),observer)
    }
}
