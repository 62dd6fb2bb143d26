/*
 * Sends the order list request, whose reply type ScddlbListModel is shared with MyTaskModel's
 * order list, and the apply-deal request, which uses the same getApplyDeal API as the refund
 * models.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class TheMallModel extends BaseModel {
    //商城订单列表
    public void getScddlbList(Map<String,String> jsonObject, DisposableObserver<BaseInfo<ScddlbListModel>> disposableObserver) {
        // Unlike MyTaskModel, the caller supplies every parameter.
        Observable<BaseInfo<ScddlbListModel>> observable = getMyApi().getScddlbList(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }

    public void getgetApplyDeal(Map<String, String> map, DisposableObserver<BaseInfo> disposableObserver) {
        Observable<BaseInfo> observable = getMyApi().getApplyDeal(parsJson(map));
        toDataBaseInfoRequest(observable,disposableObserver);
    }


}
