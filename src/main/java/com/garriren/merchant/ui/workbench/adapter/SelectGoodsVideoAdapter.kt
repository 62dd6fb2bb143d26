/*
 * Shows the goods video slot. An item with an empty url shows the add placeholder; otherwise it
 * shows the close button, the tag and, for URLs containing "http", a rounded thumbnail taken from
 * the video. Built with null or empty data, the adapter appends one empty GoodsVideobean so an add
 * slot always exists at first. Close and content taps are registered as child clicks in both
 * states.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.entity.GoodsVideobean
import com.garriren.merchant.utils.GlideUtil

class SelectGoodsVideoAdapter(
    private val context: Context,
    data: ArrayList<GoodsVideobean>?
) : BaseQuickAdapter<GoodsVideobean, BaseViewHolder>(R.layout.adapter_add_goods_up_video, data) {
    init {
        // this.data is the adapter's own list, which the base class supplies when data is null.
        if (data.isNullOrEmpty()) {
            this.data.add(GoodsVideobean("", "", ""))
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsVideobean) {

        if (item.url.isEmpty()) {
            helper.setGone(R.id.iv_tag, false)
            helper.setGone(R.id.iv_close, false)
            helper.setGone(R.id.iv_add, true)
            helper.setImageResource(R.id.iv_video_content, R.drawable.shape_f3f3f3_ffffff_4dp)
        } else {
            helper.setGone(R.id.iv_tag, true)
            helper.setGone(R.id.iv_close, true)
            helper.setGone(R.id.iv_add, false)

            // Matches "http" anywhere in the string. Glide's frame() takes microseconds, so
            // 1000000 draws the frame at one second.
            if (item.url.contains("http")) {
                Glide.with(context).load(item.url).apply(
                    RequestOptions()
                        .frame(1000000).centerCrop()
                        .error(R.mipmap.icon_prestrain_error)
                        .placeholder(R.mipmap.icon_prestrain_loading)
                ).apply(GlideUtil.getRounOptions(4f))
                    .into(helper.getView<ImageView>(R.id.iv_video_content))
            } else {
                // Any other non-empty url gets no thumbnail. Clearing cancels a pending load and
                // removes an image left from a recycled row.
                Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_video_content))
            }
        }
        helper.addOnClickListener(R.id.iv_close)
        helper.addOnClickListener(R.id.iv_video_content)
    }
}
