/*
 * Deprecated list screen of reward rules: RewardRulePresenter loads entries, typed as reward
 * tasks, and loadDataSuccess hands them to RewardRuleAdapter in a pull-to-refresh RecyclerView.
 * initData starts the first load and is also the refresh action, so every refresh is a full
 * reload. Both callbacks end the refresh animation first, so the spinner stops whether the request
 * succeeds or fails.
 */
package com.garriren.merchant.ui.reward.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityListBinding
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean
import com.garriren.merchant.ui.reward.presenter.RewardRuleAdapter
import com.garriren.merchant.ui.reward.presenter.RewardRulePresenter
import com.garriren.merchant.ui.reward.view.RewardRuleView
import com.garriren.merchant.utils.ToastUtil

/**
 * <pre>
 *     desc   : 奖励规则
</pre> *
 */
@Deprecated("现在使用h5的方式")
class RewardRuleActivity : BaseV2Activity<ActivityListBinding, RewardRulePresenter>(), RewardRuleView {
	/**
	 * 数据适配器
	 */
	private val mAdapter: RewardRuleAdapter = RewardRuleAdapter(ArrayList())

	override fun initPresenter(): RewardRulePresenter? {
		return RewardRulePresenter()
	}

	override fun isNeedLogin() {
		RouterHopIntentHelper.toLoginPage(this)
	}

	override fun initView() {
		binding?.run {
			val titleBar = this.titleBar
			val titleBarTitle = titleBar.findViewById<TextView>(R.id.titleBar_title)
			titleBarTitle.text = "奖励规则"
			val backIv = titleBar.findViewById<ImageView>(R.id.left_break)
			backIv.setOnClickListener({
				finish()
			})
			smartRefreshLayout.setOnRefreshListener {
				initData()
			}
			// Only pull to refresh is enabled; there is no paging.
			smartRefreshLayout.setEnableLoadMore(false)
			recyclerView.setBackgroundResource(R.color.white)
			recyclerView.layoutManager = LinearLayoutManager(this@RewardRuleActivity)
			// The adapter shows this view when its list is empty, with its text set to a fixed
			// message.
			mAdapter.emptyView = LayoutInflater.from(this@RewardRuleActivity).inflate(R.layout.empty_view_for_task, null, false)
				.apply {
					this.findViewById<TextView>(R.id.text).text = "这里还没有奖励规则哦~"
				}
			recyclerView.adapter = mAdapter
		}
	}

	override fun intiLayoutId(): Int {
		return R.layout.activity_list
	}

	override fun initListener() {

	}

	override fun initData() {
		mPresenter.loadData()
	}

	override fun loadDataSuccess(dataList: List<MyRewardTaskBean.RewardTaskBean>?) {
		binding?.smartRefreshLayout?.finishRefresh()
		// A null list leaves the previous rows on screen; a non-null list replaces them, and an
		// empty one brings up the empty view.
		dataList?.let { mAdapter.setNewData(it) }
	}

	override fun loadError(msg: String) {
		binding?.smartRefreshLayout?.finishRefresh()
		ToastUtil.show(msg)
	}
}
