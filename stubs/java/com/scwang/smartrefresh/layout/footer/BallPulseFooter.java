/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.BallPulseFooter): a plain
 * stand-in. The pulsing-balls drawing is not reproduced; it is the served 2.x classic footer (progress and
 * state text), typed as a 1.x footer, so loading and "no more data" still show. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends com.scwang.smart.refresh.footer.ClassicsFooter implements RefreshFooter {

    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
