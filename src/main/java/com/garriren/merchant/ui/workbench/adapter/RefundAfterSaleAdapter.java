/*
 * Binds each after-sale refund request to a list row: buyer avatar and name, request number,
 * whether the merchant or the platform handles it, a trimmed status text, a one-line nested goods
 * list with count and total, and the state of the action buttons. The constructor's fromTag picks
 * both the empty view and the wording of the action button. A callback lets the nested goods list
 * report taps using the outer row's position. Taps on the row, on the goods area and on the action
 * button go out through the base adapter's child-click listener, which the host screen handles.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseQuickAdapter;
import com.garriren.merchant.base.MyBaseViewHolder;
import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;
import com.garriren.merchant.ui.workbench.model.GoodsItemModel;
import com.garriren.merchant.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundAfterSaleAdapter extends BaseQuickAdapter<RefundAfterSaleListBean.ListBean, MyBaseViewHolder> {
    private Context context;
    /**
     * Only compared against "all"; any other value selects the task empty view and makes the
     * action button always read 继续处理.
     */
    private String fromTag;
    /**
     * Called from the nested goods list with the outer row's position, so a tap on a goods line
     * opens the same request as the row.
     */
    private RefundAfterSaleAdapter.OnChildItemClick onChildItemClick;


    @Override
    public View emptyLayout() {
        if (fromTag.equals("all")) {
            return LayoutInflater.from(context).inflate(R.layout.empty_view_for_order, null, false);
        } else {
            return LayoutInflater.from(context).inflate(R.layout.empty_view_for_task, null, false);
        }
    }

    public RefundAfterSaleAdapter(List data, Context context, String fromTag, RefundAfterSaleAdapter.OnChildItemClick onChildItemClick) {
        super(R.layout.adapter_refund_after_sale_list_item, data);
        this.context = context;
        this.fromTag=fromTag;
        this.onChildItemClick=onChildItemClick;
    }

    @Override
    protected void convert(final MyBaseViewHolder helper, RefundAfterSaleListBean.ListBean item) {
        // The avatar path is relative and is prefixed with the image base URL constant.
        GlideUtil.loadAvatar(URLConstant.IMGE_URL + item.getHead_img(), ((ImageView) helper.getView(R.id.store_logo)));
        // Name and account combine as name(account). With no account only the name shows, and with
        // no name only (account) shows; e.g. name N and account 139 give N(139).
        if (TextUtils.isEmpty(item.getUserAccount())){
            helper.setText(R.id.store_name, item.getUserName());
        }else if (TextUtils.isEmpty(item.getUserName())){
            helper.setText(R.id.store_name, "("+item.getUserAccount()+")");
        }else if (!TextUtils.isEmpty(item.getUserName()) && !TextUtils.isEmpty(item.getUserAccount())){
            helper.setText(R.id.store_name, item.getUserName()+"("+item.getUserAccount()+")");
        }
        helper.setText(R.id.order_number, "申请编号" + item.getAfterSaleNo());
        // A PaltIn value of 0 labels the request 商户; any other value labels it 平台. The tag
        // background and the status text colour follow the same choice.
        if (item.getPaltIn() == 0) {
            helper.setText(R.id.order_status_type, "商户");
            helper.setBackgroundRes(R.id.order_status_type, R.drawable.shape_f54f76_2dp);
            helper.setTextColor(R.id.order_status, ContextCompat.getColor(context, R.color.color_f54f76));
        } else {
            helper.setText(R.id.order_status_type, "平台");
            helper.setBackgroundRes(R.id.order_status_type, R.drawable.shape_feb970_2dp);
            helper.setTextColor(R.id.order_status, ContextCompat.getColor(context, R.color.color_feb970));
        }
        // The status 待处理 is shown as 待受理, other statuses have 平台, 商家 and 商户 removed, and a null
        // status shows as empty.
        helper.setText(R.id.order_status, item.getStatusStr() != null ? item.getStatusStr().equals("待处理") ? "待受理" :
                item.getStatusStr().replace("平台", "")
                        .replace("商家", "").replace("商户", "") : "");
        RefundAfterSaleListBean.ListBean.ProductInfoBean goodsItemModel = item.getProductInfo();
        // Each request carries one product, wrapped in a one-element list so the shared goods
        // adapter can show it; the price gets a ¥ prefix and the count a × prefix.
        List<GoodsItemModel> list = new ArrayList<>();
        list.add(new GoodsItemModel(goodsItemModel.getImagePath(), goodsItemModel.getProductName(), goodsItemModel.getSpecification()
                , "¥" + goodsItemModel.getPrice(), "×" + goodsItemModel.getNum()));

        // A new child adapter is built on every bind, replacing whatever the recycled row's nested
        // list held.
        RefundAfterSaleChildItemAdapter childItemAdapter = new RefundAfterSaleChildItemAdapter(context, list);
        ((RecyclerView) helper.getView(R.id.order_goods)).setAdapter(childItemAdapter);
        // The outer position is read from the holder at click time, not captured at bind, so it
        // follows later list changes.
        childItemAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onChildItemClick.gotoDetail(helper.getAdapterPosition())
        );

        // The total is computed here as count times unit price; e.g. count 2 and price 15 give ¥
        // followed by Java's string form of 30.
        helper.setText(R.id.order_total_count, "" + goodsItemModel.getNum()).
                setText(R.id.order_total_price, "¥" + (goodsItemModel.getNum() * goodsItemModel.getPrice()));
        helper.setText(R.id.order_edit_man, item.getTaskDescribe());
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.order_goods);
        // In the "all" list the button reads 继续处理 only when the request's staff id equals the
        // logged-in user's id. An empty id on either side, or a different staff id, gives 立即处理.
        if (fromTag.equals("all")) {
            if (!TextUtils.isEmpty(item.getStaffId()) && !TextUtils.isEmpty(BaseApp.getUserInfo().getUser_id())) {
                if (item.getStaffId().equals(BaseApp.getUserInfo().getUser_id())) {
                    helper.setText(R.id.tv_next2, "继续处理");
                } else {
                    helper.setText(R.id.tv_next2, "立即处理");
                }
            } else {
                helper.setText(R.id.tv_next2, "立即处理");
            }
        } else {
            helper.setText(R.id.tv_next2, "继续处理");
        }

        // The outer test admits rows that have history events, or rows whose status contains 待处理
        // or 处理中 and that are unassigned or assigned to the current user; tv_next1 gets
        // setGone(false) for all of them.
        if (item.getHistoryEventNum() > 0 ||
                (item.getStatusStr() != null && (item.getStatusStr().contains("待处理") || item.getStatusStr().contains("处理中")) &&
                        (TextUtils.isEmpty(item.getStaffId()) || item.getStaffId().equals(BaseApp.getUserInfo().getUser_id())))
        ) {
            helper.setGone(R.id.tv_next1, false);
            // This repeats the second half of the outer test. A row that qualified only through
            // history events therefore gets false for the button bar and for tv_next2, and no
            // tv_next2 click listener.
            if (item.getStatusStr() != null && (item.getStatusStr().contains("待处理")  || item.getStatusStr().contains("处理中")) &&
                    (TextUtils.isEmpty(item.getStaffId()) || item.getStaffId().equals(BaseApp.getUserInfo().getUser_id()))
            ) {
                helper.setGone(R.id.ll_btns, true);
                helper.setGone(R.id.tv_next2, true);
                helper.addOnClickListener(R.id.tv_next2);

            } else {
                helper.setGone(R.id.ll_btns, false);
                helper.setGone(R.id.tv_next2, false);
            }
        } else {
            // Rows matching neither condition set only the button bar, to false.
            helper.setGone(R.id.ll_btns, false);
        }


    }


    /**
     * Implemented by the host to open a request's detail from its outer list position.
     */
    public interface OnChildItemClick {
        void gotoDetail(int position);
    }

}
