package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.GuideGoodsBean;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

/**
 * Lists goods that can be picked for a shopping guide. Each row loads a cover image through
 * GlideUtil, shows the name and price, and swaps the check icon by the bean's choseStatus flag.
 * Selection lives on each ListBean, so the owner flips the flag and refreshes the row to change
 * the icon.
 */
public class GuideGoodsAdapter extends BaseQuickAdapter<GuideGoodsBean.ListBean, BaseViewHolder> {

    private Context context;

    public GuideGoodsAdapter(Context context, List data) {
        super(R.layout.item_guidegoods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideGoodsBean.ListBean item) {
        //商品信息
        GlideUtil.loadImageS(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.coverGoodImg));
        // Appending "" turns the price into a String whatever its type, so setText never reads it
        // as a string resource id.
        helper.setText(R.id.itemGuideGoodName, item.getName())
                .setText(R.id.myPrice, item.getPrice() + "");

        // ic_position_select marks a chosen item and ic_position_select1 an unchosen one. Both
        // branches set the image, so recycled rows show the right state.
        if (item.isChoseStatus()) {
            helper.setImageResource(R.id.chooseStatus, R.mipmap.ic_position_select);
        } else {
            helper.setImageResource(R.id.chooseStatus, R.mipmap.ic_position_select1);
        }
    }
}
