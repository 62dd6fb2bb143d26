/* Stand-in for XPopup 2.x (com.lxj.xpopup.core): the container a popup's content sits in. It keeps the
 * content within the popup's getMaxWidth()/getMaxHeight() (a match_parent content fills up to them) and at
 * least the popup's getMinimumHeight(). */
package com.lxj.xpopup.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class PopupContainer extends FrameLayout {
    private final BasePopupView popupView;

    PopupContainer(BasePopupView popupView) {
        super(popupView.getContext());
        this.popupView = popupView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = popupView.getMaxWidth();
        int maxHeight = popupView.getMaxHeight();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        ViewGroup.LayoutParams lp = content == null ? null : content.getLayoutParams();
        if (maxWidth > 0) {
            widthMeasureSpec = limit(widthMeasureSpec, maxWidth, lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (maxHeight > 0) {
            heightMeasureSpec = limit(heightMeasureSpec, maxHeight, lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT);
        }
        int minHeight = popupView.getMinimumHeight();
        if (maxHeight > 0) minHeight = Math.min(minHeight, maxHeight);
        if (getMinimumHeight() != minHeight) setMinimumHeight(minHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int limit(int spec, int max, boolean fill) {
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        if (fill) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
