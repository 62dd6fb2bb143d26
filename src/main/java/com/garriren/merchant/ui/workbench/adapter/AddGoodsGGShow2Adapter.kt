/*
 * Second level of the spec display. Each row shows its spec name and gives its nested list a fresh
 * AddGoodsGGShow3Adapter over the item's childList, which renders the leaf rows with price and
 * count.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel

/**
 * 商品详情（编辑商品）中规格最上面二级list
 */
class AddGoodsGGShow2Adapter : BaseQuickAdapter<GoodsGGSKUModel, BaseViewHolder> {
    private val context: Context

    constructor(
        context: Context,
        data: MutableList<GoodsGGSKUModel>?
    ) : super(R.layout.adapter_goods_gg_item2, data) {
        this.context = context
    }

    override fun convert(helper: BaseViewHolder, item: GoodsGGSKUModel) {
        helper.setText(R.id.tv_gg2, item.ggNames)
        val adapter3 = AddGoodsGGShow3Adapter(context, item.childList)
        // The adapter is replaced on every bind, so a recycled row never keeps the previous item's
        // children. This level adds no item decoration.
        helper.getView<RecyclerView>(R.id.rv_gg_values2).adapter = adapter3
    }
}
