/*
 * Screen for binding an Alipay account: the user enters a real name and an account, and the save
 * button is enabled only while both fields are non-empty. On save, the account is checked with
 * RegularUtils.isAliAccount. A valid account shows a loading indicator and is sent to
 * WithDrawPresenter as an AliPayInfoBean. The presenter then reports back through the WithDrawView
 * callbacks: bindAliPaySuccess, loadComplete or isNeedLogin.
 */
package com.garriren.merchant.ui.withdraw.activity

import android.text.Editable
import android.text.TextWatcher

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityBindAlipayBinding
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean
import com.garriren.merchant.ui.withdraw.presenter.WithDrawPresenter
import com.garriren.merchant.ui.withdraw.view.WithDrawView
import com.garriren.merchant.utils.RegularUtils
import com.garriren.merchant.utils.ToastUtil

class BindAliPayActivity : BaseV2Activity<ActivityBindAlipayBinding, WithDrawPresenter>(), WithDrawView {
    override fun intiLayoutId(): Int = R.layout.activity_bind_alipay

    override fun initPresenter(): WithDrawPresenter = WithDrawPresenter()

    override fun senSmsCodeSuccess() {
    }

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initListener() {
        binding?.run {
            ivBack.setOnClickListener {
                finish()
            }
            // Both fields share one watcher, so an edit in either field re-checks the save button.
            etName.addTextChangedListener(textWatcher)
            etAccount.addTextChangedListener(textWatcher)
            save.setOnClickListener {
                // An invalid account shows a toast and sends no request, so the loading indicator
                // appears only for requests that are actually made.
                if (RegularUtils.isAliAccount(etAccount.text.toString())) {
                    loadingShow("绑定中...")
                    // money keeps its default 0.0, because binding sends only the account and the
                    // name.
                    mPresenter?.bindAliPay(AliPayInfoBean(etAccount.text.toString(),etName.getText().toString()))
                }else{
                    ToastUtil.show("您输入的支付宝账号有误")
                }
            }

        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.run {
                // The button state is rebuilt from both fields, not only the one that changed. A
                // field holding only spaces still counts as non-empty.
                save.isEnabled = etName.text?.isNotEmpty() == true && etAccount.text?.isNotEmpty() == true
            }

        }
    }

    /**
     * The activity stays open after routing to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    /**
     * Loading is hidden before any message is shown. A null message only hides the indicator.
     */
    override fun loadComplete(msg: String?) {
        loadingHide()
        msg?.run {
            ToastUtil.show(msg)
        }
    }

    override fun loadAliPaySuccess(aliPayInfoBean: AliPayInfoBean) {
    }

    override fun withdrawSuccess() {
    }

    override fun bindAliPaySuccess() {
        loadingHide()
        // finish() runs after the next page starts, so pressing back from ApplyForWithDrawActivity
        // does not return to this screen.
        toNextPage(ApplyForWithDrawActivity::class.java)
        finish()
    }
}
