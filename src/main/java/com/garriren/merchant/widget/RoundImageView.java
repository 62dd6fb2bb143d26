/*
 * Mask for BaseImageView: a bitmap the size of the view with an opaque black rounded rectangle, so
 * the picture shows with rounded corners and is transparent outside them.
 */
package com.garriren.merchant.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Class：圆角ImageView
 */
public class RoundImageView extends BaseImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap getBitmap() {
        // A new bitmap of the current view size is allocated each time onDraw asks for the mask.
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // The radius is 4 dp, e.g. 12 px at density 3.0.
        float radius = 4 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        return bmp;
    }
}
