/*
 * Fetches an upload token off the main thread through sendImagesToken and awaits the HTTP
 * response. The token is accepted only when the call succeeds and the body code is "20000"; any
 * other outcome shows a toast. With a token, new messages are saved before IMMessageManager
 * uploads them with the token and file-name prefix; without one, nothing is saved or uploaded.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.http.BaseData
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * 获取七牛云token 并上传图片消息集合
 * @param messageReplay 是否是重发消息
 * @param imgMessages 待上传图片消息集合
 */
suspend fun sendImagesCoroutine(messageReplay: Boolean, imgMessages: List<Message>){
        val call = withContext(Dispatchers.Default) {
            sendImagesToken()
        }
        // A null call leaves response null, so no toast shows and no upload runs.
        var response : Response<BaseData<QNTokenBean>>? = call?.awaitResponse()
        var getQNTokenBean:QNTokenBean? = null
        response?.let {
            if (it.isSuccessful) {
                val data = response?.body()
                data?.let {
                    if (it.code == "20000"){
                        getQNTokenBean =  data.data as QNTokenBean
                    }else{
                        toast(it.msg)
                    }
                }
            }else{
                toast("请稍后再试")
            }
        }
        getQNTokenBean?.let {
            //不是重发消息调用保存消息
            if(!messageReplay){
                IMMessageManager.saveMessages(imgMessages, true, false)
            }
            IMMessageManager.upLoadImages(imgMessages,it.token, it.fileName)
        }
}
