/*
 * Holds one role, with its id and name, together with the staff members who hold it, each with a
 * name and a head image.
 */
package com.garriren.merchant.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限职位 (jslb/list): a role and the staff members who hold it.
 */
public class RoleBean {
    private int id;
    private String name;
    /**
     * Starts as an empty list, so getUserList can be iterated without a null check until
     * setUserList stores a null.
     */
    private List<UserBean> userList = new ArrayList<>();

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

    public List<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }

    public static class UserBean {
        private String head_img;
        private String name;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
