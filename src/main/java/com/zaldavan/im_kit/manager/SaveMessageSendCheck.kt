/*
 * Suspends until a SaveMessageRetryTask built for the message finishes running.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.db.bean.Message

/**
 * 发送后的检查：10 秒内没有收到服务器回执的消息改为发送失败
 */
suspend fun saveMessageSendCheck(message: Message) {
    SaveMessageRetryTask(message).run()
}
