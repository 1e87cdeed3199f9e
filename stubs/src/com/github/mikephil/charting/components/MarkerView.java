/*
 * Stand-in for MPAndroidChart 2.x's MarkerView (not served by any registry): a view inflated from a
 * layout that LineChart draws at the tapped point, after refreshContent has filled it in.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the view in for the tapped entry; called before each draw. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Pixels from the point to the view's left edge. */
    public abstract int getXOffset();

    /** Pixels from the point to the view's top edge. */
    public abstract int getYOffset();

    /** Lays the view out at its wanted size and draws it at the point (x, y) plus the offsets. */
    public void draw(Canvas canvas, float x, float y) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(x + getXOffset(), y + getYOffset());
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
