/*
 * Leaf level of the spec display. Each row shows the combination name, its skuPrice2 text and its
 * skuConut count, with no nested list below it.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel

/**
 * 商品详情（编辑商品）中规格最上面三级list
 */
class AddGoodsGGShow3Adapter : BaseQuickAdapter<GoodsGGSKUModel, BaseViewHolder> {
    private val context: Context

    constructor(
        context: Context,
        data: MutableList<GoodsGGSKUModel>?
    ) : super(R.layout.adapter_goods_gg_item3, data) {
        this.context = context
    }

    override fun convert(helper: BaseViewHolder, item: GoodsGGSKUModel) {
        helper.setText(R.id.tv_gg3, item.ggNames)
            .setText(R.id.tv_price, item.skuPrice2)
            .setText(R.id.tv_count, item.skuConut.toString())
    }
}
