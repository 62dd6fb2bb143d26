/*
 * Binds each shopping guide entry into a row with a cover image, a creation time, a nested tag
 * list and a status-dependent block. When the list is empty, a placeholder is shown instead, and
 * its publish button forwards clicks to the caller's released listener. A tap on a tag is reported
 * through the optional OnBackTagStyle callback with both the row position and the tag position.
 * Taps on the more button and on the three count areas are registered as child clicks, which the
 * host handles through the base adapter's child-click mechanism.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.ui.workbench.entity.GjznListBean
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.Util

class ShoppingGuideAdapter(data: List<GjznListBean.ListBean>?, var context: Context, private val released: View.OnClickListener) :
    BaseQuickAdapter<GjznListBean.ListBean, BaseViewHolder>(R.layout.item_shoppingguide, data) {
    /**
     * Stays null until setOnBackTagStyle is called, and the safe call in convert drops any tag tap
     * made before then.
     */
    private var onBackTagStyle: OnBackTagStyle? = null//标签监听

    override fun emptyLayout(): View {
        // A new placeholder view is inflated and wired on each call, without attaching it to a
        // parent.
        val emptyView: View =
            LayoutInflater.from(context).inflate(R.layout.empty_view_for_guide, null, false)
        //我要发布
        val tvGuideFaBu = emptyView.findViewById<TextView>(R.id.tvGuideFaBu)
        tvGuideFaBu.setOnClickListener(released)
        return emptyView
    }

    override fun convert(helper: BaseViewHolder, item: GjznListBean.ListBean) {
        //标签的适配器
        val myTagRecyclerView = helper.getView<RecyclerView>(R.id.myTagRecyclerView)
        // A new tags adapter is built on every bind, so a recycled row never keeps the previous
        // item's tags or listener.
        val tagsAdapter = CommonShopDetailTagsAdapter(item.tagList)
        myTagRecyclerView.adapter = tagsAdapter
        //标签的监听
        tagsAdapter.setOnItemClickListener(object :
            com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: com.chad.library.adapter.base.BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                tagPosition: Int
            ) {
                // The row position is read when the tag is tapped, not when the row is bound. It
                // can be RecyclerView.NO_POSITION (-1) if the row is being removed.
                onBackTagStyle?.onBackTagStyle(helper.adapterPosition, tagPosition)
            }
        })
        //封面和时间
        GlideUtil.GlidCacheImg(item.cover, helper.getView<ImageView>(R.id.itemGoodImg))
        helper.setText(R.id.tvTime, item.createTime)
        // setGone(id, false) hides a view and setGone(id, true) shows it. Statuses 1 and 2 hide
        // itemGuideBut and keep 20dp of bottom padding. Statuses 3 and 4 show it with counts. Any
        // other status changes nothing, so a recycled row keeps the previous item's padding, icon
        // and texts.
        when (item.status) {
            1 -> {
                helper.getView<View>(R.id.myItemFormLayout)
                    .setPadding(0, 0, 0, Util.dip2px(mContext, 20f))
                helper.setGone(R.id.itemGuideBut, false)
                helper.setImageResource(R.id.itemGuideStatus, R.mipmap.icon_guidestatus3)
            }
            2 -> {
                helper.getView<View>(R.id.myItemFormLayout)
                    .setPadding(0, 0, 0, Util.dip2px(mContext, 20f))
                helper.setGone(R.id.itemGuideBut, false)
                helper.setImageResource(R.id.itemGuideStatus, R.mipmap.icon_guidestatus1)
            }
            3 -> {
                helper.getView<View>(R.id.myItemFormLayout).setPadding(0, 0, 0, 0)
                helper.setGone(R.id.itemGuideBut, true)
                helper.setImageResource(R.id.itemGuideStatus, R.mipmap.icon_guidestatus4)
                // Each count goes through formatBigNum, then gets its label appended, then passes
                // through buildingMoreStr. Statuses 3 and 4 differ only in the status icon.
                helper.setText(
                    R.id.tvExposure,
                    StringUtil.buildingMoreStr(StringUtil.formatBigNum(item.exposureNum.toString()) + "曝光")

                )
                helper.setText(
                    R.id.tvBrowse, StringUtil.buildingMoreStr(
                        StringUtil.formatBigNum(
                            item.browseNum.toString()
                        ) + "浏览"
                    )
                )
                helper.setText(
                    R.id.tvTipOff, StringUtil.buildingMoreStr(
                        StringUtil.formatBigNum(
                            item.reportNum.toString()
                        ) + "举报"
                    )
                )
            }
            4 -> {
                helper.getView<View>(R.id.myItemFormLayout).setPadding(0, 0, 0, 0)
                helper.setGone(R.id.itemGuideBut, true)
                helper.setImageResource(R.id.itemGuideStatus, R.mipmap.icon_guidestatus2)
                helper.setText(
                    R.id.tvExposure,
                    StringUtil.buildingMoreStr(StringUtil.formatBigNum(item.exposureNum.toString()) + "曝光")
                )
                helper.setText(
                    R.id.tvBrowse, StringUtil.buildingMoreStr(
                        StringUtil.formatBigNum(
                            item.browseNum.toString()
                        ) + "浏览"
                    )
                )
                helper.setText(
                    R.id.tvTipOff, StringUtil.buildingMoreStr(
                        StringUtil.formatBigNum(
                            item.reportNum.toString()
                        ) + "举报"
                    )
                )
            }
        }
        val canEdit = item.canEdit
        // The more button is visible only when canEdit is true.
        if (!canEdit) {
            //canEdit --修改 / 下架 按钮展示 1 展示 0 不展示
            helper.setGone(R.id.imMoer, false)
        } else {
            helper.setGone(R.id.imMoer, true)
        }

        //修改添加监听
        helper.addOnClickListener(R.id.imMoer)

        helper.addOnClickListener(R.id.clTipOff)//举报
        helper.addOnClickListener(R.id.clExposure)//曝光
        helper.addOnClickListener(R.id.clBrowse)//浏览
    }

    /**
     * Receives the adapter position of the row and the index of the tapped tag within that row's
     * tag list.
     */
    interface OnBackTagStyle {
        fun onBackTagStyle(position: Int, tagPosition: Int)
    }

    /**
     * Passing null clears the callback, after which tag taps are ignored.
     */
    fun setOnBackTagStyle(onBackItemImg: OnBackTagStyle?) {
        onBackTagStyle = onBackItemImg
    }

}
