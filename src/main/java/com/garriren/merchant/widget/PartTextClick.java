/*
 * Clickable text span that paints its text in one given colour and reports taps to a listener.
 */
package com.garriren.merchant.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PartTextClick extends ClickableSpan {
    //记录一个颜色
    private int color;

    public PartTextClick(int color) {
        this.color = color;
    }

    /**
     * setPartClickListener must be called before a tap, since the listener is used without a null
     * check.
     */
    @Override
    public void onClick(View widget) {
        partClickListener.partClick();
    }

    /**
     * Only the colour is set and super is not called, so the span gets no underline or link
     * colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
    }

    private PartClickListener partClickListener;

    public void setPartClickListener(PartClickListener partClickListener) {
        this.partClickListener = partClickListener;
    }


    public interface PartClickListener {
        void partClick();
    }


}
