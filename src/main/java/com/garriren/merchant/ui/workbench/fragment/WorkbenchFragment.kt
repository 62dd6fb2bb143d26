/*
 * Runs the merchant workbench screen: order totals, task counters, a grid of shortcut tiles gated
 * by permission routes, a dismissible announcement bar and a QR-code popup. On every resume and on
 * pull-to-refresh it asks the presenter for permissions, overview data and task data. Each of the
 * three success callbacks increments loadNum, and the refresh spinner stops when that count
 * reaches 3. OnSuccessBJ rebuilds the tiles by first filling fixed slots in cholseData and then
 * copying the permitted ones into logoItemList, which the adapter displays and the tile click
 * handler reads by position. EventBus events show announcements or request the permissions again.
 */
package com.garriren.merchant.ui.workbench.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.base.URLConstant
import com.garriren.merchant.databinding.FragmentWorkspaceBinding
import com.garriren.merchant.event.IMConnectEvent
import com.garriren.merchant.event.UpdateGGEvent
import com.garriren.merchant.event.UpdateUserInfoEvent
import com.garriren.merchant.event.UpdateWorkEvent
import com.garriren.merchant.ui.message.activity.GGOrQADetailActivity
import com.garriren.merchant.ui.reward.activity.MyRewardActivity
import com.garriren.merchant.ui.staff.activity.StaffAccountActivity
import com.garriren.merchant.ui.storenews.activity.StoreNewsActivity
import com.garriren.merchant.ui.workbench.activity.CancelCodeActivity
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity
import com.garriren.merchant.ui.workbench.activity.Status
import com.garriren.merchant.ui.workbench.activity.StoreRevenueActivity
import com.garriren.merchant.ui.workbench.adapter.MainLogoAdapter
import com.garriren.merchant.ui.workbench.entity.HomeLogoBean
import com.garriren.merchant.ui.workbench.entity.MainLogoBean
import com.garriren.merchant.ui.workbench.entity.QXBean
import com.garriren.merchant.ui.workbench.entity.WorkOverviewBean
import com.garriren.merchant.ui.workbench.presenter.OrderType
import com.garriren.merchant.ui.workbench.presenter.WorkbenchPresenter
import com.garriren.merchant.ui.workbench.view.WorkbenchView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工作台
 */
class WorkbenchFragment : BaseV2Fragment<FragmentWorkspaceBinding, WorkbenchPresenter>(), WorkbenchView {

