/*
 * Lists goods on an after-sale detail screen, showing image, name, specification, ¥-prefixed
 * price, count and a per-line status, plus an overseas tag. Unlike the list-row goods adapter, it
 * registers no click targets and builds the image URL by prefixing the image base URL constant.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garriren.merchant.R;
import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.ui.workbench.model.GoodsItemModel;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

public class SaleAfterDetailGoodsAdapter extends BaseQuickAdapter<GoodsItemModel, BaseViewHolder> {
    private Context context;

    public SaleAfterDetailGoodsAdapter(Context context, List data) {
        super(R.layout.adapter_goods_item2, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsItemModel item) {
        // Position 0 hides v_line and every later position shows it, so v_line appears only
        // between consecutive goods.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        GlideUtil.GlidRoundImgNew(URLConstant.IMGE_URL + item.getGoodsImage(), (ImageView) helper.getView(R.id.goods_image), DensityUtil.dp2px(2));
        // The overseas tag is shown only when getOutChina is exactly 境外; a null, empty or
        // different value hides it.
        helper.setGone(R.id.goods_out_tag, !TextUtils.isEmpty(item.getOutChina()) && item.getOutChina().equals("境外") ? true : false);
        helper.setText(R.id.goods_name, item.getGoodsName()).setText(R.id.goods_sex, item.getGoodsSex())
                .setText(R.id.goods_price, "¥"+item.getGoodsPrice()).setText(R.id.goods_number, item.getGoodsCount())
                .setText(R.id.status, item.getStatus());
    }
}
