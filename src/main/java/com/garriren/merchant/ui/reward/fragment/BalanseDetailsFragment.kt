/*
 * Shows a paged, pull-to-refresh list of staff money detail entries, filtered by a type passed in
 * through the fragment arguments. initListener wires refresh and load-more to loadListData, which
 * asks MyRewardPresenter for page nextPageNum of type mType. The presenter answers through
 * loadStaffMoneyDetail or loadError. Refresh resets nextPageNum to 1. A successful page advances
 * it only while more pages remain.
 */
package com.garriren.merchant.ui.reward.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.FragmentBalanceDetailsBinding
import com.garriren.merchant.ui.reward.adapter.BalanseDetailsAdapter
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean
import com.garriren.merchant.ui.reward.bean.TaskRuleBean
import com.garriren.merchant.ui.reward.presenter.MyRewardPresenter
import com.garriren.merchant.ui.reward.view.MyRewardView
import com.garriren.merchant.utils.ToastUtil

import java.util.ArrayList

class BalanseDetailsFragment : BaseV2Fragment<FragmentBalanceDetailsBinding, MyRewardPresenter>(),
    MyRewardView {

    /**
     * Sent to the presenter as selectType. It stays 0 until initData reads the "type" argument,
     * and it also falls back to 0 when that argument is absent.
     */
    private var mType: Int = 0
    /**
     * The page the next load asks for. Only the refresh listener and loadStaffMoneyDetail change
     * it, so a failed load leaves it as it was and a retry asks for the same page.
     */
    private var nextPageNum = 1

    /**
     * Starts with an empty list. Page 1 replaces its contents and every later page is appended.
     */
    private var adapter = BalanseDetailsAdapter(ArrayList<StaffMoneyDetailBean>())


    override fun LayoutResourceId(): Int = R.layout.fragment_balance_details

    override fun initView(inflate: View?) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            // Inflated with a null parent, so any layout_* attributes on the empty layout's root
            // are not applied.
            adapter.setEmptyView(
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.empty_view_for_balance,
                    null,
                    false
                )
            )

        }
    }

    override fun initListener() {
        binding?.apply {
            // Resetting to 1 first makes the reply come back as page 1, which replaces the list
            // instead of appending to it.
            refreshView.setOnRefreshListener {
                nextPageNum = 1
                loadListData()
            }
            // Does not touch nextPageNum, because the previous successful page already advanced
            // it.
            refreshView.setOnLoadMoreListener {
                loadListData()
            }
            // Triggers the refresh listener set just above, so the listeners must be in place
            // before this call.
            refreshView.autoRefresh()
        }
    }

    override fun initPresenter(): MyRewardPresenter = MyRewardPresenter()

    /**
     * Called when the session has expired: shows a toast and sends the user to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

    override fun initData() {
        mType = arguments?.getInt("type") ?: 0
    }

    companion object {
        /**
         * Writes the "type" key that initData reads back, so both keys must stay the same.
         */
        fun newInstance(type: Int): Fragment = BalanseDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    private fun loadListData() {
        mPresenter.getStaffMoneyDetail(mType, nextPageNum)
    }


    override fun loadInfoSuccess(myRewardTaskBean: MyRewardTaskBean) {

    }

    /**
     * Branches on the pageNum in the response, not on nextPageNum, so a late page-1 reply still
     * replaces the list.
     */
    override fun loadStaffMoneyDetail(data: BaseList<StaffMoneyDetailBean>) {
        if (data.pageNum == 1) {
            adapter.setNewData(data.list)
        } else {
            adapter.addData(data.list)
        }
        // Example: with pages = 3, receiving page 2 moves the counter to 3. Receiving page 3 leaves
        // it at 3 and marks the list as having no more data.
        if (data.pageNum < data.pages) {
            nextPageNum++
        }

        // Both indicators are finished because this one callback serves both refresh and
        // load-more. If pages is 0 and pageNum is 1, the list is marked as having no more data and
        // nextPageNum stays at 1.
        binding?.refreshView?.finishRefresh()
        binding?.refreshView?.finishLoadMore()
        binding?.refreshView?.setNoMoreData(data.pageNum >= data.pages)


    }

    /**
     * Only the indicators are stopped: the list contents and nextPageNum stay as they were.
     */
    override fun loadError(msg: String) {
        ToastUtil.show(msg)
        binding?.refreshView?.finishRefresh()
        binding?.refreshView?.finishLoadMore()
    }

    override fun loadTaskRuleSuccess(data: TaskRuleBean) {}

}
