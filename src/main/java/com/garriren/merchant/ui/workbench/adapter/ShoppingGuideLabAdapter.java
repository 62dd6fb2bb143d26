/*
 * Renders shopping-guide tags with a type badge, a description and a MM.dd~MM.dd date range. Each
 * row switches between read-only and editable according to the writeStatus extra of the Intent
 * passed at construction.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.TagListBean;
import com.garriren.merchant.utils.GuideUtilsStyle;
import com.garriren.merchant.utils.MyTimeUtils;

import java.util.List;

public class ShoppingGuideLabAdapter extends BaseQuickAdapter<TagListBean, BaseViewHolder> {
    /**
     * Kept so that every bind reads writeStatus again; the value show means read-only.
     */
    private Intent getIntent;
    public ShoppingGuideLabAdapter(List<TagListBean> data,Intent intent) {
        super(R.layout.item_shoppingguidelab, data);
        this.getIntent=intent;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagListBean item) {
       // Any writeStatus other than show makes the delete button and itemLiner visible and reports
       // delete taps through the child-click listener; show hides both.
       if(!getIntent.getStringExtra("writeStatus").equals("show")){
           helper.setGone(R.id.tvDelete,true);
           helper.setGone(R.id.itemLiner,true);
           helper.addOnClickListener(R.id.tvDelete);
       }else{
           helper.setGone(R.id.tvDelete,false);
           helper.setGone(R.id.itemLiner,false);
       }

        GuideUtilsStyle.labStyleChose(mContext,item.getType(),(TextView)helper.getView(R.id.tvType));
        helper.setText(R.id.tvDescribe,item.getDescribe());
        // A range is shown only when both times are present, each formatted as MM.dd and joined by
        // ~. Otherwise the field is cleared so a recycled row loses its old range.
        if(!TextUtils.isEmpty(item.getStartTime())&&
            !TextUtils.isEmpty(item.getEndTime())){
            helper.setText(R.id.tvTypeTime,
                    MyTimeUtils.backTimeMMDD(item.getStartTime(),"MM.dd")+"~"+MyTimeUtils.backTimeMMDD(item.getEndTime(),"MM.dd"));
        }else{
            helper.setText(R.id.tvTypeTime,"");
        }
    }

}
