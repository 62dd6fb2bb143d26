/*
 * Holds the details shown for a scanned coupon code: name, condition and discount as whole
 * numbers, end time and store name as text, two verification markers and a list of store entries.
 * Apart from the store list, every field starts at its Java default and changes only through its
 * setter.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.ArrayList;
import java.util.List;

public class CodeInfoBean {
    private String couponName;
    private int couponConditions;
    private int discountAmount;
    private String validityEndTime;
    private String storeName;

    /**
     * The int flag and the boolean sign are kept separately; no method here derives one from the
     * other, so each must be set on its own.
     */
    private int verificateFlag;
    private boolean verificateSign;
    /**
     * Starts as an empty list, so getStoreList returns non-null unless setStoreList is given null.
     */
    private List<StoresInfo> storeList = new ArrayList<>();

    public boolean isVerificateSign() {
        return verificateSign;
    }

    public void setVerificateSign(boolean verificateSign) {
        this.verificateSign = verificateSign;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponConditions() {
        return couponConditions;
    }

    public void setCouponConditions(int couponConditions) {
        this.couponConditions = couponConditions;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getValidityEndTime() {
        return validityEndTime;
    }

    public void setValidityEndTime(String validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getVerificateFlag() {
        return verificateFlag;
    }

    public void setVerificateFlag(int verificateFlag) {
        this.verificateFlag = verificateFlag;
    }


    public List<StoresInfo> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoresInfo> storeList) {
        this.storeList = storeList;
    }

    /**
     * This is an inner class, not a static one, so creating an entry needs an enclosing
     * CodeInfoBean, written as outer.new StoresInfo(id, name, logo).
     */
    public class StoresInfo {
        private String id;

        private String store_name;

        private String logo_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }

        /**
         * This is the only constructor, with no no-argument form, so each entry is built with all
         * three values.
         */
        public StoresInfo(String id, String store_name, String logo_img) {
            this.id = id;
            this.store_name = store_name;
            this.logo_img = logo_img;
        }
    }
}
