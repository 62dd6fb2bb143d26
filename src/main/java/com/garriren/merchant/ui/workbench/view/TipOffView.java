/*
 * Receives the full response holding a list of TipOffBean items, or a failure message.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.TipOffBean;

import java.util.List;

public interface TipOffView extends BaseView {

    void OnGetRefundAfterSaleListData1Success(BaseInfo<List<TipOffBean>> RefundAfterSaleListData);//获取售后列表

    void OnGetRefundAfterSaleListData1Error(String msg);//获取售后列表

}
