/*
 * Binds each SGConversation to one row of im_item_conversation and starts with no data. The title
 * falls back from the shop name to the nickname to chat_account. The last-message line turns image
 * and product messages into bracketed labels, and face codes into characters when the context is
 * an Activity. Row taps and long-presses on item_view are passed to whatever child listeners
 * ConversationListFragment sets.
 */
package com.zaldavan.im_kit.ui.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldavan.im_kit.R
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.utils.FaceTextUtil
import com.zaldavan.im_kit.utils.IMDateUtil
import com.zaldavan.im_kit.utils.IMGlideUtil

/**
 * 会话列表：头像、昵称、最后一条消息、时间、未读数
 */
class ConversationListAdapter : BaseQuickAdapter<SGConversation, BaseViewHolder>(R.layout.im_item_conversation, null) {

    override fun convert(helper: BaseViewHolder, item: SGConversation) {
        IMGlideUtil.loadAvatar(mContext, item.chat_account_info?.avatar, helper.getView(R.id.iv_avatar))
        helper.setText(R.id.tv_nickname, item.shop?.shop_name ?: item.chat_account_info?.nickname ?: item.chat_account)
        // Image and rich messages show a label. Any other type shows last_message, or nothing when
        // it is null.
        val last = when (item.last_message_type) {
            DBMessageType.IMAGE.value -> "[图片]"
            DBMessageType.RICH.value -> "[商品]"
            else -> item.last_message ?: ""
        }
        val context = mContext
        // Face codes are converted only when the context is an Activity; otherwise the text is
        // shown as it is.
        helper.setText(R.id.tv_last_message, if (context is Activity) FaceTextUtil.toSpannableString(context, last) else last)
        // A last_time of zero or less shows no time.
        helper.setText(R.id.tv_time, if (item.last_time > 0) IMDateUtil.getSimpleTime1(item.last_time) else "")
        // The count is capped for display: 7 shows "7" and 150 shows "99+".
        helper.setText(R.id.tv_unread, if (item.unread_count > 99) "99+" else item.unread_count.toString())
        // The badge is hidden when there are no unread messages.
        helper.setGone(R.id.tv_unread, item.unread_count > 0)
        // Registering the row lets the adapter's child click and long-click listeners receive its
        // taps.
        helper.addOnClickListener(R.id.item_view)
        helper.addOnLongClickListener(R.id.item_view)
    }
}
