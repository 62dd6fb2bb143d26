/*
 * View contract passed to presenters through onAttachedView; declares the isNeedLogin callback.
 */
package com.garriren.merchant.base;

/**
 * 描述：绑定view的基类
 */

public interface BaseView {
    void isNeedLogin();
}
