/*
 * Tab title that keeps the parent's selected and normal colors. It scales the selected title to
 * 1.2 times and puts deselected titles back to full size.
 */
package com.garriren.merchant.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中的标题显示 selectedColor 并放大到 MAX_SCALE 倍，其余标题为 normalColor、原大小
 */
public class SimplePagerMaxTitleView extends SimplePagerTitleView {

    private static final float MAX_SCALE = 1.2f;

    public SimplePagerMaxTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Scaling works around the view's pivot and does not change its layout size.
        setScaleX(MAX_SCALE);
        setScaleY(MAX_SCALE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }
}
