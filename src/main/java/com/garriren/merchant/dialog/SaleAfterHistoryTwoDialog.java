/*
 * Centered popup that shows the given history records in a RecyclerView through its adapter,
 * handles no item taps and dismisses on its close icon. It takes no listener, so nothing is
 * reported back to the caller.
 */
package com.garriren.merchant.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.adapter.HistoryListTwoAdapter;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;

import java.util.List;

/**
 * 第二次协商历史
 */

public class SaleAfterHistoryTwoDialog extends CenterPopupView {


    private Context context;
    /**
     * Held only to build the adapter when the view is created.
     */
    private List<SaleAfterHistoryTwoModel> listData;


    public SaleAfterHistoryTwoDialog(Context context, List<SaleAfterHistoryTwoModel> listData) {
        super(context);
        this.context = context;
        this.listData = listData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sale_after_history;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv_history_content  = (RecyclerView) findViewById(R.id.rv_history_content);

        HistoryListTwoAdapter historyListTwoAdapter = new HistoryListTwoAdapter(context, listData);

        rv_history_content.setAdapter(historyListTwoAdapter);

        findViewById(R.id.iv_close).setOnClickListener((view) -> {
            this.dismiss();
        });
    }
}
