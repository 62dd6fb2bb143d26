/*
 * Maps a RongIM error code, passed as a string, to a Chinese description. A null code or any
 * unlisted code returns the generic fallback text.
 */
package com.garriren.merchant.rong.utils

class ErrorCodeMessageUtil {
    fun getMessageForCode(code: String?): String {
        return when (code) {
            "33002" -> "数据库错误。"
            "33003" -> "开发者接口调用时传入的参数错误。"
            "33001" -> "SDK 没有初始化。"
            "31004" -> "Token 非法。"
            "31008" -> "Appkey 被封禁。"
            "31010" -> "用户被踢下线。"
            "31011" -> "用户被封禁。"
            "31023" -> "用户在其它设备上登录。"
            "34006" -> "自动重连超时(发生在 timeLimit 为有效值并且网络极差的情况下)。"
            else -> "融云其他错误"
        }
    }
}
