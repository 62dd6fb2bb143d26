package com.garriren.merchant.ui.message.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.message.entity.XtxxSysMsgListBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class SystemListModel extends BaseModel {
    /**
     * Page size is fixed at "10", so callers control only the start id and the page number.
     */
    public void lookSystemMsgData(String pageStartId, int pageNum, DisposableObserver<BaseInfo<XtxxSysMsgListBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("id", pageStartId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        toDataRequest(getMyApi().xtxxSysMsgList(parsJson(map)),subscriber);
    }

    /**
     * listId is sent as one string under "ids". Here the staff key is "staff_id", not "staffId".
     */
    public void changeSysMsgState(String listId, String staffId, DisposableObserver<BaseInfo<Object>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", listId);
        map.put("staff_id", staffId);

        toDataRequest(getMyApi().changeSysMsgState(parsJson(map)),subscriber);
    }
}
