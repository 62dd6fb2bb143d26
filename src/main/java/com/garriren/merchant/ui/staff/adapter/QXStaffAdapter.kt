/*
 * Shows each staff member's avatar, name and phone in a row, and reports taps on the row's delete
 * view as child clicks, leaving the removal to whoever listens.
 */
package com.garriren.merchant.ui.staff.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.staff.entity.QXStaffBean
import com.garriren.merchant.utils.GlideUtil

/**
 *
 * 方法描述：员工adapter
 *
 */
class QXStaffAdapter(data: List<QXStaffBean>) :
    BaseQuickAdapter<QXStaffBean, BaseViewHolder>(R.layout.adapter_select_staff_item, data) {
    override fun convert(helper: BaseViewHolder, item: QXStaffBean) {
        GlideUtil.loadAvatar(GlideUtil.getImgPath(item.headImg), helper.getView(R.id.iv_staff_header))
        helper.setText(R.id.tv_staff_name, item.name)
        helper.setText(R.id.tv_staff_tell, item.mobile)
        helper.addOnClickListener(R.id.tv_delete)
    }
}
