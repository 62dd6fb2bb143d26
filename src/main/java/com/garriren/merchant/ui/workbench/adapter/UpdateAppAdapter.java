/*
 * Shows a list of strings as numbered lines in a RecyclerView.
 */
package com.garriren.merchant.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;

import java.util.List;

public class UpdateAppAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdateAppAdapter(List<String> data) {
        super(R.layout.adapter_update_app,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Integer addition runs before string concatenation, so position 0 with "Fix" shows
        // "1.Fix", not "01.Fix".
        helper.setText(R.id.tv_content, helper.getAdapterPosition()+1+"."+item);
    }
}
