/*
 * Looks up a coupon by code for a store and redeems it. Each method builds a string map of request
 * fields and calls the model with an observer. That observer passes every response to the view
 * as-is, leaving the code check to the view, and any error becomes a fixed message through
 * OnError. The presenter holds no state, so the lookup and the redemption are separate requests.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.CodeInfoBean
import com.garriren.merchant.ui.workbench.model.CancelCodeModel
import com.garriren.merchant.ui.workbench.view.CancelCodeView
import io.reactivex.observers.DisposableObserver
import java.util.HashMap

class CancelCodePresenter : BasePresenter<CancelCodeView, CancelCodeModel>() {

    override fun onAttached() {
        mModel = CancelCodeModel()
    }

    fun getCodeInfo(couponCode: String, storeId:String) {
        var params = HashMap<String, String>()

        params["couponCode"] = couponCode
        params["storeId"] = storeId

        mModel?.getCodeInfo(params, object : DisposableObserver<BaseInfo<CodeInfoBean>>() {
            override fun onNext(baseInfo: BaseInfo<CodeInfoBean>) {
                mView?.OnSuccessCodeInfo(baseInfo)
            }

            override fun onError(e: Throwable) {
                // The same fixed text is shown for every lookup error, whatever its cause.
                mView?.OnError("获取优惠券信息失败")

            }

            override fun onComplete() {

            }
        })

    }

    /**
     * All three values are sent exactly as given; nothing here checks for empty strings.
     */
    fun cancelCode(couponCode: String, useStaffId: String, storeId: String) {
        var params = HashMap<String, String>()

        params["couponCode"] = couponCode
        params["useStaffId"] = useStaffId
        params["storeId"] = storeId

        mModel?.cancelCode(params, object :DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                mView?.OnSuccessCancelCode(baseInfo)
            }

            override fun onError(e: Throwable) {
                // This message differs from the lookup's, so the view can tell which request
                // failed.
                mView?.OnError("核销优惠券失败")
            }

            override fun onComplete() {

            }

        })
    }

}
