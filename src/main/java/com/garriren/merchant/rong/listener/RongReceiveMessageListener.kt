/*
 * Forwards each incoming RongIM message as an UpdateRongInfoEvent carrying the message's targetId,
 * so EventBus subscribers can refresh that conversation.
 */
package com.garriren.merchant.rong.listener

import com.garriren.merchant.event.UpdateRongInfoEvent
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus

/**
 * 融云消息监听
 */
class RongReceiveMessageListener :RongIMClient.OnReceiveMessageWrapperListener(){
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            EventBus.getDefault().post(UpdateRongInfoEvent(message.targetId))
            return false
        }
}
