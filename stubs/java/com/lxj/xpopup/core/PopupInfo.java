/* Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options XPopup.Builder collects for one popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /**
     * Only the options the app sets are kept; the library's PopupInfo carries many more, such as a
     * popup position, which this stub lacks.
     */
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public PopupAnimation popupAnimation;
    public int maxWidth;
    public XPopupCallback xPopupCallback;
    public View atView;
}
