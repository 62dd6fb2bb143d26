/*
 * Renders the category-selection tabs. A tab with no title shows a gray "请选择" prompt, and a titled
 * tab shows its title in dark text. The tag indicator is decided last by isSelect, so it appears
 * only on the selected tab. A click on the tab's root view is reported through the adapter's item
 * child click listener.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.bean.GoodsClassBean

/**
 * 选择商品分类tab
 */
class GoodsClassSelectTitleAdapter : BaseQuickAdapter<GoodsClassBean, BaseViewHolder> {
    private val context: Context


    constructor(
        context: Context,
        data: List<GoodsClassBean>?
    ) : super(R.layout.adapter_add_goods_select_class_title, data) {
        this.context = context
    }

    override fun convert(
        helper: BaseViewHolder,
        item: GoodsClassBean
    ) {
        // isNullOrEmpty treats a null title and an empty title the same way, so both show the
        // prompt.
        if (item.title.isNullOrEmpty()) {
            helper.setTextColor(R.id.tv_class_title_content, ContextCompat.getColor(context, R.color.color_999999))
            helper.setText(R.id.tv_class_title_content, "请选择")
            helper.setVisible(R.id.v_class_title_tag, false)
        } else {
            helper.setTextColor(R.id.tv_class_title_content, ContextCompat.getColor(context, R.color.color_333333))
            helper.setText(R.id.tv_class_title_content, item.title)
            helper.setVisible(R.id.v_class_title_tag, true)
        }

        // This overrides the tag visibility set in the title branch above. For example, a titled
        // tab that is not selected ends with its tag hidden.
        if (item.isSelect) {
            helper.setVisible(R.id.v_class_title_tag, true)
        } else {
            helper.setVisible(R.id.v_class_title_tag, false)
        }
        // The click is registered on every bind, and the caller's onItemChildClickListener
        // receives it with this tab's position.
        helper.addOnClickListener(R.id.ll_view)
    }

}
