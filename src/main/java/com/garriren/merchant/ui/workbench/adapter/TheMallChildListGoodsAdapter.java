/*
 * Shows the products of one mall order inside that order's list row: cover image, name, ¥ sale
 * price, × quantity and specification. Items arrive in a raw list and each is cast to the order's
 * product bean, so the list must hold only those beans.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;
import com.garriren.merchant.utils.GlideUtil;

import java.util.List;

public class TheMallChildListGoodsAdapter extends BaseQuickAdapter {
    private Context context;

    public TheMallChildListGoodsAdapter(Context context, List data) {
        super(R.layout.item_themallchildlistgoods, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object  item) {
        TheMallListFgtBean.OrderProductVoListBean bean=(TheMallListFgtBean.OrderProductVoListBean)item;
        // The spec image URL is passed as is, with no base URL prefix, unlike the after-sale
        // adapters.
        GlideUtil.loadImg(context,bean.getSpecs_img_url(),((ImageView)helper.getView(R.id.cover)));
        helper.setText(R.id.product_name,bean.getProduct_name());
        helper.setText(R.id.price,"¥"+bean.getSale_price());
        helper.setText(R.id.number,"×"+bean.getNumber());
        helper.setText(R.id.product_specs,bean.getSpecification());
    }
}
