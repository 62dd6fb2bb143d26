/*
 * assistActivity attaches a global-layout listener that, on each layout pass, measures how far the
 * visible window frame falls short of the root view's bottom and pads the view by that much. The
 * instance is held only by the listener it registers, and mOriginalBottom keeps the starting
 * padding to add to.
 */
package com.garriren.merchant.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出时，把传入 View 的底部内边距加上键盘高度，使其内容留在键盘上方；键盘收起后恢复。
 */
public class AndroidBug5497Workaround {

    private final View mView;
    private final int mOriginalBottom;
    /**
     * Starts at -1, a value keyboard never takes, so the first layout pass always applies padding.
     */
    private int mLastHeightDifference = -1;

    public static void assistActivity(View view) {
        if (view != null) {
            new AndroidBug5497Workaround(view);
        }
    }

    private AndroidBug5497Workaround(View view) {
        mView = view;
        mOriginalBottom = view.getPaddingBottom();
        view.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mView.getWindowVisibleDisplayFrame(r);
        int fullHeight = mView.getRootView().getHeight();
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, above 500, so 800
        // is added; a 100-pixel navigation bar stays under the threshold and counts as 0.
        int heightDifference = fullHeight - r.bottom;
        // 差值超过屏幕高度的 1/4 才当作键盘弹出
        int keyboard = heightDifference > fullHeight / 4 ? heightDifference : 0;
        if (keyboard != mLastHeightDifference) {
            mLastHeightDifference = keyboard;
            mView.setPadding(mView.getPaddingLeft(), mView.getPaddingTop(), mView.getPaddingRight(),
                    mOriginalBottom + keyboard);
        }
    }
}
