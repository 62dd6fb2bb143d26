/*
 * Glide transformation that first center-crops an image to fill the target size, then rounds its
 * corners. The radius is given in dp and turned into pixels once, in the constructor. The pixel
 * radius joins the class ID in equals, hashCode and the disk cache key, so images rounded with
 * different radii are cached apart.
 */
package com.garriren.merchant.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角图片：先居中裁剪填满，再按 radius（dp）切圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.garriren.merchant.utils.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // Example: radius 8 on a density 2.0 screen gives 16 px.
        this.radius = Math.round(context.getResources().getDisplayMetrics().density * radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of 0 is raised to 1 pixel.
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(radius, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
