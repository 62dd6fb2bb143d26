/*
 * Shows one settled in-store payment order as a scrolling list of label/value rows and coupon
 * rows. initData reads the "orderId" extra and asks the presenter for the order. The presenter
 * answers through orderDataStatisticsSuccess, which appends rows in a fixed order to the shared
 * data list and refreshes the adapter built in initView. Failures reach error and are shown as a
 * toast.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.bean.OrderDetail
import com.garriren.merchant.databinding.ActivityStoreOrderDetailsBinding
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel
import com.garriren.merchant.ui.workbench.presenter.OrderDetailsPresenter
import com.garriren.merchant.ui.workbench.view.OrderDetailsView
import com.garriren.merchant.utils.ToastUtil

class StoreOrderDetailsActivity : BaseV2Activity<ActivityStoreOrderDetailsBinding, OrderDetailsPresenter>(), OrderDetailsView {

    /**
     * Backing list for the adapter; the same instance is passed to the adapter's constructor, so
     * rows added here appear after notifyDataSetChanged. Rows are only ever added, in
     * orderDataStatisticsSuccess.
     */
    private val data = ArrayList<MultiItemEntity>()
    private var adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>? = null

    override fun initPresenter(): OrderDetailsPresenter {
        return OrderDetailsPresenter()
    }

    override fun initData() {
        // If the extras or the key are missing, orderId is null, no request is sent and the list
        // stays empty.
        val orderId = intent.extras?.getString("orderId")
        orderId?.let {
            mPresenter?.orderDataStatistics(orderId)
        }
    }

    override fun initView() {
        setTitleBar("到店买单详情（已结算）")
        // Each entity's itemType picks the layout: 0 uses item_order_info and 1 uses
        // item_order_coupon_info. The casts in convert therefore expect type 0 items to be
        // OrderInfoItemBean and type 1 items to be CouponBean, or they throw.
        adapter = object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
            init {
                addItemType(0, R.layout.item_order_info)
                addItemType(1, R.layout.item_order_coupon_info)
            }

            override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
                when (helper.itemViewType) {
                    0 -> {
                        item as OrderDetail.OrderInfoItemBean
                        helper.setText(R.id.title, item.title)
                        helper.setText(R.id.context, item.context)
                        val contextView = helper.getView<TextView>(R.id.context)
                        // Row views are recycled, so the first time a value view is bound its
                        // original ColorStateList is cached in its own tag. A reused view that was
                        // turned red can then be reset for a normal row. Without this, red text
                        // would carry over into rows that should not be red.
                        if (contextView.getTag(R.id.context) == null) {
                            contextView.setTag(R.id.context, contextView.textColors)
                        }
                        if (item.isRed) {
                            helper.setTextColor(R.id.context, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_f54f76))
                        } else {
                            contextView.setTextColor(contextView.getTag(R.id.context) as ColorStateList)
                        }
                    }
                    1 -> {
                        item as OrderDetail.CouponBean
                        helper.setText(R.id.title, item.title)
                        // The discount is shown with a leading minus, for example discountAmount 5
                        // gives "-¥5".
                        helper.setText(R.id.tv_price, "-¥${item.couponInfoBean.discountAmount}")
                        helper.setText(R.id.tv_rebate_name, item.couponInfoBean.name)
                        helper.setText(R.id.tv_rebate_status_name, item.couponInfoBean.typeStr)
                        // Only type 1 coupons show the line that splits the discount into merchant
                        // and platform subsidy. Every other type hides it, and setGone(…, false)
                        // removes it from the layout.
                        if (item.couponInfoBean.type == 1) {
                            helper.setText(R.id.tv_describe, "(商户补贴¥${item.couponInfoBean.commoditySubsidies} 平台补贴¥${item.couponInfoBean.platformSubsidies}）")
                            helper.setGone(R.id.tv_describe, true)
                        } else {
                            helper.setGone(R.id.tv_describe, false)
                        }
                        // Sets the badge text colour and border by coupon type. Types 1 and 200
                        // share the feb970 text with the f2c204 border. Type 3 uses 7865e6. Types
                        // 2, 100 and any other value fall to the f54f76 pair.
                        when (item.couponInfoBean.type) {
                            1 -> {
                                helper.setTextColor(R.id.tv_rebate_status_name, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_feb970))
                                helper.setBackgroundRes(R.id.tv_rebate_status_name, R.drawable.shape_border_f2c204_12dp)
                            }
                            2 -> {
                                helper.setTextColor(R.id.tv_rebate_status_name, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_f54f76))
                                helper.setBackgroundRes(R.id.tv_rebate_status_name, R.drawable.shape_border_f54f76_12dp)
                            }
                            3 -> {
                                helper.setTextColor(R.id.tv_rebate_status_name, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_7865e6))
                                helper.setBackgroundRes(R.id.tv_rebate_status_name, R.drawable.shape_border_7865e6_12dp)
                            }
                            100 -> {
                                helper.setTextColor(R.id.tv_rebate_status_name, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_f54f76))
                                helper.setBackgroundRes(R.id.tv_rebate_status_name, R.drawable.shape_border_f54f76_12dp)
                            }
                            200 -> {
                                helper.setTextColor(R.id.tv_rebate_status_name, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_feb970))
                                helper.setBackgroundRes(R.id.tv_rebate_status_name, R.drawable.shape_border_f2c204_12dp)
                            }
                            else -> {
                                helper.setTextColor(R.id.tv_rebate_status_name, ContextCompat.getColor(this@StoreOrderDetailsActivity, R.color.color_f54f76))
                                helper.setBackgroundRes(R.id.tv_rebate_status_name, R.drawable.shape_border_f54f76_12dp)
                            }
                        }
                    }
                }

            }

        }
        binding.recyclerStoreOrderDetailsInfo.adapter = adapter
    }

    override fun initListener() {
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_store_order_details
    }

    /**
     * Does nothing here, unlike TheMallActivity, which shows a toast and opens the login page.
     */
    override fun isNeedLogin() {
    }

    override fun error(message: String) {
        ToastUtil.show(message)
    }

    /**
     * A null detail adds nothing and leaves the list's visibility unchanged. Otherwise it adds
     * five info rows, then one coupon row per coupon, then seven more info rows. With two coupons
     * that makes 5 + 2 + 7 = 14 rows.
     */
    override fun orderDataStatisticsSuccess(detail: OrderDetail?) {
        detail?.let {
            binding.recyclerStoreOrderDetailsInfo.visibility = View.VISIBLE
            this.data.add(OrderDetail.OrderInfoItemBean("用户账号", it.userAccount))
            this.data.add(OrderDetail.OrderInfoItemBean("买单编号", it.orderCode))
            this.data.add(OrderDetail.OrderInfoItemBean("买单时间", it.orderTime))
            this.data.add(OrderDetail.OrderInfoItemBean("支付单号", it.payOrderCode))
            // The `?: ""` turns a null amount into a bare "¥" instead of printing "null".
            this.data.add(OrderDetail.OrderInfoItemBean("买单金额", "¥${it.orderAmount ?: ""}"))
            // Only the first coupon row gets the "优惠券" heading, so further coupons line up under
            // it without repeating the title.
            it.couponInfoVoList.forEachIndexed { index, couponInfoBean ->
                this.data.add(OrderDetail.CouponBean(if (index == 0) "优惠券" else "", couponInfoBean))
            }
            this.data.add(OrderDetail.OrderInfoItemBean("支付时间", it.payTime))
            // The third argument true makes convert paint this value red. For example, money 3.5
            // and ratio 9.5 show as "-¥3.5（9.5折）".
            this.data.add(OrderDetail.OrderInfoItemBean("店铺折扣", "-¥${it.storeMaiDanRatioMoney}（${it.storeMaiDanRatio ?: ""}折）", true))
            this.data.add(OrderDetail.OrderInfoItemBean("平台折扣", "¥${it.platMaiDanRationMoney}（${it.platMaiDanRation ?: ""}折）"))
            this.data.add(OrderDetail.OrderInfoItemBean("实付金额", "¥${it.payAmount ?: ""}"))
            // Shown red with a minus sign, like the store discount, because it is taken off the
            // settlement.
            this.data.add(OrderDetail.OrderInfoItemBean("平台提成", "-¥${it.platformCommission}", true))
            this.data.add(OrderDetail.OrderInfoItemBean("结算金额", "¥${it.settlementAmount ?: ""}"))
            this.data.add(OrderDetail.OrderInfoItemBean("结算时间", "${it.settlementTime ?: ""}"))
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Left empty because this screen does not show after-sale history; the same applies to the
     * detail callback below.
     */
    override fun OnRefundAfterSaleHistoryListSuceess(data: MutableList<out SaleAfterHistoryOneModel>) {
    }

    override fun OnRefundAfterSaleHistoryDetailListSuceess(data: MutableList<out SaleAfterHistoryTwoModel>) {
    }
}
