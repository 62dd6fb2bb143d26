/*
 * Shows an order's products in a height-capped list whose rows toggle selection when tapped, and
 * on submit hands the selected products to the express-selection dialog. initPopupContent runs
 * initView first because initData and initListener use the adapter, recyclerView and buttons it
 * assigns. The shared `data` list is the adapter's backing list, the model whose `isSelect` flags
 * the taps flip, and the list submit scans. Submit packs orderId with group 0 into a map, passes
 * it with the selected beans to DialogHelper.selectExpressDialogShow and dismisses this dialog.
 * The express dialog's cancel calls `show()` on this dialog again, and its success goes to this
 * dialog's listener.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.garriren.merchant.R
import com.garriren.merchant.bean.OrderDetail
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.MaxHeightLayoutManager

class OrderDetailSelectWaresDialog(
    var mContext: Context,
    var orderId: String,
    var orderDetail: OrderDetail?,
    val listener: SelectWaresListener?
) : CenterPopupView(mContext) {
    private lateinit var recyclerView: RecyclerView
    private var adapter: BaseQuickAdapter<*, *>? = null
    /**
     * The adapter is built over this exact list object, so it is only refilled in place
     * (clear/addAll) and never reassigned; otherwise the adapter would keep showing the old list.
     */
    private var data = arrayListOf<OrderDetail.OrderProductVosBeanExtendSelect>()
    private lateinit var cancel: TextView
    private lateinit var submit: TextView


    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        initData()
        initListener()
    }

    /**
     * Product rows come only from the listener; with a null listener `data` stays empty and submit
     * can only show the toast.
     */
    private fun initData() {
        adapter?.notifyDataSetChanged()
        listener?.let {
            data.clear()
            data.addAll(listener.orderProductVosList())
            adapter?.notifyLoadMoreToLoading()
        }
    }

    private fun initListener() {
        cancel.setOnClickListener { dismiss() }
        submit.setOnClickListener {
            when {
                // At least one row must be selected; otherwise the else branch shows a toast and
                // the dialog stays open.
                data.any { it.isSelect } -> {
                    val map = hashMapOf<String, Any>().apply {
                        this["orderId"] = orderId
                        this["group"] = 0
                    }
                    val list = arrayListOf<OrderDetail.OrderProductVosBean>()
                    // Collects the underlying beans of the selected rows in list order, e.g. rows
                    // 0 and 2 selected out of 3 give a two-item list.
                    data.forEach {
                        if (it.isSelect) {
                            list.add(it.productVosBean)
                        }
                    }

                    DialogHelper.selectExpressDialogShow(mContext, map, list, orderDetail,
                        object : SelectExpressDialog.SelectExpressCallBack {
                            override fun cancel() {
                                // Cancelling the express step calls `show()` on this dialog again.
                                show()
                            }

                            override fun success(dialog: SelectExpressDialog, map: MutableMap<String, Any>) {
                                listener?.success(dialog, map)
                            }
                        })
                    // This dialog is dismissed right after the express dialog is requested,
                    // whatever that dialog later reports.
                    dismiss()
                }
                else -> ToastUtil.show("请选择商品")
            }
        }
    }

    private fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.run {
            // Caps the list's height at the dp_420 dimension, so a long product list stays within
            // that height.
            layoutManager = MaxHeightLayoutManager(this@OrderDetailSelectWaresDialog.context).apply {
                this.setMaxHeight(
                    this@OrderDetailSelectWaresDialog.context.resources.getDimensionPixelSize(
                        R.dimen.dp_420
                    )
                )
            }
        }
        cancel = findViewById(R.id.cancel)
        submit = findViewById(R.id.submit)

        adapter = object : BaseQuickAdapter<OrderDetail.OrderProductVosBeanExtendSelect, BaseViewHolder>(
            R.layout.adapter_goods_small_item, data
        ) {
            override fun convert(helper: BaseViewHolder, item: OrderDetail.OrderProductVosBeanExtendSelect?) {
                item?.let {
                    // The iv_select background reflects the row's current `isSelect` flag, so a
                    // rebind after a toggle updates the marker.
                    helper.setBackgroundRes(
                        R.id.iv_select,
                        if (it.isSelect) R.mipmap.ic_position_select else R.drawable.shape_border_999999_15dp
                    )
                    GlideUtil.GlidRoundImg(it.productVosBean.imagePath, helper.getView(R.id.goods_image))
                    helper.setText(R.id.goods_name, it.productVosBean.productName)
                    helper.setText(R.id.goods_sex, it.productVosBean.specification)
                    helper.setText(R.id.goods_price, "¥" + it.productVosBean.price)
                    helper.setText(R.id.goods_number, "X" + it.productVosBean.num)

                    // Registers ll_item_child for child clicks; without this the listener below
                    // would not receive taps on that view.
                    helper.addOnClickListener(R.id.ll_item_child)
                }
            }
        }.apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_item_child -> {
                        // `position` indexes `data` directly because it is the adapter's list;
                        // each tap flips the flag, and the full refresh redraws the marker.
                        data[position].isSelect = !data[position].isSelect
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        recyclerView.run {
            adapter = this@OrderDetailSelectWaresDialog.adapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_details_wares
    }

    /**
     * The caller supplies the selectable products and receives the express dialog's success result
     * together with its map.
     */
    interface SelectWaresListener {
        fun orderProductVosList(): ArrayList<OrderDetail.OrderProductVosBeanExtendSelect>
        fun success(dialog: SelectExpressDialog, map: MutableMap<String, Any>)
    }
}
