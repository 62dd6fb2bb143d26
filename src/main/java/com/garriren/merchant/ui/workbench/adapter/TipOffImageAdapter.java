/*
 * Shows report image URLs in a strip, loading each through GlideUtil.GlidCacheImg and giving the
 * last image a wider right padding.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.utils.GlideUtil;
import com.garriren.merchant.utils.Util;

import java.util.List;

public class TipOffImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The same list the base adapter receives, kept here to find the last index.
     */
    private List data;
    public TipOffImageAdapter(List data) {
        super(R.layout.item_tipoffimage, data);
        this.data=data;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Right padding is 10dp except on the last image, which gets 20dp. Position 0 is checked
        // first, so a single image gets 10dp and with three images only position 2 gets 20dp.
        if(helper.getAdapterPosition()==0){
            helper.getView(R.id.myImgLayout).setPadding(0,0,Util.dip2px(mContext,10),0);
        }else if(helper.getAdapterPosition()==data.size()-1){
            helper.getView(R.id.myImgLayout).setPadding(0,0,Util.dip2px(mContext,20),0);
        }else{
            helper.getView(R.id.myImgLayout).setPadding(0,0,Util.dip2px(mContext, 10),0);
        }
        GlideUtil.GlidCacheImg(item, (ImageView) helper.getView(R.id.itemGoodImg2));
    }
}
