/*
 * Sends a product to one private conversation as a rich-content message, with the product id in
 * its extra; RongConversationClickListener posts that id as a ProductEvent when the message is
 * clicked.
 */
package com.garriren.merchant.rong.utils

import com.garriren.merchant.utils.LogUtils
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.RichContentMessage

object SendMessageUtil {

    /**
     * 发送商品消息：图文消息，标题为商品名，内容为价格，extra 带商品 id（点击时据此打开商品详情）
     */
    fun sendProductMessage(targetId: String?, productId: String, salePrice: String, productName: String, imgUrl: String) {
        // For salePrice "99.00" the message text is "¥99.00"; the price string is used as it is
        // given.
        val content = RichContentMessage.obtain(productName, "¥$salePrice", imgUrl)
        content.extra = productId
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content)
        RongIM.getInstance().sendMessage(message, "[商品]$productName", null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
                LogUtils.i("rongSend", "融云》商品消息已发送：$productId -> $targetId")
            }
        })
    }
}
