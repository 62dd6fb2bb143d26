/*
 * Loads the reward and penalty rule list for RewardRuleView through the deprecated
 * getStoreRewardTaskRule, sending an empty map. NetObserver splits each result into onSuccess or
 * onFail, and both forward straight to the view.
 */
package com.garriren.merchant.ui.reward.presenter

import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.network.NetObserver
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.model.MyRewardModel
import com.garriren.merchant.ui.reward.view.RewardRuleView

/**
 * 积分赏罚规则
 */
class RewardRulePresenter : BasePresenter<RewardRuleView, MyRewardModel>() {

    override fun onAttached() {
        mModel = MyRewardModel()
    }

    fun loadData() {
        mModel.getStoreRewardTaskRule(mapOf(), object : NetObserver<List<MyRewardTaskBean.RewardTaskBean>>() {
            override fun onSuccess(t: List<MyRewardTaskBean.RewardTaskBean>?) {
                // The list may be null and is passed on as-is.
                mView?.loadDataSuccess(t)
            }

            override fun onFail(code: Int, msg: String) {
                // The error code is ignored; only the message reaches the view.
                mView?.loadError(msg)
            }

        })
    }

}
