/*
 * Holds the logged-in staff member as nine String fields, each with a getter and setter and no
 * checks, so every field is null until it is set.
 */
package com.garriren.merchant.base;

/**
 * The logged-in staff member, as the login call returns it; saved as JSON under "userInfo".
 */
public class UserInfo {
    private String user_id;
    private String store_id;
    /**
     * The token is stored as given; nothing here trims, validates or expires it, so an old token
     * stays until it is replaced.
     */
    private String token;
    private String user_name;
    private String user_img;
    private String mobile;
    private String imAccount;
    private String rongId;
    /**
     * Every id here, like company_id, is a String, so ids must be compared with equals, not ==.
     */
    private String company_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getRongId() {
        return rongId;
    }

    public void setRongId(String rongId) {
        this.rongId = rongId;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
