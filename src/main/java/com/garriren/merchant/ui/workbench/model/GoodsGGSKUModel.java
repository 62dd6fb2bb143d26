/*
 * Serializable record holding an id, a names string, the ggParentChildGGZH string, an image, two
 * prices kept as strings, an int count and a list of child records of the same type, so records
 * can nest. The eight-argument constructor takes the child list as given, while the seven-argument
 * one starts with a fresh empty ArrayList; all other members are plain getters and setters with no
 * checks.
 */
package com.garriren.merchant.ui.workbench.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品规格对应的sku实体类
 */
public class GoodsGGSKUModel implements Serializable{

    private String id;

    private String ggNames;

    private String ggParentChildGGZH;

    private String skuImage;

    /**
     * Both prices are strings, so any arithmetic or comparison needs them parsed first; nothing
     * here checks their format.
     */
    private String skuPrice1;

    private String skuPrice2;

    /**
     * Plain int with no range check; a negative or zero count is stored as given.
     */
    private int skuConut;

    /**
     * The list is held by reference, so changes made through getChildList() alter this record, and
     * any list set here must itself be serializable for the record to serialize.
     */
    private List<GoodsGGSKUModel> childList;

    public GoodsGGSKUModel(String id, String ggNames, String ggParentChildGGZH, String skuImage, String skuPrice1, String skuPrice2, int skuConut, List<GoodsGGSKUModel> childList) {
        this.id = id;
        this.ggNames = ggNames;
        this.ggParentChildGGZH = ggParentChildGGZH;
        this.skuImage = skuImage;
        this.skuPrice1 = skuPrice1;
        this.skuPrice2 = skuPrice2;
        this.skuConut = skuConut;
        this.childList = childList;
    }

    /**
     * Use this constructor for a leaf; it guarantees a non-null, empty child list.
     */
    public GoodsGGSKUModel(String id, String ggNames, String ggParentChildGGZH, String skuImage, String skuPrice1, String skuPrice2, int skuConut) {
        this.id = id;
        this.ggNames = ggNames;
        this.ggParentChildGGZH = ggParentChildGGZH;
        this.skuImage = skuImage;
        this.skuPrice1 = skuPrice1;
        this.skuPrice2 = skuPrice2;
        this.skuConut = skuConut;
        this.childList = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGgNames() {
        return ggNames;
    }

    public void setGgNames(String ggNames) {
        this.ggNames = ggNames;
    }

    public String getGgParentChildGGZH() {
        return ggParentChildGGZH;
    }

    public void setGgParentChildGGZH(String ggParentChildGGZH) {
        this.ggParentChildGGZH = ggParentChildGGZH;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public String getSkuPrice1() {
        return skuPrice1;
    }

    public void setSkuPrice1(String skuPrice1) {
        this.skuPrice1 = skuPrice1;
    }

    public String getSkuPrice2() {
        return skuPrice2;
    }

    public void setSkuPrice2(String skuPrice2) {
        this.skuPrice2 = skuPrice2;
    }

    public int getSkuConut() {
        return skuConut;
    }

    public void setSkuConut(int skuConut) {
        this.skuConut = skuConut;
    }

    public List<GoodsGGSKUModel> getChildList() {
        return childList;
    }

    public void setChildList(List<GoodsGGSKUModel> childList) {
        this.childList = childList;
    }
}
