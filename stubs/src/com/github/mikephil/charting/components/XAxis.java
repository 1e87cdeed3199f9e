/*
 * Stand-in for MPAndroidChart 2.x's XAxis (not served by any registry): where and how LineChart
 * draws the x labels.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private int labelsToSkip = -1;
    private XAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Draws every (count + 1)th label; 0 draws them all. Until it is set, the chart skips labels that would overlap. */
    public void setLabelsToSkip(int count) {
        this.labelsToSkip = Math.max(0, count);
    }

    /** -1 when not set. */
    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** Null when none was set: the chart then draws the labels as given. */
    public XAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
