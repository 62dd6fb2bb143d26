/*
 * Holds the counts shown for the user's pending work, such as unshipped, after-sale, shop and
 * other orders and orders not yet received, as strings with plain getters and setters; nothing
 * here parses the values or relates them to each other.
 */
package com.garriren.merchant.ui.workbench.entity;

public class WorkMyTaskBean {
    /**
     * Counts are strings, so a caller needing a number must parse them and handle null or
     * non-numeric text itself.
     */
    private String unsendNum;//未发货数量
    private String afterSaleNum;//售后数量
    private String shopOrderNum;//微店 订单数量
    private String maiOrderNum;//买呗 订单数量
    /**
     * Returned exactly as set; a count that was never set reads as null rather than zero.
     */
    private String unReceivedNums;//未收货订单

    public String getUnsendNum() {
        return unsendNum;
    }

    public void setUnsendNum(String unsendNum) {
        this.unsendNum = unsendNum;
    }

    public String getAfterSaleNum() {
        return afterSaleNum;
    }

    public void setAfterSaleNum(String afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public String getShopOrderNum() {
        return shopOrderNum;
    }

    public void setShopOrderNum(String shopOrderNum) {
        this.shopOrderNum = shopOrderNum;
    }

    public String getMaiOrderNum() {
        return maiOrderNum;
    }

    public void setMaiOrderNum(String maiOrderNum) {
        this.maiOrderNum = maiOrderNum;
    }

    public String getUnReceivedNums() {
        return unReceivedNums;
    }

    public void setUnReceivedNums(String unReceivedNums) {
        this.unReceivedNums = unReceivedNums;
    }
}
