/*
 * Callbacks for a goods list screen: list data, goods counts per status, and the results of
 * switching a good up or down.
 */
package com.garriren.merchant.ui.workbench.view;

import android.widget.TextView;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;
import com.garriren.merchant.ui.workbench.entity.GoodsStatusNumbersBean;

public interface CommodityView extends BaseView {
    void onCommoditySuccess(GoodsListItemBean goods);

    void onFailure(String msg);

    /**
     * The status response is passed back together with two TextViews that the caller supplied.
     */
    void onUpGoodsSuccess(BaseInfo status, TextView text, TextView textView);

    void onDownGoodsSuccess(BaseInfo status, TextView textView, TextView textView1);

    void onGoodsNumber(GoodsStatusNumbersBean numbersBean);
}
