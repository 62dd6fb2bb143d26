/*
 * Base class for list style objects. It keeps the context, that context's resources and the layout
 * attributes passed at construction. Subclasses resolve dimension, colour and drawable resource
 * ids through its final helpers.
 */
package com.garriren.merchant.ui.message.jmessage.messageList.commons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public abstract class Style {

    protected Context mContext;
    protected Resources resources;
    protected AttributeSet attrs;

    /**
     * The context must not be null, because its resources are read once here and reused by the
     * dimension and vector drawable helpers.
     */
    protected Style(Context context, AttributeSet attrs) {
        this.mContext = context;
        this.attrs = attrs;
        this.resources = context.getResources();
    }

    /**
     * Returns the dimension as a whole number of pixels, as getDimensionPixelSize does.
     */
    protected final int getDimension(int dimenId) {
        return resources.getDimensionPixelSize(dimenId);
    }

    protected final int getColor(int colorId) {
        return ContextCompat.getColor(mContext, colorId);
    }

    protected final Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(mContext, drawableId);
    }

    /**
     * Resolves through Resources directly instead of going through ContextCompat, as getDrawable
     * above does.
     */
    protected final Drawable getVectorDrawable(int drawableId) {
        return resources.getDrawable(drawableId);
    }
}
