package com.garriren.merchant.ui.message.entity;

/**
 * Holds only the unread system message count, which is zero until set.
 */
public class XxlbMsgListBean {

    private int unReadSysMsgQuantity;

    public int getUnReadSysMsgQuantity() {
        return unReadSysMsgQuantity;
    }

    public void setUnReadSysMsgQuantity(int unReadSysMsgQuantity) {
        this.unReadSysMsgQuantity = unReadSysMsgQuantity;
    }
}
