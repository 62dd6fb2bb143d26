package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;

import java.util.List;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class ScddlbListModel {
    private List<TheMallListFgtBean> list;

    public List<TheMallListFgtBean> getList() {
        return list;
    }

    public void setList(List<TheMallListFgtBean> list) {
        this.list = list;
    }
}
