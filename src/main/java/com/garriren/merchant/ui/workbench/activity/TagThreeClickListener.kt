package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.databinding.ActivityAddGoodsBinding

/**
 * 类型3
 */
internal class TagThreeClickListener(
    private val its: ActivityAddGoodsBinding,
    private val activity: AddGoodsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only one of the three markers shows as selected, and selectTag records which one, here
        // 3.
        activity.selectTag = 3
        its.ivKd1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        its.ivKd2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        its.ivKd3.setImageResource(R.mipmap.ic_position_select)
    }

}
