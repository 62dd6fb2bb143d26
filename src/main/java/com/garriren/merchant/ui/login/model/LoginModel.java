/*
 * Sends the login request: the parameter map goes through parsJson into getMyApi().getLoginData,
 * and toDataRequest is given the observer, typed for a BaseInfo wrapping UserInfo.
 */
package com.garriren.merchant.ui.login.model;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseModel;
import com.garriren.merchant.base.UserInfo;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class LoginModel extends BaseModel {

    /**
     * 登录
     */
    public void login(Map<String, String> params, DisposableObserver<BaseInfo<UserInfo>> observer) {
        toDataRequest(getMyApi().getLoginData(parsJson(params)), observer);
    }
}
