/*
 * Generic response envelope holding a status code, a message and a payload of type T, with checks
 * that compare the code against Config's request codes. isSuccess is true only for
 * REQUEST_SUCCESS. isNeedLogin maps the code to a label through isSuccessReason. The
 * REQUEST_NEED_LOGIN branch of that mapping also logs the user out: it resets BaseApp's session
 * fields, removes the saved token and id, closes and clears IMManager and shows a toast.
 */
package com.garriren.merchant.base;

import com.zaldavan.im_kit.IMManager;
import com.garriren.merchant.utils.SPUtil;
import com.garriren.merchant.utils.StringUtil;
import com.garriren.merchant.utils.ToastUtil;

public class BaseInfo<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Returns a label for the code; unknown codes fall into the last branch and get the success
     * label. Only the need-login branch has side effects, and they repeat on every call.
     */
    private String isSuccessReason() {
        if (code == Config.REQUEST_SUCCESS) {
            return StringUtil.buildingMoreStr("请求成功");
        } else if (code == Config.REQUEST_FAIL) {
            return StringUtil.buildingMoreStr("请求失败");
        } else if (code == Config.REQUEST_EXCEPTION) {
            return StringUtil.buildingMoreStr("异常请求码");
        } else if (code == Config.REQUEST_NEED_LOGIN) {
            BaseApp.imLinkStatus = 0;
            SPUtil.remove(BaseApp.getContext(), "token");
            SPUtil.remove(BaseApp.getContext(), "id");
            BaseApp.setUserInfo(null);
            BaseApp.setId("");
            BaseApp.setToken("");
            SPUtil.remove(BaseApp.getContext(), "token");
            SPUtil.remove(BaseApp.getContext(), "id");
            IMManager.INSTANCE.closeConnect();
            IMManager.INSTANCE.clearDB();
            ToastUtil.show("登录信息失效，请重新登录");
            return StringUtil.buildingMoreStr("登录失效");
        } else {
            return StringUtil.buildingMoreStr("请求成功");
        }
    }

    /**
     * Worked cases: code 99999 runs the logout steps and yields the 登录失效 label, so true; 20000,
     * 40000, 50000 and an unlisted code such as 12345 all give false.
     */
    public boolean isNeedLogin() {
        String isSuccessReason = isSuccessReason();
        if (isSuccessReason.equals("请求成功")) {
            return false;
        } else if (isSuccessReason.equals("登录失效")) {
            return true;
        } else if (isSuccessReason.equals("请求失败")) {
            return false;
        } else if (isSuccessReason.equals("异常请求码")) {
            return false;
        }
        return false;
    }

    /**
     * Exact match only, so an unlisted code such as 12345 is not a success even though
     * isSuccessReason labels it as one.
     */
    public boolean isSuccess() {
        return getCode() == Config.REQUEST_SUCCESS;
    }
}
