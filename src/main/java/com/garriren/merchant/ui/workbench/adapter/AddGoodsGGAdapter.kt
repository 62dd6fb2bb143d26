/*
 * Renders one row per spec in the list at the top of the add-price screen. A named spec shows its
 * name in dark text, and a blank spec shows an add prompt in the highlight color. In add mode with
 * no specs, the constructor seeds one blank spec so that the prompt appears.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGModel

// 添加价格最上面item的规格
class AddGoodsGGAdapter : BaseQuickAdapter<GoodsGGModel, BaseViewHolder> {
    private val context: Context
    private var isAdd: Boolean = false   //是否新增

    constructor(
        context: Context,
        isAdd: Boolean,
        data: MutableList<GoodsGGModel>?
    ) : super(R.layout.adapter_add_goods_gg, data) {
        this.context = context
        this.isAdd = isAdd
        // 新增时没有规格则放一个空的占位规格
        if (data.isNullOrEmpty() && isAdd) {
            // When adding with no specs, one blank spec is put into the adapter's list, so the
            // header shows an add prompt.
            this.data.add(GoodsGGModel(""))
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsGGModel) {
        helper.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.ggName)) {
                // Position 0 is the main spec and any later position is a secondary spec, so a
                // blank first row reads as the main-spec prompt.
                if (helper.adapterPosition == 0) {
                    "新增主规格"
                } else {
                    "新增副规格"
                }
            } else {
                item.ggName
            }
        )
        // The color uses the same blank-name test as the text: f54f76 for a prompt and 333333 for
        // a named spec.
        helper.setTextColor(
            R.id.tv_content, ContextCompat.getColor(
                context,
                if (TextUtils.isEmpty(item.ggName)) R.color.color_f54f76 else R.color.color_333333
            )
        )
    }
}
