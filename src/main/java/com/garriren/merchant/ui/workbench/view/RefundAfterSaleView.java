/*
 * Callbacks for the after-sale list screen: the list, two levels of handling history, the results
 * of a deferred action and of processing a case, and general errors. Processing results arrive
 * here as messages, and loadOnError signals a failed load with no text.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;

import java.util.List;

public interface RefundAfterSaleView extends BaseView {
    void OnRefundAfterSaleListSuceess(RefundAfterSaleListBean refundAfterSaleListBeans);//售后列表成功


    void OnRefundAfterSaleHistoryListSuceess(List<SaleAfterHistoryOneModel> shoplist);//处理历史成功1

    void OnRefundAfterSaleHistoryDetailListSuceess(List<SaleAfterHistoryTwoModel> saleAfterHistoryTwoModelList);//处理历史成功2

    void OnMakeLaterSuccess(String msg);//备用成功

    void OnMakeLaterError(String msg);//备用失败

    void OnProcessMakeSuccess(String msg);//同意 同意退款 不同意成功

    void OnProcessMakeError(String msg);//同意 同意退款 不同意失败

    void OnError(String msg);//失败

    void loadOnError();//加载失败
}
