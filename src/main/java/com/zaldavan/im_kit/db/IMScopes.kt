package com.zaldavan.im_kit.db

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val gson = Gson()

/** background work of the IM module (database, network); a failed task is logged, not rethrown */
val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
    Log.e("IM", "任务失败", e)
})

/** work on the main thread */
val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
