package com.garriren.merchant.widget.mbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Banner of pages built by a holder creator.
 */
public class MZBannerView<T> extends RelativeLayout {
    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
