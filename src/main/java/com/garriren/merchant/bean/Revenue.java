/*
 * Holds one revenue row of a server response as plain fields with getters and setters and no
 * logic; it carries the same id, order code, pay time and pay money as PayRevenue, plus a status
 * text, a staff id and two int fields.
 */
package com.garriren.merchant.bean;

import androidx.annotation.Nullable;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class Revenue {
    private String id;
    private String order_code;
    /**
     * A long that stays 0 when never set; its unit is not fixed by this class.
     */
    private long pay_time;
    private String pay_money;
    private String statusStr;
    private String staff_id;
    /**
     * Primitive int fields default to 0, so a row whose value was never set reads the same as one
     * set to 0.
     */
    private int last_service_status;
    private int is_group;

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

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /** null while no staff member follows the order, and for pay-at-store rows */
    @Nullable
    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public int getLast_service_status() {
        return last_service_status;
    }

    public void setLast_service_status(int last_service_status) {
        this.last_service_status = last_service_status;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }
}
