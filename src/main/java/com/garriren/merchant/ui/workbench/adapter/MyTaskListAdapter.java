/*
 * Lists the merchant's task orders. Each row shows the buyer's avatar, name and phone, the order
 * number, the task description, the amount paid, a nested goods list, and shipping controls chosen
 * by order status. It extends the app's own BaseQuickAdapter and overrides emptyLayout with the
 * task empty layout. Touches on the nested RecyclerView are forwarded as a click on the whole row.
 * Taps on rl_themall, meShipBtn and bt_preload reach the owning screen through the adapter's child
 * click listener.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseQuickAdapter;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;
import com.garriren.merchant.utils.GlideUtil;
import com.garriren.merchant.utils.Util;

import java.util.List;

public class MyTaskListAdapter extends BaseQuickAdapter {

    private Context context;
    private int pagePosition;

    public MyTaskListAdapter(Context context, int pagePosition, List list) {
        super(R.layout.item_mytasklist, list);
        this.context = context;
        this.pagePosition = pagePosition;
    }

    @Override
    public View emptyLayout() {
        // Because the parent passed to inflate is null, the layout_* attributes on the root of
        // empty_view_for_task are ignored.
        return LayoutInflater.from(context).inflate(R.layout.empty_view_for_task, null, false);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item is cast to TheMallListFgtBean, so an element of any other class throws
        // ClassCastException.
        TheMallListFgtBean bean = (TheMallListFgtBean)item;

        // Only the first row gets 10dp of top padding. Every other row is reset to zero because
        // recycled views keep old padding.
        if (helper.getAdapterPosition() == 0){
            helper.getView(R.id.rl_themall).setPadding(0, Util.dp2px(mContext, 10), 0, 0);
        }else {
            helper.getView(R.id.rl_themall).setPadding(0, 0, 0, 0);
        }
        GlideUtil.loadAvatar(bean.getHead_img(), (ImageView) helper.getView(R.id.avatar));
        // The phone is shown in brackets after the name only when it is non-null and non-empty.
        // For example, name "N" and phone "123" give "N(123)"; without a phone only "N" shows.
        String mobile = "";
                // The +"" turns the phone value into text before the emptiness check.
                if (bean.getTake_product_phone() != null && !TextUtils.isEmpty(bean.getTake_product_phone()+"")){

                    mobile = "(" + bean.getTake_product_phone() + ")";
                }

        helper.setText(R.id.nickname,  bean.getTake_product_name() +mobile)
                .setText(R.id.order_no, "订单编号" + bean.getOrder_code())
                .setText(R.id.business_name,bean.getTaskDescribe())
                .setText(R.id.pay_money,  bean.getPay_money() + "");

            // The count is the size of the nested product list, or 0 when that list is null. For
            // example, two products give "共计 2 件商品".
            helper.setText(R.id.goods_number, "共计 " + (bean.getOrderProductVoList() == null ? 0 : bean.getOrderProductVoList().size()) + " 件商品");




        // A new child adapter is created on every bind. The null branch clears the adapter so a
        // recycled row does not show the previous order's goods.
        if (bean.getOrderProductVoList() != null) {
            TheMallChildListGoodsAdapter childListGoodsAdapter = new TheMallChildListGoodsAdapter(mContext, bean.getOrderProductVoList());
            RecyclerView childRecyclerView = helper.getView(R.id.child_recycle);
            childRecyclerView.setAdapter(childListGoodsAdapter);
            // 点击商品列表时转交给整条item
            childRecyclerView.setOnTouchListener((view, event) -> {
                // On ACTION_UP the row's itemView is clicked as well, so tapping the goods list
                // acts like tapping the row.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    helper.itemView.performClick();
                }
                // Returning false leaves the event unconsumed, so the nested list still scrolls.
                return false;
            });
        } else {
            RecyclerView childRecyclerView = helper.getView(R.id.child_recycle);
            childRecyclerView.setAdapter(null);
        }
        /**
         * 接单与发货按钮点击
         * */
        helper.addOnClickListener(R.id.rl_themall);
        // Statuses 8 and 10 show itemMyButton and order_status_daiFaHuo. Status 8 labels the
        // button 发货 and shows bt_preload; status 10 labels it 继续发货 and hides bt_preload. Any other
        // status hides the buttons and shows order_status_yiFaHuo.
        if (bean.getStatus() == 8||bean.getStatus() == 10) {// 待发货
            // bt_preload's click listener is registered for both statuses, including status 10,
            // where the view is GONE.
            helper.addOnClickListener(R.id.bt_preload);
            if (bean.getStatus() == 8) {
                helper.setText(R.id.meShipBtn, "发货");
                helper.setGone(R.id.bt_preload, true);
            }else{
                helper.setText(R.id.meShipBtn, "继续发货");
                helper.setGone(R.id.bt_preload, false);
            }
            helper.addOnClickListener(R.id.meShipBtn);

                helper.setGone(R.id.itemMyButton, true);
                helper.setGone(R.id.order_status_daiFaHuo, true);
                helper.setGone(R.id.order_status_yiFaHuo, false);

        } else {
            // Every shipping view is set in both branches because rows with different statuses
            // reuse the same views.
            helper.setGone(R.id.itemMyButton, false);
            helper.setGone(R.id.order_status_daiFaHuo, false);
            helper.setGone(R.id.order_status_yiFaHuo, true);

        }
    }
}
