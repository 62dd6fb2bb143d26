package com.garriren.merchant.widget.mbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: builds its view once, then shows the data of its position.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
