package com.garriren.merchant.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: the page number, the page count and the rows.
 */
public class BaseList<T> {
    private int pageNum;
    private int pages;
    private List<T> list = new ArrayList<>();

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
