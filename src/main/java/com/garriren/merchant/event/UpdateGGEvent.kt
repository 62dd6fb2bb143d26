package com.garriren.merchant.event

/**
 * 系统公告推送（msgType 1）
 */
class UpdateGGEvent(var msgType: Int, var id: String, var title: String, var content: String, var url: String)
