/*
 * Binds mall orders to list rows: buyer avatar and nickname with mobile, order code, task
 * description, paid amount, goods count, a status badge with an optional ship button, and a nested
 * product list. getOrderStatus maps the order status code to the badge text and its selected
 * state. It also decides whether the ship button shows and is clickable, based on whether the
 * current user is the assigned staff. Row taps and ship taps go out through the base adapter's
 * child-click listener, and touches on the nested list are turned into clicks on the whole row.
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
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseQuickAdapter;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;
import com.garriren.merchant.utils.GlideUtil;
import com.garriren.merchant.utils.Util;

import java.util.List;

public class TheMallListFgtAdapter extends BaseQuickAdapter {
    private Context context;
    public TheMallListFgtAdapter( Context context, List data) {
        super(R.layout.item_themall_list, data);
        this.context=context;
    }

    @Override
    public View emptyLayout() {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_for_order, null, false);
    }

    @Override
    protected void convert(BaseViewHolder helper,Object  item) {
        TheMallListFgtBean bean=(TheMallListFgtBean)item;
        // Only the first row gets 10dp top padding; every other row is reset to 0 because holders
        // are recycled.
        if(helper.getAdapterPosition()==0){
            helper.getView(R.id.rl_themall).setPadding(0, Util.dp2px(mContext,10),0,0);
        }else{
            helper.getView(R.id.rl_themall).setPadding(0,0,0,0);
        }
        GlideUtil.loadAvatar(bean.getHead_img(), (ImageView) helper.getView(R.id.avatar));
        // The mobile is appended in parentheses only when present; e.g. nickname N and mobile 139
        // give N(139), and an empty mobile gives just N.
        String mobile="";
        if(!TextUtils.isEmpty(bean.getMobile())){
            mobile="("+bean.getMobile()+")";
        }
        helper.setText(R.id.nickname,bean.getNickname()+mobile);
        helper.setText(R.id.order_no,"订单编号"+bean.getOrder_code());
        helper.setText(R.id.business_name, bean.getTaskDescribe());
        helper.setText(R.id.pay_money,bean.getPay_money()+"");
        // The count is the number of product entries, not the sum of their quantities; e.g. two
        // products with quantity 3 each show 2. A null list shows 0.
        helper.setText(R.id.goods_number,"共计 " + (bean.getOrderProductVoList() != null ? bean.getOrderProductVoList().size() : 0) + " 件商品，");
        getOrderStatus(bean,helper);
        ((RecyclerView) helper.getView(R.id.child_recycle)).setAdapter(null);
        if (bean.getOrderProductVoList() != null) {
            TheMallChildListGoodsAdapter storeOrderListAchildAdapter = new TheMallChildListGoodsAdapter(mContext, bean.getOrderProductVoList());
            RecyclerView RecyclerviewChild = helper.getView(R.id.child_recycle);
            RecyclerviewChild.setAdapter(storeOrderListAchildAdapter);
            // a tap on the nested goods list opens the order like a tap on the row
            RecyclerviewChild.setOnTouchListener((v, event) ->{
                if (event.getAction()== MotionEvent.ACTION_UP){
                    helper.itemView.performClick();
                }
                // Returning false leaves the touch to the nested list so it keeps scrolling; only
                // ACTION_UP adds the row click.
                return false;

            });


        }


        // Taps on rl_themall are reported through the child-click listener.
        helper.addOnClickListener(R.id.rl_themall);

    }

    /**
     * The method first hides the ship button and clears the badge's selected state so recycled
     * rows do not keep them. A null status hides the badge and returns.
     */
    private void getOrderStatus(TheMallListFgtBean bean, BaseViewHolder holder) {
        holder.setGone(R.id.meShipBtn, false);
        if (bean.getOrder_status() == null) {
            holder.setGone(R.id.order_status, false);
            return;
        }
        holder.setGone(R.id.order_status, true);
        holder.getView(R.id.order_status).setSelected(false);
        switch (bean.getOrder_status()) {
            // Codes 2, 4, 6 and 12 all show as cancelled and set the badge selected.
            case "2":
            case "4":
            case "6":
            case "12":
                holder.setText(R.id.order_status, "已取消");
                holder.getView(R.id.order_status).setSelected(true);
                break;
            // Codes 8 and 10 await shipment. The ship button is shown and clickable when no staff
            // is assigned or the staff id equals the logged-in user's id, and hidden when another
            // staff is assigned.
            case "8":
            case "10":
                holder.setText(R.id.order_status, "待发货");
                holder.setGone(R.id.meShipBtn,true);
                if(!TextUtils.isEmpty(bean.getStaff_id())){
                    if(bean.getStaff_id().equals(BaseApp.getUserInfo().getUser_id())){
                        holder.setGone(R.id.meShipBtn,true);
                        holder.addOnClickListener(R.id.meShipBtn);
                    }else{
                        holder.setGone(R.id.meShipBtn,false);
                    }
                }else{
                    holder.setGone(R.id.meShipBtn,true);
                    holder.addOnClickListener(R.id.meShipBtn);
                }
                // A task description of exactly 我在跟进 labels the button 继续发货; any other text gives
                // 我来发货.
                if(bean.getTaskDescribe().equals("我在跟进")){
                    holder.setText(R.id.meShipBtn, "继续发货");
                }else{
                    holder.setText(R.id.meShipBtn, "我来发货");
                }
                break;
            // Code 14 is shipped and keeps the ship button hidden.
            case "14":
                holder.setText(R.id.order_status, "已发货");
                holder.setGone(R.id.meShipBtn, false);

                break;
            case "20":
                holder.setText(R.id.order_status, "待评价" );
                break;
            case "24":
                holder.setText(R.id.order_status, "已完成");
                break;
            // Codes 28 and 50 hide the ship button and set the badge selected, as cancelled orders
            // do.
            case "28":
                holder.setText(R.id.order_status, "已结算");
                holder.getView(R.id.order_status).setSelected(true);
                holder.setGone(R.id.meShipBtn, false);
                break;
            case "50":
                holder.setText(R.id.order_status, "已完成");
                holder.getView(R.id.order_status).setSelected(true);
                holder.setGone(R.id.meShipBtn, false);


                break;
            // Code 0 is awaiting payment.
            case "0":
                holder.setText(R.id.order_status, "待付款");

                break;

        }


    }
}
