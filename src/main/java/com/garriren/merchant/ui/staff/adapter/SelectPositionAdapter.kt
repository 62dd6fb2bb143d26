/*
 * Shows each position's name with a selected or unselected icon taken from its isSelect flag; the
 * adapter only draws that state, so changing a choice means updating isSelect and rebinding the
 * row elsewhere.
 */
package com.garriren.merchant.ui.staff.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.staff.model.SelectModels

/**
 *
 * 方法描述：选择岗位适配器
 *
 */
class SelectPositionAdapter(data: List<SelectModels.ListBean>) :
    BaseQuickAdapter<SelectModels.ListBean, BaseViewHolder>(
        R.layout.item_choose_position_adapter,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: SelectModels.ListBean) {
        helper.setText(R.id.tv_staff_name, item.name)
        helper.setImageResource(
            R.id.iv_select,
            if (item.isSelect) R.mipmap.ic_position_select else R.mipmap.ic_position_select1
        )
    }

}
