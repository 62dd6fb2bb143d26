/*
 * Shows the conversation list under a connection-status bar. In onViewCreated it registers for
 * conversation and message callbacks. It asks IMConversationManager for the list on each onResume,
 * on any incoming message and on each 201 message, and replaces the adapter data when
 * onConversationList answers. Status text and visibility are kept in fields and applied by
 * showStatus, so the host can set them before the view exists. Host click handlers go straight to
 * the adapter, or into linkClickListener, which is read at tap time.
 */
package com.zaldavan.im_kit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldavan.im_kit.R
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.manager.IMConversationManager
import com.zaldavan.im_kit.manager.IMMessageManager
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.model.message.SGMessage
import com.zaldavan.im_kit.ui.adapter.ConversationListAdapter
import com.zaldavan.im_kit.ui.listener.IMListener

/**
 * 会话列表界面：顶部的连接状态条（点击重连）与会话列表。视图建好后回调宿主的 onSetFragmentDataListener。
 * 收到新消息或会话转接时重新取列表。
 */
class ConversationListFragment(private val setDataListener: IMListener.SetDataListener) : Fragment(),
    IMConversationManager.ConversationListener, IMMessageManager.MessageCallback {

    /**
     * Created with the fragment, so addOnClickListener and addOnLongClickListener work before the
     * view exists.
     */
    private val adapter = ConversationListAdapter()
    private var tvLinkStatus: TextView? = null
    /**
     * The status bar starts hidden, with no text, until updateContentShowView is called.
     */
    private var statusShow = false
    private var statusText = ""
    private var linkClickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.im_fragment_conversation_list, container, false)
        tvLinkStatus = view.findViewById(R.id.tv_link_status)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_conversation)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The empty-conversation layout appears while the list has no items.
        adapter.setEmptyView(inflater.inflate(R.layout.im_empty_conversation, recyclerView, false))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IMConversationManager.conversationListeners.addIfAbsent(this)
        IMMessageManager.messageCallback.addIfAbsent(this)
        // Applies any status the host set before the view was made.
        showStatus()
        // The listener is looked up per tap, so one added later still receives clicks.
        tvLinkStatus?.setOnClickListener { linkClickListener?.onClick(it) }
        setDataListener.onSetFragmentDataListener()
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the screen resumes.
        IMConversationManager.getConversationList()
    }

    /** show: the status bar is shown with the text; false hides it */
    fun updateContentShowView(show: Boolean, text: String) {
        statusShow = show
        statusText = text
        // Before onCreateView, tvLinkStatus is null and this only stores the values; onViewCreated
        // applies them.
        showStatus()
    }

    fun addOnClickListener(listener: BaseQuickAdapter.OnItemChildClickListener) {
        adapter.setOnItemChildClickListener(listener)
    }

    fun addOnLongClickListener(listener: BaseQuickAdapter.OnItemChildLongClickListener) {
        adapter.setOnItemChildLongClickListener(listener)
    }

    fun addLinkOnClickListener(listener: View.OnClickListener) {
        linkClickListener = listener
    }

    override fun onConversationList(conversations: List<SGConversation>) {
        // Replaces the whole list with a mutable copy of the answer.
        adapter.setNewData(conversations.toMutableList())
    }

    override fun onReceiveMessage(messages: List<SGMessage>) {
        // A message for any conversation triggers a refetch; an empty batch is ignored.
        if (messages.isNotEmpty()) IMConversationManager.getConversationList()
    }

    override fun onSendMessageReturn(serviceId: String, messageId: String) {
    }

    override fun on201Message(message: Message) {
        // A transfer can change the list, so the list is fetched again.
        IMConversationManager.getConversationList()
    }

    override fun onDestroy() {
        // Both registrations are removed here, in onDestroy.
        IMConversationManager.conversationListeners.remove(this)
        IMMessageManager.messageCallback.remove(this)
        super.onDestroy()
    }

    private fun showStatus() {
        tvLinkStatus?.let {
            it.text = statusText
            it.visibility = if (statusShow) View.VISIBLE else View.GONE
        }
    }
}
