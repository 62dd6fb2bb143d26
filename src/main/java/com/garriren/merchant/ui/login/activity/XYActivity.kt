/*
 * Displays a titled web page whose title and address arrive as the "title" and "xyUrl" intent
 * extras, with the back view closing the screen.
 */
package com.garriren.merchant.ui.login.activity

import android.view.View

import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityXyBinding

class XYActivity: BaseV2Activity<ActivityXyBinding, BasePresenter<*, *>?>() {
    override fun intiLayoutId(): Int {
        return R.layout.activity_xy
    }

    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }
    override fun isNeedLogin() {}

    private var title: String=""
    private var url: String=""
    override fun initView() {
        // Missing extras fall back to empty strings instead of null.
        title = intent.getStringExtra("title")?:""
        url = intent.getStringExtra("xyUrl")?:""
        binding!!.tvTitle.text = title
    }

    override fun initListener() {
        binding!!.back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })
    }

    override fun initData() {
        // Relies on url having been filled in initView before initData runs.
        binding!!.webview.loadUrl(url)
        binding!!.webview.settings.javaScriptEnabled = true
    }
}
