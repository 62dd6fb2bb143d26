/*
 * Turns request parameters into network calls for the reward screens. Each method serializes its
 * string map with parsJson, builds the matching myApi call, and hands that call and the caller's
 * observer to toDataRequest. Results reach the caller only through that observer.
 */
package com.garriren.merchant.ui.reward.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean
import com.garriren.merchant.ui.reward.bean.TaskRuleBean

import io.reactivex.observers.DisposableObserver

class MyRewardModel : BaseModel() {

    /**
     * 我的奖励任务
     */
    fun getRewardTask(map: Map<String, String>, observer: DisposableObserver<BaseInfo<MyRewardTaskBean>>) {
        toDataRequest(myApi.getRewardTask(parsJson(map)), observer)
    }

    /**
     * 员工工资码明细列表
     */
    fun getStaffMoneyDetail(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<BaseList<StaffMoneyDetailBean>>>
    ) {
        toDataRequest(myApi.getStaffMoneyDetail(parsJson(map)), observer)
    }


    /**
     * 获取积分奖励任务规则
     */
    @Deprecated("getStoreRewardTaskRule2 替代")
    fun getStoreRewardTaskRule(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<List<MyRewardTaskBean.RewardTaskBean>>>
    ) {
        // Still called by RewardRulePresenter. It yields a list of tasks, unlike the V2 call
        // below.
        toDataRequest(myApi.getStoreRewardTaskRule(parsJson(map)), observer)
    }

    /**
     * Yields a single TaskRuleBean instead of a list, and takes the same map-plus-observer
     * arguments as the other methods.
     */
    fun getStoreRewardTaskRuleV2(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<TaskRuleBean>>
    ) {
        toDataRequest(myApi.getStoreRewardTaskRuleV2(parsJson(map)), observer)
    }



}
