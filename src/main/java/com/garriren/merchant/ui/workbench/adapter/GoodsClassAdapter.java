/*
 * Shows selectable goods categories. A selected GoodsClassBean gets color_f54f76 text and a
 * visible iv_choose icon; an unselected one gets color_999999 text. Selection lives only in each
 * bean's isSelect flag, so the owner toggles it and refreshes the adapter. Taps on tv_content
 * reach the owner through the child click listener.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.bean.GoodsClassBean;

import java.util.List;

public class GoodsClassAdapter extends BaseQuickAdapter<GoodsClassBean, BaseViewHolder> {

    private Context context;

    public GoodsClassAdapter(Context context, List<GoodsClassBean> data) {
        super(R.layout.adapter_add_goods_select_class, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassBean item) {

        helper.setText(R.id.tv_content,item.getTitle());

        // setVisible(false) makes the icon INVISIBLE rather than GONE, so it keeps its space and
        // the text does not shift between states.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context,R.color.color_f54f76));
            helper.setVisible(R.id.iv_choose,true);
        }else {
            helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context,R.color.color_999999));
            helper.setVisible(R.id.iv_choose,false);
        }
        // The listener is registered on every bind because views are recycled across categories.
        helper.addOnClickListener(R.id.tv_content);
    }
}
