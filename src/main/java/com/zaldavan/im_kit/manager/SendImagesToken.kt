/*
 * Builds the upload-token request: a one-key JSON body posted to the configured token URL.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.http.BaseData
import com.zaldavan.im_kit.http.Retrofit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import java.util.HashMap

suspend fun sendImagesToken(): Call<BaseData<QNTokenBean>>? {
    val map = HashMap<String, String>()
    // Business mode sends {"type":"sgim"}, and any other mode sends {"source":"sgim"}.
    if (IMManager.isBusiness()) {
        map["type"] = "sgim"
    } else {
        map["source"] = "sgim"
    }
    // Returns null when Retrofit.api is null. The Call is only created here, and the caller must
    // run it.
    return Retrofit.api?.getQiuNiuTokenUrl(
        IMManager.qiuNiuTokenUrl, gson.toJson(map)
            .toRequestBody("application/json".toMediaType())
    )
}
