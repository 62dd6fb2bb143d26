/*
 * Plain data holder: a JSON mapper or the setters fill the fields and the getters read them back,
 * with no checks of its own.
 */
package com.garriren.merchant.ui.staff.entity;

/**
 * A staff member of the shop as jslb/getPermission lists it; isCheck marks those holding the role.
 */
public class QXStaffBean {
    private String id;
    private String name;
    private String mobile;
    private String headImg;
    /** 1 启用, 0 禁用 */
    private int status;
    /**
     * The field is named isCheck, so its JSON key under Gson's default mapping is "isCheck", while
     * the accessors are isCheck() and setCheck(); it is false, meaning unchecked, until the
     * response or a setter sets it.
     */
    private boolean isCheck;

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
