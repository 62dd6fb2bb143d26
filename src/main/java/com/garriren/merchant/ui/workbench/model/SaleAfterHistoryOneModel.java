/*
 * Keeps afterSaleId apart from the shown afterSaleNo; all four fields are plain text with getters
 * only, so they are set only when the model is filled and stay null when absent.
 */
package com.garriren.merchant.ui.workbench.model;

/**
 * 售后记录 (afterSale/cycleRecord): one after-sale case of an order's product.
 */
public class SaleAfterHistoryOneModel {

    private String afterSaleId;
    private String afterSaleNo;
    private String startTime;
    private String endTime;

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
