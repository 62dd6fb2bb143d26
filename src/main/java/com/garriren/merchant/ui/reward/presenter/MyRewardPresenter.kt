/*
 * Connects the reward views to MyRewardModel. Each load method builds a string map from the
 * logged-in user's info and its own arguments, then passes it to the model with an observer. When
 * the response flag reports success, the observer sends t.data to a view callback specific to that
 * request. A failed flag or a thrown error goes to loadError instead. Every view call is
 * null-safe, so results that arrive after the view is gone are dropped.
 */
package com.garriren.merchant.ui.reward.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean
import com.garriren.merchant.ui.reward.bean.TaskRuleBean
import com.garriren.merchant.ui.reward.model.MyRewardModel
import com.garriren.merchant.ui.reward.view.MyRewardView

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

class MyRewardPresenter : BasePresenter<MyRewardView, MyRewardModel>() {


    /**
     * The model exists only after attachment, so the load methods must not be called before this
     * runs.
     */
    override fun onAttached() {
        mModel = MyRewardModel()
    }


    /**
     * 我的奖励任务信息
     */
    fun loadRewardList() {
        // The user id and store id are read from BaseApp at call time, so they reflect whoever is
        // logged in when the request is made.
        val map = HashMap<String, String>()
        map["staffId"] = BaseApp.getUserInfo().user_id
        map["storeId"] = BaseApp.getUserInfo().store_id

        mModel.getRewardTask(map,
            object : DisposableObserver<BaseInfo<MyRewardTaskBean>>() {
                override fun onNext(t: BaseInfo<MyRewardTaskBean>) {
                    // A non-success response reaches the view through loadError.
                    if (t.isSuccess) {
                        mView?.loadInfoSuccess(t.data)
                    } else {
                        mView?.loadError(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // An exception with no message reaches the view as an empty string.
                    mView?.loadError(e.message ?: "")
                }

                // Left empty because all result handling happens in onNext.
                override fun onComplete() {

                }
            }
        )
    }

    /**
     * 员工工资码明细列表
     */
    fun getStaffMoneyDetail(selectType: Int, pageNum: Int) {
        // The page size is fixed at 10 and numbers are sent as strings. For example, page 2 of
        // type 1 sends pageNum "2", selectType "1" and pageSize "10".
        val map = HashMap<String, String>()
        map["staffId"] = BaseApp.getUserInfo().user_id
        map["selectType"] = selectType.toString()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "10"

        mModel.getStaffMoneyDetail(map,
            object : DisposableObserver<BaseInfo<BaseList<StaffMoneyDetailBean>>>() {
                override fun onNext(t: BaseInfo<BaseList<StaffMoneyDetailBean>>) {
                    if (t.isSuccess) {
                        // t.data is passed on without a null check.
                        mView?.loadStaffMoneyDetail(t.data)
                    } else {
                        mView?.loadError(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.loadError(e.message ?: "")
                }

                override fun onComplete() {

                }
            }
        )
    }

    /**
     * 获取积分规则
     */
    fun getStoreRewardTaskRuleV2() {
        // No parameters are sent for this request.
        mModel.getStoreRewardTaskRuleV2(
            emptyMap(),
            object : DisposableObserver<BaseInfo<TaskRuleBean>>() {
                override fun onNext(t: BaseInfo<TaskRuleBean>) {
                    if (t.isSuccess) {
                        mView?.loadTaskRuleSuccess(t.data)
                    } else {
                        mView?.loadError(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.loadError(e.message ?: "")
                }

                override fun onComplete() {

                }
            }
        )
    }


}
