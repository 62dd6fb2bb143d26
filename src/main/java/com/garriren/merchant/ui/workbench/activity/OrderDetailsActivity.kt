/*
 * Shows one merchant order and lets the staff member who follows it ship it. initData reads the
 * order id and the follower from the intent and asks OrderDetailsPresenter for the order.
 * orderDataStatisticsSuccess maps the reply to orderStatus, orderIsGroup and the shared lists,
 * refreshes the five list adapters built over those lists in initView, and starts a countdown for
 * timed statuses. Click listeners open shipping and waybill dialogs from DialogHelper and send
 * their results back to the presenter, while after-sale history replies open history dialogs.
 * Goods rows read orderStatus and orderFollowStatus on every bind, so both must be set before the
 * adapters are notified.
 */
package com.garriren.merchant.ui.workbench.activity

import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.bean.OrderDetail
import com.garriren.merchant.databinding.ActivityOrderDetailsBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.dialog.OrderDetailSelectWaresDialog
import com.garriren.merchant.dialog.SelectExpressDialog
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel
import com.garriren.merchant.ui.workbench.presenter.OrderDetailsPresenter
import com.garriren.merchant.ui.workbench.view.OrderDetailsView
import com.garriren.merchant.utils.DateUtil
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.RxTimerUtil
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.utils.Util

import java.text.SimpleDateFormat

class OrderDetailsActivity : BaseV2Activity<ActivityOrderDetailsBinding, OrderDetailsPresenter>(), OrderDetailsView {
    /**
     * Backing list for both goodsAdapter and commentAdapter, which keep this same instance.
     * Refresh it with clear and addAll and never assign a new list, or the adapters keep showing
     * the old rows. The same holds for the three lists below.
     */
    var orderProductVos: ArrayList<OrderDetail.OrderProductVosBean> = arrayListOf()
    var couponInfoVoList: ArrayList<OrderDetail.CouponInfoVoListBean> = arrayListOf()
    var orderInfoList: ArrayList<OrderDetail.OrderInfoItemBean> = arrayListOf()
    var refundAfterSaleList: ArrayList<RefundAfterSaleListBean.ListBean> = arrayListOf()
    /**
     * Set from the status code in orderDataStatisticsSuccess. Empty is the start value and the
     * result for any unknown code, and it hides the bottom buttons and the countdown.
     */
    var orderStatus: OrderStatus = OrderStatus.Empty//枚举接收订单状态
    /**
     * Decided once in initData by comparing the intent's staffId with the signed-in user's id.
     * Only Mine unlocks the shipping buttons, the add-waybill control and the waybill edit links.
     */
    var orderFollowStatus: OrderFollowStatus = OrderFollowStatus.Unoccupied//枚举接收订单跟踪状态
    var orderIsGroup: OrderIsGroup = OrderIsGroup.Batches//枚举检查是否是捆栋订单，默认分批
    private var lastServiceStatus: Int? = 0
    /**
     * The last order loaded, handed to every shipping dialog. It stays null until the first load
     * succeeds.
     */
    var data: OrderDetail? = null
    private var isGroup: Int? = 0 //订单详情接口返回的字段，1:捆栋，其他:分批
    var orderId: String? = null
    /**
     * The adapters are created in initView and stay null until then, so the ?. calls in
     * initListener attach nothing if initView has not run.
     */
    private var goodsAdapter: BaseQuickAdapter<*, *>? = null
    private var couponInfoAdapter: BaseQuickAdapter<*, *>? = null
    private var commentAdapter: BaseQuickAdapter<*, *>? = null
    private var orderInfoAdapter: BaseQuickAdapter<*, *>? = null
    private var refundAfterSaleadapter: BaseQuickAdapter<*, *>? = null

    override fun initPresenter(): OrderDetailsPresenter {
        return OrderDetailsPresenter()
    }

