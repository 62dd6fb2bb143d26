/*
 * Mutable holder pairing a name with two lists of QXBean (app and web) and a list of QXStaffBean.
 * Every field starts non-null (empty string, empty lists), but the setters store whatever is
 * passed, null included, and the getters hand back the stored list itself, not a copy.
 */
package com.garriren.merchant.ui.staff.entity;

import java.util.ArrayList;

public class QXAllBean {
    private String name = "";
    private ArrayList<QXBean> app = new ArrayList<>();
    private ArrayList<QXBean> web = new ArrayList<>();
    private ArrayList<QXStaffBean> userList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<QXBean> getApp() {
        return app;
    }

    public void setApp(ArrayList<QXBean> app) {
        this.app = app;
    }

    public ArrayList<QXBean> getWeb() {
        return web;
    }

    public void setWeb(ArrayList<QXBean> web) {
        this.web = web;
    }

    public ArrayList<QXStaffBean> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<QXStaffBean> userList) {
        this.userList = userList;
    }
}
