/*
 * Serializable tree node holding a parent name, a name, an image string and a list of child nodes
 * of the same type, so nested levels are built by adding nodes to getChildClass(). Every
 * constructor except the four-argument one starts with a fresh empty ArrayList, and the shorter
 * ones set the strings they do not take to empty strings rather than null.
 */
package com.garriren.merchant.ui.workbench.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品规格实体类
 */
public class GoodsGGModel implements Serializable {

    private String parentName;

    private String ggName;

    private String ggImage;

    /**
     * Children are held by reference: the list passed to the constructor or setter, and the one
     * the getter returns, is this node's live list, so changing it changes the node.
     */
    private List<GoodsGGModel> childClass;

    public GoodsGGModel(String parentName, String ggName, String ggImage, List<GoodsGGModel> childClass) {
        this.parentName = parentName;
        this.ggName = ggName;
        this.ggImage = ggImage;
        // Stored as given, so a null argument leaves this node without a child list, unlike the
        // other constructors.
        this.childClass = childClass;
    }

    public GoodsGGModel(String parentName, String ggName, String ggImage) {
        this.parentName = parentName;
        this.ggName = ggName;
        this.ggImage = ggImage;
        this.childClass = new ArrayList<>();
    }

    public GoodsGGModel(String ggName) {
        this.parentName = "";
        this.ggName = ggName;
        this.ggImage = "";
        this.childClass = new ArrayList<>();
    }

    public GoodsGGModel() {
        this.parentName = "";
        this.ggName = "";
        this.ggImage = "";
        this.childClass = new ArrayList<>();
    }

    public String getGgImage() {
        return ggImage;
    }

    public void setGgImage(String ggImage) {
        this.ggImage = ggImage;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getGgName() {
        return ggName;
    }

    public void setGgName(String ggName) {
        this.ggName = ggName;
    }

    public List<GoodsGGModel> getChildClass() {
        return childClass;
    }

    public void setChildClass(List<GoodsGGModel> childClass) {
        this.childClass = childClass;
    }
}
