/*
 * Shows one image from the "inputCover" extra and, unless "writeStatus" is "show", offers a button
 * to replace it. Replacing opens the picture selector, and the first picked item's cropped path
 * goes to the presenter's changUserHead. ImgSuccess then displays the new path, returns it to the
 * caller under "path" with result code 10, and closes the screen. Both extras are read with !!, so
 * the starting intent must carry them.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityphoneviewBinding
import com.garriren.merchant.ui.workbench.presenter.PhoneViewPresenter
import com.garriren.merchant.ui.workbench.view.PhoneViewView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.PictureVideoUtils

class PhoneViewActivity : BaseV2Activity<ActivityphoneviewBinding, PhoneViewPresenter>() ,
    PhoneViewView{
    /**
     * "show" means view-only; any other value, including an empty one, shows the replace button.
     */
    private var writeStatus : String=""
    private var inputCover : String=""

    override fun isNeedLogin() {

    }
    override fun initView() {
        writeStatus =intent.getStringExtra("writeStatus")!!
        inputCover =intent.getStringExtra("inputCover")!!
        if(writeStatus =="show"){
            binding?.ivReplace?.visibility = View.GONE
        }else{
            binding?.ivReplace?.visibility = View.VISIBLE
        }
        GlideUtil.loadImageS(this,inputCover,binding?.myPhotoView)
    }

    override fun initData() {

    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }
    override fun initPresenter(): PhoneViewPresenter {
        return PhoneViewPresenter()
    }

    override fun initListener() {
        binding?.leftBack?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               finish()
            }

        })
        binding?.ivReplace?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //头像选择回显
                PictureVideoUtils.selectImages(this@PhoneViewActivity,1, 13, 11)
            }

        })
    }

    override fun intiLayoutId(): Int {
        return R.layout.activityphoneview
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the selector's request code is handled, and resultCode is not checked; an empty
        // list leaves the image unchanged.
        if(requestCode ==PictureConfig.CHOOSE_REQUEST){
            val resultList= PictureSelector.obtainMultipleResult(data)
            if(resultList.isNotEmpty()){
                val localMedia=resultList[0]
                // Only the first result is used, even if several were returned.
                mPresenter?.changUserHead(localMedia.cutPath)
            }
        }
    }

    override fun ImgSuccess(path: String) {
        GlideUtil.loadImageS(this,path,binding?.myPhotoView)
        val intent=Intent()
        intent.putExtra("path",path)
        // The result code is 10, not RESULT_OK, so the caller must compare against 10 before
        // reading "path".
        setResult(10,intent)
        finish()
    }
}
