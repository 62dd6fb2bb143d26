/*
 * Copies the IM connection state into BaseApp.imLinkStatus (1 when connected, 0 when closed) and
 * posts the same code as an IMLinkEvent on the default EventBus.
 */
package com.garriren.merchant.ui.message.listener

import com.zaldavan.im_kit.imservice.interfacelinsterner.onLinkStatus
import com.zaldavan.im_kit.utils.log
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.event.IMLinkEvent
import org.greenrobot.eventbus.EventBus

class IMLinkListener: onLinkStatus {
    override fun onLinkedSuccess() {
        log("连接成功")
        // The status is set before the event is posted, so subscribers that read it see the new
        // value.
        BaseApp.imLinkStatus = 1
        EventBus.getDefault().post(IMLinkEvent(1))
    }

    override fun onLinkedClose() {
        log("连接失败")
        BaseApp.imLinkStatus = 0
        EventBus.getDefault().post(IMLinkEvent(0))
    }
}
