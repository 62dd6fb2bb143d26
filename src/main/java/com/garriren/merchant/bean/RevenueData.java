package com.garriren.merchant.bean;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class RevenueData<T> {
    private String revenueMoney;
    private T orderVoPageInfo;

    public String getRevenueMoney() {
        return revenueMoney;
    }

    public void setRevenueMoney(String revenueMoney) {
        this.revenueMoney = revenueMoney;
    }

    public T getOrderVoPageInfo() {
        return orderVoPageInfo;
    }

    public void setOrderVoPageInfo(T orderVoPageInfo) {
        this.orderVoPageInfo = orderVoPageInfo;
    }
}
