/*
 * Renders the values of one spec as grid cells. A blank value shows "新增" plus the spec name in the
 * highlight color. Only the main spec (parentPosition 0) shows an image slot, which holds either
 * an add icon or the value's picture with rounded top corners. The constructor puts one blank
 * placeholder value into an empty list. The image and text views are registered for clicks and
 * long clicks, so AddGoodsGGValueAdapter's child listeners receive them.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGModel
import com.garriren.merchant.utils.GlideUtil

// 添加规格value最底部的Value布局
class AddGoodsGGValueChildAdapter : BaseQuickAdapter<GoodsGGModel, BaseViewHolder> {
    private val context: Context
    /**
     * This holds the owning spec's row index in the parent list. Only 0 turns on the image slot.
     */
    private var parentPosition: Int = 0   //主规格值
    private var parentGG: String? = null   //主规格
    //编辑商品没有分类的儿子

    constructor(
        context: Context,
        parentPosition: Int,
        parentGG: String,
        data: MutableList<GoodsGGModel>?
    ) : super(R.layout.adapter_add_goods_gg_values2, data) {
        this.context = context
        this.parentPosition = parentPosition
        this.parentGG = parentGG
        // An empty list gets one blank value whose parent is this spec. That value renders as the
        // add prompt and receives clicks like any other value.
        if (data.isNullOrEmpty()) {
            data!!.add(GoodsGGModel(this.parentGG, "", ""))
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsGGModel) {
        if (parentPosition == 0) {
            // In this BaseViewHolder, setGone(id, true) makes the view visible and false makes it
            // gone, so only the main spec shows the image area and its divider.
            helper.setGone(R.id.gg_value_image, true)
            helper.setGone(R.id.gg_value_line, true)
            if (item.ggImage.isNullOrEmpty()) {
                helper.setVisible(R.id.iv_content_add, true)
                helper.setVisible(R.id.iv_content, false)
            } else {
                helper.setVisible(R.id.iv_content_add, false)
                helper.setVisible(R.id.iv_content, true)
                // The picture is drawn with its top corners rounded by 4dp, converted to pixels.
                GlideUtil.GlidTopRoundImg(
                    GlideUtil.getImgPath(item.ggImage),
                    helper.getView(R.id.iv_content),
                    DensityUtil.dp2px(4f)
                )
            }
        } else {
            helper.setGone(R.id.gg_value_image, false)
            helper.setGone(R.id.gg_value_line, false)
        }
        helper.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.ggName)) "新增$parentGG" else item.ggName
        )
        helper.setTextColor(
            R.id.tv_content, ContextCompat.getColor(
                context,
                if (TextUtils.isEmpty(item.ggName)) R.color.color_f54f76 else R.color.color_333333
            )
        )
        // These registrations feed the onItemChildClickListener and onItemChildLongClickListener
        // that the parent adapter sets.
        helper.addOnClickListener(R.id.gg_value_image)
            .addOnLongClickListener(R.id.gg_value_image)
            .addOnClickListener(R.id.tv_content)
            .addOnLongClickListener(R.id.tv_content)
    }
}
