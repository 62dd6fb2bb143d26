/*
 * Adds an error view, a subclass-supplied blank view and a refresh callback to the library
 * multi-type adapter. Both show methods launch a coroutine and return at once, and the view
 * changes later on the main thread. refreshListener is read only on click, so it may be set after
 * showErr.
 */
package com.garriren.merchant.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garriren.merchant.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, K : BaseViewHolder>(data: List<T>) :
    com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, K>(data) {

    /**
     * Receives clicks on the error layout's refresh button and may stay null, in which case a
     * click does nothing.
     */
    var refreshListener: RefreshListener? = null

    @JvmOverloads
    fun showErr(context: Context, show: Boolean = true) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                if (show) {
                setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_layout_find, null, false))
                // Looked up after setEmptyView so it finds the button inside the layout that was
                // just installed.
                emptyView.findViewById<TextView>(R.id.refresh).setOnClickListener {
                    refreshListener?.refresh()
                }
                } else {
                    (emptyView as? FrameLayout)?.removeAllViews()
                }
            }
        }
    }

    //子类重写这个方法，返回空白布局
    open fun emptyLayout(): View? {
        return null
    }

    @JvmOverloads
    fun showEmptyView(show: Boolean = true) {
        GlobalScope.launch { // 默认在后台安排协程，所以从主线程可以工作
            // The subclass emptyLayout runs on an IO-dispatcher thread, not on the main thread.
            val view = withContext(Dispatchers.IO) {
                emptyLayout() // 在IO线程池里执行一些计算
            }
            // When emptyLayout() returns null showing does nothing, but hiding still clears the view.
            run {
                withContext(Dispatchers.Main) {
                    //主线程
                    if (show) {
                        if (view != null) setEmptyView(view)
                    } else {
                        (emptyView as? FrameLayout)?.removeAllViews()
                    }
                }

            }

        }
    }

    fun showLoading() {}

    /**
     * Implemented by the owner of the adapter; refresh fires once for each click on the refresh
     * button.
     */
    interface RefreshListener {
        fun refresh()
    }
}
