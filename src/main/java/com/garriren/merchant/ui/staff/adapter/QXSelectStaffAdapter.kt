/*
 * Lists staff members with avatar, name, phone and an in-use icon, and lets each row be toggled as
 * selected. The selection lives in each bean's isCheck field, so convert redraws it from the bean
 * whenever a row is rebound, and callers read the choice back from the data list.
 */
package com.garriren.merchant.ui.staff.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.staff.entity.QXStaffBean
import com.garriren.merchant.utils.GlideUtil

class QXSelectStaffAdapter(data: List<QXStaffBean>) :
    BaseQuickAdapter<QXStaffBean, BaseViewHolder>(
        R.layout.item_choose_staff_adapter,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: QXStaffBean) {
        GlideUtil.loadAvatar(GlideUtil.getImgPath(item.headImg),  helper.getView(R.id.iv_staff_header))
        helper.setText(R.id.tv_staff_name, item.name)
        helper.setText(R.id.tv_staff_tell, item.mobile)
        // Only a status of 1 shows the in-use icon; any other value shows the unused one.
        helper.setImageResource(R.id.iv_status, if (item.status == 1) R.mipmap.icon_use_yes else R.mipmap.icon_use_no)
        helper.setImageResource(
            R.id.iv_select,
            if (item.isCheck) R.mipmap.ic_position_select else R.mipmap.ic_position_select1
        )
        helper.addOnClickListener(R.id.iv_select)
        //选择
        val view1 = helper.getView<ImageView>(R.id.iv_select)
        // Tapping flips isCheck and redraws only this image, without notifying the adapter.
        view1.setOnClickListener {
            item.isCheck = !item.isCheck
            view1.setImageResource(
                if (item.isCheck) R.mipmap.ic_position_select else R.mipmap.ic_position_select1
            )
        }

        // The whole row area does the same toggle as the icon, so either tap changes the same
        // bean.
        helper.getView<LinearLayout>(R.id.ll_select).setOnClickListener {
            item.isCheck = !item.isCheck
            view1.setImageResource(
                if (item.isCheck) R.mipmap.ic_position_select else R.mipmap.ic_position_select1
            )
        }
    }


}
