/*
 * Shows a web page from the "webUrl" extra under the "title" extra, with JavaScript on and a back
 * button; it has no presenter.
 */
package com.garriren.merchant.ui.message.activity

import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityGgOrQaBinding

class GGOrQADetailActivity : BaseV2Activity<ActivityGgOrQaBinding, BasePresenter<*, *>?>() {
    override fun intiLayoutId(): Int {
        return R.layout.activity_gg_or_qa
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }

    override fun initView() {
        // A missing "title" extra leaves the title blank.
        binding?.titleView?.text = intent.getStringExtra("title") ?: ""
    }

    override fun initData() {
        // A missing "webUrl" extra loads an empty string.
        binding?.webview!!.loadUrl(intent.getStringExtra("webUrl") ?: "")
        val settings = binding?.webview!!.settings
        settings.javaScriptEnabled = true
    }

    override fun initListener() {
        // The back view goes through onBackPressed, so it acts like the system back button.
        binding!!.backView.setOnClickListener { onBackPressed() }
    }

    override fun isNeedLogin() {}
    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }
}
