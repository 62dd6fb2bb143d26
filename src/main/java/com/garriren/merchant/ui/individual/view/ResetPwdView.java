/*
 * Password reset view: getters supply the code and both password entries, and callbacks report
 * each request's success or failure.
 */
package com.garriren.merchant.ui.individual.view;

import com.garriren.merchant.base.BaseView;

public interface ResetPwdView extends BaseView {
    String getCode();

    void onSendSmsCodeSuccess();

    void sendSmsCodeFailed();

    String getNewPwd();

    String confirmNewPwd();

    void onUpdatePwdSuccess();

    void updatePwdFailed();

    void failed(String message);
}
