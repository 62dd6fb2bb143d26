package com.garriren.merchant.event

/**
 * IM连接状态：1 已连接，0 已断开
 */
class IMLinkEvent(var code: Int)
