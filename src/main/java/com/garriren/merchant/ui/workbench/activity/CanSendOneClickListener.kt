/*
 * Handles a click on delivery choice 1. It sets activity.canSendTag to 1, shows the first option
 * as selected and the second as unselected, and hides llByMoney and vBy. CanSendTwoClickListener
 * does the reverse.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.databinding.ActivityAddGoodsBinding

/**
 * 是否开启送货
 */
internal class CanSendOneClickListener(
    private val binding: ActivityAddGoodsBinding,
    private val activity: AddGoodsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.canSendTag = 1
        binding.ivBy1.setImageResource(R.mipmap.ic_position_select)
        binding.ivBy2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        binding.llByMoney.visibility = View.GONE
        binding.vBy.visibility = View.GONE
    }
}
