/*
 * Shows one paged list of revenue records in a pull-to-refresh RecyclerView. The isPay flag
 * decides whether that list holds PayRevenue or Revenue rows. initView builds an adapter over one
 * of two backing lists, but only when str_tag is set. The host supplies the refresh and load-more
 * listeners, and after each request it calls loadData, loadPayData or loadErr, which rewrite the
 * matching list and tell the adapter. Tapping a row opens a details screen chosen from isPay and
 * str_tag, with the row's ids passed in a Bundle.
 */
package com.garriren.merchant.ui.workbench.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.bean.PayRevenue
import com.garriren.merchant.bean.Revenue
import com.garriren.merchant.databinding.FragmentIncomeAllBinding
import com.garriren.merchant.ui.workbench.activity.OrderDetailsActivity
import com.garriren.merchant.ui.workbench.activity.Status
import com.garriren.merchant.ui.workbench.activity.StoreOrderDetailsActivity
import com.garriren.merchant.ui.workbench.presenter.IncomePresenter
import com.garriren.merchant.ui.workbench.presenter.OrderType
import com.garriren.merchant.utils.DateUtil
import com.garriren.merchant.utils.Util

/**
 * The refresh and load-more listeners come from the creator, so all network requests are made
 * outside this fragment. isPay is not reassigned here, so the row type chosen in initView holds
 * for the fragment's life.
 */
