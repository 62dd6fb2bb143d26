/*
 * Unknown stored values map to SUCCESS in of, so of(7) returns SUCCESS.
 */
package com.zaldavan.im_kit.db.bean

/**
 * 消息发送状态，text 为存库的 send_status 值
 */
enum class SendType(val text: Int) {
    SENDING(0),
    SUCCESS(1),
    FAIL(2);

    companion object {
        fun of(text: Int): SendType = values().firstOrNull { it.text == text } ?: SUCCESS
    }
}
