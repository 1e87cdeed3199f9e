/*
 * Stand-in for MPAndroidChart 2.x's YAxisValueFormatter (not served by any registry): gives the
 * text drawn for each y-axis label.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
