/*
 * Sets activity.selectSaleBy to 2 on click. ivXsfs1 goes back to the unselected shape and ivXsfs2
 * gets the selected icon, the reverse of SaleByOneClickListener.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.databinding.ActivityAddGoodsBinding

/**
 * 销售方式
 */
internal class SaleByTwoClickListener(
    private val binding: ActivityAddGoodsBinding,
    private val activity: AddGoodsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectSaleBy = 2
        binding.ivXsfs1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        binding.ivXsfs2.setImageResource(R.mipmap.ic_position_select)
    }

}
