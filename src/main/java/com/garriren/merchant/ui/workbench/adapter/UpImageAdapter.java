package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.UpImageBean;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

public class UpImageAdapter extends BaseQuickAdapter<UpImageBean, BaseViewHolder> {
    private Context context;
    /**
     * Changes the caller's list in place. An empty list gains one placeholder slot. One or two
     * entries gain one only when the last entry has an image. Three or more are left as they are.
     */
    public UpImageAdapter(Context context, List<UpImageBean> data) {
        super(R.layout.adapter_up_image,data);
        this.context = context;
        if(data==null||data.size()<1){
            getData().add(new UpImageBean("","",false));
        }else {
            if(data.size()<3){
                if(data.get(data.size()-1).isHasImage()){
                    data.add(new UpImageBean("","",false));
                }
            }
        }
    }
    @Override
    protected void convert(final BaseViewHolder helper, UpImageBean item) {
        // Image slots show a close button and a 2dp-rounded image. Placeholders hide it and show
        // transparency.
        if (item.isHasImage()) {
            helper.setGone(R.id.iv_close,true);
            GlideUtil.GlidRoundImgNew(item.getImgLocalPath(),(ImageView) helper.getView(R.id.iv_content),DensityUtil.dp2px(2) );
        } else {
            helper.setGone(R.id.iv_close,false);
            ((ImageView)helper.getView(R.id.iv_content)).setImageResource(R.color.transparent);
        }
        // Both views report child clicks, placeholder or not.
        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.iv_content);
    }
}
