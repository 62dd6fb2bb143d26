/*
 * Callbacks for store revenue: order statistics, mall order revenue and payment order statistics,
 * each wrapping a BaseList of revenue items. It also has an error callback with a message and a
 * load failure that carries no text.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseList;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.bean.OrderData;
import com.garriren.merchant.bean.PayOrderData;
import com.garriren.merchant.bean.PayRevenue;
import com.garriren.merchant.bean.Revenue;
import com.garriren.merchant.bean.RevenueData;

public interface StoreRevenueView extends BaseView {

    void orderDataStatisticsSuccess(OrderData<BaseList<Revenue>> data);
    void mallOrderRevenueSuccess(RevenueData<BaseList<Revenue>> data);
    void ddddlOrderDataStatisticsSuccess(PayOrderData<BaseList<PayRevenue>> baseList);
    void error(String msg);
    void loadRevenueError();
    }
