/*
 * Shows selectable goods styles as chips. A selected GoodsStyleBean gets color_f54f76 text on
 * shape_f54f76_w_20dp; an unselected one gets color_333333 text on shape_cccccc_ffffff_25dp. The
 * bean's isSelect flag is the only selection state, and taps on tv_content reach the owner through
 * the child click listener.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.bean.GoodsStyleBean;

import java.util.List;

public class GoodsStyleAdapter extends BaseQuickAdapter<GoodsStyleBean, BaseViewHolder> {

    private Context context;

    public GoodsStyleAdapter(Context context, List<GoodsStyleBean> data) {
        super(R.layout.adapter_add_goods_select_style, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsStyleBean item) {
        helper.setText(R.id.tv_content,item.getTitle());

        // Each branch sets both the text colour and the ll_bg background, so a recycled chip never
        // mixes the look of the two states.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context,R.color.color_f54f76));
            helper.setBackgroundRes(R.id.ll_bg,R.drawable.shape_f54f76_w_20dp);
        }else {
            helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context,R.color.color_333333));
            helper.setBackgroundRes(R.id.ll_bg,R.drawable.shape_cccccc_ffffff_25dp);
        }

        helper.addOnClickListener(R.id.tv_content);
    }
}
