/*
 * Adds an error view, a subclass-supplied blank view and a refresh callback to the library
 * single-type adapter, changing the empty view synchronously on the calling thread. The error
 * layout is inflated with the context from BaseApp, and the refresh listener is read only when its
 * button is clicked.
 */
package com.garriren.merchant.base

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R

abstract class BaseQuickAdapter<T, K : BaseViewHolder> : com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    /**
     * Exposed as a plain Java field; setRefreshListener also gives a setter-style call.
     */
    @JvmField
    var refreshListener:RefreshListener?=null

    constructor(layoutResId: Int, data: List<T>?) : super(layoutResId, data) {}
    constructor(data: List<T>?) : super(data) {}
    constructor(layoutResId: Int) : super(layoutResId) {}
    @JvmOverloads
    fun showErr(show:Boolean=true) {
        if (show) {
            setEmptyView(LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.empty_layout_find, null, false))
            emptyView?.findViewById<TextView>(R.id.refresh)?.setOnClickListener{
                refreshListener?.refresh()
            }
        } else {
            (emptyView as FrameLayout).removeAllViews()
        }
    }

    //子类重写这个方法，返回空白布局
    open fun emptyLayout(): View? {
        return null
    }
    @JvmOverloads
    fun showEmptyView(show:Boolean=true) {
        if (show) {
            val view =emptyLayout()
            view?.let {
                setEmptyView(view)
            }
        } else {
            (emptyView as FrameLayout).removeAllViews()
        }
    }

    fun showLoading() {}


    fun setRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface RefreshListener {
        fun refresh()
    }
}
