/*
 * Holds four goods counts by state (draft, on shelf, under shelf, sold out) as ints that start at
 * 0. No total is stored, so callers add them up when one is needed.
 */
package com.garriren.merchant.ui.workbench.entity;

public class GoodsStatusNumbersBean {
    private int draftNum;
    private int onShelfNum;
    private int underShelfNum;
    private int sellOutNum;

    public int getDraftNum() {
        return draftNum;
    }

    public void setDraftNum(int draftNum) {
        this.draftNum = draftNum;
    }

    public int getOnShelfNum() {
        return onShelfNum;
    }

    public void setOnShelfNum(int onShelfNum) {
        this.onShelfNum = onShelfNum;
    }

    public int getUnderShelfNum() {
        return underShelfNum;
    }

    public void setUnderShelfNum(int underShelfNum) {
        this.underShelfNum = underShelfNum;
    }

    public int getSellOutNum() {
        return sellOutNum;
    }

    public void setSellOutNum(int sellOutNum) {
        this.sellOutNum = sellOutNum;
    }
}
