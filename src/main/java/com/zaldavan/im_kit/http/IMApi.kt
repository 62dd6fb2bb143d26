/*
 * Declares the four POST calls of the IM http service. Each takes a full address through @Url,
 * which Retrofit uses instead of the base url when it is absolute, and a JSON body built by
 * Retrofit.body.
 */
package com.zaldavan.im_kit.http

import com.zaldavan.im_kit.db.bean.UserInfo
import com.zaldavan.im_kit.imservice.bean.ReceiveMessageBean
import com.zaldavan.im_kit.manager.QNTokenBean
import com.zaldavan.im_kit.model.conversation.SGConversation
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * IM 的 http 接口，地址都是完整地址：
 * 七牛 token 在 IMManager.qiuNiuTokenUrl；用户资料在 IMManager.imUrl 下；会话列表与历史消息在 IMManager.imUrlNext 下
 */
interface IMApi {
    /**
     * Returns the upload token and file name prefix as a QNTokenBean inside BaseData.
     */
    @POST
    fun getQiuNiuTokenUrl(@Url url: String, @Body body: RequestBody): Call<BaseData<QNTokenBean>>

    /** {account} → 该账号的资料 */
    @POST
    fun getUserInfo(@Url url: String, @Body body: RequestBody): Call<BaseData<UserInfo>>

    /** {account} → 该账号的会话 */
    @POST
    fun getConversationList(@Url url: String, @Body body: RequestBody): Call<BaseData<List<SGConversation>>>

    /** {account, chat_account} → 两人之间的消息 */
    @POST
    fun getMessageList(@Url url: String, @Body body: RequestBody): Call<BaseData<List<ReceiveMessageBean>>>
}