    /**
     * QR image source stored by OnSuccessQrcode just before createQrCodePop hands it to GlideUtil.
     */
    private var qrCode: String? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Blocks a second QR request while one is loading or the popup is open. The click sets it, and
     * it is cleared by popup dismissal, the popup close button or onHiddenChanged.
     */
    private var popTag = false
    /**
     * Controls whether showGG shows the announcement bar. An UpdateGGEvent sets it, and the close
     * and tap handlers clear it.
     */
    private var isShowGG = false
    /**
     * Set only when the permission list contains xzgjzn, and passed on to ShoppingGuideActivity
     * when the guide tile is opened.
     */
    private var showGuideAddBtn = false
    /**
     * Id and link of the latest UpdateGGEvent. An empty webUrl makes the bar tap open the notice
     * list instead of the detail page.
     */
    private var ggId: String = ""
    private var webUrl: String = ""
    /**
     * Counts the three presenter success callbacks so the refresh spinner stops on the third one.
     * Only the refresh listener resets it to zero.
     */
    private var loadNum = 0
    override fun initPresenter(): WorkbenchPresenter {
        return WorkbenchPresenter()
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun LayoutResourceId(): Int {
        return R.layout.fragment_workspace
    }

    /**
     * Clears popTag so the QR button responds again after the fragment is hidden and shown. The
     * popup itself is not dismissed here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        popTag = false
    }

    //logo图片
    private var adapterLogo: MainLogoAdapter? = null
    /**
     * Slot table for the tiles: index i of this list, logoImageS and cholseData describe the same
     * tile, so all three must keep the same length (10) and order. The trailing comments are the
     * tile tags, except slot 5, whose permission route mddt is stored under the tag mmdt, the tag
     * the click handler matches.
     */
    private val logoTitleS = listOf(
        "商品列表",//spgl
        "商城订单",//scdd
        "到店买单",//dddd
        "店铺收益",//dpsy
        "员工管理",//yggl
        "门店动态",//mddt
        "逛街指南",//gjzn
        "我的奖励",//wdjl
        "优惠券核销",//yhqhx
        "帮助中心"//xxzx
    )
    /**
     * Icons paired by index with logoTitleS. Reordering one list without the other gives tiles the
     * wrong picture.
     */
    private val logoImageS = listOf(
        R.drawable.icon_logo_img1,
        R.drawable.icon_logo_img2,
        R.drawable.icon_logo_img3,
        R.drawable.icon_logo_img4,
        R.drawable.icon_logo_img5,
        R.drawable.ic_mian_dongtai,
        R.drawable.ic_main_gonglve,
        R.drawable.ic_main_jiangli,
        R.drawable.ic_main_youhuiquan,
        R.drawable.icon_notice_tag
    )

    /**
     * initListener dereferences adapterLogo with !!, so the adapter must be created here first. It
     * wraps the same logoItemList instance that OnSuccessBJ later fills, laid out in 5 columns.
     */
    override fun initView(inflate: View) {
        //logo
        adapterLogo = MainLogoAdapter(activity, logoItemList)
        binding.gvLogo.layoutManager = GridLayoutManager(activity, 5)
        binding.gvLogo.adapter = adapterLogo
    }

    /**
     * One HomeLogoBean per slot of logoTitleS. isStatus marks a slot granted by the permission
     * list, and mainLogoBean holds its tile.
     */
    private var cholseData = ArrayList<HomeLogoBean>()
    /**
     * Tiles actually shown, in display order. The click handler looks up logoItemList[position],
     * so this list must match what the adapter renders.
     */
    private var logoItemList: ArrayList<MainLogoBean> =
        arrayListOf<MainLogoBean>()

    /**
     * Seeds ten disabled slots so OnSuccessBJ can assign by index, and starts with the
     * announcement bar hidden.
     */
    override fun initData() {
        isShowGG = false
        for (i in logoTitleS.indices) {
            cholseData.add(HomeLogoBean(false, null))
        }
        showGG()
    }

    /**
     * The three requests below each end in a callback that increments loadNum.
     */
    override fun onResume() {
        super.onResume()
        // 请求权限
        mPresenter?.getGetQXZSMain()
        // 总览数据
        mPresenter?.getWorkbenchData()
        // 我的任务
        mPresenter?.getWorkbenchMyTaskData()
    }

    override fun initListener() {
        // Resets the counter so the three callbacks from this refresh stop the spinner on the
        // third arrival.
        binding.smartRefresh.setOnRefreshListener {
            loadNum = 0
            // 请求权限
            mPresenter?.getGetQXZSMain()
            // 总览数据
            mPresenter?.getWorkbenchData()
            // 我的任务
            mPresenter?.getWorkbenchMyTaskData()
        }
        binding.headTaskPendingDeliveryNum.setOnClickListener {
            // 我的任务 --》 待发货
            RouterHopIntentHelper.toMyTaskPage(requireContext(), 0)
        }
        binding.headTaskRefundAfterSaleNum.setOnClickListener {
            // 我的任务 --》 退款/售后
            RouterHopIntentHelper.toRefundAfterSalePage(requireContext(), "mine")
        }
        binding.headEvaluated.setOnClickListener {
            // 待评价
            RouterHopIntentHelper.toTheMallPage(requireContext(), 3)
        }
        binding.headRefund.setOnClickListener {
            // 退款
            RouterHopIntentHelper.toRefundAfterSalePage(requireContext(), "all")
        }
        binding.headObligation.setOnClickListener {
            // 待付款
            RouterHopIntentHelper.toTheMallPage(requireContext(), 0)
        }
        binding.headPending.setOnClickListener {
            // 待发货
            RouterHopIntentHelper.toTheMallPage(requireContext(), 1)
        }
        //二维码
        binding.qcode.setOnClickListener(object : View.OnClickListener {
            // The loading dialog opened here is hidden in OnSuccessQrcode. The cast requires the
            // host activity to be a BaseV2Activity.
            override fun onClick(view: View) {
                //获取二维码数据
                if (!popTag) {
                    popTag = true
                    (requireActivity() as BaseV2Activity<*, *>).loadingShow("加载中")
                    mPresenter?.getWorkQrcode()
                }
            }
        })
        // 关闭公告
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            // Only hides the bar. ggId and webUrl keep their values until the next UpdateGGEvent.
            override fun onClick(view: View) {
                isShowGG = false
                showGG()
            }
        })
        // 公告消息
        binding.llNoticeGg.setOnClickListener(object : View.OnClickListener {
            // With a link, the announcement is marked read (when an id is present) and its page
            // opens. Without a link, the notice list opens and ggId is not used.
            override fun onClick(view: View) {
                isShowGG = false
                showGG()
                //isRead
                if (!TextUtils.isEmpty(webUrl)) {
                    if (!TextUtils.isEmpty(ggId)) {
                        mPresenter?.readGG(ggId, BaseApp.getUserInfo().user_id)
                    }
                    //跳转到公告详情页面
                    val bundle = Bundle()
                    bundle.putString("title", "系统公告")
                    bundle.putString("webUrl", webUrl)
                    toNextPage(GGOrQADetailActivity::class.java, bundle)
                } else {
                    RouterHopIntentHelper.toNotice(activity)
                }
            }
        })
        // The four order handlers below open StoreRevenueActivity with Status.StoreOrder. Number
        // and label of the same row share a target: mall rows pass OrderType.OnLine, store rows
        // OrderType.Offline.
        binding.mallOrderNum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //收益界面
                val bundle = Bundle()
                bundle.putSerializable(
                    "SELECTBOTTOMTAG",
                    OrderType.OnLine
                )
                bundle.putSerializable("STATUS", Status.StoreOrder)
                toNextPage(StoreRevenueActivity::class.java, bundle)
            }
        })
        binding.mallOrderText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //收益界面
                val bundle = Bundle()
                bundle.putSerializable(
                    "SELECTBOTTOMTAG",
                    OrderType.OnLine
                )
                bundle.putSerializable("STATUS", Status.StoreOrder)
                toNextPage(StoreRevenueActivity::class.java, bundle)
            }
        })
        binding.storeOrderNum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //收益界面
                val bundle = Bundle()
                bundle.putSerializable(
                    "SELECTBOTTOMTAG",
                    OrderType.Offline
                )
                bundle.putSerializable("STATUS", Status.StoreOrder)
                toNextPage(StoreRevenueActivity::class.java, bundle)
            }
        })
        binding.storeOrderText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //收益界面
                val bundle = Bundle()
                bundle.putSerializable(
                    "SELECTBOTTOMTAG",
                    OrderType.Offline
                )
                bundle.putSerializable("STATUS", Status.StoreOrder)
                toNextPage(StoreRevenueActivity::class.java, bundle)
            }
        })
        //logo点击事件
        adapterLogo!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            // Reacts only to the ll_go child and picks the target by the tile's logoTag. A tag
            // with no branch does nothing.
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                val id = view.id
                if (id == R.id.ll_go) {
                    //跳转页面
                    val item = logoItemList[position]
                    when (item.logoTag) {
                        "spgl" -> {
                            //商品管理
                            RouterHopIntentHelper.toCommodityPage(activity)
                        }
                        "scdd" -> {//商城订单
                            //全部订单页面
                            RouterHopIntentHelper.toTheMallPage(activity, 0)
                        }
                        "dddd" -> {//到店买单
                            //跳转到收益界面
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "SELECTBOTTOMTAG",
                                OrderType.Offline
                            )
                            // Unlike the header order counters, this tile opens the revenue screen
                            // with Status.Pay.
                            bundle.putSerializable("STATUS", Status.Pay)
                            toNextPage(StoreRevenueActivity::class.java, bundle)
                        }
                        "dpsy" -> {//店铺收益
                            RouterHopIntentHelper.toStoreRevenuePage(activity)
                        }
                        "yggl" -> {//员工管理
                            val bundle = Bundle()
                            toNextPage(StaffAccountActivity::class.java, bundle)
                        }
                        "mmdt" -> {//门店动态
                            toNextPage(StoreNewsActivity::class.java)
                        }
                        "gjzn" -> {//逛街指南
                            val bundle = Bundle()
                            // Passes the flag as set by the most recent permission load.
                            bundle.putBoolean("showGuideAddBtn", showGuideAddBtn)
                            toNextPage(ShoppingGuideActivity::class.java, bundle)
                        }
                        "wdjl" -> {//我的奖励
                            toNextPage(MyRewardActivity::class.java)
                        }
                        "yhqhx" -> {//优惠券核销
                            toNextPage(CancelCodeActivity::class.java)
                        }
                        "xxzx" -> {//帮助中心
                            val bundle = Bundle()
                            bundle.putString("title", "帮助中心")
                            bundle.putString(
                                "webUrl", URLConstant.HELP_CENTER
                            )
                            toNextPage(GGOrQADetailActivity::class.java, bundle)
                        }
                    }
                }
            }
        })
    }

    /**
     * Stops the spinner immediately, whatever loadNum is, and shows the message.
     */
    override fun OnError(error: String) {
        binding?.smartRefresh?.finishRefresh()
        ToastUtil.show(error)
    }

    /**
     * One of the three counted callbacks. OnHomeMyTaskSuccess writes the same two order totals, so
     * whichever reply arrives last sets them. Order totals are shown raw, while the pending
     * counters go through StringUtil.formatBigNum.
     */
    override fun OnHomeOverviewSuccess(homeBean: WorkOverviewBean) {
        loadNum++
        if (loadNum == 3) {
            binding?.smartRefresh?.finishRefresh()
        }
        //线上订单总数
        binding.mallOrderNum.text = homeBean.shopOrderNums
        //线下订单总数
        binding.storeOrderNum.text = homeBean.maiOrderNums
        binding.pendingPaymentNum.text = StringUtil.formatBigNum(homeBean.unPaidNums)
        binding.pendingDeliveryNum.text = StringUtil.formatBigNum(homeBean.unSendNums)
        binding.refundAfterSaleNum.text = StringUtil.formatBigNum(homeBean.afterSaleNums)
        binding.pendingEvaluationNum.text = StringUtil.formatBigNum(homeBean.unCommentNums)
    }

    /**
     * qrCode must be stored before createQrCodePop runs, because the popup loads that value. The
     * popup is anchored below binding.all.
     */
    override fun OnSuccessQrcode(qrCode: String?) {
        this.qrCode = qrCode
        (requireActivity() as BaseV2Activity<*, *>).loadingHide()
        popupWindow = createQrCodePop()
        popupWindow!!.showAsDropDown(binding!!.all)
        // Dims the page behind the popup. Any dismissal (close button, outside tap, back) restores
        // it to 1.0.
        setAlpha(0.4f)
    }

    /**
     * Fills the my-task counters and, like the overview callback, counts toward the three replies
     * that end a refresh.
     */
    override fun OnHomeMyTaskSuccess(homeBean: WorkOverviewBean) {
        loadNum++
        if (loadNum == 3) {
            binding?.smartRefresh?.finishRefresh()
        }
        //线上订单总数
        binding.mallOrderNum.text = homeBean.shopOrderNums
        //线下订单总数
        binding.storeOrderNum.text = homeBean.maiOrderNums
        binding.myTaskPendingDeliveryNum.text = StringUtil.formatBigNum(homeBean.unSendNums)
        binding.myTaskRefundAfterSaleNum.text = StringUtil.formatBigNum(homeBean.afterSaleNums)
    }

    /**
     * Builds a new full-screen popup on each call. The transparent background together with
     * isOutsideTouchable lets a tap outside dismiss it.
     */
    private fun createQrCodePop(): PopupWindow /*重点：加载、定位二维码弹窗*/ { /*popupDownLoad:二维码弹窗的布局*/
        val popupDownLoad: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_qcode_pop, null)
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        val downLoadPop: PopupWindow = PopupWindow(popupDownLoad, -1, -1)
        downLoadPop.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        downLoadPop.isOutsideTouchable = true
        downLoadPop.isTouchable = true
        // Runs on every dismissal path, restoring the page alpha and re-enabling the QR button.
        downLoadPop.setOnDismissListener {
            setAlpha(1.0f)
            popTag = false
        }
        val iv_qCode = popupDownLoad.findViewById<ImageView>(R.id.iv_qCode)
        //加载二维码图片
        GlideUtil.loadImg(activity, qrCode, iv_qCode);
        /*关闭*/popupDownLoad.findViewById<View>(R.id.iv_qcode_Close).setOnClickListener {
            // dismiss() also fires the dismiss listener above, so the two lines after it repeat
            // that reset.
            downLoadPop.dismiss()
            setAlpha(1.0f)
            popTag = false
        }
        return downLoadPop
    }

    /**
     * Shows the expiry message, then opens the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

    /**
     * Rebuilds every permission-driven piece of state from the list. Each flag is reset to false
     * first, so a permission missing from this reply no longer applies. Example: routes scdd,
     * yhqhx and bdsj give the tiles 商城订单, 我的奖励, 优惠券核销 and 帮助中心, and the data area is shown.
     */
    override fun OnSuccessBJ(datalist: List<QXBean>?) {
        BaseApp.kfxx = false
        loadNum++
        if (loadNum == 3) {
            binding?.smartRefresh?.finishRefresh()
        }
        BaseApp.managerPermissions = false
        showGuideAddBtn = false
        BaseApp.employeeListPermissions = false
        // Both lists are emptied and ten disabled slots are seeded again, so the indexed
        // assignments below cannot go out of range.
        logoItemList.clear()
        cholseData.clear()
        for (i in logoTitleS.indices) {
            cholseData.add(HomeLogoBean(false, null))
        }
        //先隐藏数据区域
        binding.llShuju.visibility = View.GONE
        // A null list leaves every slot disabled and the data area hidden. Unknown routes are
        // ignored, and a repeated route overwrites the same slot.
        if (datalist != null) {
            for (listBean in datalist) {
                when (listBean.front_end_route) {
                    "spgl" -> cholseData[0] = HomeLogoBean(
                        true,
                        MainLogoBean(
                            logoTitleS[0], logoImageS[0],
                            listBean.front_end_route
                        )
                    )
                    "scdd" -> cholseData[1] = HomeLogoBean(
                        true,
                        MainLogoBean(
                            logoTitleS[1], logoImageS[1],
                            listBean.front_end_route
                        )
                    )
                    "dddd" -> cholseData[2] = HomeLogoBean(
                        true,
                        MainLogoBean(
                            logoTitleS[2], logoImageS[2],
                            listBean.front_end_route
                        )
                    )
                    "dpsy" -> cholseData[3] = HomeLogoBean(
                        true,
                        MainLogoBean(
                            logoTitleS[3], logoImageS[3],
                            listBean.front_end_route
                        )
                    )
                    "yggl" -> cholseData[4] = HomeLogoBean(
                        true,
                        MainLogoBean(
                            logoTitleS[4], logoImageS[4],
                            listBean.front_end_route
                        )
                    )
                    "mddt" -> //门店动态
                        cholseData[5] = HomeLogoBean(
                            true,
                            MainLogoBean(
                                logoTitleS[5],
                                logoImageS[5],
                                "mmdt"
                            )
                        )
                    "gjzn" -> //逛街指南
                        cholseData[6] = HomeLogoBean(
                            true,
                            MainLogoBean(
                                logoTitleS[6],
                                logoImageS[6],
                                "gjzn"
                            )
                        )
                    "yhqhx" -> //优惠券核销
                        cholseData[8] = HomeLogoBean(
                            true,
                            MainLogoBean(
                                logoTitleS[8],
                                logoImageS[8],
                                listBean.front_end_route
                            )
                        )
                    "jslb" -> BaseApp.managerPermissions = true
                    "yglb" -> BaseApp.employeeListPermissions = true
                    "xzgjzn" -> showGuideAddBtn = true
                    "bdsj" -> binding.llShuju.visibility = View.VISIBLE
                    "kfxx" -> BaseApp.kfxx = true
                }
            }
        }
        // Copies permitted slots in slot order. Slot 7 (我的奖励) is added every time regardless of
        // permission. Slot 9 is never enabled by a route, so the help tile is appended separately
        // at the end.
        for (i in cholseData.indices) {
            val bean = cholseData[i]
            if (i == 7) {
                logoItemList.add(
                    MainLogoBean(
                        logoTitleS[i], logoImageS[i],
                        "wdjl"
                    )
                )
            } else {
                if (bean.isStatus) {
                    logoItemList.add(bean.mainLogoBean)
                }
            }
        }
        //如果没有奖励，默认要展示我的奖励
        if (backWdjlStatus()) {
            logoItemList.add(
                MainLogoBean(
                    logoTitleS[7],
                    logoImageS[7],
                    "wdjl"
                )
            )
        }
        //添加帮助中心
        logoItemList.add(
            MainLogoBean(
                logoTitleS[9], logoImageS[9],
                "xxzx"
            )
        )
        // Hands the adapter the same list instance, then posts IMConnectEvent after every
        // permission load.
        adapterLogo?.setNewData(logoItemList)
        EventBus.getDefault().post(IMConnectEvent())
    }

    /**
     * Scans logoItemList and returns true only when no tile carries the wdjl tag.
     */
    fun backWdjlStatus(): Boolean {
        for (i in logoItemList) {
            if (i.logoTag == "wdjl") {
                return false
            }
        }
        return true
    }

    /**
     * 系统公告
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: UpdateGGEvent?) {
        // A null event is ignored. The bar text falls back to the content when the title is null
        // or empty.
        event?.let {
            isShowGG = true
            binding.tvTitle.text = if (it.title.isNullOrEmpty()) it.content else it.title
            showGG()
            ggId = it.id
            webUrl = it.url
        }
    }

    /**
     * 刷新权限数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshQXData(event: UpdateWorkEvent?) {
        // Requests permissions again. Its callback also increments loadNum.
        event?.let {
            mPresenter?.getGetQXZSMain()
        }
    }

    /**
     * Any exception thrown while setting the visibility is caught and ignored.
     */
    private fun showGG() {
        try {
            binding.llNoticeGg.visibility = if (isShowGG) View.VISIBLE else View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * EventBus picks the overload by event type. With no threadMode given, this one runs on the
     * thread that posts the event, while the announcement handler above is delivered on the main
     * thread.
     */
    @org.greenrobot.eventbus.Subscribe
    fun refreshData(event: UpdateUserInfoEvent?) {
        event?.let {
            mPresenter?.getGetQXZSMain()
        }
    }

}
