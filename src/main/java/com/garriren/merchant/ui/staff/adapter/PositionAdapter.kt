/*
 * Binds position name strings to rows and reports taps on each row's layout as child clicks; when
 * built with no data it shows a clickable placeholder instead.
 */
package com.garriren.merchant.ui.staff.adapter

import android.content.Context
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R

/**
 *
 * 方法描述：岗位列表适配器
 *
 */
class PositionAdapter(context: Context, data: List<String>?, var emptyViewOnClickListen: (Boolean) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, data) {

    init {
        // Checked only at construction; a tap on the placeholder calls the callback with true.
        if (data == null || data.isEmpty()) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_seting, null)
            emptyView.setOnClickListener { emptyViewOnClickListen(true) }
        }
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item != null) {
            helper.setText(R.id.text, item)
            helper.addOnClickListener(R.id.layout)
        }
    }
}
