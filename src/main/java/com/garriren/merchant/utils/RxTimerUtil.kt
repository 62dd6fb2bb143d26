/*
 * Runs one-shot delays and step-by-step countdowns on RxJava and delivers every callback to an
 * IRxNext listener on the Android main thread. Both timer and countdown store their subscription
 * in the one shared mDisposable as soon as they subscribe. Because of that, cancel stops only the
 * run that started most recently.
 */
package com.garriren.merchant.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Rxjava
 * 定时器
 */
object RxTimerUtil {

    /**
     * Holds the last subscription started by either method. It is overwritten on every subscribe
     * and never cleared, so it can still hold a handle that is already disposed.
     */
    private var mDisposable: Disposable? = null

    /**
     * milliseconds毫秒后执行下一步
     * next
     */
    fun timer(milliseconds: Long, next: IRxNext?) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                private var disposable: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    this@RxTimerUtil.mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    next?.doNext(aLong)
                }

                override fun onError(e: Throwable) {
                    cancel()
                    next?.cancel()
                }

                override fun onComplete() {
                    // The shared handle is released only if no newer run has replaced it, so when
                    // this timer finishes it does not stop a timer or countdown started later.
                    if (this@RxTimerUtil.mDisposable === disposable) {
                        cancel()
                    }
                    next?.cancel()
                }
            })
    }

    /**
     * 倒计时
     * @param totalTime 总时间
     * @param milliseconds 间隔时间 ms
     */
    fun countdown(totalTime: Long, milliseconds: Long, next: IRxNext?) {
        var totalTime = totalTime
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                private var disposable: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    this@RxTimerUtil.mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    // Tick values are ignored, and the copied totalTime counts down instead. With
                    // totalTime 3, tick one sends 2, tick two sends 1, and tick three calls cancel
                    // and disposes. A value of 1 or less ends on the first tick.
                    if (totalTime <= 1) {
                        next?.cancel()
                        // This disposes only this subscription, not through cancel, so the shared
                        // handle is left pointing at it.
                        disposable?.dispose()
                        return
                    }
                    totalTime--
                    next?.doNext(totalTime)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    fun cancel() {
        if ((mDisposable != null) && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    interface IRxNext {
        fun doNext(number: Long)
        fun cancel()
    }

}
