/*
 * Each event has a name, who did it, a description and a time, all plain text with getters only,
 * so they stay null when absent and are not parsed here.
 */
package com.garriren.merchant.ui.workbench.model;

/**
 * 售后操作记录 (afterSale/history): one event of a case, newest first.
 */
public class SaleAfterHistoryTwoModel {

    private String eventName;
    private String operator;
    private String desc;
    private String time;

    public String getEventName() {
        return eventName;
    }

    public String getOperator() {
        return operator;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }
}
