/*
 * Staff reward screen: shows the current balance and a list of reward tasks fetched through
 * MyRewardPresenter, with routes to balance details, reward rules, withdrawal and task pages. The
 * list is reloaded on every onResume and on pull-to-refresh, and the presenter answers through the
 * MyRewardView callbacks, which fill the adapter, update currentBalance and stop the refresh.
 * currentBalance starts as "0.00" and is what BalanceDetailsActivity receives, so that page shows
 * the value from the last successful load. A failed request hides the loading dialog, shows the
 * message and ends the refresh.
 */
package com.garriren.merchant.ui.reward.activity

import android.os.Bundle

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityMyRewardBinding
import com.garriren.merchant.ui.individual.activity.MyCodeActivity
import com.garriren.merchant.ui.login.activity.XYActivity
import com.garriren.merchant.ui.reward.adapter.MyRewardTaskAdapter
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean
import com.garriren.merchant.ui.reward.bean.TaskRuleBean
import com.garriren.merchant.ui.reward.presenter.MyRewardPresenter
import com.garriren.merchant.ui.reward.view.MyRewardView
import com.garriren.merchant.ui.withdraw.activity.ApplyForWithDrawActivity
import com.garriren.merchant.ui.withdraw.activity.BindAliPayActivity
import com.garriren.merchant.ui.workbench.activity.CancelCodeActivity
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

/**
 * <pre>
 *     desc   : 员工：我的奖励
</pre> *
 */
class MyRewardActivity : BaseV2Activity<ActivityMyRewardBinding, MyRewardPresenter>(), MyRewardView {
	/**
	 * 员工当前任务列表
	 */
	private var adapter: MyRewardTaskAdapter = MyRewardTaskAdapter(ArrayList())
	/**
	 * 当前余额
	 */
	private var currentBalance = "0.00"

	override fun initPresenter(): MyRewardPresenter? {
		return MyRewardPresenter()
	}

	override fun isNeedLogin() {
		RouterHopIntentHelper.toLoginPage(this)
	}

	override fun intiLayoutId(): Int = R.layout.activity_my_reward

	override fun initData() {
	}

	override fun initView() {
		binding?.run {
			tvTotalMoney.text = currentBalance
			recyclerView.adapter = adapter
		}
	}

	override fun onResume() {
		super.onResume()
		// Loading here instead of in initData also reloads balance and tasks each time the user
		// comes back from a page opened from this screen.
		mPresenter.loadRewardList()
	}

	override fun initListener() {
		binding?.run {
			smartRefresh.setOnRefreshListener {
				mPresenter.loadRewardList()
			}
			// The task list has no paging, only pull to refresh.
			smartRefresh.setEnableLoadMore(false)
			ivBack.setOnClickListener {this@MyRewardActivity.finish()}
			rule.setOnClickListener {
				// The dialog is hidden again by loadTaskRuleSuccess or loadError.
				this@MyRewardActivity.loadingShow("加载中...")
				mPresenter?.getStoreRewardTaskRuleV2()
			}
			balanceDetails.setOnClickListener {
				this@MyRewardActivity.toNextPage(BalanceDetailsActivity::class.java,Bundle().apply {
					this.putString("moneyStr",currentBalance)
				})
			}
			adapter.setOnItemChildClickListener { adapter, view, i ->
				val rewardTaskBean = adapter.data[i] as MyRewardTaskBean.RewardTaskBean
				// The task type picks the destination: 1 shopping guide, 2 commodity page, 3
				// MyCodeActivity, 4 CancelCodeActivity; any other type does nothing.
				when (rewardTaskBean.type) {
					1->{
						toNextPage(ShoppingGuideActivity::class.java)
					}
					2->{
						RouterHopIntentHelper.toCommodityPage(this@MyRewardActivity)
					}
					3->{
						toNextPage(MyCodeActivity::class.java)
					}
					4->{
						toNextPage(CancelCodeActivity::class.java)
					}
				}
			}
		}
	}

	override fun loadInfoSuccess(myRewardTaskBean: MyRewardTaskBean) {
		adapter.setNewData(myRewardTaskBean.rewardTaskResultVOList)
		this.binding?.let {
			it.smartRefresh.finishRefresh()
			// Stored so the balance-details page opened later receives the same text shown here.
			currentBalance = StringUtil.roundFloor(myRewardTaskBean.money.toString(),2)
			it.tvTotalMoney.text = currentBalance
			// The listener is replaced on each load so it uses the latest flag: true opens
			// ApplyForWithDrawActivity, false opens BindAliPayActivity.
			it.Withdrawal.setOnClickListener {
				if (myRewardTaskBean.flag) {
					toNextPage(ApplyForWithDrawActivity::class.java)
				}else{
					toNextPage(BindAliPayActivity::class.java)
				}
			}
		}
	}

	override fun loadStaffMoneyDetail(data: BaseList<StaffMoneyDetailBean>) {

	}

	override fun loadTaskRuleSuccess(data: TaskRuleBean) {
		loadingHide()
		val bundle = Bundle()
		bundle.putString("title", "奖励规则")
		// The rule page gets the returned url under "xyUrl" and a fixed title.
		bundle.putString("xyUrl",data.url)
		toNextPage(XYActivity::class.java,bundle)
	}

	override fun loadError(msg: String) {
		loadingHide()
		ToastUtil.show(msg)
		this.binding?.let {
			it.smartRefresh?.finishRefresh()
		}
	}

}
