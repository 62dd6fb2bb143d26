package com.garriren.merchant.bean;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class OrderData<T> {
    private String totalOrder;
    private T orderDataPageInfo;

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public T getOrderDataPageInfo() {
        return orderDataPageInfo;
    }

    public void setOrderDataPageInfo(T orderDataPageInfo) {
        this.orderDataPageInfo = orderDataPageInfo;
    }
}
