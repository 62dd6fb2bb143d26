/* Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView): the root of every popup. It fills the window,
 * draws the shade (hasShadowBg) and holds the popup's content container, which the subclasses add. show() puts
 * it into a full-window android.app.Dialog of its own, so its views are in a real window, can be found with
 * findViewById and clicked. On the first show initPopupContent() (the subclasses inflate getImplLayoutId()
 * there) and onCreate() run once, then every show calls onShow(); dismiss() takes it out of the window and
 * calls onDismiss(). The XPopupCallback from the builder hears each step. Show and dismiss happen at once,
 * without animation; PopupAnimation, enableDrag and moveUpToKeyboard are recorded only (moveUpToKeyboard picks
 * the window's soft-input mode). A tap on the shade outside the content dismisses when dismissOnTouchOutside;
 * the back key dismisses when dismissOnBackPressed and the callback does not take it. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when the popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Width limit of the content in px; 0 for none. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Height limit of the content in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** The container that holds the content. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The content itself (the inflated getImplLayoutId()). */
    public View getPopupImplView() {
        View container = getPopupContentView();
        if (container instanceof ViewGroup && ((ViewGroup) container).getChildCount() > 0) {
            return ((ViewGroup) container).getChildAt(0);
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        final Dialog shown = new PopupDialog(this);
        shown.setOnDismissListener(d -> {
            // closed from outside (e.g. with its activity): finish the popup's own dismissal
            if (dialog == d) dismiss();
        });
        dialog = shown;
        showing = true;
        shown.show();
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        Dialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) shown.dismiss();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        doAfterDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    protected void doAfterShow() {
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** Takes the focus and handles the back key on the popup and on its text fields. */
    protected void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        requestFocus();
        OnKeyListener backListener = (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                handleBackPressed();
                return true;
            }
            return false;
        };
        setOnKeyListener(backListener);
        setKeyListenerOnEditTexts(this, backListener);
    }

    private static void setKeyListenerOnEditTexts(ViewGroup group, OnKeyListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                child.setOnKeyListener(listener);
            } else if (child instanceof ViewGroup) {
                setKeyListenerOnEditTexts((ViewGroup) child, listener);
            }
        }
    }

    /** Hides the soft keyboard when it is up, else dismisses. */
    protected void dismissOrHideSoftInput() {
        WindowInsets insets = getRootWindowInsets();
        if (Build.VERSION.SDK_INT >= 30 && insets != null && insets.isVisible(WindowInsets.Type.ime())) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            dismiss();
        }
    }

    void handleBackPressed() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.dismissOnBackPressed) dismissOrHideSoftInput();
    }

    /** Inflates getImplLayoutId() into an empty container. */
    void addImplContent(FrameLayout container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0 || container.getChildCount() > 0) return;
        View content = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        container.addView(content);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View content = getPopupContentView();
            float x = event.getX();
            float y = event.getY();
            boolean inside = content != null && x >= content.getLeft() && x < content.getRight()
                    && y >= content.getTop() && y < content.getBottom();
            if (!inside) dismiss();
        }
        return true;
    }

    /** The full-window dialog a popup is shown in. */
    private static final class PopupDialog extends Dialog {
        private final BasePopupView popupView;

        PopupDialog(BasePopupView popupView) {
            super(popupView.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            this.popupView = popupView;
            setCancelable(false);
            setContentView(popupView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(popupView.popupInfo.moveUpToKeyboard
                        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        @Override
        public void onBackPressed() {
            popupView.handleBackPressed();
        }
    }
}
