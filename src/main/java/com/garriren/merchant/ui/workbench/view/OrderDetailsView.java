/*
 * Callbacks for an order details screen: the order data, two levels of after-sale history, and an
 * error message.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.bean.OrderDetail;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;

import java.util.List;

public interface OrderDetailsView extends BaseView {
    void error(String msg);
    void orderDataStatisticsSuccess(OrderDetail orderDetail);
    /**
     * The wildcard lets an implementer receive lists of any subtype of the history model.
     */
    void OnRefundAfterSaleHistoryListSuceess(List<? extends SaleAfterHistoryOneModel> historyFragmentModels);
    void OnRefundAfterSaleHistoryDetailListSuceess(List<? extends SaleAfterHistoryTwoModel> saleAfterHistoryTwoModelList);
    }
