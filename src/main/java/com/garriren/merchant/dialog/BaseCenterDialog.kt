/*
 * Gives each centred dialog one place to name its layout and set it up. onCreateView builds the
 * view without a title bar, then calls the three abstract hooks before returning it.
 */
package com.garriren.merchant.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * 居中弹窗基类: inflates getLayoutId() into [inflate], then runs initView, initListener and
 * initData in that order.
 */
abstract class BaseCenterDialog : DialogFragment() {

    /**
     * Reading this before onCreateView assigns it throws.
     */
    lateinit var inflate: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be requested before content is set. The safe call skips the
        // request when the fragment has no dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inflate = inflater.inflate(getLayoutId(), container, false)
        initView()
        initListener()
        initData()
        return inflate
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()
}
