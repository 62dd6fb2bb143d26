/*
 * Holds one staff member of a role as four String fields with plain getters and setters; nothing
 * is checked, so any field may be null, and head_img is kept exactly as received.
 */
package com.garriren.merchant.bean;

/**
 * 职位成员 (jslb/memberList): a staff member who holds the role.
 */
public class Member {
    private String id;
    private String name;
    private String mobile;
    private String head_img;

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
}
