/*
 * Issues the SMS code and password update requests; each method passes the caller's parameter map
 * through parsJson, builds the matching getMyApi() call and hands it to toDataRequest with the
 * caller's observer.
 */
package com.garriren.merchant.ui.individual.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ResetPwdModel extends BaseModel {

    public void sendSmsCode(Map<String, String> params, DisposableObserver<BaseInfo<Object>> observer) {
        toDataRequest(getMyApi().sendSmsCode(parsJson(params)), observer);
    }

    public void updatePwd(Map<String, String> params, DisposableObserver<BaseInfo<Object>> observer) {
        toDataRequest(getMyApi().updatePwd(parsJson(params)), observer);
    }
}
