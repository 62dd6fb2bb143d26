package com.garriren.merchant.event

/**
 * 融云收到消息，targetId 为会话目标
 */
class UpdateRongInfoEvent(var targetId: String)
