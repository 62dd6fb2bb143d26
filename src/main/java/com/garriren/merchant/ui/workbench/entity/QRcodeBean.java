/*
 * Holds a single coupon code string, null until setCoupon_code is called.
 */
package com.garriren.merchant.ui.workbench.entity;

/**
 *@desc 扫码后获得的券标识
 */
public class QRcodeBean {

    private String coupon_code;

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
