package com.zaldavan.im_kit.db.bean

/**
 * 富文本消息（商品卡片）存库与发送的 json：type 为 "commodity"，data 为商品
 */
class RichBean(
    var type: String = "commodity",
    var data: CommodityMessage? = null
)
