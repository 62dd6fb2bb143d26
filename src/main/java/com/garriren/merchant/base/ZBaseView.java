package com.garriren.merchant.base;

/**
 * A view with one success and one failure callback.
 */
public interface ZBaseView extends BaseView {
    void success(Object data);

    void failed(String msg);
}
