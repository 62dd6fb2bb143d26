/*
 * Hosts an IM ConversationFragment for the SGConversation passed in the intent and titles the
 * screen after its shop or contact. The fragment calls back through the implemented listeners: on
 * data setup the activity wires the product and image buttons, chosen goods return through onSure,
 * picked images through onActivityResult, and tapped product messages open
 * CommodityDetailsActivity. initView must run before initData, because the fragment is built from
 * the conversation read there. onNewIntent repeats both steps to switch to another conversation on
 * the same screen.
 */
package com.garriren.merchant.ui.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.CommodityMessage
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.model.message.CommodityMessageBody
import com.zaldavan.im_kit.ui.ConversationFragment
import com.zaldavan.im_kit.ui.listener.IMListener
import com.zaldavan.im_kit.utils.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityConversationBinding
import com.garriren.merchant.dialog.ChooseGoodsDialog
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.ui.message.entity.ChatShopGoodsBean
import com.garriren.merchant.ui.workbench.activity.CommodityDetailsActivity
import com.garriren.merchant.utils.NetUtil
import com.garriren.merchant.utils.PictureVideoUtils
import com.garriren.merchant.utils.ToastUtil

class IMConversationActivity : BaseV2Activity<ActivityConversationBinding, BasePresenter<*,*>?>(),
    ChooseGoodsDialog.OnChooseGoodsListener,IMListener.SetDataListener, IMListener.SetClickProductListener {

    /**
     * Built in initData and replaced whenever a new intent arrives; every later call goes through
     * it with ?.
     */
    private var conversationFragment: ConversationFragment? = null
    private var conversation: SGConversation? = null

    override fun intiLayoutId(): Int {
        return R.layout.activity_conversation
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so that initView reads the new intent's extras and not the old ones.
        setIntent(intent)
        initView()
        initData()
    }

    override fun isNeedLogin() {

    }

    override fun initView() {
        // The nullable cast turns a missing "conversation" extra into null instead of a cast
        // failure.
        conversation = intent.getSerializableExtra("conversation") as SGConversation?
        if (conversation?.shop != null) binding!!.tvTitle.text = conversation?.shop?.shop_name else binding!!.tvTitle.text = conversation?.chat_account_info?.nickname
    }

    override fun initData() {
        conversationFragment = if (conversation != null) ConversationFragment(conversation!!, this@IMConversationActivity, this@IMConversationActivity) else null
        // replace swaps out any earlier fragment in the container, so a new intent does not stack
        // a second fragment on top.
        supportFragmentManager.beginTransaction().replace(R.id.container, conversationFragment!!).commit()
    }

    override fun initListener() {
        binding!!.breakRe.setOnClickListener {
            // closeKeyB is called on the fragment before leaving the screen.
            conversationFragment?.closeKeyB()
            onBackPressed()
        }
    }

    /**
     * 附加功能
     */
    override fun onSetFragmentDataListener() {
        // Runs when the fragment reports its data is set up, through IMListener.SetDataListener.
        conversationFragment?.updateData(false, "", "", "", "")
        conversationFragment?.setProductMessageVisibility(true)
        //附加的点击功能区
        conversationFragment?.addProductOnClickListener {
            if (NetUtil.isConnected(this)) {
                // The goods dialog opens only when the network is up and BaseApp.imLinkStatus
                // equals 1. Otherwise a toast is shown and IMManager.retryService is called.
                if (BaseApp.imLinkStatus == 1) {
                    val chooseGoodsDialog = ChooseGoodsDialog(this@IMConversationActivity, this@IMConversationActivity)
                    DialogHelper.showChooseGoodsDialog(this@IMConversationActivity, chooseGoodsDialog)
                }else{
                    toast("服务器连接中，请稍后重试！")
                    IMManager.retryService()
                }
            }else{
                ToastUtil.show("当前网络不可用！")
            }
        }
        //选择照片
        conversationFragment?.addImageOnClickListener {
            if (NetUtil.isConnected(this)) {
                if (BaseApp.imLinkStatus == 1) {
                    // Uses the same checks as the product button. Picked images come back in
                    // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                    PictureVideoUtils.choosePic(this@IMConversationActivity)
                }else{
                    toast("服务器连接中，请稍后重试！")
                    IMManager.retryService()
                }
            }else{
                ToastUtil.show("当前网络不可用！")
            }
        }
    }

    /**
     * Called by ChooseGoodsDialog with the chosen goods. Each bean becomes one CommodityMessage,
     * with productId turned into a string, and the whole list is sent in one call.
     */
    override fun onSure(data: List<ChatShopGoodsBean>) {
        val productMsgList = ArrayList<CommodityMessage>()
        for (shopGoodsBean in data) {
            val commodityMessage = CommodityMessage(shopGoodsBean.productId.toString(), shopGoodsBean.productName, shopGoodsBean.imgUrl, shopGoodsBean.salePrice)
            productMsgList.add(commodityMessage)
        }
        conversationFragment?.sendProductMessage(productMsgList)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and so is any request code other than
        // CHOOSE_REQUEST.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 选择图片的请求码
                PictureConfig.CHOOSE_REQUEST -> {
                    val localMedia = PictureSelector.obtainMultipleResult(data)
                    val pathList = ArrayList<String>()
                    for (media: LocalMedia in localMedia) {
                        // Takes the first non-empty path in this order: cropped, compressed,
                        // Android Q copy, real path, then the original path. A media item that has
                        // none of them is skipped.
                        val path = if (!media.cutPath.isNullOrEmpty()) {
                            media.cutPath        // 裁剪路径
                        } else if (!media.compressPath.isNullOrEmpty()) {
                            media.compressPath   // 压缩路径
                        } else if (!media.androidQToPath.isNullOrEmpty()) {
                            media.androidQToPath // Android Q 路径
                        }else if (!media.realPath.isNullOrEmpty()) {
                            media.realPath       // 真实路径
                        }else if (!media.path.isNullOrEmpty()) {
                            media.path
                        } else {
                            ""
                        }
                        if (path.isNotEmpty()) {
                            pathList.add(path)
                        }
                    }
                    // Nothing is sent when no picked item had a usable path.
                    if (pathList.isNotEmpty()) conversationFragment?.sendImageMessage(pathList)
                }
            }
        }
    }

    override fun onGoProductDetail(productMessage: CommodityMessageBody?) {
        val extras = Bundle()
        // Keeps only the part before the first dot, so a commodityId of "123.0" is passed as
        // "123". A null message puts null under "product_id".
        extras.putString("product_id", productMessage?.commodityId?.split(".")?.get(0))
        toNextPage(CommodityDetailsActivity::class.java, extras)
    }


    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }
}
