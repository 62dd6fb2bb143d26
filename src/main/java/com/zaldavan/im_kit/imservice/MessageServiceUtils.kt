/*
 * Keeps at most one OkHttp WebSocket in webSocket and reports its lifecycle to the listeners
 * handed to connect. Each callback first checks, under this object's lock, whether its socket is
 * still the current one, so events from a replaced or deliberately closed socket are dropped. A
 * lost connection is reported once, because release clears the field and only the first caller for
 * the current socket posts onLinkedClose. The 30-second ping interval makes a silent peer show up
 * as onFailure.
 */
package com.zaldavan.im_kit.imservice

import android.os.Handler
import android.os.Looper
import com.zaldavan.im_kit.imservice.interfacelinsterner.onLinkStatus
import com.zaldavan.im_kit.imservice.interfacelinsterner.onResultMessage
import com.zaldavan.im_kit.utils.log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * IM 的长连接：一条 WebSocket，文本帧里是 json 消息。
 * 连上与断开在主线程回调 onLinkStatus；收到的消息交给 onResultMessage（socket 读线程）。
 */
object MessageServiceUtils {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var webSocket: WebSocket? = null

    /** opens the connection of an account (closing the one before); the token goes in the handshake */
    @Synchronized
    fun connect(url: String, account: String, token: String, resultMessage: onResultMessage, linkStatus: onLinkStatus) {
        // Closing first clears webSocket, so the old socket's later callbacks fail isCurrent and
        // release and report nothing.
        close()
        val request = Request.Builder()
            .url(url + (if (url.contains("?")) "&" else "?") + "account=" + URLEncoder.encode(account, "UTF-8"))
            .header("token", token)
            .build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (isCurrent(webSocket)) mainHandler.post { linkStatus.onLinkedSuccess() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (isCurrent(webSocket)) resultMessage.onMessage(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the peer's close with the normal closure code before treating the link
                // as lost.
                webSocket.close(1000, null)
                lost(webSocket)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                lost(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                log("连接失败：$t")
                lost(webSocket)
            }

            private fun lost(socket: WebSocket) {
                if (release(socket)) mainHandler.post { linkStatus.onLinkedClose() }
            }
        })
    }

    /** sends one json message; false when there is no connection */
    fun sendNewMsg(json: String): Boolean {
        // The field is read under the lock, but the send itself runs outside it; send also returns
        // false when OkHttp refuses the frame, such as on a closing socket.
        val socket = synchronized(this) { webSocket }
        if (socket == null) {
            log("未连接，消息未发出：$json")
            return false
        }
        return socket.send(json)
    }

    /** closes the connection on purpose (no link callback) */
    @Synchronized
    fun close() {
        webSocket?.let {
            webSocket = null
            it.close(1000, "close")
        }
    }

    @Synchronized
    private fun isCurrent(socket: WebSocket) = socket === webSocket

    /** forgets the socket if it is the current one; true when it was */
    @Synchronized
    private fun release(socket: WebSocket): Boolean {
        if (socket !== webSocket) return false
        webSocket = null
        return true
    }
}
