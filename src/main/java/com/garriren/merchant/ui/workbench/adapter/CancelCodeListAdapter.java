/*
 * Binds each coupon redemption record to an item_cancel_code_list_item row through
 * BaseQuickAdapter's convert callback. For each row it styles a type badge from the coupon type
 * and fills in the coupon name, user phone, staff name, use time and discount text. The
 * constructor installs an empty-state view only when the initial list is null or empty.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.CancelCodeListInfoBean;

import java.util.List;

/**
 * 核销列表adapter
 */
public class CancelCodeListAdapter extends BaseQuickAdapter<CancelCodeListInfoBean.ListBean,BaseViewHolder> {


    public CancelCodeListAdapter(Context context, List<CancelCodeListInfoBean.ListBean> data) {
        super(R.layout.item_cancel_code_list_item, data);

        // The check runs once, at construction, so it depends on the list passed in here and not
        // on data set later. The base adapter decides when the empty view is actually shown.
        if (data == null || data.size() == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.empty_view_for_order,null,false);
            TextView tv_content = view.findViewById(R.id.text);
            // The empty view reuses the shared order empty layout and overwrites only its text.
            tv_content.setText("暂无核销明细哦~");
            setEmptyView(view);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, CancelCodeListInfoBean.ListBean item) {

            // Types 1, 2 and 3 each get their own label, text colour and border drawable. Any
            // other value leaves the badge untouched.
            if (item.getCouponType() == 1){
                helper.setText(R.id.coupon_type,"平台券")
                        .setTextColor(R.id.coupon_type,mContext.getResources().getColor(R.color.color_feb970))
                        .setBackgroundRes(R.id.coupon_type,R.drawable.shape_border_f2c204_12dp);
            }else if (item.getCouponType() == 2){
                helper.setText(R.id.coupon_type,"店铺券")
                        .setTextColor(R.id.coupon_type,mContext.getResources().getColor(R.color.color_f54f76))
                        .setBackgroundRes(R.id.coupon_type,R.drawable.shape_border_f54f76_12dp);
            }else if (item.getCouponType() == 3){
                helper.setText(R.id.coupon_type,"商品券")
                        .setTextColor(R.id.coupon_type,mContext.getResources().getColor(R.color.color_7865e6))
                        .setBackgroundRes(R.id.coupon_type,R.drawable.shape_border_7865e6_12dp);
            }
            // The threshold text is built from getCouponConditions and getDiscountAmount. For
            // example, conditions 100 and discount 10 give "（满100减10）" and "-¥10".
            helper.setText(R.id.coupon_name, item.getCouponName())
                    .setText(R.id.user_name, "用户："+item.getUserMobile())
                    .setText(R.id.staff_name, "核销人员："+item.getStaffName())
                    .setText(R.id.time, item.getUseTime())
                    .setText(R.id.coupon_money1, "（满"+item.getCouponConditions()+"减"+item.getDiscountAmount()+"）")
                    .setText(R.id.coupon_money2, "-¥"+item.getDiscountAmount());
    }
}
