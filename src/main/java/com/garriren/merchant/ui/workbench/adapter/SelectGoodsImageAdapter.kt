/*
 * Shows the goods image picker grid, where each filled item displays its picture with a close
 * button and an empty item shows an add slot. Built with null or empty data, the adapter appends
 * one empty GoodsImageBean, so the grid starts with an add slot. Close and content clicks are
 * registered in both states, so the host decides from the item what a tap means.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.entity.GoodsImageBean
import com.garriren.merchant.utils.GlideUtil

class SelectGoodsImageAdapter(
    private val context: Context,
    data: MutableList<GoodsImageBean>?
) : BaseQuickAdapter<GoodsImageBean, BaseViewHolder>(R.layout.adapter_add_goods_up_image, data) {
    /**
     * this.data is the adapter's own list, which the base class supplies when data is null.
     */
    init {
        if (data.isNullOrEmpty()) {
            this.data.add(GoodsImageBean("", "", ""))
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImageBean) {
        // An item counts as empty only when both imgUrl and localPath are empty.
        if (item.imgUrl.isEmpty()&&item.localPath.isEmpty()){
            helper.setGone(R.id.iv_tag,false)
            helper.setGone(R.id.iv_close,false)
            helper.setGone(R.id.iv_add,true)
            helper.setImageResource(R.id.iv_content, R.drawable.shape_f3f3f3_ffffff_4dp)
            helper.addOnClickListener(R.id.iv_close)
            helper.addOnClickListener(R.id.iv_content)
        }else{
            // Only the first filled position shows iv_tag; the else branch resets it for recycled
            // rows.
            if (helper.adapterPosition == 0) {
                helper.setGone(R.id.iv_tag,true)
            }else{
                helper.setGone(R.id.iv_tag,false)
            }
            helper.setGone(R.id.iv_close,true)
            helper.setGone(R.id.iv_add,false)

            // When both are set, the local file wins; only imgUrl is passed through
            // GlideUtil.getImgPath.
            if (item.localPath.isNotEmpty()){
                GlideUtil.GlidRoundImgNew(
                    item.localPath,
                    helper.getView(R.id.iv_content),
                    DensityUtil.dp2px(4f).toFloat()
                )
            }else{
                GlideUtil.GlidRoundImgNew(
                    GlideUtil.getImgPath(item.imgUrl),
                    helper.getView(R.id.iv_content),
                    DensityUtil.dp2px(4f).toFloat()
                )
            }
            helper.addOnClickListener(R.id.iv_close)
            helper.addOnClickListener(R.id.iv_content)
        }
    }
}
