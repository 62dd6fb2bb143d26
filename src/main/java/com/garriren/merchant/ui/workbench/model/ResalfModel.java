/*
 * Offers the same goods-list and up/down requests as CommodityModel, calling the same getMyApi()
 * methods the same way, but without the status-count request. The list reply is typed and goes
 * through toDataRequest; the up/down reply is a bare BaseInfo and goes through
 * toDataBaseInfoRequest.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ResalfModel extends BaseModel {

    public void getGoodsList(Map<String,String> jsonObject, DisposableObserver<BaseInfo<GoodsListItemBean>> disposableObserver){
        Observable<BaseInfo<GoodsListItemBean>> observable = getMyApi().getGoodsList(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }

    public void getUpOrDownGoods(Map<String,String> jsonObject, DisposableObserver<BaseInfo> disposableObserver){
        Observable<BaseInfo> observable = getMyApi().getUpOrDownGoods(parsJson(jsonObject));
        toDataBaseInfoRequest(observable, disposableObserver);
    }
}
