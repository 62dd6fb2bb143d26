/*
 * Presenter that fetches a TipOffBean list for one id through TipOffModel and passes the result to
 * TipOffView. onAttached must run first, because the request dereferences mModel with !!.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.TipOffBean
import com.garriren.merchant.ui.workbench.model.TipOffModel
import com.garriren.merchant.ui.workbench.view.TipOffView
import io.reactivex.observers.DisposableObserver
import java.util.HashMap

class TipOffPresenter : BasePresenter<TipOffView, TipOffModel>() {

    override fun onAttached() {
        mModel = TipOffModel()
    }

    fun getRefundAfterSaleListData1(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id

        // The reply goes to the view whole, without any isSuccess or isNeedLogin check, so the
        // view must inspect it. Only a transport error becomes the fixed retry message.
        mModel!!.gjznShoppingGuideReport(map, object : DisposableObserver<BaseInfo<List<TipOffBean>>>() {
            override fun onNext(info: BaseInfo<List<TipOffBean>>) {
                mView?.OnGetRefundAfterSaleListData1Success(info)
            }

            override fun onError(e: Throwable) {
                mView?.OnGetRefundAfterSaleListData1Error("数据访问请重试！")
            }

            override fun onComplete() {

            }
        })

    }

}
