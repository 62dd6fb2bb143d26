package com.garriren.merchant.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色权限 (jslb/authList): the role's App and Web permissions as flat lists; a first-level item has
 * pid 0, a second-level item the id of its parent.
 */
public class AuthList {
    private List<Bean> app = new ArrayList<>();
    private List<Bean> web = new ArrayList<>();

    public List<Bean> getApp() {
        return app;
    }

    public void setApp(List<Bean> app) {
        this.app = app;
    }

    public List<Bean> getWeb() {
        return web;
    }

    public void setWeb(List<Bean> web) {
        this.web = web;
    }

    public static class Bean {
        private int id;
        private int pid;
        private String name;
        private boolean is_check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean is_check() {
            return is_check;
        }

        public void set_check(boolean is_check) {
            this.is_check = is_check;
        }
    }

    /**
     * One row of the permission screen: a parent (null for the group of childless parents) and its
     * children, null until the first is added.
     */
    public static class Auth {
        private Bean pBean;
        private List<Bean> cData;

        public Auth() {
        }

        public Auth(Bean pBean) {
            this.pBean = pBean;
        }

        public Bean getpBean() {
            return pBean;
        }

        public List<Bean> getcData() {
            return cData;
        }

        public void addCData(Bean bean) {
            if (cData == null) {
                cData = new ArrayList<>();
            }
            cData.add(bean);
        }
    }
}
