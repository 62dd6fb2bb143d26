/*
 * Wraps five after-sale requests, each taking a caller-built parameter map that parsJson converts
 * before the matching getMyApi() call. Requests whose reply carries data go through toDataRequest
 * with a typed observer; the operation and apply-deal calls expect a bare BaseInfo and go through
 * toDataBaseInfoRequest. The operation, apply-deal and history-detail calls use the same API
 * methods as RefundAfterSaleModel, so changes to their parameters should be matched there.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.MoneyBean;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleDetailBeanNew;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

/**
 * 退款等待页面
 */
public class RefundAfterSaleDetailModel extends BaseModel {

    public void getRefundMoney(Map<String,String> jsonObject, DisposableObserver<BaseInfo<MoneyBean>> disposableObserver) {
        Observable<BaseInfo<MoneyBean>> observable = getMyApi().getRefundMoney(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }
    //退款申请中订单详情：退款
    public void getRefundAfterSaleListData1(Map<String, String> map, DisposableObserver<BaseInfo<RefundAfterSaleDetailBeanNew.OrderDetails>> disposableObserver) {
        // The reply type is the nested OrderDetails class of RefundAfterSaleDetailBeanNew, not the
        // outer bean.
        Observable<BaseInfo<RefundAfterSaleDetailBeanNew.OrderDetails>> observable = getMyApi().getRefundAfaterSafeDetailData1(parsJson(map));
        toDataRequest(observable,disposableObserver);
    }

    //售后单操作
    public void getRefundAfterSaleMake(Map<String, String> map, DisposableObserver<BaseInfo> disposableObserver) {
        Observable<BaseInfo> observable = getMyApi().getRefundAfaterSafeOperationData(parsJson(map));
        toDataBaseInfoRequest(observable,disposableObserver);
    }

    public void getApplyDeal(Map<String, String> map, DisposableObserver<BaseInfo> disposableObserver) {
        Observable<BaseInfo> observable = getMyApi().getApplyDeal(parsJson(map));
        toDataBaseInfoRequest(observable,disposableObserver);
    }

    //售后单历史列表详情弹窗
    public void getRefundAfterHistoryListDetail(Map<String, String> map, DisposableObserver<BaseInfo<List<SaleAfterHistoryTwoModel>>> disposableObserver) {
        Observable<BaseInfo<List<SaleAfterHistoryTwoModel>>> observable = getMyApi().getRefundAfaterSafeHistoryDetailListData(parsJson(map));
        toDataRequest(observable,disposableObserver);
    }


}
