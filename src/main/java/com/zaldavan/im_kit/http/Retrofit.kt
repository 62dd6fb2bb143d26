/*
 * Builds the IMApi service on demand from IMManager.imUrl and rebuilds it when that address
 * changes. One OkHttp client is shared, and its interceptor reads the token again for every
 * request.
 */
package com.zaldavan.im_kit.http

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * IM 的 http 客户端：每个请求带上宿主 app 的登录 token（header "token"）
 */
object Retrofit {
    private var baseUrl = ""
    private var service: IMApi? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = IMManager.tokenCallBack?.getToken() ?: ""
                chain.proceed(chain.request().newBuilder().header("token", token).build())
            }
            .build()
    }

    /** null until IMManager has its IM address */
    val api: IMApi?
        @Synchronized get() {
            // Retrofit's builder throws unless the base url parses and its path ends in '/', so
            // imUrl must meet both conditions.
            if (IMManager.imUrl.isEmpty()) return null
            if (service == null || baseUrl != IMManager.imUrl) {
                baseUrl = IMManager.imUrl
                service = retrofit2.Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(IMApi::class.java)
            }
            return service
        }

    /**
     * Serializes the map with the shared gson and sends it as application/json; for example
     * mapOf("account" to "a1") becomes {"account":"a1"}.
     */
    fun body(map: Map<String, Any?>): RequestBody =
        gson.toJson(map).toRequestBody("application/json".toMediaType())
}
