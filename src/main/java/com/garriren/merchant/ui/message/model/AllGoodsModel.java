package com.garriren.merchant.ui.message.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AllGoodsModel extends BaseModel {

    /**
     * The caller builds the whole request map, including paging fields. This method adds no fields
     * of its own.
     */
    public void getGoodList(Map<String, String> map, DisposableObserver<BaseInfo<GoodsListItemBean>> subscriber) {
        toDataRequest(getMyApi().getGoodsList(parsJson(map)),subscriber);
    }
}
