package com.garriren.merchant.ui.workbench.entity;

/**
 * One permission route of the staff member (front_end_route: spgl, scdd, dddd, dpsy, yggl, mddt,
 * gjzn, yhqhx, jslb, yglb, xzgjzn, bdsj, kfxx).
 */
public class QXBean {
    private String front_end_route;

    public String getFront_end_route() {
        return front_end_route;
    }

    public void setFront_end_route(String front_end_route) {
        this.front_end_route = front_end_route;
    }
}
