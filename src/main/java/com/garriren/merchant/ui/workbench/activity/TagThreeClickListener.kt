/*
 * Third of the type options. A click sets activity.selectTag to 3 and resets ivKd1 and ivKd2 to
 * the unselected shape, so only ivKd3 shows the selected icon.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.databinding.ActivityAddGoodsBinding

/**
 * 类型3
 */
internal class TagThreeClickListener(
    private val binding: ActivityAddGoodsBinding,
    private val activity: AddGoodsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectTag = 3
        binding.ivKd1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        binding.ivKd2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        binding.ivKd3.setImageResource(R.mipmap.ic_position_select)
    }

}
