package com.zaldavan.im_kit.db.bean

/**
 * 商品消息的内容：商品 id、名称、图片、价格
 */
class CommodityMessage(
    var id: String = "",
    var name: String = "",
    var img: String = "",
    var price: String = ""
)
