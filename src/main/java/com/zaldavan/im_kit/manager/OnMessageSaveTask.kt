/*
 * Starts saving the message asynchronously on the given scope and returns at once, discarding the
 * Deferred.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.db.bean.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class OnMessageSaveTask(private val message: Message) {
    fun run(scope: CoroutineScope) {
        scope.async {
            IMMessageManager.saveMessage(message, false)
        }
    }
}
