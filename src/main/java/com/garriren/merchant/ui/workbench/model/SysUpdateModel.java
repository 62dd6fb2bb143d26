/*
 * Sends one request: the caller's map goes through parsJson to getMyApi().getSysUpdate, and
 * toDataRequest connects the Observable to an observer expecting a SysUpdateBean.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class SysUpdateModel extends BaseModel {
    public void getSysUpdate(Map<String,String> jsonObject , DisposableObserver<BaseInfo<SysUpdateBean>> disposableObserver){
        Observable<BaseInfo<SysUpdateBean>> observable = getMyApi().getSysUpdate(parsJson(jsonObject));
        toDataRequest(observable, disposableObserver);
    }
}
