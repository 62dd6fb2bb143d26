/*
 * Loads store revenue statistics for three order sources and passes each result to the attached
 * view. Each method hands the caller's filter map to the model with an observer that follows one
 * pattern: it flags a required login, passes the data on success, and otherwise reports the
 * server's message and a load failure. Transport errors produce only the load failure. When no
 * model has been created, a call does nothing and the view gets no callback.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.OrderData
import com.garriren.merchant.bean.PayOrderData
import com.garriren.merchant.bean.PayRevenue
import com.garriren.merchant.bean.Revenue
import com.garriren.merchant.bean.RevenueData
import com.garriren.merchant.ui.workbench.model.StoreRevenueModel
import com.garriren.merchant.ui.workbench.view.StoreRevenueView
import io.reactivex.observers.DisposableObserver

/**
 * 商铺收益
 */
class StoreRevenuePresenter : BasePresenter<StoreRevenueView, StoreRevenueModel>() {
    override fun onAttached() {
        // Must run before the statistics methods; until then they skip the request silently.
        mModel = StoreRevenueModel()
    }

    /**
     * 体验店订单收益
     */
    fun mallOrderRevenue(map: Map<String, String>) {
        // Guards against a missing model, so a call made before onAttached makes no request and
        // gives the view no callback.
        if (mModel != null) {
            mModel
                ?.mallOrderRevenue(map, object : DisposableObserver<BaseInfo<RevenueData<BaseList<Revenue>>>>() {
                    override fun onNext(workHomeBeanBaseInfo: BaseInfo<RevenueData<BaseList<Revenue>>>) {
                        // The login check doesn't stop the rest of onNext; after isNeedLogin, the
                        // success or error branch below still runs.
                        if (workHomeBeanBaseInfo.isNeedLogin()) {
                            mView?.isNeedLogin()
                        }
                        when {
                            workHomeBeanBaseInfo.isSuccess() -> {
                                mView?.mallOrderRevenueSuccess(workHomeBeanBaseInfo.data)
                            }
                            else -> {
                                // On a failed response the view gets both the server's msg and the
                                // generic revenue load error.
                                mView?.error(workHomeBeanBaseInfo.msg)
                                mView?.loadRevenueError()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Transport or parsing errors call only loadRevenueError, with no message
                        // passed to error.
                        mView?.loadRevenueError()
                    }

                    override fun onComplete() {
                    }
                })
        }
    }


    /**
     * 线上订单收益
     */
    fun orderDataStatistics(map: Map<String, String>) {
        // Same flow as mallOrderRevenue, but the data is wrapped in OrderData and goes to
        // orderDataStatisticsSuccess.
        if (mModel != null) {
            mModel
                ?.orderDataStatistics(map, object : DisposableObserver<BaseInfo<OrderData<BaseList<Revenue>>>>() {
                    override fun onNext(data: BaseInfo<OrderData<BaseList<Revenue>>>) {
                        if (data.isNeedLogin()) {
                            mView?.isNeedLogin()
                        }
                        when {
                            // Only the data part of the response is passed on, not the whole
                            // BaseInfo.
                            data.isSuccess() -> {
                                mView?.orderDataStatisticsSuccess(data.data)
                            }
                            else -> {
                                mView?.error(data.msg)
                                mView?.loadRevenueError()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView?.loadRevenueError()
                    }

                    override fun onComplete() {
                    }
                })
        }
    }


    /**
     * 订点订台订包厢订单收益
     */
    fun ddddlbOrderDataStatistics(map: Map<String, String>) {
        // Same flow again, with PayRevenue items in a PayOrderData wrapper, passed to
        // ddddlOrderDataStatisticsSuccess.
        if (mModel != null) {
            mModel
                ?.ddddlbOrderDataStatistics(map, object : DisposableObserver<BaseInfo<PayOrderData<BaseList<PayRevenue>>>>() {
                    override fun onNext(data: BaseInfo<PayOrderData<BaseList<PayRevenue>>>) {
                        if (data.isNeedLogin()) {
                            mView?.isNeedLogin()
                        }
                        when {
                            data.isSuccess() -> {
                                mView?.ddddlOrderDataStatisticsSuccess(data.data)
                            }
                            else -> {
                                mView?.error(data.msg)
                                // As in the other two methods, a failed response triggers both
                                // error and loadRevenueError.
                                mView?.loadRevenueError()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors before any response arrives call only loadRevenueError.
                        mView?.loadRevenueError()
                    }

                    override fun onComplete() {
                    }
                })
        }
    }
}
