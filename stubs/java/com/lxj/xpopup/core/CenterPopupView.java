/* Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView): a popup whose content (getImplLayoutId(),
 * inflated in initPopupContent) sits in the middle of the window, at most 86% of the window wide unless the
 * builder's maxWidth says otherwise. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(this);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        addImplContent(centerPopupContainer);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo != null && popupInfo.maxWidth != 0) return popupInfo.maxWidth;
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
    }
}
