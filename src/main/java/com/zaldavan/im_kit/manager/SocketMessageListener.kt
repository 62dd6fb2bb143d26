/*
 * Parses each raw socket text as a ReceiveMessageBean and routes it by type. Server receipts
 * update a message's status, and reassignment messages go to on201Message callbacks. Welcome and
 * non-business-hours messages are shown without saving. Any other type is saved on ioScope and
 * answered with a client receipt through MessageServiceUtils. Because onMessage is synchronized,
 * calls on one listener are handled one at a time.
 */
package com.zaldavan.im_kit.manager

import android.util.Log
import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.db.ioScope
import com.zaldavan.im_kit.imservice.MessageServiceUtils
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.imservice.bean.ReceiveMessageBean
import com.zaldavan.im_kit.imservice.interfacelinsterner.onResultMessage
import com.zaldavan.im_kit.utils.log
import kotlinx.coroutines.launch

class SocketMessageListener : onResultMessage {

    @Synchronized
    override fun onMessage(context: String) {
        Log.e("收到一条消息", context)
        val receiveMessageBean: ReceiveMessageBean? =
            gson.fromJson(context, ReceiveMessageBean::class.java)

        when {
            // Gson returns null for empty input, so such a message is dropped.
            receiveMessageBean == null -> return
            receiveMessageBean.type == DBMessageType.SERVERRECEIPT.value -> IMMessageManager.changeMessageStatus(
                receiveMessageBean
            )
            receiveMessageBean.type == DBMessageType.REASSIGNCCUSTOMERSERVICE.value -> {
                IMMessageManager.messageCallback.forEach {
                    it.on201Message(receiveMessageBean.toDBMessage())
                }
            }
            receiveMessageBean.type == DBMessageType.WELCOME.value || receiveMessageBean.type == DBMessageType.NONBUSINESSHOURS.value -> {
                val dbMessage = receiveMessageBean.toDBMessage().apply {
                    // These messages are marked with read_status 1 and passed to callbacks without
                    // being stored.
                    read_status = 1
                }
                IMMessageManager.newMessageNoSave(dbMessage)
            }
            else -> {
                val dbMessage = receiveMessageBean.toDBMessage().apply {
                    read_status = 1
                }

                // The save runs in its own coroutine, so the receipt below can be sent before the
                // message is stored.
                ioScope.launch {
                    OnMessageSaveTask(dbMessage).run(this)
                }

                if (receiveMessageBean.type != DBMessageType.SERVERRECEIPT.value) {
                    //修改消息类型，反回客户端接收成功的回执
                    receiveMessageBean.type = DBMessageType.CLIENTRECEIPT.value
                    //修改发送回执信息：发送人为当前账号，接收账号为0
                    receiveMessageBean.send_account = IMManager.account ?: ""
                    receiveMessageBean.receive_account = 0.toString()
                    receiveMessageBean.source = 6

                    // toSendMessageBean is built once for the log and again for sending.
                    log("收到消息回执:${receiveMessageBean.toSendMessageBean().toJsonString()}")
                    MessageServiceUtils.sendNewMsg(
                        receiveMessageBean.toSendMessageBean().toJsonString()
                    )
                }
            }
        }
    }
}
