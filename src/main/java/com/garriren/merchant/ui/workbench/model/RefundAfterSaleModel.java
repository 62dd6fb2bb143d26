/*
 * Sends after-sale list, operation, apply-deal and history requests, each by passing the caller's
 * map through parsJson to a getMyApi() method and handing the Observable and the observer to a
 * BaseModel helper. Operation and apply-deal replies are bare BaseInfo and use
 * toDataBaseInfoRequest; the rest use toDataRequest. The two history calls return different entry
 * types, SaleAfterHistoryOneModel for the list and SaleAfterHistoryTwoModel for the detail.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

public class RefundAfterSaleModel extends BaseModel {
    //售后单列表
    public void getRefundAfterSaleListData(Map<String, String> map, DisposableObserver<BaseInfo<RefundAfterSaleListBean>> disposableObserver) {
        Observable<BaseInfo<RefundAfterSaleListBean>> observable = getMyApi().getRefundAfaterSafeListData(parsJson(map));
        toDataRequest(observable,disposableObserver);
    }

    //售后单操作
    public void getRefundAfterSaleMake(Map<String, String> map, DisposableObserver<BaseInfo> disposableObserver) {
        Observable<BaseInfo> observable = getMyApi().getRefundAfaterSafeOperationData(parsJson(map));
        toDataBaseInfoRequest(observable,disposableObserver);
    }

    public void getgetApplyDeal(Map<String, String> map, DisposableObserver<BaseInfo> disposableObserver) {
        // Same getApplyDeal API as getApplyDeal in RefundAfterSaleDetailModel and getgetApplyDeal
        // in TheMallModel.
        Observable<BaseInfo> observable = getMyApi().getApplyDeal(parsJson(map));
        toDataBaseInfoRequest(observable,disposableObserver);
    }
    //售后单历史列表弹窗
    public void getRefundAfterHistoryList(Map<String, String> map, DisposableObserver<BaseInfo<List<SaleAfterHistoryOneModel>>> disposableObserver) {
        Observable<BaseInfo<List<SaleAfterHistoryOneModel>>> observable = getMyApi().getRefundAfaterSafeHistoryListData(parsJson(map));
        toDataRequest(observable,disposableObserver);
    }
    //售后单历史列表详情弹窗
    public void getRefundAfterHistoryListDetail(Map<String, String> map, DisposableObserver<BaseInfo<List<SaleAfterHistoryTwoModel>>> disposableObserver) {
        // Identical to the method of the same name in RefundAfterSaleDetailModel.
        Observable<BaseInfo<List<SaleAfterHistoryTwoModel>>> observable = getMyApi().getRefundAfaterSafeHistoryDetailListData(parsJson(map));
        toDataRequest(observable,disposableObserver);
    }


}
