/*
 * Each value is the type number sent on the socket and stored as message_type.
 */
package com.zaldavan.im_kit.imservice.bean

/**
 * 消息类型：type 字段的取值。1-3 是聊天内容，其余是通知与回执。
 */
enum class DBMessageType(val value: Int) {
    TEXT(1),
    IMAGE(2),
    RICH(3),
    WELCOME(101),
    NONBUSINESSHOURS(102),
    REASSIGNCCUSTOMERSERVICE(201),
    SERVERRECEIPT(301),
    CLIENTRECEIPT(302)
}
