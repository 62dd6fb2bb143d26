/*
 * Shows the product-detail media list. An image entry is loaded with rounded corners through
 * GlideUtil. A video entry shows the two video overlay views and, for http URLs, a cover frame
 * taken from the video itself, with loading and error placeholders. Every branch sets the
 * overlays' visibility explicitly, because holders are reused between video and image entries.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean
import com.garriren.merchant.utils.GlideUtil

class CommodityDetalisImageAdapter : BaseQuickAdapter<GoodsDetailsBean.ProductImgBean, BaseViewHolder> {

    private val context: Context

    constructor(
        context: Context,
        data: ArrayList<GoodsDetailsBean.ProductImgBean>?
    ) : super(
        R.layout.commodity_details_image_layout,
        data
    ) {
        this.context = context
    }

    override fun convert(
        helper: BaseViewHolder,
        item: GoodsDetailsBean.ProductImgBean
    ) {
        if (item.isVideo) {
            helper.setVisible(R.id.iv_video, true)
            helper.setVisible(R.id.iv_video_bg, true)
            // A cover frame is only loaded for video URLs that contain http. Other video paths
            // show the placeholder.
            if (item.imgUrl.contains("http")) {
                Glide.with(context)
                    .load(item.imgUrl)
                    .apply(
                        RequestOptions()
                            .frame(1000000)  //时间轴 pre
                            .centerCrop()
                            .error(R.mipmap.icon_prestrain_error) // 请求失败显示的占位图
                            .placeholder(R.mipmap.icon_prestrain_loading)
                    )
                    .apply(GlideUtil.getRounOptions(4f))
                    .into(helper.getView<ImageView>(R.id.iv))
            } else {
                // Clearing first cancels any Glide load still pending on this recycled view, which
                // could otherwise finish later and replace the placeholder.
                Glide.with(context).clear(helper.getView<ImageView>(R.id.iv))
                helper.setImageResource(R.id.iv, R.mipmap.icon_prestrain_loading)
            }
        } else {
            // The overlays are hidden for images because a holder last used for a video would
            // still show them.
            helper.setVisible(R.id.iv_video, false)
            helper.setVisible(R.id.iv_video_bg, false)
            GlideUtil.GlidRoundImg(
                item.imgUrl,
                helper.getView<ImageView>(R.id.iv),
                4f
            )
        }
    }

}
