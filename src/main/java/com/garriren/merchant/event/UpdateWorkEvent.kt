package com.garriren.merchant.event

/**
 *  更新工作台事件
 */
class UpdateWorkEvent
