/*
 * Renders rows of SKU specifications, treating the row at adapter position 0 as a header. The
 * header's head_1 to head_3 values decide which of the spec columns tv1 to tv3 are shown in every
 * row. The header row is drawn in grey and later rows in dark text. The shared tag fields carry
 * the column decision from the header to the other rows, so position 0 must be bound before the
 * rest for their columns to match.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean;

import java.util.List;

/**
 * 商品规格adapter
 */
public class CommodityDetalisGGAdapter extends BaseQuickAdapter<GoodsDetailsBean.SkuAppBean, BaseViewHolder> {

    /**
     * These are column visibility flags for tv1 to tv3. They are written only while position 0 is
     * bound and read for every row. They start true, so any row bound before the header shows all
     * three columns.
     */
    boolean tag1 = true;
    boolean tag2 = true;
    boolean tag3 = true;

    /**
     * The context argument is not stored; colours come from the inherited mContext.
     */
    public CommodityDetalisGGAdapter(Context context, List data) {
        super(R.layout.adapter_goods_detail_gg_adapter, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.SkuAppBean item) {

        // Position 0 drives both the visibility flags and the grey header colour below.
        int cel = helper.getAdapterPosition();

        if (cel == 0) {
            // A head value counts as missing when it is null, empty or the literal text "null".
            // For example, head_2 = "null" makes tag2 false and hides tv2 in every row.
            if (TextUtils.isEmpty(item.getHead_1()) || item.getHead_1().equals("null")) {
                tag1 = false;
            }else {
                tag1 = true;
            }

            if (TextUtils.isEmpty(item.getHead_2()) || item.getHead_2().equals("null")) {
                tag2 = false;
            }else {
                tag2 = true;
            }

            if (TextUtils.isEmpty(item.getHead_3()) || item.getHead_3().equals("null")) {
                tag3 = false;
            }else {
                tag3 = true;
            }
        }

        // setGone(id, true) makes the view visible and false makes it GONE, so a hidden column
        // takes no width.
        helper.setGone(R.id.tv1, tag1);
        helper.setGone(R.id.tv2, tag2);
        helper.setGone(R.id.tv3, tag3);


        // The header row uses text_color_999999 and data rows use color_333333. Both branches set
        // all seven columns so that a recycled row never keeps the other row kind's colour.
        if (cel == 0){
            helper.setTextColor(R.id.tv1, mContext.getResources().getColor(R.color.text_color_999999));
            helper.setTextColor(R.id.tv2, mContext.getResources().getColor(R.color.text_color_999999));
            helper.setTextColor(R.id.tv3, mContext.getResources().getColor(R.color.text_color_999999));
            helper.setTextColor(R.id.tv4, mContext.getResources().getColor(R.color.text_color_999999));
            helper.setTextColor(R.id.tv5, mContext.getResources().getColor(R.color.text_color_999999));
            helper.setTextColor(R.id.tv6, mContext.getResources().getColor(R.color.text_color_999999));
            helper.setTextColor(R.id.tv7, mContext.getResources().getColor(R.color.text_color_999999));
        }else {
            helper.setTextColor(R.id.tv1, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv2, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv3, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv4, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv5, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv6, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv7, mContext.getResources().getColor(R.color.color_333333));
        }
        //规格头
        helper.setText(R.id.tv1, item.getHead_1());
        // tv1 to tv3 are filled even when hidden, so the tag flags alone decide whether the spec
        // columns appear.
        helper.setText(R.id.tv2, item.getHead_2());
        helper.setText(R.id.tv3, item.getHead_3());
        //销售价
        helper.setText(R.id.tv4, item.getSalePrice());
        //库存
        helper.setText(R.id.tv5, item.getStock());
        //成本价
        helper.setText(R.id.tv6, item.getCostPrice());
        // tv7 holds the market price.
        helper.setText(R.id.tv7, item.getMarketPrice());
    }
}
