/*
 * Receives a page of goods, a failure message, or the server response for a good switched up or
 * down together with its list position.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;

public interface ResalfView extends BaseView {
    void onSuccess(GoodsListItemBean list);

    void onFailure(String msg);

    void onUpGoodsSuccess(BaseInfo status, int position);

    void onDownGoodsSuccess(BaseInfo status, int position);


}
