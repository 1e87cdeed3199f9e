/*
 * Stand-in for MPAndroidChart 2.x's ViewPortHandler (not served by any registry): holds the
 * rectangle, in view pixels, in which the chart draws its data. The chart hands it to the formatters.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
