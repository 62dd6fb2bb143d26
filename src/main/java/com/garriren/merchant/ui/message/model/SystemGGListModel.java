package com.garriren.merchant.ui.message.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.message.entity.SystemGGBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class SystemGGListModel extends BaseModel {

    /**
     * Paging values are sent as decimal strings; for example, pageNum 2 becomes "2".
     */
    public void getGGList(int pageNum, int pageSize,String storeId,String staffId, DisposableObserver<BaseInfo<SystemGGBean>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("storeId", storeId);
        map.put("staffId", staffId);

        toDataRequest(getMyApi().getGGList(parsJson(map)),subscriber);
    }

    /**
     * Sends one id with staffId. Unlike the list call, no storeId is included.
     */
    public void readGG(String id, String staffId, DisposableObserver<BaseInfo<Object>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("staffId", staffId);
        toDataRequest(getMyApi().readGG(parsJson(map)),subscriber);
    }

}
