/*
 * Handles the result of one message's file upload. On success, the returned key becomes the
 * message content, and the message is sent and stored. After ten seconds, if the stored send
 * status is still 0, the message is marked failed and every registered callback is notified. A
 * failed upload only marks the message failed.
 */
package com.zaldavan.im_kit.manager

import android.util.Log
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.db.ioScope
import com.zaldavan.im_kit.db.repository.MessageRepository
import com.zaldavan.im_kit.db.uiScope
import com.zaldavan.im_kit.imservice.MessageServiceUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.math.BigDecimal

class UploadCompletionHandler(
    private val message: Message
) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        // info!! throws if the uploader reports no response info.
        if (info!!.isOK){
            uiScope.launch {
                withContext(Dispatchers.Default){
                    //上传成功后的文件key赋给消息内容
                    message.message = key!!
                    // This is built after the key is assigned, so the sent payload carries the
                    // uploaded key rather than the local file path.
                    val sendMsgBean = message.toSendMessageBean()
                    MessageServiceUtils.sendNewMsg(sendMsgBean.toJsonString())
                    MessageRepository.changeMessageContent(message.m_id,message.message)
                    Log.e("发送消息",message.toSendMessageBean().toJsonString())
                    // Other code has ten seconds to move send_status off 0. A message that cannot
                    // be found (null) is skipped.
                    delay(10000)
                    MessageRepository.getMessage4messageId(message.m_id).let {
                        if (it?.send_status==0) {
                            MessageRepository.changeMessageSendType(
                                SendType.FAIL,
                                message.m_id
                            )
                            val map = gson.fromJson(
                                message.extend,
                                HashMap::class.java
                            ) as HashMap<String, Any>?
                            for (callback in IMMessageManager.messageCallback) {
                                val valueOf = map?.get("shop_id").toString()
                                // Gson reads JSON numbers into Double, so a shop_id of 1000
                                // arrives as "1000.0". stripTrailingZeros gives 1E+3, and
                                // toPlainString returns "1000".
                                val bi = BigDecimal(valueOf)
                                val plainString = bi.stripTrailingZeros().toPlainString()
                                callback.onSendMessageReturn(plainString, message.m_id)
                            }
                        }
                    }

                }
            }
        }else{
            // This path notifies no callbacks.
            ioScope.launch {
                MessageRepository.changeMessageSendType(SendType.FAIL, message.m_id)
            }
        }

    }
}
