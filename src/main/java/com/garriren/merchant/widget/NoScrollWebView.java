/*
 * WebView that shares vertical drags with a scrolling container two levels up. It claims the
 * gesture when touched and releases it while its own content sits at the top. The scroll offset
 * used for that choice comes from onScrollChanged.
 */
package com.garriren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

//自定义webview防在scrollview中与其他布局冲突
public class NoScrollWebView extends WebView {
    private float oldX;
    public float oldY;
    /**
     * Vertical scroll offset of the page, updated on each scroll change; 0 means the top.
     */
    private int scrollY;

    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        switch (arg0.getAction()) {
            // getParent().getParent() needs the view to be attached at least two levels deep, or
            // it is null.
            case MotionEvent.ACTION_DOWN:
                //允许滑动
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                oldY = arg0.getY();
                oldX = arg0.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = arg0.getX();
                float moveY = arg0.getY();
                // With the page at the top, the ancestor may intercept again, so a drag can move
                // the outer container instead of the page.
                if (scrollY == 0) {
                    //不允许继续滑动
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            // Lifting the finger restores the claim, so the next gesture starts out owned by the
            // web view.
            case MotionEvent.ACTION_UP:
                //允许滑动
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        // The event still goes to WebView, so its own scrolling and clicks run whichever way
        // interception was set.
        return super.onTouchEvent(arg0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        //记录当前纵向滚动位置
        this.scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
