/*
 * Wraps rows of coupon redemptions; each row names the coupon and its type, the customer's mobile,
 * the staff member who redeemed it, when it was redeemed, the coupon's conditions and the discount
 * amount.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 优惠券核销明细
 */
public class CancelCodeListInfoBean {
    /**
     * Null, not empty, when the response carries no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * 1 平台券 2 店铺券 3 商品券
         */
        private int couponType;
        private String couponName;
        private String userMobile;
        private String staffName;
        /**
         * useTime, couponConditions and discountAmount are kept as the server's strings; nothing
         * here parses a date or a number, so they are shown as sent.
         */
        private String useTime;
        private String couponConditions;
        private String discountAmount;

        /**
         * Returns 0 when couponType was never filled, which is outside 1 to 3, so showing the type
         * needs a fallback.
         */
        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getCouponConditions() {
            return couponConditions;
        }

        public void setCouponConditions(String couponConditions) {
            this.couponConditions = couponConditions;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }
    }
}
