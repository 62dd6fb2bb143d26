/*
 * Shows goods in a list, binding each item into the item_all_goods row layout. BaseQuickAdapter
 * calls convert once for every row it binds. The empty view is set only in init, when the first
 * list is null or empty, so later data changes never repeat that check. Each bind sets the row's
 * top padding by position, loads the cover image, fills the name, id, price and stock text, and
 * picks a status badge.
 */
package com.garriren.merchant.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil

class MessageGoodsListAdapter constructor(
        private val context: Context,
        data: List<GoodsListItemBean.GoodsListItem>?
):BaseQuickAdapter<GoodsListItemBean.GoodsListItem, BaseViewHolder>(R.layout.item_all_goods,data){
    init {
        if (data == null || data.isEmpty()){
            setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view_for_goods,null))
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsListItemBean.GoodsListItem) {
        // Both branches set the padding because rows are recycled. Without the reset, a view that
        // once held position 0 would keep its 20 px top gap at other positions.
        if (helper.adapterPosition == 0){
            helper.getView<View>(R.id.myGoodItem).setPadding(0,20,0,0)
        }else{
            helper.getView<View>(R.id.myGoodItem).setPadding(0,0,0,0)
        }


        //加载图片
        GlideUtil.loadImg(context,item.coverImg,
                helper.getView<ImageView>(R.id.cover))

        //设置值
        helper.setText(R.id.product_name, item.product_name)
                .setText(R.id.good_id,"商品编号：${item.id}")
                .setText(R.id.price, StringUtil.buildingMoreStr("¥",item.sale_price_str))
                .setText(R.id.total_stocks,
                        StringUtil.buildingMoreStr("库存：",StringUtil.buildingMoreStr(item.remain_stock)))




        // Only the status values "5", "6" and "7" set a badge background. Any other value leaves
        // the background the view already had.
        when(item.status){
            "5" -> helper.getView<View>(R.id.tv_status).setBackgroundResource(R.mipmap.icon_goods_down)
            "6" -> helper.getView<View>(R.id.tv_status).setBackgroundResource(R.mipmap.icon_goods_up)
            "7" -> helper.getView<View>(R.id.tv_status).setBackgroundResource(R.mipmap.icon_goods_over)
        }
    }
}
