package com.garriren.merchant.event

/**
 * 商品详情（富文本）编辑完成
 */
class AddGoodsWebContentEvent(var content: String)
