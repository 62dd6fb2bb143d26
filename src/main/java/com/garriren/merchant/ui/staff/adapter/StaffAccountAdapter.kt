/*
 * Binds staff account rows: name, phone, a wrapped list of role names, a status icon and a round
 * avatar, and reports taps on the status icon, the row and the delete view as child clicks. It
 * extends the app's own base adapter and supplies its empty view through emptyLayout, whose text
 * can be replaced by setting emptyViewContent.
 */
package com.garriren.merchant.ui.staff.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.base.MyBaseViewHolder
import com.garriren.merchant.ui.staff.model.StaffModel
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil

/**
 *
 * 方法描述：员工账号列表
 *
 */
class StaffAccountAdapter(data: List<StaffModel>?, val context: Context?) :
    BaseQuickAdapter<StaffModel, MyBaseViewHolder>(R.layout.item_staff_account, data) {

    /**
     * Empty keeps the layout's own text; any non-empty value replaces it when the empty view is
     * built.
     */
    var emptyViewContent  =  ""

    override fun convert(helper: MyBaseViewHolder, item: StaffModel) {
        helper.setText(
            R.id.staff_name,
            if (StringUtil.isEmpty(item.name)) "" else item.name
        )
        helper.setText(R.id.account_id, item.mobile)
        // A new flex layout manager and child adapter are set on every bind, so recycled rows
        // never keep the previous staff member's roles; ROW with WRAP lets the role tags flow onto
        // extra lines.
        val staff_position = helper.getView<RecyclerView>(R.id.staff_position)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        staff_position.layoutManager = flexboxLayoutManager
        staff_position.adapter = StaffAccountChildAdapter(item.roleVoList)
        helper.setBackgroundRes(
            R.id.permissions_setting,
            if (item.status == 1) R.mipmap.icon_staff_open else R.mipmap.icon_staff_close
        )
        // The default head image covers loading, a null path and a failed load, and CircleCrop
        // makes the avatar round.
        var options = RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.mipmap.default_head)
            .fallback(R.mipmap.default_head).error(R.mipmap.default_head)
        Glide.with(helper.itemView).load(GlideUtil.getImgPath(item.head_img)).apply(options)
            .into(helper.getView<ImageView>(R.id.iv_head))
        helper.addOnClickListener(R.id.permissions_setting)
        helper.addOnClickListener(R.id.item)
        helper.addOnClickListener(R.id.tv_delete)
    }



    override fun emptyLayout(): View? {
        var view =  LayoutInflater.from(context).inflate(R.layout.empty_view_for_acount, null, false)
        if (emptyViewContent.length >0){
            var view1 =view.findViewById<TextView>(R.id.text)
            view1?.setText(emptyViewContent)
        }
        return view
    }
}
