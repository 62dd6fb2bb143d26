/*
 * MessageServiceUtils.connect posts both calls to the main looper.
 */
package com.zaldavan.im_kit.imservice.interfacelinsterner

/**
 * 连接状态回调：socket 连上或断开时在主线程回调
 */
interface onLinkStatus {
    fun onLinkedSuccess()
    fun onLinkedClose()
}
