package com.garriren.merchant.ui.message.entity;

/**
 * readFlag starts as false until a value is set.
 */
public class HasNoReadGGBean {


    /**
     * readFlag : false
     */

    private boolean readFlag=false;

    public boolean isReadFlag() {
        return readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }
}
