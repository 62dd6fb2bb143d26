/*
 * Shows one conversation's messages and sends text, image and product messages into it.
 * onCreateView wires the list, the input bar and the tap handlers. onViewCreated then registers
 * the fragment as an IMMessageManager.MessageCallback, lets the host configure it through
 * onSetFragmentDataListener, and loads the stored messages on uiScope. Outgoing messages are built
 * with IMMessageManager.newMessage and handed over on ioScope. After the first load, the list is
 * edited on uiScope by onReceiveMessage and onSendMessageReturn. The callback is removed in
 * onDestroyView.
 */
package com.zaldavan.im_kit.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldavan.im_kit.R
import com.zaldavan.im_kit.db.bean.CommodityMessage
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.RichBean
import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.db.ioScope
import com.zaldavan.im_kit.db.repository.MessageRepository
import com.zaldavan.im_kit.db.uiScope
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.manager.IMMessageManager
import com.zaldavan.im_kit.manager.sendImagesCoroutine
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.model.message.CommodityMessageBody
import com.zaldavan.im_kit.model.message.SGMessage
import com.zaldavan.im_kit.model.message.TextMessageBody
import com.zaldavan.im_kit.ui.adapter.ConversationAdapter
import com.zaldavan.im_kit.ui.listener.IMListener
import com.zaldavan.im_kit.utils.IMGlideUtil
import com.zaldavan.im_kit.utils.IMDensityUtils
import com.zaldavan.im_kit.utils.toast
import kotlinx.coroutines.launch

/**
 * 聊天界面：消息列表与输入栏（文字、图片、商品）。视图建好后回调宿主的 onSetFragmentDataListener，
 * 宿主再用 updateData / setProductMessageVisibility / add*OnClickListener 配置它。
 */
