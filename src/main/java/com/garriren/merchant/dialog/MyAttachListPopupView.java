/*
 * Extends the library's attached list popup with two optional display settings, a pixel width and
 * a background colour, which are applied to the list's container after the parent builds its
 * content. The overridden setters call the parent and return this class's type, so setWidth and
 * setBgroundColor can be chained after them. Both settings are read only in initPopupContent, so
 * calls made after it has run leave the list unchanged.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Drop-down list attached to a view, with a fixed width and a background colour; the setters chain.
 */
public class MyAttachListPopupView extends AttachListPopupView {
    /**
     * 0, the default, means not set, so the container keeps its own width.
     */
    private int width;
    /**
     * Holds a colour resource id, not a colour value. 0 means no background is applied.
     */
    private int bgroundColor;

    public MyAttachListPopupView(Context context) {
        super(context);
    }

    @Override
    public MyAttachListPopupView setStringData(String[] data, int[] iconIds) {
        super.setStringData(data, iconIds);
        return this;
    }

    @Override
    public MyAttachListPopupView setOffsetXAndY(int offsetX, int offsetY) {
        super.setOffsetXAndY(offsetX, offsetY);
        return this;
    }

    @Override
    public MyAttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        super.setOnSelectListener(selectListener);
        return this;
    }

    /**
     * width in px; 0 keeps the list as wide as its rows
     */
    public MyAttachListPopupView setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * colorRes is a colour resource id
     */
    public MyAttachListPopupView setBgroundColor(@ColorRes int colorRes) {
        this.bgroundColor = colorRes;
        return this;
    }

    @Override
    protected void initPopupContent() {
        // The parent must run first so that itemsLayout exists inside its container.
        super.initPopupContent();
        // The width and background go on the list's parent, not on itemsLayout itself.
        View list = (View) itemsLayout.getParent();
        if (width > 0) {
            ViewGroup.LayoutParams params = list.getLayoutParams();
            params.width = width;
            list.setLayoutParams(params);
        }
        if (bgroundColor != 0) {
            // ContextCompat turns the resource id into a colour value. For example, a resource
            // holding #FFFFFF gives an opaque white background.
            list.setBackgroundColor(ContextCompat.getColor(getContext(), bgroundColor));
        }
    }
}
