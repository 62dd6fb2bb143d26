/*
 * Groups three goods requests that all take the same path: the caller's map goes through parsJson,
 * the matching getMyApi() call builds an Observable, and a BaseModel helper hands that Observable
 * and the caller's observer on together. Replies with a typed payload go through toDataRequest,
 * while the up/down call, whose observer takes a bare BaseInfo, goes through
 * toDataBaseInfoRequest.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;
import com.garriren.merchant.ui.workbench.entity.GoodsStatusNumbersBean;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class CommodityModel extends BaseModel {

    public void getGoodsNumber(Map<String,String> jsonObject, DisposableObserver<BaseInfo<GoodsStatusNumbersBean>> disposableObserver){
        Observable<BaseInfo<GoodsStatusNumbersBean>> observable = getMyApi().getGoodsNumber(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }

    public void getGoodsList(Map<String,String> jsonObject, DisposableObserver<BaseInfo<GoodsListItemBean>> disposableObserver){
        Observable<BaseInfo<GoodsListItemBean>> observable = getMyApi().getGoodsList(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }

    public void getUpOrDownGoods(Map<String,String> jsonObject, DisposableObserver<BaseInfo> disposableObserver){
        Observable<BaseInfo> observable = getMyApi().getUpOrDownGoods(parsJson(jsonObject));
        // toDataBaseInfoRequest is used here because the observer takes an untyped BaseInfo rather
        // than BaseInfo of a bean.
        toDataBaseInfoRequest(observable, disposableObserver);
    }
}
