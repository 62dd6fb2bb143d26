/*
 * Center popup with a title taken from the listener, a text input and a tip line; submit passes
 * non-empty input, together with the popup itself, to the listener. Submit does not dismiss the
 * popup, so the listener decides whether to dismiss it or call tip().
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.garriren.merchant.R

class PositionCompilePopup(
    context: Context,
    val listener: PositionCompileListener?
) : CenterPopupView(context) {
    private lateinit var etInput: EditText
    private lateinit var tvTip: TextView
    private lateinit var title: TextView
    private lateinit var cancel: TextView
    private lateinit var submit: TextView

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        listener?.run {
            this@PositionCompilePopup.title.text = listener.title()
        }
    }

    private fun initListener() {
        cancel.setOnClickListener { dismiss() }
        submit.setOnClickListener {
            when {
                // Empty input makes submit do nothing; no message is shown.
                etInput.text.isNotEmpty() -> listener?.submit(this, etInput.text.toString())
            }
        }
    }

    /**
     * tvTip is lateinit and assigned in initView, so this must only be called after
     * initPopupContent has run.
     */
    fun tip(tip: String) {
        this.tvTip.text = tip
    }

    private fun initView() {
        etInput = findViewById(R.id.et_input)
        title = findViewById(R.id.title)
        cancel = findViewById(R.id.cancel)
        submit = findViewById(R.id.submit)
        tvTip = findViewById(R.id.tip)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_position_compile
    }

    interface PositionCompileListener {
        fun submit(pop: PositionCompilePopup, string: String)
        fun title(): String
    }
}
