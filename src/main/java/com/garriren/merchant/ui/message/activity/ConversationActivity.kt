/*
 * Shows a RongIM private chat screen. initView puts MyConversationFragment in the container and
 * reads targetId and title from the launching intent's URI query. A typing-status listener posts
 * code 0, 1 or 2 to a Handler, which switches the title between the stored title and typing or
 * speaking hints. EventBus events open a product detail page or the goods picker, and picked goods
 * are sent to targetId as product messages. onDestroy removes the typing listener and any pending
 * Handler messages.
 */
package com.garriren.merchant.ui.message.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityConversationBinding
import com.garriren.merchant.dialog.ChooseGoodsDialog
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.event.ProductEvent
import com.garriren.merchant.event.SendProductEvent
import com.garriren.merchant.rong.fragment.MyConversationFragment
import com.garriren.merchant.rong.listener.RongConversationClickListener
import com.garriren.merchant.rong.utils.SendMessageUtil
import com.garriren.merchant.ui.message.entity.ChatShopGoodsBean
import com.garriren.merchant.ui.workbench.activity.CommodityDetailsActivity
import io.rong.imkit.RongIM
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationActivity : BaseV2Activity<ActivityConversationBinding, BasePresenter<*, *>>(), ChooseGoodsDialog.OnChooseGoodsListener {

    /**
     * Stays empty when the intent has no URI, and becomes null when a URI lacks the targetId
     * parameter.
     */
    private var targetId: String? = ""
    /**
     * Replaced by the URI's title parameter whenever a URI is present, even if that parameter is
     * absent.
     */
    private var title: String? = "聊天"

    override fun setImmersionBar() {
        ImmersionBar.with(this)//初始化沉浸式
                .statusBarColor(R.color.transparent)//状态栏颜色
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_conversation
    }

    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun isNeedLogin() {
    }

    override fun initView() {
        val fragment = MyConversationFragment()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        val intent = intent
        // Only a data URI is read. Without one, both fields keep their defaults.
        val data = intent.data//得到整个uri
        if (data != null) {
            targetId = data.getQueryParameter("targetId")
            title = data.getQueryParameter("title")
        }
        binding!!.apply {
            tvTitle.setText(title)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding!!.apply {
            breakRe.setOnClickListener { onBackPressed() }
        }
        RongIM.setConversationClickListener(RongConversationClickListener())


        RongIMClient.setTypingStatusListener { type, targetId, typingStatus ->
            if (type == Conversation.ConversationType.PRIVATE
                    && targetId == this@ConversationActivity.targetId) {
                // An empty status collection means typing stopped, so code 0 restores the title.
                // Otherwise only the first entry is examined.
                if (typingStatus.size > 0) {
                    val typingContentType = typingStatus.iterator().next().typingContentType
                    // The typing content type is compared with the MessageTag value of TextMessage
                    // and VoiceMessage. Any other type sends no code and leaves the title as it
                    // is.
                    val textTag = TextMessage::class.java.getAnnotation(MessageTag::class.java)
                    val voiceTag = VoiceMessage::class.java.getAnnotation(MessageTag::class.java)
                    if (typingContentType == textTag!!.value) {
                        // Title changes go through the handler instead of touching views inside
                        // the listener.
                        handler.sendEmptyMessage(1)
                    } else if (typingContentType == voiceTag!!.value) {
                        handler.sendEmptyMessage(2)
                    }
                } else {
                    handler.sendEmptyMessage(0)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the static RongIMClient listener so it stops referring to this activity. Dropping
        // queued messages stops title updates after destroy.
        RongIMClient.setTypingStatusListener(null)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Handler() with no Looper binds to the thread that builds the activity. Code 1 shows the
     * typing hint, code 2 the speaking hint, and any other code, including 0, restores title.
     */
    private val handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            binding?.apply {
                when (msg.what) {
                    1 -> tvTitle.text = "对方正在输入"
                    2 -> tvTitle.text = "对方正在讲话"
                    else -> tvTitle.text = title
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToProductDetail(event: ProductEvent?) {
        // A missing event or empty productId opens nothing. Otherwise the id is passed under the
        // key "product_id".
        if (event == null || TextUtils.isEmpty(event.productId)) return
        val bundle = Bundle()
        bundle.putString("product_id", event.productId)
        toNextPage(CommodityDetailsActivity::class.java, bundle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToProductDetail(event: SendProductEvent?) {
        if (event == null) return
        DialogHelper.showChooseGoodsDialog(this, ChooseGoodsDialog(this, this))
    }

    /**
     * Sends one product message per chosen item, in list order, to whatever targetId initView set.
     * An empty list sends nothing.
     */
    override fun onSure(data: List<ChatShopGoodsBean>) {
        data.forEach {
            SendMessageUtil.sendProductMessage(targetId, it.productId.toString(), it.salePrice, it.productName, it.imgUrl)
        }
    }
}
