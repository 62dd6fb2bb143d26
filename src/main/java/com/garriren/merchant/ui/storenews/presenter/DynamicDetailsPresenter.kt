/*
 * Drives the detail screen for one store-news item, where the view either loads the item or
 * toggles the item's relation. The presenter builds a string map from the item id and the
 * logged-in user's ids, and DynamicDetailsModel sends it. Each response reaches the view in one of
 * three ways: the success callback, isNeedLogin when baseInfo.isNeedLogin() holds, or OnError with
 * the server message. Transport failures reach OnError with a fixed message.
 */
package com.garriren.merchant.ui.storenews.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.DynamicDetails
import com.garriren.merchant.ui.storenews.model.DynamicDetailsModel
import com.garriren.merchant.ui.storenews.view.DynamicDetailsView

import io.reactivex.observers.DisposableObserver

class DynamicDetailsPresenter : BasePresenter<DynamicDetailsView, DynamicDetailsModel>() {

    /**
     * This is the public entry for both directions. For example, dynamicRelate("42", true) goes to
     * dynamicRelateCancel("42"), whose success reports onRelate(true, "42"), so the view gets back
     * the same flag it passed in.
     */
    fun dynamicRelate(dynamicId: String, isCancel: Boolean) {
        if (isCancel)
            dynamicRelateCancel(dynamicId)
        else
            dynamicRelate(dynamicId)
    }

    private fun dynamicRelate(dynamicId: String) {
        val map= HashMap<String,String>()
        map["dynamicId"]=dynamicId
        map["sgaffId"]= BaseApp.getUserInfo().user_id
        map["storeId"]= BaseApp.getUserInfo().store_id

        mModel?.dynamicRelate(map,object : DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess)
                    mView?.onRelate(false,dynamicId)
                else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    mView?.OnError(baseInfo.msg)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                mView?.OnError("请稍后再试")
            }
        })
    }

    private fun dynamicRelateCancel(dynamicId: String) {
        val map= HashMap<String,String>()
        map["dynamicId"]=dynamicId
        // Unlike the relate request, cancel sends no sgaffId, only the item and the store.
        map["storeId"]=BaseApp.getUserInfo().store_id


        mModel?.dynamicRelateCancel(map,object : DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess){
                    mView?.onRelate(true,dynamicId)
                }else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    mView?.OnError(baseInfo.msg)

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                mView?.OnError("请稍后再试")
            }
        })
    }


    fun dynamicDetail(dynamicId: String) {
        val map= HashMap<String,String>()
        // The detail request keys the item as id, not as dynamicId the way the relate calls do.
        map["id"]=dynamicId
        map["storeId"]=BaseApp.getUserInfo().store_id

        mModel?.dynamicDetail(map,object : DisposableObserver<BaseInfo<DynamicDetails>>(){
            override fun onNext(baseInfo: BaseInfo<DynamicDetails>) {
                if (baseInfo.isSuccess){
                    mView?.dynamicDetailSuccess(baseInfo.data)
                }else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    mView?.OnError(baseInfo.msg)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                mView?.OnError("请稍后再试")
            }
        })
    }

    override fun onAttached() {
        // Every request goes through mModel?, so a call made before this assignment sends nothing
        // and leaves the view without any callback.
        mModel= DynamicDetailsModel()
    }
}
