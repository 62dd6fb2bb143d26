/*
 * Shows store revenue, order counts or in-store payment totals for a chosen period, with a header
 * figure and a paged list split into online and offline tabs. initView reads the mode and starting
 * tab from the intent extras and builds the pager fragments. Period taps, page changes, date-range
 * results, refresh and load-more all end in selectPostProcessing, which picks the presenter call
 * by mode. Each success callback updates the header and hands the page to the fragment that
 * matches the current orderType. The period, range and tab are kept in shared fields, and the last
 * page received is kept for load-more.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.OrderData
import com.garriren.merchant.bean.PayOrderData
import com.garriren.merchant.bean.PayRevenue
import com.garriren.merchant.bean.Revenue
import com.garriren.merchant.bean.RevenueData
import com.garriren.merchant.databinding.ActivityStoreRrevenueBinding
import com.garriren.merchant.ui.workbench.adapter.TheMallPagerAdapter
import com.garriren.merchant.ui.workbench.fragment.IncomeAllFragment
import com.garriren.merchant.ui.workbench.presenter.OrderType
import com.garriren.merchant.ui.workbench.presenter.StoreRevenuePresenter
import com.garriren.merchant.ui.workbench.presenter.StoreRevenueSelectType
import com.garriren.merchant.ui.workbench.view.StoreRevenueView
import com.garriren.merchant.utils.DateUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

class StoreRevenueActivity : BaseV2Activity<ActivityStoreRrevenueBinding, StoreRevenuePresenter>(),
    StoreRevenueView, OnLoadMoreListener, OnRefreshListener {

    /**
     * Holds one fragment in Pay mode and two otherwise; index 0 is the online list and index 1 the
     * offline list, matching the pager pages and mTextView.
     */
    private var mFragment: ArrayList<IncomeAllFragment>? = null
    /**
     * Last in-store payment page received; onLoadMore reads its pageNum in Pay mode.
     */
    private var payData: BaseList<PayRevenue>? = null
    /**
     * Last revenue or order page received; onLoadMore reads its pageNum outside Pay mode.
     */
    private var data: BaseList<Revenue>? = null
    /**
     * Custom range bounds; both are reset to 0 whenever a preset period is tapped, and they are
     * sent only when the period type is time.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Last unmasked header value, kept so the eye toggle can restore it after masking.
     */
    var topTitle: String = ""
    var storeRevenueSelectType: StoreRevenueSelectType = StoreRevenueSelectType.today
    var orderType: OrderType = OrderType.OnLine
    var cipherText: String = "******"
    /**
     * Chosen from the STATUS extra; it decides the fragment count, the title texts and which
     * presenter request is made.
     */
    private var status: Status = Status.StoreRevenue

    private var leftFragment: IncomeAllFragment? = null
    /**
     * In Pay mode this is the only fragment, so it sits at index 0 even though it is built for
     * offline orders.
     */
    private var rightFragment: IncomeAllFragment? = null
    private var mTitle: ArrayList<String>? = null
    /**
     * Tab buttons indexed like the pager pages, so onPageSelected can style the button for a page
     * index.
     */
    private var mTextView: ArrayList<TextView>? = null

    override fun initData() {

    }

    override fun initView() {
        // Today is highlighted first, matching the default storeRevenueSelectType.
        setTopTab(binding, binding.tvToday)
        intent.extras?.let {
            status = (it.getSerializable("STATUS") as Status?) ?: Status.StoreRevenue
            orderType = (it.getSerializable("SELECTBOTTOMTAG") as OrderType?) ?: orderType
        }
        // The eye toggle appears only in the two money modes; order counts have no masked form.
        binding.ivEye.visibility = if (status == Status.StoreRevenue || status == Status.Pay) View.VISIBLE else View.GONE

        mTextView = ArrayList()
        mTextView!!.add(binding.btnLeft)
        mTextView!!.add(binding.btnRight)

        mFragment = ArrayList()
        if (status == Status.Pay) {
            //到店买单只需要一个数据
            mFragment?.let {
                // The activity is passed twice, in the two listener positions, so list refresh and
                // load-more come back to this class.
                rightFragment = IncomeAllFragment(status, true, OrderType.Offline, this, this)
                it.add(rightFragment!!)
            }
        } else {
            mFragment?.let {
                leftFragment = IncomeAllFragment(status, false, OrderType.OnLine, this, this)
                it.add(leftFragment!!)
                rightFragment = IncomeAllFragment(status, false, OrderType.Offline, this, this)
                it.add(rightFragment!!)
            }
            // Pager titles are copied from the two button labels, so both show the same text; in
            // Pay mode mTitle stays null.
            mTitle =
                ArrayList()
            mTextView?.let {
                for (i in it.indices) {
                    mTitle!!.add(
                        it[i].text.toString()
                    )
                }
            }
        }
        binding.viewPager.adapter = TheMallPagerAdapter(supportFragmentManager,mFragment,mTitle)
        // The initial page follows the SELECTBOTTOMTAG extra; setCurrentItem(1, false) jumps to
        // the offline page without animation.
        if (orderType == OrderType.OnLine) {
            setFragmentTab(binding.btnLeft)
            binding.viewPager.currentItem = 0
        } else {
            setFragmentTab(binding.btnRight)
            binding.viewPager.setCurrentItem(1, false)
        }
        when (status) {
            Status.StoreRevenue -> {
                binding.titleBar.text = "店铺收益"
                binding.tvToday.text = "今日收益"
                binding.tvThisMonth.text = "本月收益"
                binding.tvTotal.text = "总收益"
            }

            Status.StoreOrder -> {
                binding.titleBar.text = "订单统计"
                binding.tvToday.text = "今日订单数"
                binding.tvThisMonth.text = "本月订单数"
                binding.tvTotal.text = "总订单数"
            }

            Status.Pay -> {
                binding.titleBar.text = "到店买单"
                binding.tvToday.text = "今日"
                binding.tvThisMonth.text = "本月"
                binding.tvTotal.text = "总计"
                // Pay mode has a single page, so the online/offline switch is hidden.
                binding.toreTabLayout.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun initListener() {
        // Loading is not started here; it happens in onPageSelected when the shown page actually
        // changes, so tapping the tab that is already shown only restyles it.
        binding.btnLeft.setOnClickListener {
            setFragmentTab(binding.btnLeft)
            binding.viewPager.currentItem = 0
            orderType = OrderType.OnLine
        }
        binding.btnRight.setOnClickListener {
            setFragmentTab(binding.btnRight)
            binding.viewPager.currentItem = 1
            orderType = OrderType.Offline
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Every page change re-requests page 1 with the current period and range, switched to
            // the new page's order type.
            override fun onPageSelected(p0: Int) {
                mTextView?.apply {
                    setFragmentTab(this[p0] ?: binding.btnLeft)
                    orderType = if (p0 == 0) {
                        OrderType.OnLine //线上
                    } else {
                        OrderType.Offline //线下
                    }
                    selectPostProcessing(
                        startTime,
                        endTime,
                        storeRevenueSelectType,
                        orderType
                    )
                }

            }

            override fun onPageScrollStateChanged(p0: Int) {}

        })
        binding.leftBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.ivRiLi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Opens the date picker with request code 1002; the chosen range comes back in
                // onActivityResult.
                toNextPage(DataSelectActivity::class.java, 1002)
            }
        })

        binding.tvToday.setOnClickListener {
            // Tapping the period already in effect is ignored, so no duplicate request is sent.
            if (storeRevenueSelectType == StoreRevenueSelectType.today) {
                return@setOnClickListener
            }
            setTopTab(binding, binding.tvToday)
            storeRevenueSelectType = StoreRevenueSelectType.today
            startTime = 0
            endTime = 0
            selectPostProcessing(startTime, endTime, storeRevenueSelectType, orderType)
        }
        binding.tvThisMonth.setOnClickListener {
            if (storeRevenueSelectType == StoreRevenueSelectType.thisMonth) {
                return@setOnClickListener
            }
            setTopTab(binding, binding.tvThisMonth)
            startTime = 0
            endTime = 0
            storeRevenueSelectType = StoreRevenueSelectType.thisMonth
            selectPostProcessing(startTime, endTime, storeRevenueSelectType, orderType)
        }
        binding.tvTotal.setOnClickListener {
            if (storeRevenueSelectType == StoreRevenueSelectType.total) {
                return@setOnClickListener
            }
            setTopTab(binding, binding.tvTotal)
            startTime = 0
            endTime = 0
            storeRevenueSelectType = StoreRevenueSelectType.total
            selectPostProcessing(startTime, endTime, storeRevenueSelectType, orderType)
        }

        binding.ivEye.setOnClickListener {
            // The mask state is read from the shown text itself. For example, with topTitle
            // "12.50" the header reads "¥12.50", a tap changes it to "¥******", and a second tap
            // restores "¥12.50".
            if (binding.tvOrderQuantity.text == "¥$cipherText") {
                binding.tvOrderQuantity.text = "¥$topTitle"
                binding.ivEye.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.ic_close_eye))
            } else {
                binding.tvOrderQuantity.text = "¥$cipherText"
                binding.ivEye.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_open_eye))
            }
        }

    }

    //切换顶部tab栏，并改变样式
    fun setTopTab(it: ActivityStoreRrevenueBinding, view: TextView) {
        // The selected tab gets the text_16 dimension and the others get text_14. Each value is
        // read in pixels, converted with px2dp and then assigned as the text size.
        it.tvToday.textSize =
            DensityUtil.px2dp(resources.getDimension(if (view == it.tvToday) R.dimen.text_16 else R.dimen.text_14)
                .toInt())
                .toFloat()
        it.tvThisMonth.textSize =
            DensityUtil.px2dp(resources.getDimension(if (view == it.tvThisMonth) R.dimen.text_16 else R.dimen.text_14)
                .toInt())
                .toFloat()
        it.tvTotal.textSize =
            DensityUtil.px2dp(resources.getDimension(if (view == it.tvTotal) R.dimen.text_16 else R.dimen.text_14)
                .toInt())
                .toFloat()


        // Only the selected tab is drawn bold and shows its underline; the others keep their space
        // through INVISIBLE rather than GONE.
        it.tvToday.paint.isFakeBoldText = view == it.tvToday
        it.tvThisMonth.paint.isFakeBoldText = view == it.tvThisMonth
        it.tvTotal.paint.isFakeBoldText = view == it.tvTotal

        it.tvTodayLine.visibility = if (view == it.tvToday) View.VISIBLE else View.INVISIBLE
        it.tvThisMonthLine.visibility =
            if (view == it.tvThisMonth) View.VISIBLE else View.INVISIBLE
        it.tvTotalLine.visibility = if (view == it.tvTotal) View.VISIBLE else View.INVISIBLE
    }

    override fun initPresenter(): StoreRevenuePresenter {
        return StoreRevenuePresenter()
    }

    /**
     * Always asks for page 1; used for filter changes and pull-to-refresh, while onLoadMore calls
     * the paged overload directly.
     */
    fun selectPostProcessing(
        start_time: Long,
        end_time: Long,
        selectType: StoreRevenueSelectType,
        orderType: OrderType
    ) {
        selectPostProcessing(start_time, end_time, selectType, orderType, 1)
    }

    private fun selectPostProcessing(
        start_time: Long, end_time: Long, selectType: StoreRevenueSelectType,
        orderType: OrderType, pageNum: Int
    ) { //根据时间统计订单等数据
        // Example: thisMonth, offline, page 3 gives selectType and order_type from the enums' type
        // values, pageNum "3", pageSize "10", and no startTime or endTime.
        val map: MutableMap<String, String> =
            HashMap()
        map["store_id"] = BaseApp.getUserInfo().store_id
        map["selectType"] = selectType.type.toString()
        map["order_type"] = orderType.type.toString()
        map["pageNum"] = pageNum.toString()
        // The page size is fixed at 10 for every mode.
        map["pageSize"] = "10"
        if (selectType == StoreRevenueSelectType.time) {
            //自定义时间
            map["startTime"] = start_time.toString()
            map["endTime"] = end_time.toString()
        }
        // Each presenter call answers through its own success callback below, or through
        // loadRevenueError and error.
        when (status) {
            Status.StoreRevenue -> mPresenter?.mallOrderRevenue(map)
            Status.StoreOrder -> mPresenter?.orderDataStatistics(map)
            Status.Pay -> mPresenter?.ddddlbOrderDataStatistics(map)
            else -> {}
        }
    }

    override fun isNeedLogin() {
        // Shows an expiry message, then opens the login page.
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun loadRevenueError() {
        // The error goes to the list that the current orderType points at; in Pay mode that is
        // always index 0.
        mFragment?.let {
            if (status == Status.Pay) {
                it[0].loadErr()
            } else {
                if (orderType == OrderType.OnLine) {
                    it[0].loadErr()
                } else {
                    it[1].loadErr()
                }
            }
        }
    }

    override fun mallOrderRevenueSuccess(data: RevenueData<BaseList<Revenue>>?) {
        // The response is dropped when the money figure is missing, so the header and list keep
        // their previous content.
        if (data == null || data.revenueMoney == null) return
        // Stored so onLoadMore can compute the next page number.
        this.data = data.orderVoPageInfo
        topTitle = data.revenueMoney
        // The amount is shown with a currency sign, the same form the eye toggle compares against.
        binding.tvOrderQuantity.text = "¥" + data.revenueMoney
        mFragment?.let {
            if (status == Status.Pay) {
                it[0].loadData(data.orderVoPageInfo)
            } else {
                if (orderType == OrderType.OnLine) {
                    it[0].loadData(data.orderVoPageInfo)
                } else {
                    it[1].loadData(data.orderVoPageInfo)
                }
            }
        }

    }

    /**
     * Order counts are shown without a currency sign, and the list goes to the tab chosen by
     * orderType when the response arrives.
     */
    override fun orderDataStatisticsSuccess(data: OrderData<BaseList<Revenue>>?) {
        if (data == null) return
        this.data = data.orderDataPageInfo
        topTitle = data.totalOrder

        binding.tvOrderQuantity.text = data.totalOrder.toString()
        mFragment?.let {
            if (orderType == OrderType.OnLine) {
                it[0].loadData(data.orderDataPageInfo)
            } else {
                it[1].loadData(data.orderDataPageInfo)
            }
        }

    }

    /**
     * Pay results are kept apart in payData and always go to the single fragment through
     * loadPayData.
     */
    override fun ddddlOrderDataStatisticsSuccess(data: PayOrderData<BaseList<PayRevenue>>?) {
        if (data == null) return
        payData = data.orderVoPageInfo
        topTitle = data.revenueMoney
        binding.tvOrderQuantity.text = "¥" + data.revenueMoney
        mFragment?.let {
            it[0].loadPayData(data.orderVoPageInfo)
        }
    }

    override fun error(msg: String?) {
        // A null message is ignored and no toast is shown.
        msg?.let {
            ToastUtil.show(it)
        }
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_store_rrevenue
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the date picker's request code 1002 with result code 66 and a data intent is
        // handled; missing extras read as 0.
        if (requestCode == 1002 && resultCode == 66 && data != null) {
            startTime = data.getLongExtra("startTime", 0)
            endTime = data.getLongExtra("endTime", 0)

            // The period switches to custom before the range is checked, so later taps, refreshes
            // and page changes use the stored times.
            storeRevenueSelectType = StoreRevenueSelectType.time

            if (!StringUtil.isEmpty(StringUtil.buildingMoreStr(startTime)) && !StringUtil.isEmpty(
                    StringUtil.buildingMoreStr(endTime)
                )
            ) {
                selectPostProcessing(startTime, endTime, storeRevenueSelectType, orderType)
                binding.tvRiQi.visibility = View.VISIBLE
                // Both bounds are divided by 1000 before formatting as yyyy/MM/dd, and the label
                // replaces the no-range view.
                binding.tvRiQi.text = StringUtil.buildingMoreStr(
                    DateUtil.format(
                        startTime / 1000,
                        "yyyy/MM/dd"
                    ), " - ", DateUtil.format(
                        endTime / 1000, "yyyy/MM/dd"
                    )
                )
                binding.noRiLiRoot.visibility = View.GONE
            }
        }
    }

    /**
     * Next page is the last loaded pageNum plus one, e.g. 2 becomes 3. Nothing is requested before
     * the first list response arrives. Pay mode keeps its pages in payData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (if (status == Status.Pay) payData else data)?.let {
            selectPostProcessing(
                startTime,
                endTime,
                storeRevenueSelectType,
                orderType,
                it.pageNum + 1
            )
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads from page 1 with the current period, range and tab.
        selectPostProcessing(startTime, endTime, storeRevenueSelectType, orderType)
    }

    fun setFragmentTab(view: TextView) {
        binding?.apply {
            // The selected button gets white text on the gradient drawable; the other gets grey
            // text on a transparent background.
            btnLeft.setTextColor(ContextCompat.getColor(this@StoreRevenueActivity ,if(view==binding.btnLeft) R.color.white else R.color.text_color_777777))
            btnLeft.background = ContextCompat.getDrawable(this@StoreRevenueActivity, if(view==binding.btnLeft) R.drawable.shape_btn_f54f76_ff5858_25dp else R.color.transparent)

            btnRight.setTextColor(ContextCompat.getColor(this@StoreRevenueActivity ,if(view==binding.btnRight) R.color.white else R.color.text_color_777777))
            btnRight.background = ContextCompat.getDrawable(this@StoreRevenueActivity, if(view==binding.btnRight) R.drawable.shape_btn_f54f76_ff5858_25dp else R.color.transparent)
        }

    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }
}
