/*
 * Plain data holder for a role list; each row pairs a role id and name with the isSelect flag.
 */
package com.garriren.merchant.ui.staff.model;

import java.util.ArrayList;

/**
 * 权限职位列表 (yglb/roleList); isSelect marks the roles the asked staff member holds.
 */
public class SelectModels {
    /**
     * Starts as an empty list, so a new bean can be iterated without a null check; setList can
     * still store null.
     */
    private ArrayList<ListBean> list = new ArrayList<>();

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String name;
        /**
         * False unless set; the field name, not setSelect, gives the JSON key.
         */
        private boolean isSelect;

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

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
