/*
 * Binds each goods list row: cover image, name, code, remaining stock and price, plus a status
 * badge and an action button whose text and background follow the item's status code. Clicks on
 * the image, the row body and the action button are registered as child clicks, so the host tells
 * them apart by view id. The class extends the app's own BaseQuickAdapter, whose emptyLayout hook
 * supplies the view shown when the list has no items.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.MyUtils
import com.garriren.merchant.utils.StringUtil

class GoodsListAdapter(
    private val context: Context,
    data: List<GoodsListItemBean.GoodsListItem>?
) : BaseQuickAdapter<GoodsListItemBean.GoodsListItem, BaseViewHolder>(
    R.layout.activity_goods_lists,
    data
) {
    /**
     * Inflated with no parent, so layout attributes on the empty view's root are not applied.
     */
    override fun emptyLayout(): View {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_for_goods, null, false)
    }

    override fun convert(helper: BaseViewHolder, itemBean: GoodsListItemBean.GoodsListItem) {
        // Padding is set in both branches because rows are recycled. Without the else branch, a
        // view once bound at position 0 would keep its 15dp top padding elsewhere.
        if (helper.adapterPosition==0){
            helper.getView<View>(R.id.itemCard).setPadding(
                0,MyUtils.dip2px(mContext,15f),0,
                MyUtils.dip2px(mContext,10f)
            )
        }else{
            helper.getView<View>(R.id.itemCard).setPadding(
                0,MyUtils.dip2px(mContext,10f),0,
                MyUtils.dip2px(mContext,10f)
            )
        }
        // coverImg is passed as is, not through GlideUtil.getImgPath, with corners rounded by 2dp.
        GlideUtil.GlidRoundImgNew(
            itemBean.coverImg,
            helper.getView(R.id.iv_goods_image),
            DensityUtil.dp2px(2f).toFloat()
        )

        helper.setText(R.id.tv_goode_name, itemBean.product_name)
            .setText(R.id.tv_goode_number, StringUtil.buildingMoreStr(itemBean.product_code))
            .setText(R.id.tv_goode_count, StringUtil.buildingMoreStr(itemBean.remain_stock))
            .setText(R.id.tv_goode_price, StringUtil.buildingMoreStr("¥",itemBean.sale_price_str))
        // Codes 3 and 5 show the button as "上架" on shape_r_r_15, codes 6 and 7 show it as "下架" on
        // shape_r50_r50_15, and codes 1, 2 and 4 hide it. Every branch sets both the badge and the
        // button's visibility, so a recycled row never keeps the previous item's state.
        itemBean.status?.let {
            when (itemBean.status) {
                // 草稿
                "1" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_draft)
                    helper.setGone(R.id.tv_next, false)

                }
                // 待提审
                "2" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_sh)
                    helper.setGone(R.id.tv_next, false)
                }
                // 审核通过
                "3" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_shtg)
                    // Text and background are reassigned on each bind, because a recycled view may
                    // still carry the other variant.
                    helper.getView<View>(R.id.tv_next).background =
                        context.resources.getDrawable(R.drawable.shape_r_r_15)
                    (helper.getView<View>(R.id.tv_next) as TextView).text =
                        "上架"
                    helper.setGone(R.id.tv_next, true)
                }
                // 审核不通过
                "4" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_shbtg)
                    helper.setGone(R.id.tv_next, false)
                }
                // 下架
                "5" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_down)
                    helper.getView<View>(R.id.tv_next).background =
                        context.resources.getDrawable(R.drawable.shape_r_r_15)
                    (helper.getView<View>(R.id.tv_next) as TextView).text =
                        "上架"
                    helper.setGone(R.id.tv_next, true)
                }
                // 上架
                "6" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_up)

                    helper.getView<View>(R.id.tv_next).background =
                        context.resources.getDrawable(R.drawable.shape_r50_r50_15)
                    (helper.getView<View>(R.id.tv_next) as TextView).text =
                        "下架"
                    helper.setGone(R.id.tv_next, true)
                }
                // 已售完
                "7" -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundResource(R.mipmap.icon_goods_over)

                    helper.getView<View>(R.id.tv_next).background =
                        context.resources.getDrawable(R.drawable.shape_r50_r50_15)
                    (helper.getView<View>(R.id.tv_next) as TextView).text =
                        "下架"
                    helper.setGone(R.id.tv_next, true)
                }
                else -> {
                    helper.getView<View>(R.id.tv_status)
                        .setBackgroundColor(context.resources.getColor(R.color.transparent))
                    helper.setGone(R.id.tv_next, false)
                }
            }
        }?: run {
            helper.getView<View>(R.id.tv_status)
                .setBackgroundColor(context.resources.getColor(R.color.transparent))
            helper.setGone(R.id.tv_next, false)
        }
        // The host's child-click listener receives these three ids.
        helper.addOnClickListener(R.id.iv_goods_image, R.id.list_item_data, R.id.tv_next)
    }
}
