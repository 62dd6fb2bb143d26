package com.garriren.merchant.ui.message.entity

/**
 * 咨询-营业设置实体
 */
data class BusinessSettingBean(
    var businessStartTime: String = "",
    var businessEndTime: String = "",
    var welcomeMsgType: Int = 1,
    var chatWelcome: String = "",
    var notRunningMessage: String = ""
)
