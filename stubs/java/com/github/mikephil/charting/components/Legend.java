/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend): when enabled,
 * the chart draws one colour box and label per data set under the plot. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
