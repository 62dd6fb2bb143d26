/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.AxisBase): the axis
 * settings the chart renderer reads (lines, granularity, label count, limits, value formatter). */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected int mAxisLineColor = Color.GRAY;
    protected int mGridColor = Color.LTGRAY;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    protected boolean mCustomAxisMin = false;
    protected float mAxisMinimum = 0f;
    protected IAxisValueFormatter mAxisValueFormatter;

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** Smallest step between two labels; setting it turns the granularity check on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /** force: exactly count labels, evenly spaced from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    /** Extra room below the smallest value, in axis units. */
    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The label for value: through the value formatter, or the number itself without one. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value, this);
        }
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100f) / 100f);
    }
}
