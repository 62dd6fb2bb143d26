/*
 * Receives the result of a product-details request: the details bean, or a failure message.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean;

public interface CommodityDetailsView extends BaseView {
    void onDetailsSuccess(GoodsDetailsBean goodsDetails);

    void onDetailsFail(String msg);
}
