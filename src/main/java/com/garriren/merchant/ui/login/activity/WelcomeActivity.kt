/*
 * Runs the launch screen. initData checks phone-state, storage and camera permissions, and start()
 * then chooses between a first-launch agreement dialog and a timed hand-off. The choice depends on
 * the "is_first" value kept through SPUtil, which reads as "yes" until the dialog's goClick4
 * stores "no". The agreement links open XYActivity with a title and URL in the extras, and
 * declining leads to a confirmation that can end the process. Both paths end in gotoNext, which
 * routes to the main or login page by BaseApp.isLogin() and closes this screen.
 */
package com.garriren.merchant.ui.login.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.base.URLConstant
import com.garriren.merchant.databinding.ActivityWelcomeBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.dialog.NoticeXYDialog
import com.garriren.merchant.utils.ClickUtil
import com.garriren.merchant.utils.SPUtil

class WelcomeActivity: BaseV2Activity<ActivityWelcomeBinding, BasePresenter<*, *>?>() {
    override fun intiLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }
    override fun isNeedLogin() {}

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }
     /**
      * Held in a field so the nested decline callback can dismiss it before the process exits.
      */
     var dialogXY: NoticeXYDialog? = null
    private var handler: Handler? = null
    /**
     * Cleared in onDestroy, so the 3-second delayed runnable posted in start() does not navigate
     * after this screen is destroyed.
     */
    private var flag = true
    override fun initView() {

        // The no-argument Handler binds to the current thread's Looper, here the main thread, so
        // the posted runnable runs on the UI thread.
        handler = Handler()
    }

    override fun initListener() {

    }

    override fun initData() {

        checkLocatePermission()

    }

    /**
     * If any one of the four permissions is missing, all four are requested under code 111.
     * Otherwise start() runs at once.
     */
    private fun checkLocatePermission(){
        if (ContextCompat.checkSelfPermission(
                this,
                    Manifest.permission.READ_PHONE_STATE
            )
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                        Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // When SDK_INT is below M, the else branch calls start() and returns before
            // requestPermissions is reached, so the request only happens where runtime permissions
            // exist.
            requestPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    arrayOf(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                } else {
                    start()
                    return
                },111
            )
        } else {
            start()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        // 111 matches the request code passed in checkLocatePermission.
        if (requestCode == 111) {
            // An empty result means the permission interaction was cancelled. In that case start()
            // is not called and the screen stays put.
            if (grantResults.size == 0 ) {
                return
            }
            // Proceeds whether or not each permission was granted. Individual grant results are
            // not checked.
            start()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun  start(){
        // Defaults to "yes", so a fresh install with no stored key counts as a first launch.
        val isFist = SPUtil.get(this@WelcomeActivity, "is_first", "yes") as String
        if(TextUtils.equals(isFist,"yes")){
            dialogXY = NoticeXYDialog(this@WelcomeActivity, object : DialogOnBackClick.OnClickDialogS4 {
                override fun goClick1() {
                    // Navigation only proceeds when ClickUtil.isFastClick() returns true.
                    if (!ClickUtil.isFastClick()) {
                        return
                    }
                    val map = Bundle()
                    // The "title" and "xyUrl" keys must match the extras XYActivity reads.
                    map.putString("title","隐私政策")
                    map.putString("xyUrl",URLConstant.PRIVATE_PROTOCOL)
                    toNextPage(XYActivity::class.java,map)
                }

                override fun goClick2() {
                    if (!ClickUtil.isFastClick()) {
                        return
                    }
                    val map = Bundle()
                    map.putString("title","用户协议")
                    map.putString("xyUrl",URLConstant.USER_PROTOCOL)
                    toNextPage(XYActivity::class.java,map)
                }

                override fun goClick3() {
                    DialogHelper.noticePopDialogShow(this@WelcomeActivity, "由于您未接受用户服务相关协议，即将退出APP?",
                        "是",
                        "否",
                        object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick1() {

                            }
                            override fun goClick2() {

                                // Dismisses the dialog and finishes the activity, then System.exit
                                // ends the whole process rather than just this screen.
                                dialogXY!!.dismiss()
                                this@WelcomeActivity.finish()
                                System.exit(0)
                            }
                        })
                }

                override fun goClick4() {
                    // Stored before navigating so that later launches skip the dialog and take the
                    // 3000 ms delayed path instead.
                    SPUtil.put(this@WelcomeActivity, "is_first", "no")
                    gotoNext()
                }
            })

            XPopup.Builder(this@WelcomeActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //带阴影的效果
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .asCustom(dialogXY)
                .show()
        }else{

            // For a returning user, this screen shows for 3000 ms, and gotoNext then runs only if
            // flag is still true.
            handler!!.postDelayed({
                if(flag){
                    gotoNext()
                }
            }, 3000)
        }
    }


    fun gotoNext() {
        if (BaseApp.isLogin()) {
            RouterHopIntentHelper.toMainPage(this@WelcomeActivity)
        } else {
            RouterHopIntentHelper.toLoginPage(this@WelcomeActivity)
        }
        // Finishing removes the welcome screen from the back stack, so back from the next page
        // does not return here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        flag = false
    }

}
