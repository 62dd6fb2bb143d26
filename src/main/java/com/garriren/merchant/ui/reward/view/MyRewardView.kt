/*
 * Callbacks reporting either a load error message or loaded reward task, rule and staff money
 * data.
 */
package com.garriren.merchant.ui.reward.view

import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean
import com.garriren.merchant.ui.reward.bean.TaskRuleBean

interface MyRewardView :BaseView {
    fun loadError(msg: String)
    fun loadInfoSuccess(myRewardTaskBean: MyRewardTaskBean)
    fun loadTaskRuleSuccess(data: TaskRuleBean)
    /**
     * Receives the staff money records wrapped in BaseList, not as a single bean.
     */
    fun loadStaffMoneyDetail(data: BaseList<StaffMoneyDetailBean>)
}
