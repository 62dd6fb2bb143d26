/*
 * Builds the parameter maps for two task requests itself instead of taking them from the caller.
 * The order list request combines the user and store ids from the user info held by BaseApp with
 * the status and page passed in, and the advance-shipment request sends only the given id.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * @explain:我的任务
 */
public class MyTaskModel extends BaseModel {
    public void getMyTaskOrderList(int orderStatus,int pageNum, DisposableObserver<BaseInfo<ScddlbListModel>> disposableObserver){
        //staff_id,store_id,order_status,pageSize,pageNum
        HashMap<String,String> map = new HashMap<>();
        map.put("staff_id", BaseApp.getUserInfo().getUser_id());
        map.put("store_id",BaseApp.getUserInfo().getStore_id());
        // Numbers become strings by concatenation, e.g. orderStatus 3 and pageNum 2 are sent as
        // "3" and "2", while pageSize is always "10".
        map.put("order_status",orderStatus+"");
        map.put("pageSize","10");
        map.put("pageNum",pageNum+"");
        toDataRequest(getMyApi().getMyTaskOrderList(parsJson(map)),disposableObserver);
    }

    //商家提前发货的接口
    public void getAdvanceShipment(String id, DisposableObserver<BaseInfo<Object>> disposableObserver) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        toDataRequest(getMyApi().advanceShipment(parsJson(map)),disposableObserver);
    }
}
