/*
 * Manages shopping-guide entries for the logged-in user's store: paged listing, deleting and
 * changing their shelf state. Each call builds a string map and hands it to ShoppingGuideModel
 * with a DisposableObserver that routes the result to ShoppingGuideView. onAttached must create
 * the model first, or the safe calls send nothing. Store and staff ids come from BaseApp's user
 * info, and the !! throws if either is null.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.GjznListBean
import com.garriren.merchant.ui.workbench.model.ShoppingGuideModel
import com.garriren.merchant.ui.workbench.view.ShoppingGuideView

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

/**
 * 导购管理界面控制器
 *
 */
class ShoppingGuidePresenter : BasePresenter<ShoppingGuideView, ShoppingGuideModel>() {

    override fun onAttached() {
        mModel = ShoppingGuideModel()
    }

    //获取数据
    fun gjznList(pageNum: Int) {
        val map: MutableMap<String, String> = HashMap()
        map["storeId"] = BaseApp.getUserInfo().store_id!!
        map["staffId"] = BaseApp.getUserInfo().user_id!!
        // The page size is fixed at 10, so page 3 asks for items 21 to 30.
        map["pageSize"] = "10"
        map["pageNum"] = pageNum.toString()
        mModel?.gjznList(map, object : DisposableObserver<BaseInfo<GjznListBean>>() {
            override fun onNext(baseInfo: BaseInfo<GjznListBean>) {
                if (baseInfo.isSuccess) {
                    // The whole BaseInfo is passed on, not just its data.
                    mView?.OnSuccessGjznList(baseInfo)
                } else {
                    mView?.OnError(baseInfo.msg)
                }
            }
            override fun onError(e: Throwable) {
                // A stream error reaches the view with an empty message.
                mView?.OnError("")
            }
            override fun onComplete() {}
        })

    }

    fun gjznDelete(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        map["staffId"] = BaseApp.getUserInfo().user_id!!
        mModel?.gjznDelete(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess)mView?.ongjznDeleteSuccess(baseInfo)
                else mView?.OngjznDeleteError(baseInfo.msg)
            }

            // Stream failures go to the general OnError with a retry prompt, not to the
            // delete-error callback, which only gets server-side failures.
            override fun onError(e: Throwable) {
               mView?.OnError("请稍后再试")
            }

            override fun onComplete() {}
        })
    }

    /**
     * 导购上下架
     */
    fun gjznShelvesShoppingGuide(id: String, handleType: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id

        // handleType is passed through unchanged; which values mean on or off shelf is left to the
        // caller and server.
        map["handleType"] = handleType
        map["storeId"] = BaseApp.getUserInfo().store_id!!
        map["staffId"] = BaseApp.getUserInfo().user_id!!
        mModel?.gjznShelvesShoppingGuide(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess) mView?.ongjznShelvesShoppingGuideSuccess(baseInfo)
                else mView?.OnggjznShelvesShoppingGuideError(baseInfo.msg)

            }

            override fun onError(e: Throwable) {
                // As with delete, stream errors bypass the shelf-specific error callback.
                mView?.OnError("请稍后再试")
            }

            override fun onComplete() {

            }

        })
    }
}
