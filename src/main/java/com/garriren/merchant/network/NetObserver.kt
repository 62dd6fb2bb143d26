/*
 * Turns BaseInfo-wrapped RxJava responses into two callbacks. Successful responses pass their data
 * to onSuccess, and failed responses and stream errors go to onFail.
 */
package com.garriren.merchant.network

import com.garriren.merchant.base.BaseInfo

import io.reactivex.observers.DisposableObserver

/**
 *  请求回调类
 */
abstract class NetObserver<T> : DisposableObserver<BaseInfo<T>>() {

    override fun onNext(t: BaseInfo<T>) {
        if (t.isSuccess) {
            onSuccess(t.data)
        } else {
            onFail(t.code, t.msg)
        }
    }

    override fun onError(e: Throwable) {
        // A stream error is reported as code 400, with an empty message when the throwable has
        // none.
        onFail(400, e.message ?: "")
    }

    override fun onComplete() {

    }

    abstract fun onSuccess(t: T?)
    abstract fun onFail(code : Int, msg : String)
}
