/*
 * Reads a product card from RichBean JSON; the type field is not checked.
 */
package com.zaldavan.im_kit.model.message

import com.zaldavan.im_kit.db.bean.RichBean
import com.zaldavan.im_kit.db.gson

/**
 * 商品消息
 */
class CommodityMessageBody(
    var commodityId: String? = null,
    var commodityName: String? = null,
    var commodityImage: String? = null,
    var commodityPrice: String? = null
) : BaseMessageBody() {
    companion object {
        /** from the stored RichBean json */
        fun format(content: String): CommodityMessageBody {
            val data = try {
                // Malformed JSON, empty content or a missing data object all leave every field
                // null.
                gson.fromJson(content, RichBean::class.java)?.data
            } catch (e: Exception) {
                null
            }
            return CommodityMessageBody(data?.id, data?.name, data?.img, data?.price)
        }
    }
}
