/*
 * Signs a user in with a mobile number and password, then stores the session and opens the main
 * page. initListener wires the input checks and field helpers. A valid tap on login shows a
 * loading dialog and passes the mobile, the password and a device id from IMEIUtil to
 * LoginPresenter, which answers through onLoginSuccess or OnFailure. On success the session is
 * written both to SPUtil and to the in-memory holders BaseApp and BaseConstant before the event
 * and IM updates run. Leaving the app by the back key takes two presses within two seconds.
 */
package com.garriren.merchant.ui.login.activity

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.zaldavan.im_kit.manager.IMUserInfoManager
import com.google.gson.Gson
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseConstant
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.base.UserInfo
import com.garriren.merchant.databinding.ActivityLoginBinding
import com.garriren.merchant.event.UpdateUserInfoEvent
import com.garriren.merchant.ui.login.presenter.LoginPresenter
import com.garriren.merchant.ui.login.view.LoginView
import com.garriren.merchant.utils.IMEIUtil
import com.garriren.merchant.utils.PhoneFormatCheckUtils
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil
import cn.jpush.android.api.JPushInterface
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseV2Activity<ActivityLoginBinding, LoginPresenter>(),
    LoginView {

    /**
     * Set by the first back press and cleared 2000 ms later; while it is true, the next back press
     * exits.
     */
    private var isSecondBack = false
    override fun initPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun initView() {

    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Both buttons start one of their own heights below their place and slide up over 600 ms; each
     * gets its own animation instance.
     */
    override fun initData() {
        //从底部滑入动画
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            1f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation.duration = 600
        binding?.butLogin?.startAnimation(translateAnimation)

        val translateAnimation2 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            1f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation2.duration = 600
        binding?.appLogin?.startAnimation(translateAnimation2)

    }

    override fun initListener() {
        binding?.apply {
            login.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The mobile is trimmed but the password is not, so spaces typed in the
                    // password are sent as they are.
                    val mobile = binding!!.userNameEt.text.toString().trim()
                    val pwd = binding!!.passwordEt.text.toString()

                    // Checks run in order (empty mobile, phone format, empty password), and only
                    // the first failing one shows a toast.
                    if (StringUtil.isEmpty(mobile)) {
                        ToastUtil.show("请输入手机号")
                        return
                    }
                    if (!PhoneFormatCheckUtils.isHandset(mobile)) {
                        ToastUtil.show("请输入正确的手机号")
                        return
                    }
                    if (StringUtil.isEmpty(pwd)) {
                        ToastUtil.show("请输入密码")
                        return
                    }
                    // The loading dialog stays up until OnFailure or onLoginSuccess calls
                    // loadingHide.
                    loadingShow("登录中...")
                    mPresenter?.login(mobile, pwd, IMEIUtil.getId(this@LoginActivity))

                }

            })
            passwordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Login is enabled only while both fields hold text; the user-name watcher
                    // repeats this, so editing either field updates it.
                    binding?.login?.isEnabled = binding?.passwordEt?.text?.length!! > 0 && binding?.userNameEt?.text?.length!! > 0
                    binding!!.passwordClose.visibility =
                        if ((p0?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })
            userNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding?.login?.isEnabled = binding?.passwordEt?.text?.length!! > 0 && binding?.userNameEt?.text?.length!! > 0
                    binding!!.userNameClose.visibility =
                        if ((p0?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })
            passwordClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    binding!!.passwordEt.setText("")
                }

            })
            passwordEye.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Switches to 129 from any other type and back to 144 from 129, toggling
                    // between two input types.
                    binding!!.passwordEt.inputType =
                        if (binding!!.passwordEt.inputType != 129) 129 else 144
                    // Puts the cursor back at the end of the text after the input type changes.
                    binding!!.passwordEt.setSelection(binding!!.passwordEt.text.length)
                }

            })
            // The eye icon shows only while the password field has focus, and the clear icon only
            // when it also has text.
            passwordEt.onFocusChangeListener =
                View.OnFocusChangeListener { view, b ->
                    binding!!.passwordEye.visibility = if (b) View.VISIBLE else View.INVISIBLE
                    binding!!.passwordClose.visibility =
                        if (binding!!.passwordEt.text.length == 0 || !b) View.INVISIBLE else View.VISIBLE
                }
            // Same rule for the user-name clear icon: it shows only when the field is focused and
            // not empty.
            userNameEt.onFocusChangeListener =
                View.OnFocusChangeListener { view, b ->
                    binding!!.userNameClose.visibility =
                        if (binding!!.userNameEt.text.length == 0 || !b) View.INVISIBLE else View.VISIBLE
                }
            userNameClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    binding!!.userNameEt.setText("")
                }

            })
        }

    }

    override fun isNeedLogin() {

    }

    /**
     * Shows the presenter's message as it is after closing the loading dialog.
     */
    override fun OnFailure(message: String) {
        loadingHide()
        ToastUtil.show(message)
    }

    override fun onLoginSuccess(userInfo: UserInfo) {
        loadingHide()
        ToastUtil.show("登录成功")
        // The push alias is "s" followed by the user id; for example, id 42 gives "s42".
        val alias: String = "s" + userInfo.user_id
        JPushInterface.setAlias(
            applicationContext,
            1,
            alias
        )
        // The token, the id and the whole user as JSON are stored so they outlast the process; the
        // BaseApp and BaseConstant calls after it set the copies used while it runs.
        SPUtil.put(this, "token", userInfo.token)
        SPUtil.put(this, "id", userInfo.user_id)
        SPUtil.put(this, "userInfo", Gson().toJson(userInfo))
        BaseApp.setUserInfo(userInfo)
        BaseApp.setId(userInfo.user_id)
        BaseApp.setToken(userInfo.token)
        BaseConstant.TOKEN = userInfo.token
        BaseConstant.id = userInfo.user_id

        // Posted only after the new user is stored, so listeners that read BaseApp see the new
        // account.
        EventBus.getDefault().post(UpdateUserInfoEvent())

        if (userInfo.imAccount != null) {
            // Reads the user back from BaseApp, which relies on setUserInfo having run above; a
            // null user_img is sent as an empty string.
            IMUserInfoManager.refreshUserInfoCache(
                com.zaldavan.im_kit.db.bean.UserInfo(
                    BaseApp.getUserInfo().imAccount, "2", BaseApp.getUserInfo().user_name,
                    if (null == BaseApp.getUserInfo().user_img) "" else BaseApp.getUserInfo().user_img
                )
            )
        }

        // finish() removes the login screen, so back from the main page does not return here.
        RouterHopIntentHelper.toMainPage(this)
        finish()
    }

    /**
     * 是否使用黑色状态栏字体
     *
     * @return false
     */
    override fun immersionBarIsDarkFont(): Boolean {
        // Keeps the status bar text light on this screen.
        return false
    }

    override fun onBackPressed() {
        if (isSecondBack) {
            // finishAffinity closes every activity of this task, not only the login screen.
            finishAffinity()
            finish()
        } else {
            // The first press only warns; postDelayed resets the flag after 2000 ms, so a second
            // press after that warns again.
            ToastUtil.show("再按一次退出青禾商户端")
            isSecondBack = true
            Handler().postDelayed({ isSecondBack = false }, 2000)
        }
    }

}
