package com.garriren.merchant.event

/**
 * 融云连接成功后刷新会话列表
 */
class UpdateRongMssageListEvent(var rongId: String)
