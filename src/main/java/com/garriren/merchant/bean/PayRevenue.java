/*
 * Holds one payment row of a server response as plain fields with getters and setters and no logic
 * between them; pay_money is kept as a String, so arithmetic on it needs parsing first.
 */
package com.garriren.merchant.bean;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class PayRevenue {
    private String id;
    private String order_code;
    /**
     * A long that stays 0 when never set; this class does not fix its unit.
     */
    private long pay_time;
    private String pay_money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
