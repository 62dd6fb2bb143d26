/*
 * Callbacks reporting either a load error message or loaded reward tasks.
 */
package com.garriren.merchant.ui.reward.view

import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean

interface RewardRuleView :BaseView {
    fun loadError(msg: String)
    /**
     * The task list is nullable.
     */
    fun loadDataSuccess(dataList: List<MyRewardTaskBean.RewardTaskBean>?)
}
