/* Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation): the animation names the app asks for. The
 * stand-in records the choice and shows popups without animating them. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
