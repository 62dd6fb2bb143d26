/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.listener.OnChartValueSelectedListener):
 * told when a touch selects the entry nearest to it, or nothing. */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
