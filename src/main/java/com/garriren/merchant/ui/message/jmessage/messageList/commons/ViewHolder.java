/*
 * Generic RecyclerView holder; each subclass fills its item view from one DATA item in onBind.
 */
package com.garriren.merchant.ui.message.jmessage.messageList.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
