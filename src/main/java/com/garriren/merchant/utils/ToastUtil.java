/*
 * Shows short toasts through one lazily created Toast, which later calls reuse by replacing its
 * text, with null shown as empty.
 */
package com.garriren.merchant.utils;

import android.widget.Toast;

import com.garriren.merchant.base.BaseApp;

public final class ToastUtil {

    private static Toast mToast;

    public static void show(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApp.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(TextUtil.judgeNull(text));
        }
        mToast.show();
    }
}
