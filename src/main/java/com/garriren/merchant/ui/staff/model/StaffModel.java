/*
 * Holds one staff account with its contact data, a status, a platFlag value and the roles it
 * holds. Serializable covers the whole object graph: ArrayList and RoleVoListBean are Serializable
 * too, which lets the bean go into an Intent or a Bundle. Any field added later must also be
 * Serializable, or writing the bean throws NotSerializableException.
 */
package com.garriren.merchant.ui.staff.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 员工账号: one row of yglb/list. Passed whole to the edit screen, so it is Serializable.
 */
public class StaffModel implements Serializable {
    private String id;
    private String name;
    private String mobile;
    /**
     * head_img is snake_case while platFlag and roleVoList are camelCase; under Gson's default
     * mapping each spelling is its own JSON key, so none of them can be renamed on its own.
     */
    private String head_img;
    /** 1 启用, 0 禁用 */
    private int status;
    private int platFlag;
    /**
     * Starts empty rather than null; getRoleVoList hands out this same list, so a caller that
     * edits it changes the bean.
     */
    private ArrayList<RoleVoListBean> roleVoList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPlatFlag() {
        return platFlag;
    }

    public void setPlatFlag(int platFlag) {
        this.platFlag = platFlag;
    }

    public ArrayList<RoleVoListBean> getRoleVoList() {
        return roleVoList;
    }

    public void setRoleVoList(ArrayList<RoleVoListBean> roleVoList) {
        this.roleVoList = roleVoList;
    }

    /**
     * 员工的权限职位
     */
    public static class RoleVoListBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
