package com.zaldavan.im_kit.imservice.interfacelinsterner

/**
 * 收到 socket 文本消息的回调（在 socket 的读线程上调用）
 */
interface onResultMessage {
    fun onMessage(context: String)
}
