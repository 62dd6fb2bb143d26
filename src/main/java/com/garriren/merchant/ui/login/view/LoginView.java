/*
 * Login view callbacks: the logged-in UserInfo on success, or a message string when login fails.
 */
package com.garriren.merchant.ui.login.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.base.UserInfo;

public interface LoginView extends BaseView {
    /**
     * 登录成功
     * @param bean
     */
    void onLoginSuccess(UserInfo bean);

    /**
     * 请求失败
     * @param msg
     */
    void OnFailure(String msg);
}