class ConversationFragment(
    private val conversation: SGConversation,
    private val setDataListener: IMListener.SetDataListener,
    private val clickProductListener: IMListener.SetClickProductListener
) : Fragment(), IMMessageManager.MessageCallback {

    /**
     * Set in onCreateView. Callbacks that arrive before the view exists, or after it is gone, find
     * it null and return without touching the list.
     */
    private var adapter: ConversationAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var etMessage: EditText? = null
    /**
     * The choose-product button. The host shows or hides it through setProductMessageVisibility.
     */
    private var tvProduct: View? = null
    /**
     * The product bar at the top. updateData fills it and sets whether it is visible.
     */
    private var llProductShow: View? = null
    /**
     * Host handlers, read when the tap happens. A listener added after onCreateView still takes
     * effect, and a tap before one is set does nothing.
     */
    private var productClick: (() -> Unit)? = null
    private var imageClick: (() -> Unit)? = null
    /** the product offered at the top of the chat */
    private var showProduct: CommodityMessage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.im_fragment_conversation, container, false)
        recyclerView = view.findViewById(R.id.rv_message)
        etMessage = view.findViewById(R.id.et_message)
        tvProduct = view.findViewById(R.id.tv_choose_product)
        llProductShow = view.findViewById(R.id.ll_product_show)
        // The adapter is built on the hosting activity, so the fragment must be attached before
        // its view is created.
        val adapter = ConversationAdapter(requireActivity())
        this.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        // Child taps are dispatched by view id. The content area opens product details; the cast
        // yields null for non-product bodies. The loading icon resends the message by its m_id off
        // the main thread. The row itself hides the keyboard.
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (v.id) {
                R.id.ll_content -> clickProductListener.onGoProductDetail(item.messageBody as? CommodityMessageBody)
                R.id.loading_image -> ioScope.launch { IMMessageManager.resendMessage(item.m_id) }
                R.id.item_view -> closeKeyB()
            }
        }
        // Long-press copies only text-message bodies. Empty text or other message types copy
        // nothing.
        adapter.setOnItemChildLongClickListener { _, _, position ->
            val text = (adapter.getItem(position)?.messageBody as? TextMessageBody)?.text
            if (!text.isNullOrEmpty()) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
                toast("已复制")
            }
            // Returns true even when nothing was copied, so the long-press is always consumed.
            true
        }
        view.findViewById<View>(R.id.tv_send).setOnClickListener {
            // Input is trimmed, so "  hi " sends "hi" and whitespace-only input gets the prompt
            // toast instead.
            val text = etMessage?.text?.toString()?.trim() ?: ""
            if (text.isEmpty()) {
                toast("请输入消息内容")
            } else {
                // The field is cleared on the main thread before the save is launched on ioScope.
                etMessage?.setText("")
                val message = IMMessageManager.newMessage(conversation, DBMessageType.TEXT, text)
                ioScope.launch { IMMessageManager.saveMessage(message, true) }
            }
        }
        view.findViewById<View>(R.id.tv_choose_image).setOnClickListener { imageClick?.invoke() }
        tvProduct?.setOnClickListener { productClick?.invoke() }
        view.findViewById<View>(R.id.tv_send_show_product).setOnClickListener {
            // Sends the product shown in the bar only while updateData has set show to true;
            // otherwise showProduct is null and the tap does nothing.
            showProduct?.let { sendProductMessage(listOf(it)) }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addIfAbsent keeps a re-created view from registering the fragment twice.
        IMMessageManager.messageCallback.addIfAbsent(this)
        // The host configures the fragment after registration but before the messages load.
        setDataListener.onSetFragmentDataListener()
        uiScope.launch {
            // The history is loaded by the conversation's chat_account.
            val messages = IMMessageManager.loadConversationMessages(conversation.chat_account)
            // A mutable copy lets onReceiveMessage remove and append items in adapter.data.
            adapter?.setNewData(messages.toMutableList())
            scrollToEnd()
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, so no message callback targets a destroyed view.
        IMMessageManager.messageCallback.remove(this)
        super.onDestroyView()
    }

    /**
     * 顶部的商品条：show 为 true 时显示该商品与"发送商品"按钮
     */
    fun updateData(show: Boolean, productId: String, productName: String, productImage: String, productPrice: String) {
        // showProduct is set even before the view exists, so a later send still works. The bar
        // itself is only updated once llProductShow has been found.
        showProduct = if (show) CommodityMessage(productId, productName, productImage, productPrice) else null
        val bar = llProductShow ?: return
        bar.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            bar.findViewById<TextView>(R.id.tv_show_product_name).text = productName
            // The price is shown as given with a "¥" prefix, so "9.90" becomes "¥9.90".
            bar.findViewById<TextView>(R.id.tv_show_product_price).text = "¥$productPrice"
            // The corner radius is 4 dp, converted to pixels for the current screen.
            IMGlideUtil.loadRound2Img(
                requireContext(), productImage, bar.findViewById<ImageView>(R.id.iv_show_product),
                IMDensityUtils.dp2px(requireContext(), 4f)
            )
        }
    }

    fun setProductMessageVisibility(visible: Boolean) {
        // Called before onCreateView, this does nothing, because tvProduct is still null.
        tvProduct?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun addProductOnClickListener(listener: () -> Unit) {
        productClick = listener
    }

    fun addImageOnClickListener(listener: () -> Unit) {
        imageClick = listener
    }

    /** one product message per product */
    fun sendProductMessage(products: List<CommodityMessage>) {
        // An empty list launches nothing.
        if (products.isEmpty()) return
        val messages = products.map {
            // Each product is wrapped in a RichBean tagged "commodity", turned into JSON, and sent
            // as the body of a RICH message.
            IMMessageManager.newMessage(conversation, DBMessageType.RICH, gson.toJson(RichBean("commodity", it)))
        }
        // All product messages are saved in one call on ioScope.
        ioScope.launch { IMMessageManager.saveMessages(messages, true, true) }
    }

    /** one image message per picture: uploaded first, sent once uploaded */
    fun sendImageMessage(paths: List<String>) {
        if (paths.isEmpty()) return
        // Each local path becomes the content of one IMAGE message, and the whole batch goes to
        // sendImagesCoroutine together.
        val messages = paths.map { IMMessageManager.newMessage(conversation, DBMessageType.IMAGE, it) }
        ioScope.launch { sendImagesCoroutine(false, messages) }
    }

    fun closeKeyB() {
        // With no input field yet, there is no keyboard to hide.
        val editText = etMessage ?: return
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun onReceiveMessage(messages: List<SGMessage>) {
        // Messages for other chats are dropped. If none belong here, nothing is marked read or
        // redrawn.
        val mine = messages.filter { it.chatAccount == conversation.chat_account }
        if (mine.isEmpty()) return
        // what arrives while the chat is open is read
        IMMessageManager.markRead(conversation.chat_account)
        uiScope.launch {
            // The adapter is read inside the coroutine because the view may have gone by the time
            // it runs.
            val adapter = adapter ?: return@launch
            for (message in mine) {
                // A message already in the list is removed and appended again, so an updated
                // message moves to the bottom. For example, [A, B, C] with a new B' becomes [A, C,
                // B'].
                val index = adapter.data.indexOfFirst { it.m_id == message.m_id }
                if (index >= 0) adapter.data.removeAt(index)
                adapter.data.add(message)
            }
            // A full refresh is used because removals shift positions.
            adapter.notifyDataSetChanged()
            scrollToEnd()
        }
    }

    override fun onSendMessageReturn(serviceId: String, messageId: String) {
        ioScope.launch {
            // The stored row is read on ioScope. If no row exists for messageId, nothing changes.
            val stored = MessageRepository.getMessage4messageId(messageId) ?: return@launch
            val message = IMMessageManager.toSGMessage(stored)
            // Adapter data is touched only on uiScope.
            uiScope.launch {
                val adapter = adapter ?: return@launch
                val index = adapter.data.indexOfFirst { it.m_id == messageId }
                // The item is replaced in place at the same position. A messageId that is not in
                // the list is skipped.
                if (index >= 0) {
                    adapter.data[index] = message
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun on201Message(message: Message) {
        // Matches whether the chat account is the sender or the receiver, so only transfers of
        // this conversation raise the toast.
        if (message.send_account == conversation.chat_account || message.receive_account == conversation.chat_account) {
            toast("该会话已转接给其他客服")
        }
    }

    private fun scrollToEnd() {
        // An empty list does not scroll; otherwise it scrolls to the last index, count − 1.
        val count = adapter?.itemCount ?: 0
        if (count > 0) recyclerView?.scrollToPosition(count - 1)
    }
}
