/*
 * Holds the summary counts shown on the workbench overview: unpaid, unshipped, after-sale and
 * uncommented orders, plus shop and other order totals. Each count is a string with a plain getter
 * and setter, so nothing here checks, parses or sums them, and an unset count reads as null.
 */
package com.garriren.merchant.ui.workbench.entity;

/*
 * 工作台 数据概览
 * */
public class WorkOverviewBean {

    /**
     * Kept as a string like the other counts, so a value can be shown as text directly, but
     * arithmetic or comparison needs the caller to parse it first.
     */
    private String unPaidNums;//未付款数量
    private String unSendNums;//未发货数量
    private String afterSaleNums;//售后数量
    private String unCommentNums;//未评价数量
    private String shopOrderNums;//微店 订单数量
    private String maiOrderNums;//买呗 订单数量

    public String getUnPaidNums() {
        return unPaidNums;
    }

    public void setUnPaidNums(String unPaidNums) {
        this.unPaidNums = unPaidNums;
    }

    public String getUnSendNums() {
        return unSendNums;
    }

    public void setUnSendNums(String unSendNums) {
        this.unSendNums = unSendNums;
    }

    public String getAfterSaleNums() {
        return afterSaleNums;
    }

    public void setAfterSaleNums(String afterSaleNums) {
        this.afterSaleNums = afterSaleNums;
    }

    public String getUnCommentNums() {
        return unCommentNums;
    }

    public void setUnCommentNums(String unCommentNums) {
        this.unCommentNums = unCommentNums;
    }

    public String getShopOrderNums() {
        return shopOrderNums;
    }

    public void setShopOrderNums(String shopOrderNums) {
        this.shopOrderNums = shopOrderNums;
    }

    public String getMaiOrderNums() {
        return maiOrderNums;
    }

    public void setMaiOrderNums(String maiOrderNums) {
        this.maiOrderNums = maiOrderNums;
    }
}
