/*
 * Shows after-sale history records. Each row gives the after-sale number after the 订单编号： label,
 * plus a start time and an end time. Taps on tv_go_next are reported through the adapter's child
 * click listener so the owner can act on that record.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel;
import com.garriren.merchant.utils.StringUtil;

import java.util.List;

public class HistoryListOneAdapter extends BaseQuickAdapter<SaleAfterHistoryOneModel, BaseViewHolder> {

    private Context context;
    private List data;

    public HistoryListOneAdapter(Context context, List data) {
        super(R.layout.activity_history_list_one, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleAfterHistoryOneModel item) {

        // The label and the after-sale number are passed to StringUtil.buildingMoreStr, and its
        // result fills tv_order_number.
        helper.setText(R.id.tv_order_number, StringUtil.buildingMoreStr("订单编号：",item.getAfterSaleNo()))
                .setText(R.id.tv_time1, item.getStartTime())
                .setText(R.id.tv_time2, item.getEndTime());

        // The listener is registered on every bind because rows are recycled.
        helper.addOnClickListener(R.id.tv_go_next);

    }
}
