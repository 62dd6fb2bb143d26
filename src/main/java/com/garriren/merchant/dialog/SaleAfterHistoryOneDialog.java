/*
 * Centered popup that lists the given history records in a RecyclerView with a shared item
 * divider. Taps on an item's tv_go_next child are forwarded to the listener with that item's
 * adapter position; other child taps are ignored, and iv_close dismisses the popup. The popup
 * stays open after a forwarded tap, so the listener decides what follows.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.adapter.HistoryListOneAdapter;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel;
import com.garriren.merchant.utils.ItemDecorationUtil;

import java.util.List;

/**
 * 第一次协商历史
 */

public class SaleAfterHistoryOneDialog extends CenterPopupView {


    private Context context;
    /**
     * The list reference given to the adapter when the view is created.
     */
    private List<SaleAfterHistoryOneModel> listData;

    private DialogOnBackClick.OnClickDialog1 clicks;
    public SaleAfterHistoryOneDialog(Context context, List<SaleAfterHistoryOneModel> listData,DialogOnBackClick.OnClickDialog1 clicks) {
        super(context);
        this.context = context;
        this.listData = listData;
        this.clicks = clicks;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sale_after_history_one;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv_history_content  = (RecyclerView) findViewById(R.id.rv_history_content);

        HistoryListOneAdapter historyListOneAdapter = new HistoryListOneAdapter(context, listData);

        rv_history_content.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration1(context));

        rv_history_content.setAdapter(historyListOneAdapter);

        historyListOneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only this child forwards the tap, and the value passed is the adapter position
                // of the tapped row.
                if (view.getId() == R.id.tv_go_next) {
                    clicks.goClick1(position);
                }
            }
        });


        findViewById(R.id.iv_close).setOnClickListener((view) -> {
            this.dismiss();
        });
    }
}
