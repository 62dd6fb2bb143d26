/*
 * Shows a list with two row types: type 1 uses a header layout and gets no binding, and type 2
 * shows an activity card with cover image, name and a ¥-prefixed price. The launching Intent's
 * writeStatus extra decides whether cards offer a delete button. Each card's horizontal padding
 * depends on whether it is first, last or in between.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.shoppingGuideActivityBean;
import com.garriren.merchant.utils.GlideUtil;
import com.garriren.merchant.utils.Util;

import java.util.List;
import java.util.Objects;

public class shoppingGuideActivityAdapter extends BaseMultiItemQuickAdapter<shoppingGuideActivityBean, BaseViewHolder> {
    private Intent getIntent;
    /**
     * Used only to find the last position when choosing padding.
     */
    private List<shoppingGuideActivityBean> data;
    public shoppingGuideActivityAdapter(List<shoppingGuideActivityBean> data, Intent getIntent) {
        super(data);

        // 1: header, 2: activity item
        addItemType(1, R.layout.headeractivityview);
        addItemType(2, R.layout.item_shoppingguideactivity);

        this.getIntent = getIntent;
        this.data = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, shoppingGuideActivityBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                // Objects.equals accepts a missing extra, so an absent writeStatus counts as
                // editable and the delete button shows; only the exact value "show" hides it.
                if (!Objects.equals(getIntent.getStringExtra("writeStatus"), "show")) {
                    helper.setGone(R.id.activityDelete,true);
                    helper.addOnClickListener(R.id.activityDelete);
                } else {
                    helper.setGone(R.id.activityDelete,false);
                }
                // The position-0 check comes first, so a lone card gets 20dp left and 5dp right;
                // the last card gets 5dp and 15dp, and the others 5dp on each side.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.itemConLayout).setPadding(Util.dip2px(mContext, 20), 0, Util.dip2px(mContext, 5), 0);
                } else if (helper.getAdapterPosition() == data.size() - 1) {
                    helper.getView(R.id.itemConLayout).setPadding(Util.dip2px(mContext, 5), 0, Util.dip2px(mContext, 15), 0);
                } else {
                    helper.getView(R.id.itemConLayout).setPadding(Util.dip2px(mContext, 5), 0, Util.dip2px(mContext, 5), 0);
                }
                helper.addOnClickListener(R.id.activityDelete);
                GlideUtil.loadImageS(mContext, item.getListBean().getImgUrl(), (ImageView) helper.getView(R.id.coverGoodImg));
                helper.setText(R.id.goodName,item.getListBean().getName()).setText(R.id.goodPrice,"¥"+item.getListBean().getPrice());
                break;
        }
    }
}
