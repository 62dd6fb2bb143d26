/*
 * Shows one role name per row for a staff member's roles; it is nested in each staff account row,
 * and a null role list goes straight to the base adapter.
 */
package com.garriren.merchant.ui.staff.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garriren.merchant.R
import com.garriren.merchant.base.MyBaseViewHolder
import com.garriren.merchant.ui.staff.model.StaffModel

/**
 *
 * 方法描述：员工岗位子集
 *
 */
class StaffAccountChildAdapter(roleVoList: List<StaffModel.RoleVoListBean>?) :
    BaseQuickAdapter<StaffModel.RoleVoListBean, MyBaseViewHolder>(R.layout.item_staffaccountchild, roleVoList) {
    override fun convert(helper: MyBaseViewHolder, item: StaffModel.RoleVoListBean) {
        helper.setText(R.id.staff_position, item.name)
    }
}
