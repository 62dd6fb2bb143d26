/*
 * Drives login between LoginView and LoginModel. onAttached creates the model, so it must run
 * before login. login packs the mobile, password and device number into a map and subscribes an
 * observer that reports back to the view. A response flagged successful passes its UserInfo to
 * onLoginSuccess, while an unsuccessful one passes its message to OnFailure, as does a thrown
 * error's message.
 */
package com.garriren.merchant.ui.login.presenter;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.base.UserInfo;
import com.garriren.merchant.ui.login.model.LoginModel;
import com.garriren.merchant.ui.login.view.LoginView;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {
    @Override
    public void onAttached() {
        mModel = new LoginModel();
    }

    /**
     * 登录
     */
    public void login(String mobile, String pwd, String deviceNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("pwd", pwd);
        params.put("device_number", deviceNumber);

        mModel.login(params, new DisposableObserver<BaseInfo<UserInfo>>() {
            @Override
            public void onNext(BaseInfo<UserInfo> bean) {
                if (bean.isSuccess()) {
                    // Each view call checks mView for null first, so a response arriving with no
                    // view attached is dropped.
                    if (mView != null)
                        mView.onLoginSuccess(bean.getData());
                } else {
                    if (mView != null)
                        mView.OnFailure(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    mView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
