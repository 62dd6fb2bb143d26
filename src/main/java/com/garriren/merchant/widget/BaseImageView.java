/*
 * Abstract ImageView that draws its picture into an offscreen layer and then draws a subclass's
 * mask over it with DST_IN. Only the pixels where the mask is opaque stay visible, so the mask's
 * shape becomes the picture's shape. getBitmap is called on every draw.
 */
package com.garriren.merchant.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Class：ImageView whose picture is cut to the shape of a mask; subclasses draw the mask in
 * getBitmap (opaque where the picture shows).
 */
public abstract class BaseImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BaseImageView(Context context) {
        super(context);
        init();
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public abstract Bitmap getBitmap();

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero-sized view has nothing to mask, so it draws as an ordinary ImageView.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        // DST_IN then acts only on this layer, so the mask cannot clear what lies under the view;
        // restoreToCount composites the masked result back onto the canvas.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        Bitmap mask = getBitmap();
        if (mask != null) {
            // A null mask leaves the picture drawn whole.
            canvas.drawBitmap(mask, 0, 0, maskPaint);
        }
        canvas.restoreToCount(layer);
    }
}
