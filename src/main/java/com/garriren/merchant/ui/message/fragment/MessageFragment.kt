package com.garriren.merchant.ui.message.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.jpush.android.api.JPushInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.manager.IMConversationManager
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.ui.ConversationListFragment
import com.zaldavan.im_kit.ui.listener.IMListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.base.URLConstant
import com.garriren.merchant.databinding.FragmentMessageBinding
import com.garriren.merchant.event.IMConnectEvent
import com.garriren.merchant.event.IMLinkEvent
import com.garriren.merchant.event.UpdateBusinessSettingEvent
import com.garriren.merchant.event.UpdateGGEvent
import com.garriren.merchant.ui.message.activity.BusinessSettingActivity
import com.garriren.merchant.ui.message.activity.IMConversationActivity
import com.garriren.merchant.ui.message.entity.BusinessSettingBean
import com.garriren.merchant.ui.message.entity.HasNoReadGGBean
import com.garriren.merchant.ui.message.entity.XxlbMsgListBean
import com.garriren.merchant.ui.message.listener.IMLinkListener
import com.garriren.merchant.ui.message.listener.IMSetTokenBaseUrlListener
import com.garriren.merchant.ui.message.presenter.MessagePresenter
import com.garriren.merchant.ui.message.view.MessageView
import com.garriren.merchant.utils.NetUtil
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseV2Fragment<FragmentMessageBinding, MessagePresenter>(), MessageView, IMListener.SetDataListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {
    private var conversationListFragment: ConversationListFragment? = null

    override fun immersionBarEnabled(): Boolean{
        return false
    }

    override fun initPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun OnFauile(error: String) {
        ToastUtil.show(error)
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(activity)
    }

    override fun initData() {
        initnewData()
        // When kfxx is off, the IM panel is hidden and any open IM connection is closed.
        if (BaseApp.kfxx) {
            binding?.llIm?.visibility = View.VISIBLE
            binding?.view1?.visibility = View.GONE
            initIMView()
        } else {
            binding?.llIm?.visibility = View.GONE
            binding?.view1?.visibility = View.VISIBLE
            IMManager.closeConnect()
        }
    }

    private fun initnewData(){
        mPresenter!!.getXxlbMsgList()
        mPresenter!!.hasNoReadGG()
        mPresenter?.loadBusinessSetting()
    }

    override fun initListener() {
        binding!!.systemMessageLayout.setOnClickListener { RouterHopIntentHelper.toSystemMessageListPage(activity) }
        binding!!.ivNotice.setOnClickListener { RouterHopIntentHelper.toNotice(activity) }
        binding!!.smartRefresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            initnewData()
            // The spinner stops at once and does not wait for the presenter requests started
            // above.
            refreshLayout.finishRefresh()
            if (NetUtil.isConnected(requireContext())) {
                if (BaseApp.kfxx) {
                    binding?.llIm?.visibility = View.VISIBLE
                    binding?.view1?.visibility = View.GONE
                    if (conversationListFragment != null) {
                        // Status 1 means the IM link is up, so only the list is fetched; otherwise
                        // a connection is attempted first.
                        if (BaseApp.imLinkStatus == 1) {
                            IMConversationManager.getConversationList()
                        } else {
                            val userInfo = BaseApp.getUserInfo()
                            if (userInfo?.imAccount?.isNotEmpty() == true) {
                                connectionIMService()
                            } else {
                                reLogin()
                            }
                        }
                    } else {
                        initIMView()
                    }
                } else {
                    // Switching the IM panel off also resets the link status, so later checks
                    // treat IM as disconnected.
                    BaseApp.imLinkStatus = 0
                    binding?.llIm?.visibility = View.GONE
                    binding?.view1?.visibility = View.VISIBLE
                    IMManager.closeConnect()
                }
            }else{
                ToastUtil.show("当前网络不可用！")
            }
        }
        binding!!.flMessageSetting.setOnClickListener { toNextPage(BusinessSettingActivity::class.java) }
    }

    override fun OnSystemMessageSuccess(messageBean: XxlbMsgListBean) {
        // Exactly one of these two branches applies, so the count text and red dot always match
        // the unread total.
        if (messageBean.unReadSysMsgQuantity != 0) {
            binding?.systemMessageNumber!!.text = "未读消息" + messageBean.unReadSysMsgQuantity + "条"
            binding!!.msgYuan.visibility = View.VISIBLE
        }
        if (messageBean.unReadSysMsgQuantity == 0) {
            binding?.systemMessageNumber!!.text = "暂时没有新的系统消息"
            binding!!.msgYuan.visibility = View.GONE
        }
    }

    override fun OnGGMessageSuccess(hasNoReadGGBean: HasNoReadGGBean) {
        if (hasNoReadGGBean.isReadFlag) {
            binding!!.ivDian.visibility = View.VISIBLE
        } else {
            binding!!.ivDian.visibility = View.GONE
        }
    }
    //监听红点状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: UpdateGGEvent?) {
        if (event != null) {
            binding!!.ivDian.visibility = View.VISIBLE
        }
    }

    //监听营业状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBusinessSetting(event: UpdateBusinessSettingEvent?) {
        if (event != null) {
            setTextBusinessTime(event.startTime, event.endTime)
        }
    }

    override fun onBusinessSettingSuccess(data: BusinessSettingBean?) {
        // Null times become empty strings, which makes setTextBusinessTime throw and keeps the
        // label unchanged.
        val businessStartTime = if (data?.businessStartTime != null) data.businessStartTime else ""
        val businessEndTime = if (data?.businessEndTime != null) data.businessEndTime else ""
        setTextBusinessTime(businessStartTime, businessEndTime)
    }

    private fun setTextBusinessTime(startTime: String, endTime: String) {
        try {
            binding?.tvBusinessTime?.let {
                // Both values are cut to their first five characters, so "09:00:00" and "18:30:00"
                // show as "09:00-18:30". A value shorter than five characters, including the empty
                // string, throws here; the catch then leaves the label showing its previous text.
                it.text = "${startTime.substring(0, 5)}-${endTime.substring(0, 5)}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //监听im断开连接情况,每一次都是帮刷新连接情况
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: IMLinkEvent) {
        // Code 0 shows the failure view and code 1 the success view; any other code leaves the
        // view as it is and only refreshes the list.
        if (event.code==0){
            conversationListFragment?.updateContentShowView(true, "客服系统连接失败")
        }else if (event.code==1){
            conversationListFragment?.updateContentShowView(false, "客服系统连接成功")
        }
        // The list is refetched on every link event once the list fragment exists.
        if (conversationListFragment!=null) {
            IMConversationManager.getConversationList()
        }
    }

    private fun initIMView() {
        try {
            // The previous list fragment is destroyed before a new one replaces it in
            // R.id.container, so only one instance receives IM updates.
            conversationListFragment?.onDestroy()
            // Passing this registers the fragment as the data listener, so
            // onSetFragmentDataListener runs for the new instance.
            conversationListFragment = ConversationListFragment(this)
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val transaction = fm.beginTransaction()
            transaction.replace(
                R.id.container,
                conversationListFragment!!
            )
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The status view is set from imLinkStatus first, then listeners are attached, and only after
     * that is the list fetched or a connection attempted.
     */
    override fun onSetFragmentDataListener() {
        if (BaseApp.imLinkStatus == 1) {
            conversationListFragment?.updateContentShowView(false, "客服系统连接成功")
        } else {
            conversationListFragment?.updateContentShowView(true, "客服系统连接失败")
        }
        conversationListFragment?.addOnClickListener(this)//fragment点击监听
        conversationListFragment?.addOnLongClickListener(this)//fragment长按监听
        conversationListFragment?.addLinkOnClickListener(View.OnClickListener {
            if (NetUtil.isConnected(requireContext())){
                // A retry is only started while not linked, and the connecting state is shown
                // before the retry begins.
                if (BaseApp.imLinkStatus != 1) {
                    conversationListFragment?.let {
                        it.updateContentShowView(true, "客服系统连接中...")
                        IMManager.retryService()
                    }
                }
            }else{
                ToastUtil.show("当前网络不可用！")
            }
        })
        if (NetUtil.isConnected(requireContext())) {
            if (conversationListFragment != null && BaseApp.kfxx) {
                if (BaseApp.imLinkStatus == 1) {
                    IMConversationManager.getConversationList()
                } else {
                    val userInfo = BaseApp.getUserInfo()
                    // Without an IM account no connection can be made, so the session is cleared
                    // and the user is sent to log in.
                    if (userInfo?.imAccount?.isNotEmpty() == true) {
                        connectionIMService()
                    } else {
                        reLogin()
                    }
                }
            }
        }
    }

    /**
     * Opening a conversation needs both network access and a live IM link; the clicked item is
     * passed as the "conversation" extra.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (NetUtil.isConnected(requireContext())) {
            if (BaseApp.imLinkStatus==1){
                val intent = Intent(requireContext(), IMConversationActivity::class.java)
                intent.putExtra("conversation", adapter.data[position] as SGConversation)
                startActivity(intent)
            }else{
                ToastUtil.show("连接客服失败")
            }
        }else{
            ToastUtil.show("当前网络不可用！")
        }
    }

    //发起连接
    private fun connectionIMService() {
        val userInfo = BaseApp.getUserInfo()
        if (userInfo != null && userInfo.imAccount != null) {
            // The IM account is passed for both identity arguments.
            IMManager.connect(
                URLConstant.IM_URL_SOKET,
                userInfo.imAccount,
                userInfo.imAccount,
                IMSetTokenBaseUrlListener(),
                IMLinkListener()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshIMView(event: IMConnectEvent) {
        if (BaseApp.kfxx) {
            binding?.llIm?.visibility = View.VISIBLE
            binding?.view1?.visibility = View.GONE
            initIMView()
        } else {
            BaseApp.imLinkStatus = 0
            binding?.llIm?.visibility = View.GONE
            binding?.view1?.visibility = View.VISIBLE
            IMManager.closeConnect()
        }
    }

    private fun reLogin() {
        // In-memory and stored session data are cleared before the IM connection is closed and its
        // database wiped, and the push alias is removed before the login page opens.
        BaseApp.setUserInfo(null)
        BaseApp.setToken("")
        BaseApp.setId("")
        BaseApp.imLinkStatus = 0
        SPUtil.remove(BaseApp.getContext(), "userInfo")
        SPUtil.remove(BaseApp.getContext(), "token")
        SPUtil.remove(BaseApp.getContext(), "id")
        IMManager.closeConnect()
        IMManager.clearDB()
        JPushInterface.deleteAlias(context, 1);
        RouterHopIntentHelper.toLoginPage(context)
    }

    override fun initView(inflate: View) {}

    override fun LayoutResourceId(): Int {
        return R.layout.fragment_message
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) : Boolean{
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