class IncomeAllFragment(
    internal var status: Status?,
    private var isPay: Boolean,
    internal var str_tag: OrderType?,
    private val onLoadMoreListener: OnLoadMoreListener,
    private val onRefreshListener: OnRefreshListener
) :
    BaseV2Fragment<FragmentIncomeAllBinding?, IncomePresenter?>() {
    /**
     * Stays null when str_tag is null, which is why every later use checks it first.
     */
    private var adapter: BaseQuickAdapter<*, *>? = null
    /**
     * Handed to the adapter by reference, so adding to or clearing this list and then calling
     * notifyDataSetChanged changes what is shown; only one of the two lists is ever bound,
     * selected by isPay.
     */
    private var listBeans: ArrayList<Revenue> = ArrayList()
    private var paylistBeans: ArrayList<PayRevenue> = ArrayList()
    protected override fun initView(inflate: View) {
        // Only the Pay status gets a 10dp top inset; every other status resets padding to zero.
        if (status == Status.Pay) {
            binding!!.recyclerView.setPadding(0, Util.dp2px(getContext(), 10f), 0, 0)
        } else {
            binding!!.recyclerView.setPadding(0, 0, 0, 0)
        }
        // With no str_tag no adapter is attached, so data later passed to loadData or loadPayData
        // fills a list that nothing displays.
        if (str_tag != null) {
            if (isPay) {
                adapter = object :
                    BaseQuickAdapter<PayRevenue, BaseViewHolder>(R.layout.item_order_statistics, paylistBeans) {
                    // A null status and any status other than Pay or StoreOrder use the by_order
                    // empty layout with one message; Pay and StoreOrder share the order empty
                    // layout with another message.
                    override fun emptyLayout(): View {
                        val view: View
                        val view1: TextView
                        if (status == null) {
                            view = LayoutInflater.from(requireContext())
                                .inflate(R.layout.empty_view_for_by_order, null, false)
                            view1 = view.findViewById(R.id.text)
                            view1.text = "这里没有数据哟~"
                        } else {
                            when (status) {
                                Status.Pay -> {
                                    view =
                                        LayoutInflater.from(requireContext())
                                            .inflate(R.layout.empty_view_for_order, null, false)
                                    view1 = view.findViewById(R.id.text)
                                    view1.text = "还没有订单~"
                                }
                                Status.StoreOrder -> {
                                    view =
                                        LayoutInflater.from(requireContext())
                                            .inflate(R.layout.empty_view_for_order, null, false)
                                    view1 = view.findViewById(R.id.text)
                                    view1.text = "还没有订单~"
                                }
                                else -> {
                                    view =
                                        LayoutInflater.from(requireContext())
                                            .inflate(R.layout.empty_view_for_by_order, null, false)
                                    view1 = view.findViewById(R.id.text)
                                    view1.text = "这里没有数据哟~"
                                }
                            }
                        }
                        return view
                    }

                    // Pay rows never show an order status, and pay_time is divided by 1000 before
                    // DateUtil.format turns it into the dotted date-time pattern.
                    protected override fun convert(helper: BaseViewHolder, item: PayRevenue?) {
                        if (item != null) {
                            helper.setText(R.id.order_number, item.order_code)
                            helper.setText(
                                R.id.pay_time,
                                DateUtil.format(item.pay_time / 1000, "yyyy.MM.dd HH:mm:ss")
                            )
                            helper.setText(R.id.get_money, "¥" + item.pay_money)
                            // With this holder's setGone, false means GONE, so the status view is
                            // hidden for every pay row.
                            helper.setGone(R.id.order_status, false)
                            // Registers taps on the row's layout view so the
                            // OnItemChildClickListener set in initListener receives them with the
                            // row position.
                            helper.addOnClickListener(R.id.layout)
                        }
                    }
                }
            } else {
                adapter = object : BaseQuickAdapter<Revenue, BaseViewHolder>(
                    R.layout.item_order_statistics,
                    listBeans
                ) {
                    override fun emptyLayout(): View {
                        val view: View
                        val view1: TextView
                        if (status == null) {
                            view = LayoutInflater.from(requireContext())
                                .inflate(R.layout.empty_view_for_by_order, null, false)
                            view1 = view.findViewById(R.id.text)
                            view1.text = "这里没有数据哟~"
                        } else {
                            when (status) {
                                Status.Pay -> {
                                    view =
                                        LayoutInflater.from(requireContext())
                                            .inflate(R.layout.empty_view_for_order, null, false)
                                    view1 = view.findViewById(R.id.text)
                                    view1.text = "还没有订单哦～"
                                }
                                Status.StoreOrder -> {
                                    view =
                                        LayoutInflater.from(requireContext())
                                            .inflate(R.layout.empty_view_for_order, null, false)
                                    view1 = view.findViewById(R.id.text)
                                    view1.text = "还没有订单哦～"
                                }
                                else -> {
                                    view =
                                        LayoutInflater.from(requireContext())
                                            .inflate(R.layout.empty_view_for_by_order, null, false)
                                    view1 = view.findViewById(R.id.text)
                                    view1.text = "这里没有数据哟~"
                                }
                            }
                        }
                        return view
                    }

                    // Builds the same fields as the pay row, but a Revenue row can also show its
                    // statusStr.
                    protected override fun convert(helper: BaseViewHolder, item: Revenue?) {
                        if (item != null) {
                            helper.setText(R.id.order_number, item.order_code)
                            helper.setText(
                                R.id.pay_time,
                                DateUtil.format(item.pay_time / 1000, "yyyy.MM.dd HH:mm:ss")
                            )
                            helper.setText(R.id.get_money, "¥" + item.pay_money)
                            // order status is only shown for online store orders
                            val b = status == Status.StoreOrder && str_tag == OrderType.OnLine
                            // setGone with b true makes both views visible, and with b false
                            // removes them.
                            helper.setGone(R.id.text2, b)
                            helper.setGone(R.id.order_status, b)
                            if (b) {
                                helper.setText(R.id.order_status, item.statusStr)
                            } else {
                                helper.setText(R.id.order_status, "")
                            }
                            helper.addOnClickListener(R.id.layout)
                        }
                    }
                }
            }
            binding!!.recyclerView.adapter = adapter
        }
    }

    /**
     * pageNum 1 is a refresh: the list is cleared and the refresh spinner stops. Any other page
     * appends and stops the load-more spinner. When pageNum reaches pages, for example page 3 of
     * 3, further load-more is disabled. A reply with pages 0 and pageNum 1 is also treated as the
     * last page.
     */
    fun loadData(data: BaseList<Revenue>) {
        if (adapter != null) {
            adapter!!.showEmptyView()
        }
        if (data.pageNum == 1) {
            listBeans.clear()
            binding?.smartRefresh?.finishRefresh()
        } else {
            binding?.smartRefresh?.finishLoadMore()
        }
        if (data.pageNum >= data.pages) {
            binding?.smartRefresh?.finishLoadMoreWithNoMoreData()
        }
        listBeans.addAll(data.list)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Stops both the refresh and load-more spinners because it cannot tell which request failed,
     * then lets the adapter show its error state; the lists keep their previous contents.
     */
    fun loadErr() {
        if (binding != null && binding!!.smartRefresh != null) {
            binding!!.smartRefresh.finishRefresh()
        }
        if (binding != null && binding!!.smartRefresh != null) {
            binding!!.smartRefresh.finishLoadMore()
        }
        if (adapter != null) {
            adapter!!.showErr()
        }
    }

    /**
     * Mirrors loadData for the PayRevenue list. Calling it while isPay is false fills a list that
     * the adapter does not display.
     */
    fun loadPayData(data: BaseList<PayRevenue>) {
        if (adapter != null) {
            adapter!!.showEmptyView()
        }
        if (data.pageNum == 1) {
            paylistBeans.clear()
            binding?.smartRefresh?.finishRefresh()
        } else {
            binding?.smartRefresh?.finishLoadMore()
        }
        if (data.pageNum >= data.pages) {
            binding?.smartRefresh?.finishLoadMoreWithNoMoreData()
        }
        paylistBeans.addAll(data.list)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * autoRefresh calls the host's refresh listener, so the first page is requested by the host
     * and comes back through loadData or loadPayData.
     */
    protected override fun initData() {
        if (binding != null && binding!!.smartRefresh != null) {
            binding!!.smartRefresh.autoRefresh()
        }
    }

    /**
     * Relies on initView having already created the adapter; if the adapter is null, only the
     * SmartRefresh listeners are installed and rows do not respond to taps.
     */
    protected override fun initListener() {
        binding!!.smartRefresh.setOnLoadMoreListener(onLoadMoreListener)
        binding!!.smartRefresh.setOnRefreshListener(onRefreshListener)
        if (adapter != null) {
            adapter!!.setOnItemChildClickListener(object :
                com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>?,
                    view: View?,
                    i: Int
                ) {
                    // The position i indexes straight into whichever list matches isPay, so it
                    // must line up with that list's order.
                    if (view!!.id == R.id.layout) {
                        val bundle = Bundle()
                        // Pay rows send only orderId, while Revenue rows also send staffId,
                        // last_service_status and is_group.
                        if (isPay) {
                            bundle.putString("orderId", paylistBeans[i].id.toString())
                        } else {
                            bundle.putString("orderId", listBeans[i].id.toString())
                            bundle.putString("staffId", listBeans[i].staff_id.toString())
                            bundle.putInt("last_service_status", listBeans[i].last_service_status)
                            bundle.putInt("is_group", listBeans[i].is_group)
                        }
                        // Pay rows and offline Revenue rows open StoreOrderDetailsActivity; only
                        // Revenue rows with str_tag OnLine open OrderDetailsActivity.
                        if (isPay) {
                            toNextPage(StoreOrderDetailsActivity::class.java, bundle)
                        } else if (str_tag == OrderType.OnLine) {
                            toNextPage(OrderDetailsActivity::class.java, bundle)
                        } else {
                            toNextPage(StoreOrderDetailsActivity::class.java, bundle)
                        }
                    }
                }
            })
        }
        if (adapter != null) {
            // Gives the adapter a way to request a reload, using the same autoRefresh path as
            // initData, so the host reloads page 1.
            adapter!!.setRefreshListener(object : BaseQuickAdapter.RefreshListener {
                override fun refresh() {
                    if (binding != null && binding!!.smartRefresh != null) {
                        binding!!.smartRefresh.autoRefresh()
                    }
                }
            })
        }
    }

    /**
     * Creates a fresh IncomePresenter each time the base class asks for one.
     */
    protected override fun initPresenter(): IncomePresenter {
        return IncomePresenter()
    }

    protected override fun LayoutResourceId(): Int {
        return R.layout.fragment_income_all
    }

    /**
     * Returns false, so this fragment turns off the immersion bar option that the base class
     * provides.
     */
    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Left with an empty body, so this fragment does nothing in this hook.
     */
    override fun isNeedLogin() {}

}
