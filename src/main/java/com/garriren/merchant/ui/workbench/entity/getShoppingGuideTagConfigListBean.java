/*
 * Holds one tag config a guide can choose from: its id, title and type.
 */
package com.garriren.merchant.ui.workbench.entity;

/**
 * 指南标签配置
 */
public class getShoppingGuideTagConfigListBean {
    /**
     * id is a boxed Integer, so it can be null when missing, while type is a primitive int and
     * reads as 0.
     */
    private Integer id;
    private String title;
    private int type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
