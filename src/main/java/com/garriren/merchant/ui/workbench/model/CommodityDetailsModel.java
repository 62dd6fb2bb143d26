/*
 * Issues the goods-detail request: the caller's parameter map goes through parsJson to
 * getMyApi().getGoodsDetail, and toDataRequest connects the resulting Observable to the caller's
 * observer.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

/**
 * @explain:商品详情
 */
public class CommodityDetailsModel extends BaseModel {
    public void getGoodsDetail(Map<String,String> jsonObject, DisposableObserver<BaseInfo<GoodsDetailsBean>> disposableObserver){
        // The map is sent as the caller built it; no parameters are added here.
        Observable<BaseInfo<GoodsDetailsBean>> observable = getMyApi().getGoodsDetail(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }
}
