/* Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header.WaterDropHeader): a plain stand-in. The
 * water-drop drawing is not reproduced; it is the served 2.x classic header (arrow, progress, state text),
 * typed as a 1.x header, so pulling and refreshing still show. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaterDropHeader extends com.scwang.smart.refresh.header.ClassicsHeader implements RefreshHeader {

    public WaterDropHeader(Context context) {
        super(context);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
