package com.garriren.merchant.ui.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.message.entity.ChatShopGoodsBean;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

public class ChooseGoodsAdapter extends BaseQuickAdapter<ChatShopGoodsBean, BaseViewHolder> {

    private Context context;

    public ChooseGoodsAdapter(Context context, List data) {
        super(R.layout.item_guidegoods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatShopGoodsBean item) {
        // The image is loaded through GlideUtil with the adapter's mContext. The price text is a
        // yen sign followed by the raw sale price value.
        GlideUtil.loadImageS(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.coverGoodImg));
        helper.setText(R.id.itemGuideGoodName, item.getProductName())
                .setText(R.id.myPrice, "¥" + item.getSalePrice());

        // Both branches set the icon, so a recycled row never keeps the previous item's selection
        // image.
        if (item.isChoseStatus()) {
            helper.setImageResource(R.id.chooseStatus, R.mipmap.ic_position_select);
        } else {
            helper.setImageResource(R.id.chooseStatus, R.mipmap.ic_position_select1);
        }
    }
}
