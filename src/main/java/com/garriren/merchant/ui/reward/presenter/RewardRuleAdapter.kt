/*
 * Binds reward rules to item_reward_rule rows. Each row shows a numbered title, using the 1-based
 * adapter position, with the rule's description beneath it.
 */
package com.garriren.merchant.ui.reward.presenter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean

import java.util.ArrayList

/**
 * 赏罚规则
 */
internal class RewardRuleAdapter(data: ArrayList<MyRewardTaskBean.RewardTaskBean>)
    : BaseQuickAdapter<MyRewardTaskBean.RewardTaskBean, BaseViewHolder>(R.layout.item_reward_rule, data) {

    override fun convert(helper: BaseViewHolder, item: MyRewardTaskBean.RewardTaskBean?) {
        val containerView = helper.itemView

        // A null item leaves the row's views unchanged, so a recycled row keeps the text it showed
        // before.
        item?.let {
            // The row at adapterPosition 0 shows "1：" followed by taskTitle.
            containerView.findViewById<TextView>(R.id.tvRuleTitle).let { tv ->
                tv.text = (helper.adapterPosition + 1).toString() + "：" + item.taskTitle
            }

            containerView.findViewById<TextView>(R.id.tvRuleTips).let {
                it.text = item.description
            }

        }

    }

}
