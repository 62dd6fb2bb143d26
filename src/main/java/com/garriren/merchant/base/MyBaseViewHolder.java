/*
 * Adapter view holder that extends BaseViewHolder with one package-visible RxJava Disposable
 * field, which the constructor leaves unset.
 */
package com.garriren.merchant.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

public class MyBaseViewHolder extends BaseViewHolder {

    Disposable disposable;

    public MyBaseViewHolder(View view) {
        super(view);
    }
}
