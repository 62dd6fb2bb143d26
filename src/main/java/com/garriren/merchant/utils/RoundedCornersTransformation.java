/*
 * Passes radius, margin and corner type unchanged to the glide-transformations rounded-corner
 * transformation and adds nothing of its own.
 */
package com.garriren.merchant.utils;

/**
 * 指定角的圆角（glide-transformations 的 RoundedCornersTransformation，CornerType 沿用它的）
 */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
