package com.garriren.merchant.ui.message.model;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.message.entity.BusinessSettingBean;
import com.garriren.merchant.ui.message.entity.HasNoReadGGBean;
import com.garriren.merchant.ui.message.entity.XxlbMsgListBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class MessageModel extends BaseModel {

    /**
     * Identifiers come from BaseApp.getUserInfo() at call time, so a user must already be set.
     */
    public void getXxlbMsgList(DisposableObserver<BaseInfo<XxlbMsgListBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // Key names differ between calls ("id", "storeId"/"staffId", "store_id"). Each must stay
        // as its endpoint expects.
        map.put("id", BaseApp.getUserInfo().getUser_id());
        toDataRequest(getMyApi().getXxlbMsgList(parsJson(map)),subscriber);
    }
    public void hasNoReadGG(DisposableObserver<BaseInfo<HasNoReadGGBean>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("storeId", BaseApp.getUserInfo().getStore_id());
        map.put("staffId", BaseApp.getUserInfo().getUser_id());

        toDataRequest(getMyApi().hasNoReadGG(parsJson(map)),subscriber);
    }

    public void getBusinessTimeAndWelcomeMessage(DisposableObserver<BaseInfo<BusinessSettingBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", BaseApp.getUserInfo().getStore_id());
        toDataRequest(getMyApi().getBusinessTimeAndWelcomeMessage(parsJson(map)),subscriber);
    }

    /**
     * Unlike the other calls, this one goes through toDataBaseInfoRequest and returns a bare
     * BaseInfo with no typed payload.
     */
    public void saveBusinessSetting(HashMap<String, String> map, DisposableObserver<BaseInfo> baseSubscriber) {
        toDataBaseInfoRequest(getMyApi().saveBusinessSetting(parsJson(map)),baseSubscriber);
    }
}
