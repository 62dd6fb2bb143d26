/*
 * Handles a click on delivery choice 2. It sets activity.canSendTag to 2, shows the second option
 * as selected and the first as unselected, and shows the llByMoney and vBy that
 * CanSendOneClickListener hides.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.databinding.ActivityAddGoodsBinding

/**
 * 是否开启送货
 */
internal class CanSendTwoClickListener(
    private val binding: ActivityAddGoodsBinding,
    private val activity: AddGoodsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.canSendTag = 2
        binding.ivBy1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        binding.ivBy2.setImageResource(R.mipmap.ic_position_select)
        binding.llByMoney.visibility = View.VISIBLE
        binding.vBy.visibility = View.VISIBLE
    }
}
