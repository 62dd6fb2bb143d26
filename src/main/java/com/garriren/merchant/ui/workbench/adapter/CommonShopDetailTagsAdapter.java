/*
 * Lists a shopping-guide item's tags, showing each tag's description and a type label that
 * GuideUtilsStyle.labStyleChose styles. The constructor keeps its own reference to the list so
 * that convert can find the last row and drop its bottom padding.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.GjznListBean;
import com.garriren.merchant.utils.GuideUtilsStyle;
import com.garriren.merchant.utils.Util;

import java.util.List;

public class CommonShopDetailTagsAdapter extends BaseQuickAdapter {
    private List data;

    public CommonShopDetailTagsAdapter(List list) {
        super(R.layout.item_shoppingguidetag, list);
        this.data = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter's raw type means each element is cast here, and an element of any other
        // class throws ClassCastException.
        GjznListBean.ListBean.TagListBean tagListBean = (GjznListBean.ListBean.TagListBean) item;
        // Every row except the last gets 11dp of bottom padding, so spacing sits only between
        // tags. For example, with 3 tags, positions 0 and 1 are padded and position 2 is not.
        if (helper.getAdapterPosition() == data.size() - 1) {
            helper.getView(R.id.shopDetailsItem).setPadding(0, 0, 0, 0);
        } else {
            helper.getView(R.id.shopDetailsItem).setPadding(0, 0, 0, Util.dip2px(mContext, 11));
        }
        helper.setText(R.id.tvTitle, tagListBean.getDescribe());

        // Appending "" passes the type as text, so type 2 reaches labStyleChose as "2".
        GuideUtilsStyle.labStyleChose(mContext, tagListBean.getType() + "", (TextView) helper.getView(R.id.tvType));
    }
}
