/*
 * Shows goods lines inside a refund request row, each with a rounded image, name, specification,
 * price and count that the caller has already formatted. Every line's container is registered as a
 * child-click target. The parent adapter turns those clicks into a detail request for the whole
 * row.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.model.GoodsItemModel;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

public class RefundAfterSaleChildItemAdapter extends BaseQuickAdapter<GoodsItemModel, BaseViewHolder> {
    private Context context;

    public RefundAfterSaleChildItemAdapter(Context context, List data) {
        super(R.layout.adapter_goods_item, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsItemModel item) {
        // The first line hides v_line and every later line shows it; both branches are set because
        // recycled holders keep their last visibility.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        // The image path is resolved through GlideUtil.getImgPath and drawn with 2dp rounded
        // corners.
        GlideUtil.GlidRoundImgNew(GlideUtil.getImgPath(item.getGoodsImage()),
                (ImageView) helper.getView(R.id.goods_image), DensityUtil.dp2px(2));
        helper.setText(R.id.goods_name, item.getGoodsName()).setText(R.id.goods_sex, item.getGoodsSex()).setText(R.id.goods_price, item.getGoodsPrice()).
                setText(R.id.goods_number, item.getGoodsCount());
        helper.addOnClickListener(R.id.ll_item_child);
    }
}
