/*
 * Holds one goods style as id and title plus a mutable isSelect flag; the three-argument
 * constructor sets all three at once, while the no-argument one leaves id and title null and
 * isSelect false.
 */
package com.garriren.merchant.bean;

/**
 * A goods style (风格); isSelect marks it chosen in SelectStyleDialog.
 */
public class GoodsStyleBean {
    private String id;
    private String title;
    private boolean isSelect;

    public GoodsStyleBean() {
    }

    public GoodsStyleBean(String id, String title, boolean isSelect) {
        this.id = id;
        this.title = title;
        this.isSelect = isSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