    /**
     * Without extras nothing is loaded and orderId stays null, so later shipping clicks send an
     * empty id or skip the presenter call.
     */
    override fun initData() {
        val extras = intent.extras
        if (extras != null) {
            lastServiceStatus = extras.getInt("last_service_status", 0)
            orderId = extras.getString("orderId")
            val staffId: String? = extras.getString("staffId")
            // The loading indicator is shown only when an id exists, and error or
            // orderDataStatisticsSuccess hides it again.
            orderId?.let {
                mPresenter?.orderDataStatistics(it)
                loadingShow("加载中...")
            }
            // Branches are matched in order, so if both staffId and the user id are null, the
            // first branch matches and the order counts as Mine. A null staffId with a known user
            // gives Unoccupied, and any other id gives Others.
            orderFollowStatus = when (staffId) {
                BaseApp.getUserInfo()?.user_id -> OrderFollowStatus.Mine
                null -> OrderFollowStatus.Unoccupied
                else -> OrderFollowStatus.Others
            }
        }
    }

    override fun initListener() {
        binding?.run {
            // Toggles the coupon list and swaps the arrow icon to match. The toggle itself is
            // hidden when the discount is zero.
            ivPulldown.setOnClickListener {
                if (recyclerRebate.visibility == View.VISIBLE) {
                    recyclerRebate.visibility = View.GONE
                    ivPulldown.setImageDrawable(ContextCompat.getDrawable(this@OrderDetailsActivity, R.mipmap.icon_pulldown))
                } else {
                    recyclerRebate.visibility = View.VISIBLE
                    ivPulldown.setImageDrawable(ContextCompat.getDrawable(this@OrderDetailsActivity, R.mipmap.icon_collapse))
                }
            }
            //提前发货
            tvAdvanceShipment.setOnClickListener {
                // Stops the running countdown before asking the presenter to ship ahead of time.
                RxTimerUtil.cancel()
                mPresenter.advanceShipment(orderId
                        ?: "")
                loadingShow("加载中...")
            }
            //批次发货
            tvBatches.setOnClickListener {
                // The dialog gets the products to choose from through orderProductVosList and
                // reports the chosen ones through success, which passes them to shipments.
                DialogHelper.orderDetailSelectWaresDialogShow(this@OrderDetailsActivity, orderId
                        ?: "", data, object : OrderDetailSelectWaresDialog.SelectWaresListener {
                    override fun orderProductVosList(): ArrayList<OrderDetail.OrderProductVosBeanExtendSelect> {
                        val list: ArrayList<OrderDetail.OrderProductVosBeanExtendSelect> = arrayListOf()
                        //只列出还没有生成快递单信息的商品
                        orderProductVos.filter {
                            it.logisticsName == null
                        }.forEach {
                            list.add(OrderDetail.OrderProductVosBeanExtendSelect(false, it))
                        }
                        return list
                    }

                    override fun success(dialog: SelectExpressDialog, orderProductVosList: MutableMap<String, Any>) {
                        orderId?.let {
                            mPresenter?.shipments(dialog, orderProductVosList, it)
                            loadingShow("加载中...")
                        }
                    }

                })
            }
            //捆栋发货
            tvBale.setOnClickListener {
                // Bale shipping puts every product of the order under one waybill, so group is 1,
                // matching the meaning of the isGroup field, and the whole product list goes to
                // the dialog.
                val map = mutableMapOf<String, Any>()
                map["orderId"] = orderId ?: ""
                map["group"] = 1
                selectExpressDialogShow(map, orderProductVos)

            }
            // Child clicks only arrive for views registered with addOnClickListener in the goods
            // adapter's convert. Position indexes orderProductVos, the adapter's own list.
            goodsAdapter?.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    //编辑快递单信息
                    R.id.tv_express_modify -> {
                        // Group 0 marks a single-product change, and only the product in the
                        // tapped row is handed to the dialog.
                        val map = mutableMapOf<String, Any>()
                        map["orderId"] = orderId ?: ""
                        map["group"] = 0
                        DialogHelper.selectExpressDialogShow(
                                this@OrderDetailsActivity,
                                map,
                                arrayListOf(orderProductVos[position]),
                                data,
                                object : SelectExpressDialog.SelectExpressCallBack {
                                    override fun success(dialog: SelectExpressDialog, map: MutableMap<String, Any>) {
                                        //只修改单个商品，所以获取下标为0的商品信息
                                        val bean = (map["list"] as ArrayList<*>)[0] as OrderDetail.SelectOrderProductVosBean
                                        // The presenter receives a list of maps, each carrying the
                                        // product id as text plus the new courier name and number.
                                        val list: ArrayList<Map<String, Any>> = arrayListOf()
                                        val map1: MutableMap<String, Any> = mutableMapOf()
                                        map1["orderProductId"] = "${bean.orderProductId}" //商品id,修改时需要使用
                                        map1["logisticsName"] = bean.logisticsName //快递名称
                                        map1["logisticsNo"] = bean.logisticsNo //快递订单号
                                        list.add(map1)
                                        orderId?.let {
                                            mPresenter?.updateCourierInfo(dialog, list, it)
                                            loadingShow("加载中...")
                                        }
                                    }

                                    override fun cancel() {

                                    }
                                })

                    }
                    //生成快递单信息
                    R.id.ll_add_express2 -> {
                        // Adds a waybill for the one product in the tapped row. It uses the same
                        // shipment path as bale shipping but with group 0.
                        val map = mutableMapOf<String, Any>()
                        map["orderId"] = orderId ?: ""
                        map["group"] = 0
                        selectExpressDialogShow(map, arrayListOf(orderProductVos[position]))
                    }
                    else -> {
                    }
                }
            }
            refundAfterSaleadapter?.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.history -> {
                        // Asks the presenter for the history of the after-sale record in the
                        // tapped row, keyed by that record's id as text.
                        mPresenter.getHistoryDetailList("${refundAfterSaleList[position].id}")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Shared by bale shipping and single-product waybill creation. The map sent to the presenter
     * is the one the dialog returns in success, not the map given here.
     */
    fun selectExpressDialogShow(map: MutableMap<String, Any>, list: ArrayList<OrderDetail.OrderProductVosBean>) {
        DialogHelper.selectExpressDialogShow(
                this@OrderDetailsActivity,
                map,
                list,
                data,
                object : SelectExpressDialog.SelectExpressCallBack {
                    override fun success(dialog: SelectExpressDialog, map: MutableMap<String, Any>) {
                        orderId?.let {
                            mPresenter?.shipments(dialog, map, it)
                            loadingShow("加载中...")
                        }
                    }

                    override fun cancel() {

                    }
                })
    }

    /**
     * Builds the product rows. Each bind reads orderStatus, orderFollowStatus and orderIsGroup,
     * and these decide which waybill controls show.
     */
    private fun initGoodsAdapter(): BaseQuickAdapter<OrderDetail.OrderProductVosBean, BaseViewHolder> {

        return object : BaseQuickAdapter<OrderDetail.OrderProductVosBean, BaseViewHolder>(R.layout.item_order_details_goods, orderProductVos) {
            override fun convert(helper: BaseViewHolder, item: OrderDetail.OrderProductVosBean?) {
                item?.apply {
                    GlideUtil.GlidRoundImg(imagePath, helper.getView(R.id.goods_image))
                    helper.setText(R.id.goods_name, productName)//商品名称
                    helper.setText(R.id.goods_sex, specification)//性别分类
                    helper.setText(R.id.goods_price, "¥$price")//商品金额
                    helper.setText(R.id.goods_number, "X$num")//数量
                    // Waybill text is filled only when a logistics name exists and is not empty.
                    // Rows without one leave these fields as they are.
                    if (logisticsName != null && logisticsName.isNotEmpty()) {
                        helper.setText(R.id.tv_express_name, "快递名称:${logisticsName}")
                        helper.setText(R.id.tv_express_waybill_num, "运单号:${logisticsNo}")
                        helper.setText(R.id.tv_express_lead_time, "发货时间:${deliveryTime}")
                        helper.setText(R.id.tv_express_receive_time, "收货时间:${receiveTime ?: ""}")
                    }
                    // setGone(id, true) makes a view VISIBLE and false makes it GONE.
                    // ll_add_express holds a read-only note shown when someone else follows an
                    // advance-shipped order, and ll_add_express2 is the tappable add-waybill
                    // control.
                    when (orderStatus) {
                        OrderStatus.AdvanceDelivered -> {
                            //没有生成快递单信息，且为我正在跟踪的订单
                            if (logisticsName == null) {
                                if (orderFollowStatus == OrderFollowStatus.Mine) {
                                    helper.setGone(R.id.ll_add_express2, true)
                                    helper.addOnClickListener(R.id.ll_add_express2)
                                } else {
                                    helper.setGone(R.id.ll_add_express2, false)
                                    helper.setGone(R.id.ll_add_express, true)
                                    helper.setText(R.id.tv_add_express, "店小二正在跟进")
                                }
                            } else {
                                helper.setGone(R.id.ll_add_express2, false)
                                helper.setGone(R.id.ll_add_express, false)
                            }
                        }
                        OrderStatus.NotDelivered -> {
                            //没有生成快递单信息
                            if (logisticsName == null) {
                                helper.setGone(R.id.ll_add_express2, true)
                                helper.setGone(R.id.ll_add_express, false)
                                helper.addOnClickListener(R.id.ll_add_express2)
                            } else {
                                helper.setGone(R.id.ll_add_express2, false)
                                helper.setGone(R.id.ll_add_express, false)
                            }
                        }
                        else -> {
                            helper.setGone(R.id.ll_add_express2, false)
                            helper.setGone(R.id.ll_add_express, false)
                        }
                    }
                    // Reads the visibility chosen in the when block above, so it has to stay after
                    // that block. The divider shows under the note row or for cancelled orders.
                    val line = if (helper.getView<View>(R.id.ll_add_express).visibility == View.VISIBLE) {
                        true
                    } else {
                        orderStatus == OrderStatus.Cancelled
                    }
                    helper.setGone(R.id.line, line)
                    // This final call overrides what the when block set for ll_add_express2. The
                    // control shows only when there is no logistics name, the status is
                    // NotDelivered or AdvanceDelivered, and the follower is Mine, so a
                    // NotDelivered order followed by someone else hides it.
                    helper.setGone(R.id.ll_add_express2, logisticsName == null && (orderStatus == OrderStatus.AdvanceDelivered || orderStatus == OrderStatus.NotDelivered) && orderFollowStatus == OrderFollowStatus.Mine)
                    // Bale orders in finished statuses show one shared waybill block on the page
                    // instead, so per-row info is hidden for them. In shipping statuses, a row
                    // shows its block once it has a logistics name.
                    helper.setGone(R.id.cl_express_info, when (orderStatus) {
                        OrderStatus.PartialEvaluated -> orderIsGroup != OrderIsGroup.Bale
                        OrderStatus.Completed -> orderIsGroup != OrderIsGroup.Bale
                        OrderStatus.Settled -> orderIsGroup != OrderIsGroup.Bale
                        OrderStatus.AdvanceDelivered -> logisticsName != null
                        OrderStatus.NotDelivered -> logisticsName != null
                        OrderStatus.Receivinged -> logisticsName != null
                        else -> false
                    })
                    // The edit link is for the follower only, and only while the order is
                    // AdvanceDelivered or Receivinged.
                    if (orderFollowStatus == OrderFollowStatus.Mine){
                        helper.setGone(R.id.tv_express_modify,when(orderStatus){
                            OrderStatus.AdvanceDelivered -> true
                            OrderStatus.Receivinged -> true
                            else -> false
                        })
                    }else{
                        helper.setGone(R.id.tv_express_modify,false)
                    }
                    // Registered on every bind, but a hidden link cannot be tapped.
                    helper.addOnClickListener(R.id.tv_express_modify)
                }
            }
        }
    }

    private fun initCouponInfoAdapter(): BaseQuickAdapter<OrderDetail.CouponInfoVoListBean, BaseViewHolder> {
        // Binds the discount lines. Each shows its name, blank when null, and its amount as a
        // negative price.
        return object : BaseQuickAdapter<OrderDetail.CouponInfoVoListBean, BaseViewHolder>(R.layout.item_rebate, couponInfoVoList) {
            override fun convert(helper: BaseViewHolder, item: OrderDetail.CouponInfoVoListBean?) {
                item?.apply {
                    helper.setText(R.id.tv_rebate_name, name ?: "")
                    helper.setText(R.id.tv_price, "-￥$discountAmount")
                }
            }


        }
    }

    /**
     * Evaluation rows reuse orderProductVos, giving one row per product. The whole section shows
     * only for Completed orders.
     */
    private fun initCommentAdapter(): BaseQuickAdapter<OrderDetail.OrderProductVosBean, BaseViewHolder> {
        return object : BaseQuickAdapter<OrderDetail.OrderProductVosBean, BaseViewHolder>(R.layout.item_evaluate, orderProductVos) {
            override fun convert(helper: BaseViewHolder, item: OrderDetail.OrderProductVosBean?) {
                item?.apply {
                    helper.setText(R.id.tv_label, "${productName + " " + specification}")
                    helper.setText(R.id.tv_evaluate, "$commentContent")
                    val recyclerEvaluateImage = helper.getView(R.id.recycler_evaluate_image) as RecyclerView
                    // Lays the images out in a three-column grid. The decoration is added only
                    // when none exists, because recycled rows come back here and would otherwise
                    // stack their spacing.
                    recyclerEvaluateImage.layoutManager = GridLayoutManager(this@OrderDetailsActivity, 3)
                    if (recyclerEvaluateImage.itemDecorationCount == 0) {
                        recyclerEvaluateImage.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration2(this@OrderDetailsActivity))
                    }
                    // A fresh image adapter is built on every bind over that product's
                    // commentImagePath.
                    recyclerEvaluateImage.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, commentImagePath) {
                        override fun convert(helper: BaseViewHolder, item: String?) {
                            val answersImages = helper.getView(R.id.itemOder) as RelativeLayout
                            // The first image gets no left inset, and every later image gets a 5
                            // dp inset.
                            if (helper.adapterPosition == 0) {
                                answersImages.setPadding(0, 0, 0, 0)
                            } else {
                                answersImages.setPadding(Util.dp2px(mContext, 5f), 0, 0, 0)
                            }

                            item?.let {
                                GlideUtil.GlidRoundImg(it, helper.getView(R.id.image))
                            }
                        }

                    }
                }
            }

        }
    }

    private fun initRefundAfterSaleadapter(): BaseQuickAdapter<RefundAfterSaleListBean.ListBean, BaseViewHolder> {
        // Binds after-sale records, and the status label is always shown.
        return object : BaseQuickAdapter<RefundAfterSaleListBean.ListBean, BaseViewHolder>(R.layout.item_order_aftersale_info, refundAfterSaleList) {
            override fun convert(helper: BaseViewHolder, item: RefundAfterSaleListBean.ListBean?) {
                item?.let {
                    helper.setGone(R.id.status, true)
                    helper.setText(R.id.status, it.statusStr)
                    val bean = it.productInfo
                    GlideUtil.GlidRoundImg(GlideUtil.getImgPath(bean.imagePath), helper.getView(R.id.goods_image))
                    helper.setText(R.id.goods_name, bean.productName)//商品名称
                    helper.setText(R.id.goods_sex, bean.specification)//性别分类
                    helper.setText(R.id.goods_price, "¥${bean.price}")//商品金额
                    helper.setText(R.id.goods_number, "X${bean.num}")//数量
                    // The history link shows only when currentEventNum is above zero, and its
                    // label carries the count, so a count of 2 appends "(2)" to the label text.
                    helper.setGone(R.id.history, it.currentEventNum > 0)
                    helper.setText(R.id.history, "历史售后记录(${it.currentEventNum})")
                    helper.addOnClickListener(R.id.history)
                    helper.setGone(R.id.journal, false)
                }
            }

        }
    }

    private fun initOrderAdapter(): BaseQuickAdapter<OrderDetail.OrderInfoItemBean, BaseViewHolder> {
        // Each row is one title and value pair built in orderDataStatisticsSuccess.
        return object : BaseQuickAdapter<OrderDetail.OrderInfoItemBean, BaseViewHolder>(R.layout.item_order_info, orderInfoList) {
            override fun convert(helper: BaseViewHolder, item: OrderDetail.OrderInfoItemBean?) {
                item?.apply {
                    helper.setText(R.id.title, title)
                    helper.setText(R.id.context, context)
                }
            }

        }
    }

    /**
     * Creates the adapters over the shared lists. It must run before initListener, which attaches
     * click handlers to goodsAdapter and refundAfterSaleadapter.
     */
    override fun initView() {
        setTitleBar("订单详情")
        binding?.run {
            // Turns off nested scrolling for each list and marks its size as fixed. Every list
            // sits inside the page's scrollView, which is made visible after the first successful
            // load.
            recyclerGoods.apply {
                goodsAdapter = initGoodsAdapter()
                adapter = goodsAdapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            recyclerRebate.apply {
                couponInfoAdapter = initCouponInfoAdapter()
                adapter = couponInfoAdapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            recyclerEvaluate.apply {
                commentAdapter = initCommentAdapter()
                adapter = commentAdapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            recyclerOrderDetailsInfo.apply {
                orderInfoAdapter = initOrderAdapter()
                adapter = orderInfoAdapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            recyclerAftersale.apply {
                refundAfterSaleadapter = initRefundAfterSaleadapter()
                adapter = refundAfterSaleadapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Detail results open the second history dialog, and a null list is ignored.
     */
    override fun OnRefundAfterSaleHistoryDetailListSuceess(data: List<SaleAfterHistoryTwoModel>?) {
        data?.run {
            showHistoryDetailList(this)
        }
    }

    /**
     * Tapping an item in the list dialog requests details for that entry's afterSaleId.
     */
    override fun OnRefundAfterSaleHistoryListSuceess(listBean: List<SaleAfterHistoryOneModel>?) {
        listBean?.let {
            DialogHelper.saleAfterHistoryOneDialogShow(this@OrderDetailsActivity, it, object : DialogOnBackClick.OnClickDialog1 {
                override fun goClick1(position: Int) {
                    mPresenter.getHistoryDetailList(it[position].afterSaleId)
                }
            })
        }
    }

    private fun showHistoryDetailList(listData: List<SaleAfterHistoryTwoModel>) {
        DialogHelper.saleAfterHistoryTwoDialogShow(this@OrderDetailsActivity, listData)
    }

    /**
     * Shows the message, then hides the loading indicator shown by any request.
     */
    override fun error(message: String) {
        ToastUtil.show(message)
        loadingHide()
    }

    /**
     * Handles the order reply. A null reply only hides the loading indicator and leaves the page
     * as it was.
     */
    override fun orderDataStatisticsSuccess(data: OrderDetail?) {
        loadingHide()
        binding?.run {
            data?.let {
                this@OrderDetailsActivity.data = it
                scrollView.visibility = View.VISIBLE
                // Maps the status text to the enum, so "4" gives Cancelled and "14" gives
                // Receivinged. Any code not listed, such as "12", gives Empty.
                orderStatus = when (it.status) {
                    "0" -> OrderStatus.Unpaid
                    "2", "4", "6" -> OrderStatus.Cancelled
                    "8" -> OrderStatus.NotDelivered
                    "10" -> OrderStatus.AdvanceDelivered
                    "14" -> OrderStatus.Receivinged
                    "20" -> OrderStatus.PartialEvaluated
                    "24" -> OrderStatus.Completed
                    "28" -> OrderStatus.Settled
                    else -> OrderStatus.Empty
                }
                isGroup = it.group //订单详情接口返回的字段，1:捆栋，其他:分批
                // Only a group value of 1 counts as bale, and null or any other value counts as
                // batches.
                orderIsGroup = if (isGroup == 1) OrderIsGroup.Bale else OrderIsGroup.Batches
                llRecyclerEvaluate.visibility = when (orderStatus) {
                    OrderStatus.Completed -> View.VISIBLE
                    else -> View.GONE
                }

                // Shipping buttons appear only for the follower, and only when the order is
                // NotDelivered or AdvanceDelivered.
                clBottomBtns.visibility = when (orderStatus) {
                    OrderStatus.NotDelivered -> if (orderFollowStatus == OrderFollowStatus.Mine) View.VISIBLE else View.GONE
                    OrderStatus.AdvanceDelivered -> if (orderFollowStatus == OrderFollowStatus.Mine) View.VISIBLE else View.GONE
                    else -> View.GONE
                }
                // NotDelivered offers advance shipping and bale shipping, while AdvanceDelivered
                // offers bale shipping and batch shipping.
                if (clBottomBtns.visibility == View.VISIBLE) {
                    when (orderStatus) {
                        OrderStatus.NotDelivered -> {
                            tvAdvanceShipment.visibility = View.VISIBLE//提前发货
                            tvBale.visibility = View.VISIBLE//捆栋发货
                            tvBatches.visibility = View.GONE//批次发货
                        }
                        else -> {
                            tvAdvanceShipment.visibility = View.GONE//提前发货
                            tvBale.visibility = View.VISIBLE//捆栋发货
                            tvBatches.visibility = View.VISIBLE//批次发货
                        }
                    }
                }
                // Bale orders share one waybill, so the first product's logistics fields stand for
                // the whole order. The size check keeps index 0 in range.
                if ((orderStatus == OrderStatus.PartialEvaluated || orderStatus == OrderStatus.Completed || orderStatus == OrderStatus.Settled) && orderIsGroup == OrderIsGroup.Bale && it.orderProductVos.size > 0) {
                    llExpressInfo.visibility = View.VISIBLE
                    tvExpressName.text = it.orderProductVos[0].logisticsName
                    tvExpressNum.text = it.orderProductVos[0].logisticsNo
                    tvExpressSendTime.text = it.orderProductVos[0].deliveryTime

                    val time = it.orderProductVos[0].receiveTime
                    if (time.isNullOrEmpty()) {
                        rlExpressArrival.visibility = View.GONE
                    } else {
                        rlExpressArrival.visibility = View.VISIBLE
                        tvExpressArrival.text = time
                    }
                }
                // The shared lists are refilled in place only after orderStatus and orderIsGroup
                // are set, so the notified adapters rebind with the new state.
                orderProductVos.clear()
                orderProductVos.addAll(it.orderProductVos)
                couponInfoVoList.clear()
                couponInfoVoList.addAll(it.couponInfoVoList)
                goodsAdapter?.notifyDataSetChanged()
                couponInfoAdapter?.notifyDataSetChanged()
                commentAdapter?.notifyDataSetChanged()
                //售后显示
                if (it.afterSalesVoList.size > 0) {
                    llRecyclerAftersale.visibility = View.VISIBLE
                    refundAfterSaleList.clear()
                    it.afterSalesVoList?.apply {
                        if (this.isNotEmpty()) {
                            refundAfterSaleList.addAll(it.afterSalesVoList)
                        }
                    }
                    refundAfterSaleadapter?.notifyDataSetChanged()
                } else {
                    llRecyclerAftersale.visibility = View.GONE
                }
                tvOrderStatusText.text = it.statusStr
                tvOrderAddressName.text = it.receiverVo.name
                tvOrderAddressPhone.text = it.receiverVo.phone
                tvOrderAddress.text = it.receiverVo.address
                // The customs block is hidden when the name is null or empty. Otherwise the name
                // and ID number are filled in.
                if (it.customsClearanceVo?.name.isNullOrEmpty()) {
                    clCustomsClearance.visibility = View.GONE
                } else {
                    tvCustomsClearanceName.text = "姓名：${it.customsClearanceVo.name}"
                    tvCustomsClearanceIdcard.text = "身份证号：${it.customsClearanceVo.idCard}"
                }
                GlideUtil.loadCircleCropImg(it.storeVoBean.logo_img, goodsAvatar)
                storeName.text = it.storeVoBean.store_name
                freight.text = "+¥${it.freight}"
                tvOrderAmount.text = "+¥${it.orderAmount}"
                discountAmount.text = "-¥${it.discountAmount}"//优惠折扣
                // The coupon toggle hides when the discount parses to zero, as "0.00" does. The
                // text must be numeric to parse.
                ivPulldown.visibility = if (it.discountAmount.toDouble() == 0.0) View.GONE else View.VISIBLE
                tvTotal.text = "¥${it.payAmount}"//实付金额
                tvRemarks.text = "备注：${it.remark}"//备注
                // A null remark hides both the remark and its divider, but an empty remark still
                // shows both.
                tvRemarks.visibility = if (it.remark == null) View.GONE else View.VISIBLE
                line2.visibility = if (it.remark == null) View.GONE else View.VISIBLE
                //订单信息显示
                orderInfoList.clear()
                when (orderStatus) {
                    OrderStatus.Unpaid -> {
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("下单时间", it.orderTime))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("订单编号", it.orderCode))
                    }

                    OrderStatus.Cancelled -> {
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("下单时间", it.orderTime))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("订单编号", it.orderCode))
                        if (!it.payAmount.isNullOrEmpty()) {
                            orderInfoList.add(OrderDetail.OrderInfoItemBean("支付单号", it.payOrderCode))
                            orderInfoList.add(OrderDetail.OrderInfoItemBean("支付金额", "${it.payWayStr}： ¥${it.payAmount}"))
                            orderInfoList.add(OrderDetail.OrderInfoItemBean("支付时间", it.payTime))
                        }
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("平台提成", "${it.platformCommission}"))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("取消类型", it.statusValue
                                ?: ""))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("取消时间", it.cancelTime
                                ?: "测试时间2020-05-28 12:37:24"))
                    }
                    OrderStatus.Settled -> {
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("下单时间", it.orderTime))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("订单编号", it.orderCode))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("支付单号", it.payOrderCode))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("支付金额", "${it.payWayStr}： ¥${it.payAmount}"))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("支付时间", it.payTime))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("平台提成", "${it.platformCommission}"))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("完成时间", it.completeTime ?: ""))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("结算时间", it.settlementTime
                                ?: ""))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("结算金额", it.settlementAmount
                                ?: ""))
                    }
                    else -> {
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("下单时间", it.orderTime))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("订单编号", it.orderCode))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("支付单号", it.payOrderCode))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("支付金额", "${it.payWayStr}： ¥${it.payAmount}"))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("支付时间", it.payTime))
                        orderInfoList.add(OrderDetail.OrderInfoItemBean("平台提成", "${it.platformCommission}"))
                    }
                }
                orderInfoAdapter?.notifyDataSetChanged()
                // The countdown line appears only for statuses that have an automatic next step,
                // and only when waitSendTime is set.
                tvTime.visibility = when (orderStatus) {
                    OrderStatus.Unpaid -> View.VISIBLE //待支付时，自动取消时间
                    OrderStatus.NotDelivered -> View.VISIBLE //待发货时，自动取消时间
                    OrderStatus.AdvanceDelivered -> View.VISIBLE //提前发货时，自动确认收货时间
                    OrderStatus.PartialEvaluated -> View.VISIBLE //部分评价时，自动完成订单时间
                    else -> View.GONE //其他状态隐藏
                }
                if (it.waitSendTime == null) tvTime.visibility = View.GONE
                if (tvTime.visibility == View.VISIBLE) {
                    // waitSendTime is parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone.
                    // The difference from now in milliseconds decides whether any time is left to
                    // count.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.waitSendTime)
                    val dateDifference = simpleDateFormat.time - System.currentTimeMillis()
                    if (dateDifference <= 0) tvTime.visibility = View.GONE
                    //订单已取消时不再倒计时
                    if (it.cancelTime == null && dateDifference > 0) {
                        RxTimerUtil.countdown(dateDifference / 1000, 1000, object : RxTimerUtil.IRxNext {
                            override fun doNext(s: Long) {
                                Log.e("RxTimerUtil", "$s")
                                // Each tick rewrites the line as the remaining time from DateUtil,
                                // followed by the action that happens at zero, chosen by the
                                // current orderStatus.
                                tvTime.text = "还有" + DateUtil.getTimeDifference(s) + when (orderStatus) {
                                    OrderStatus.Unpaid -> "自动取消"
                                    OrderStatus.NotDelivered -> "自动取消"
                                    OrderStatus.AdvanceDelivered -> "自动收货"
                                    OrderStatus.PartialEvaluated -> "自动完成订单"
                                    else -> ""
                                }
                            }

                            // When the countdown ends, the order is fetched again. That runs
                            // orderDataStatisticsSuccess anew and rebuilds the page for the new
                            // status.
                            override fun cancel() {
                                orderId?.let {
                                    mPresenter?.orderDataStatistics(it)
                                    loadingShow("加载中...")
                                }

                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Stops any countdown still running when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxTimerUtil.cancel()
    }

    override fun isNeedLogin() {

    }

    /**
     * Layout inflated for this screen's binding.
     */
    override fun intiLayoutId(): Int {
        return R.layout.activity_order_details
    }
}
