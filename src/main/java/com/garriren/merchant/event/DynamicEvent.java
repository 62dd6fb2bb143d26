/*
 * Holds a dynamicId, an isCancel flag and an int Type, which the only constructor sets and the
 * getters and setters expose; the class gives Type's values no meaning.
 */
package com.garriren.merchant.event;

public class DynamicEvent {
    private String dynamicId;

    private boolean isCancel;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    private int Type;

    public DynamicEvent(String dynamicId, boolean isCancel, int type) {
        this.dynamicId = dynamicId;
        this.isCancel = isCancel;
        Type = type;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
