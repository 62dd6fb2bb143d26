/*
 * Toggles the activity's combined-price option on each click, swapping the icon and showing or
 * hiding the combined-price content.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.databinding.ActivityAddGoodsGgBinding

class TogetherPriceClickListener(private val binding: ActivityAddGoodsGgBinding, private val activity: AddGoodsGGActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.selectTogetherPrice == 1) {
            activity.selectTogetherPrice = 2
            binding.ivTogetherMoney.setImageResource(R.mipmap.icon_edit_all_price_close)
            binding.llTogetherMoneyContent.visibility = View.GONE
        } else {
            activity.selectTogetherPrice = 1
            binding.ivTogetherMoney.setImageResource(R.mipmap.icon_edit_all_price_open)
            binding.llTogetherMoneyContent.visibility = View.VISIBLE
        }
    }

}
