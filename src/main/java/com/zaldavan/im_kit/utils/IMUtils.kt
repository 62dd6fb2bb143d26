package com.zaldavan.im_kit.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.zaldavan.im_kit.IMManager

fun log(msg: String) {
    Log.d("IM", msg)
}

/** shows a short toast; may be called from any thread */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(IMManager.context, msg, Toast.LENGTH_SHORT).show()
    }
}

/** the file extension with its dot (".png"), or null when the name has none */
fun String.getExtendS(): String? {
    val name = substringAfterLast('/')
    val dot = name.lastIndexOf('.')
    return if (dot >= 0) name.substring(dot) else null
}
