/*
 * Drives a store's goods screen: counts by status, a paged goods list, and putting a single item
 * on or off sale. Each method builds a string map and calls the matching CommodityModel method. It
 * then compares the response code with Config.REQUEST_SUCCESS: a match goes to the view's success
 * callback, other codes send the server message to onFailure, and thrown errors send a fixed text.
 * The sale toggle also returns the TextViews it received, so the view can update that row.
 */
package com.garriren.merchant.ui.workbench.presenter

import android.widget.TextView
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean
import com.garriren.merchant.ui.workbench.entity.GoodsStatusNumbersBean
import com.garriren.merchant.ui.workbench.model.CommodityModel
import com.garriren.merchant.ui.workbench.view.CommodityView
import io.reactivex.observers.DisposableObserver
import java.util.HashMap

class CommodityPresenter : BasePresenter<CommodityView, CommodityModel>() {

    override fun onAttached() {
        mModel = CommodityModel()
    }



    /**
     * 统计上下架数量
     * @param store_id 门店id
     */
    fun getGoodsNumber(store_id: String) {
        val params = HashMap<String, String>()
        params["store_id"] = store_id
        mModel?.getGoodsNumber(params, object : DisposableObserver<BaseInfo<GoodsStatusNumbersBean>>() {
            override fun onNext(commodityBeanBaseInfo: BaseInfo<GoodsStatusNumbersBean>) {
                // A non-success code sends the server's msg rather than the fixed text used for
                // network errors.
                if (commodityBeanBaseInfo.code == Config.REQUEST_SUCCESS) {
                    mView?.onGoodsNumber(commodityBeanBaseInfo.data)
                } else
                    mView?.onFailure(commodityBeanBaseInfo.msg)
                // This check runs after either branch, so a single response can trigger both
                // onFailure and isNeedLogin.
                if (commodityBeanBaseInfo.isNeedLogin)
                    mView?.isNeedLogin()
            }

            override fun onError(e: Throwable) {
                mView?.onFailure("加载数据失败")
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * 获取商品列表
     * @param store_id 门店id
     * @param status 类型
     */
    fun getGoodsList(pageNum: Int, pageSize: Int, status: String, store_id: String) {
        val params = HashMap<String, String>()
        // Numbers are sent as decimal strings; for example, pageNum 2 becomes "2", and the
        // appended "" adds nothing.
        params["pageNum"] = pageNum.toString() + ""
        params["pageSize"] = pageSize.toString() + ""
        params["status"] = status
        params["store_id"] = store_id
        mModel?.getGoodsList(params, object : DisposableObserver<BaseInfo<GoodsListItemBean>>() {
            override fun onNext(goodsListItemBean: BaseInfo<GoodsListItemBean>) {
                // Unlike getGoodsNumber, this method does not check isNeedLogin.
                if (goodsListItemBean.code == Config.REQUEST_SUCCESS)
                    mView?.onCommoditySuccess(goodsListItemBean.data)
                else mView?.onFailure(goodsListItemBean.msg)
            }

            override fun onError(e: Throwable) {
                mView?.onFailure("加载数据失败")
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * 商品上下架
     * @param id 商品id
     * @param status 类型
     * @param btn 上架按钮
     * @param statusTV 状态TV
     */
    fun getUpOrDownGoods(id: String, status: String, btn: TextView, statusTV: TextView, isUp:Boolean) {
        // The server acts on status, while isUp only picks which success callback runs, so callers
        // must pass values that agree.
        val params = HashMap<String, String>()
        params["id"] = id
        params["status"] = status
        mModel?.getUpOrDownGoods(params, object : DisposableObserver<BaseInfo<*>>() {
            override fun onNext(baseInfo: BaseInfo<*>) {
                if (baseInfo.code == Config.REQUEST_SUCCESS) {
                    if (isUp)
                        // The cast only changes the static type to fit the view's signature; the
                        // same object is passed on.
                        mView?.onUpGoodsSuccess(baseInfo as BaseInfo<Any>, btn, statusTV)
                    else
                        mView?.onDownGoodsSuccess(baseInfo as BaseInfo<Any>, btn, statusTV)
                } else {
                    mView?.onFailure(baseInfo.msg)
                }
            }

            // Thrown errors show a fixed text and never reach the up or down callbacks, so the
            // buttons keep their state.
            override fun onError(e: Throwable) {
                mView?.onFailure("操作失败")
            }

            override fun onComplete() {

            }
        })
    }
}
