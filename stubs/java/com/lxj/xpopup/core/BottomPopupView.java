/* Stand-in for XPopup 2.x (com.lxj.xpopup.core.BottomPopupView): a popup whose content (getImplLayoutId(),
 * inflated in initPopupContent) sits at the bottom of the window, full width. Dragging it down is not
 * supported (enableDrag is recorded only). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer(this);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        addImplContent(bottomPopupContainer);
    }
}
