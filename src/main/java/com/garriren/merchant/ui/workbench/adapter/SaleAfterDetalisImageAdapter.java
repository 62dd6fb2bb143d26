/*
 * Shows after-sale images from a raw list whose items are image path strings, loading each through
 * GlideUtil.getImgPath with 2dp rounded corners.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garriren.merchant.R;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

public class SaleAfterDetalisImageAdapter extends BaseQuickAdapter {

    private Context context;

    public SaleAfterDetalisImageAdapter(Context context, List data){
        super(R.layout.adapter_sale_after_image,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast means every list item must be a String.
        GlideUtil.GlidRoundImgNew(GlideUtil.getImgPath((String)item), (ImageView)helper.getView(R.id.imageview), DensityUtil.dp2px(2));
    }
}
