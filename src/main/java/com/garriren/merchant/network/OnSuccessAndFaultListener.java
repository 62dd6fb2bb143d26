/*
 * Callback pair: onSuccess receives the result text and onFault receives the error text.
 */
package com.garriren.merchant.network;

public interface OnSuccessAndFaultListener {
    public void onSuccess(String successData);
    public void onFault(String errorData);


}
