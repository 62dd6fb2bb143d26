/*
 * Top level of a three-level, read-only spec display. Each row shows its spec name and binds its
 * nested RecyclerView to a new AddGoodsGGShow2Adapter over the item's childList. That adapter
 * nests AddGoodsGGShow3Adapter for the leaf rows.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel
import com.garriren.merchant.utils.ItemDecorationUtil

// 商品详情（编辑商品）中规格最上面一级list
class AddGoodsGGShow1Adapter : BaseQuickAdapter<GoodsGGSKUModel, BaseViewHolder> {
    private val context: Context

    constructor(
        context: Context,
        data: MutableList<GoodsGGSKUModel>?
    ) : super(R.layout.adapter_goods_gg_item1, data) {
        this.context = context
    }

    override fun convert(helper: BaseViewHolder, item: GoodsGGSKUModel) {
        helper.setText(R.id.tv_gg1, item.ggNames)
        // A new child adapter is built on every bind, so a recycled row always shows the current
        // item's children.
        val adapter2 = AddGoodsGGShow2Adapter(context, item.childList)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_gg_values1)
        // Recycled holders keep their decorations, so without this check each rebind would stack
        // another spacing decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration1(context))
        }
        recyclerView.adapter = adapter2
    }
}
