/*
 * Wraps the store-news detail endpoints used by DynamicDetailsPresenter: each method passes its
 * string map through parsJson into the matching myApi call and hands that call, with the caller's
 * observer, to toDataRequest from BaseModel, so the presenter chooses all map keys.
 */
package com.garriren.merchant.ui.storenews.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.DynamicDetails

import io.reactivex.observers.DisposableObserver

class DynamicDetailsModel : BaseModel(){

    fun dynamicRelate(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        toDataRequest(myApi.dynamicRelate(parsJson(map)),observer)
    }

    fun dynamicRelateCancel(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        toDataRequest(myApi.dynamicRelateCancel(parsJson(map)),observer)
    }

    fun dynamicDetail(map: Map<String, String>, observer: DisposableObserver<BaseInfo<DynamicDetails>>) {
        toDataRequest(myApi.dynamicDetail(parsJson(map)),observer)
    }

}
