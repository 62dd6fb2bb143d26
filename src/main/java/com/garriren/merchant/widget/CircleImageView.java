/*
 * Image view whose getBitmap override returns a black filled oval sized to the view.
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
 * Class：圆形ImageView
 */
public class CircleImageView extends BaseImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws an anti-aliased oval inscribed in a width by height ARGB bitmap, and pixels outside it
     * stay transparent: 100 by 60 gives an ellipse, 80 by 80 a circle.
     */
    public static Bitmap getBitmap(int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);//设置颜色为黑色
        RectF rectf = new RectF(0, 0, width, height);
        canvas.drawOval(rectf, paint);
        return bmp;
    }

    /**
     * Uses the current view size, which is 0 by 0 before layout, and Bitmap.createBitmap rejects
     * zero sizes, so call it only after the view is measured.
     */
    @Override
    public Bitmap getBitmap() {
        int width = this.getWidth();
        int height = this.getHeight();
        return getBitmap(width, height);
    }
}
