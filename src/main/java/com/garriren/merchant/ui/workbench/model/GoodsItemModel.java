/*
 * Carries the texts of one goods row. The short constructor fills the five always-shown values and
 * the long one also sets outChina and status. Only status can be changed afterwards, so every
 * other text stays as built.
 */
package com.garriren.merchant.ui.workbench.model;

/**
 * 售后商品行: the texts one goods row shows.
 */
public class GoodsItemModel {

    private String goodsImage;
    private String goodsName;
    private String goodsSex;
    private String goodsPrice;
    private String goodsCount;
    private String outChina;
    private String status;

    public GoodsItemModel(String goodsImage, String goodsName, String goodsSex, String goodsPrice, String goodsCount) {
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsSex = goodsSex;
        this.goodsPrice = goodsPrice;
        this.goodsCount = goodsCount;
    }

    /**
     * Delegates to the five-argument constructor first so both forms fill the same base fields;
     * with the short form outChina and status stay null.
     */
    public GoodsItemModel(String goodsImage, String goodsName, String goodsSex, String goodsPrice, String goodsCount, String outChina, String status) {
        this(goodsImage, goodsName, goodsSex, goodsPrice, goodsCount);
        this.outChina = outChina;
        this.status = status;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSex() {
        return goodsSex;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getOutChina() {
        return outChina;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is the one mutable field, so a row's status can be updated in place without
     * rebuilding the model.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
