/* Stand-in for XPopup 2.x (com.lxj.xpopup.core.AttachPopupView): a popup whose content sits next to the
 * builder's atView: below it, or above it when there is no room below, moved by the x/y offsets and kept
 * inside the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetX;
    protected int defaultOffsetY;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(this);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        addImplContent(attachPopupContainer);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int x = defaultOffsetX;
        int y = defaultOffsetY;
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] self = new int[2];
            atView.getLocationOnScreen(at);
            getLocationOnScreen(self);
            int atLeft = at[0] - self[0];
            int atTop = at[1] - self[1];
            x = atLeft + defaultOffsetX;
            int below = atTop + atView.getHeight() + defaultOffsetY;
            int above = atTop - height - defaultOffsetY;
            // Only above or below is chosen here, by the room left below; the library's attach
            // popup also honours a popup position asked for on its builder, which this stub has no
            // option for.
            y = (below + height > getHeight() && above >= 0) ? above : below;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        attachPopupContainer.layout(x, y, x + width, y + height);
    }
}
