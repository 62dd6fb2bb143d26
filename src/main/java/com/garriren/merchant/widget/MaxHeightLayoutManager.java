/*
 * List layout manager that caps the RecyclerView's measured height at a pixel limit.
 */
package com.garriren.merchant.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

//设置Rv最大高度
public class MaxHeightLayoutManager extends LinearLayoutManager {

    /**
     * Limit in pixels, not dp; defaults to 480.
     */
    private int maxHeight = 480;

    /**
     * Takes effect at the next measure pass; it does not request a layout itself.
     */
    public void setMaxHeight(int maxHeight){
        this.maxHeight = maxHeight;
    }

    public MaxHeightLayoutManager(Context context) {
        super(context);
    }

    public MaxHeightLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MaxHeightLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        // The parent's height spec is replaced by AT_MOST maxHeight, so 700 px of rows measure as
        // 480 and 200 px stay 200, even under an exact parent height.
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}
