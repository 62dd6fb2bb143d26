/*
 * When a conversation message is clicked and it is a rich-content message with a non-empty extra,
 * the extra is posted as a ProductEvent on the default EventBus and the click is consumed; any
 * other message returns false to RongIM.
 */
package com.garriren.merchant.rong.listener

import android.content.Context
import android.view.View
import com.garriren.merchant.event.ProductEvent
import io.rong.imkit.RongIM
import io.rong.imlib.model.Message
import io.rong.message.RichContentMessage
import org.greenrobot.eventbus.EventBus

/**
 * 会话界面点击监听：点击商品消息时打开商品详情
 */
class RongConversationClickListener : RongIM.ConversationClickListener {
    override fun onMessageClick(context: Context, view: View, message: Message): Boolean {
        val content = message.content
        if (content is RichContentMessage && !content.extra.isNullOrEmpty()) {
            EventBus.getDefault().post(ProductEvent(content.extra))
            return true
        }
        return false
    }
}
