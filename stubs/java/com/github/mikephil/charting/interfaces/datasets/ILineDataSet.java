/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.interfaces.datasets.ILineDataSet):
 * what the line chart renderer reads from a data set. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stands alone here, while MPAndroidChart's ILineDataSet extends a chain of data set interfaces up
 * to IDataSet.
 */
public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    float getLineWidth();

    LineDataSet.Mode getMode();

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    boolean isDrawValuesEnabled();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    DashPathEffect getFormLineDashEffect();
}
