/*
 * Scans a QR code with the zxing CaptureActivity and, if its text parses as JSON with a non-empty
 * coupon_code, opens CancelCodeResultActivity with that code. initListener wires the back, scan
 * and detail-list clicks. The scan starts with request code zXFlag, and onActivityResult must see
 * that same code to handle the reply. No presenter is used, so initPresenter returns null.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityCancleCodeBinding
import com.garriren.merchant.ui.workbench.entity.QRcodeBean
import com.garriren.merchant.utils.ClickUtil
import com.garriren.merchant.utils.ToastUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class CancelCodeActivity : BaseV2Activity<ActivityCancleCodeBinding,BasePresenter<*,*>>() {


    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }
    /**
     * Request code given to toNextPage when starting the scanner and matched again in
     * onActivityResult.
     */
    private val zXFlag = 1111

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })

        binding.goZxing.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Album picking is off, so only the camera scans; the config reaches
                // CaptureActivity as a Serializable under zxingConfig.
                var config = ZxingConfig()
                config.setShowAlbum(false)
                config.setScanLineColor(R.color.color_f54f76)
                var bundle = Bundle()
                bundle.putSerializable("zxingConfig",config)
                toNextPage(CaptureActivity::class.java,zXFlag,bundle)
            }

        })
        binding.llDetail.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Opens the history list only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()){
                    toNextPage(CancelCodeDetailListActivity::class.java)
                }
            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == zXFlag && resultCode == RESULT_OK) {

            if (data == null) {
                ToastUtil.show("您扫描的二维码格式不对！")
            } else {
                // 解析二维码/条码
                var codeStr = data.getStringExtra("codedContent") ?: ""
                // The scanner returns its text under codedContent; a missing extra becomes an
                // empty string and gets the same invalid-code toast.
                if (codeStr.isNotEmpty() && codeStr.length > 0) {


                    try {

                        val gson = Gson()
                        // 验证是否是正确的canclecode  转换对象为空就不正确
                        val bean = gson.fromJson(codeStr, QRcodeBean::class.java)
                        // Elvis binds tighter than >, so a null bean or null coupon_code counts as
                        // length 0 and fails; {"coupon_code":""} is rejected, {"coupon_code":"A1"}
                        // passes.
                        val isRight = bean != null && bean?.coupon_code?.length?:0 > 0
                        if (isRight) {

                            var bundle = Bundle()
                            bundle.putString("coupon_code",bean.coupon_code)
                            toNextPage(CancelCodeResultActivity::class.java,bundle)



                        } else {
                            ToastUtil.show("无效二维码！")
                        }

                    } catch (e: Exception) {
                        // Text that Gson cannot parse into QRcodeBean throws and ends here.
                        ToastUtil.show("无效二维码！")

                    }


                } else {
                    ToastUtil.show("无效二维码！")
                }


            }


        }

    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_cancle_code
    }



    override fun initPresenter(): BasePresenter<*, *>? {
       return null
    }
}
