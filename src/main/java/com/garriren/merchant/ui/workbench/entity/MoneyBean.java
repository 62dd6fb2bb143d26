/*
 * Holds a refund amount as text; the getter turns null or empty into "0", so readers never get
 * either.
 */
package com.garriren.merchant.ui.workbench.entity;

import android.text.TextUtils;

public class MoneyBean {

    private String refundMoney = "0";


    public String getRefundMoney() {
        if (TextUtils.isEmpty(refundMoney)) {
            return "0";
        } else {
            return refundMoney;
        }
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

}
