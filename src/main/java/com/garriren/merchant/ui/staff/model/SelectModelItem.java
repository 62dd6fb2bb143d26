package com.garriren.merchant.ui.staff.model;

/**
 * Data of a server response: the rows under list.
 */
public class SelectModelItem<T> {
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
