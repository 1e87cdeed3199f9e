/*
 * Stand-in for MPAndroidChart 2.x's LineChart (not served by any registry): a plain renderer that
 * keeps what it is given and draws each data set as a line over its x labels, with the axes' grid,
 * labels (through their formatters) and min/max, each point's value text, and the description.
 * With no data it shows the no-data text. A tap picks the nearest point: its highlight lines and
 * the marker view (after refreshContent) are drawn there. The right axis is kept but not drawn, and
 * there is no zooming: the callers turn the one off and only set the switches of the other.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws line data itself on a Canvas, with no zooming, dragging, animation or legend, unlike
 * MPAndroidChart's LineChart. The right axis and the legend are kept only so callers can configure
 * them. A tap picks the nearest entry, which is then highlighted and marked.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Returned by getAxis(RIGHT) but never drawn or used for the value range, whereas
     * MPAndroidChart draws a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Returned by getLegend but never drawn, unlike MPAndroidChart, which draws the legend by
     * default.
     */
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final DecimalFormat plainFormat = new DecimalFormat("#.#");
    private final float density;

    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * Empty by default, so no description is drawn until one is set, whereas MPAndroidChart 2.x
     * starts with its own default description text.
     */
    private String description = "";
    private MarkerView markerView;
    private Highlight highlight;
    /**
     * These three switches are only stored: onTouchEvent reads none of them, so no pinch or axis
     * scaling ever happens here, unlike MPAndroidChart, where they govern zoom gestures.
     */
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data (and the tapped point); the chart then shows the no-data text. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        if (!hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float pad = 8 * density;
        float[] range = yRange();
        float min = range[0];
        float max = range[1];
        float[] yValues = yLabelValues(min, max);
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float xTextSize = xAxis.getTextSize() * density;
        float valueTextSize = 9 * density;
        float descriptionSize = 9 * density;

        paint.setTextSize(axisLeft.getTextSize() * density);
        float yLabelWidth = 0;
        if (yLabels) {
            for (float v : yValues) {
                yLabelWidth = Math.max(yLabelWidth, paint.measureText(yLabel(v)));
            }
        }
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xBand = xLabels ? xTextSize + pad / 2 : 0;
        float descriptionBand = description != null && description.length() > 0 ? descriptionSize + pad / 2 : 0;

        RectF c = viewPortHandler.getContentRect();
        c.set(getPaddingLeft() + pad + (yLabelWidth > 0 ? yLabelWidth + pad / 2 : 0),
                getPaddingTop() + pad + valueTextSize + (xAtBottom ? 0 : xBand),
                getWidth() - getPaddingRight() - 2 * pad,
                getHeight() - getPaddingBottom() - pad - descriptionBand - (xAtBottom ? xBand : 0));
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }

        List<String> xVals = data.getXVals();
        int xCount = Math.max(1, xVals.size());

        // x grid and labels
        int skip = xAxis.getLabelsToSkip();
        paint.setTextSize(xTextSize);
        if (skip < 0) {
            float widest = 0;
            for (int i = 0; i < xVals.size(); i++) {
                widest = Math.max(widest, paint.measureText(xLabel(i)));
            }
            float spacing = xCount > 1 ? c.width() / (xCount - 1) : c.width();
            skip = Math.max(0, (int) Math.ceil(widest * 1.2f / spacing) - 1);
        }
        for (int i = 0; i < xVals.size(); i += skip + 1) {
            float x = xPos(i, xCount, c);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                path.reset();
                path.moveTo(x, c.top);
                path.lineTo(x, c.bottom);
                canvas.drawPath(path, paint);
            }
            if (xLabels) {
                textPaint(xAxis.getTextColor(), xTextSize, Paint.Align.CENTER);
                float baseline = xAtBottom ? c.bottom + pad / 2 + xTextSize : c.top - pad / 2;
                canvas.drawText(xLabel(i), x, baseline, paint);
            }
        }

        // y grid and labels
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < yValues.length; i++) {
                float y = yPos(yValues[i], min, max, c);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    gridPaint(axisLeft);
                    path.reset();
                    path.moveTo(c.left, y);
                    path.lineTo(c.right, y);
                    canvas.drawPath(path, paint);
                }
                boolean minOrMax = i == 0 || i == yValues.length - 1;
                if (yLabels && (!axisLeft.isShowOnlyMinMaxEnabled() || minOrMax)) {
                    textPaint(axisLeft.getTextColor(), axisLeft.getTextSize() * density, Paint.Align.RIGHT);
                    canvas.drawText(yLabel(yValues[i]), c.left - pad / 2, y + paint.getTextSize() / 3, paint);
                }
            }
        }

        // axis lines
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xAtBottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }

        // data sets
        List<LineDataSet> sets = data.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            LineDataSet set = sets.get(d);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            path.reset();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = xPos(e.getXIndex(), xCount, c);
                float y = yPos(e.getVal(), min, max, c);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (set.isDrawFilled()) {
                Path fill = new Path(path);
                fill.lineTo(xPos(entries.get(entries.size() - 1).getXIndex(), xCount, c), c.bottom);
                fill.lineTo(xPos(entries.get(0).getXIndex(), xCount, c), c.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            // Each line is drawn one dp wide from straight segments, whatever the data set holds,
            // while MPAndroidChart takes the line width from the data set.
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            ValueFormatter formatter = set.getValueFormatter();
            // Circles and value texts are drawn for every entry here, whereas MPAndroidChart lets
            // the data or a data set switch each of them off.
            for (Entry e : entries) {
                float x = xPos(e.getXIndex(), xCount, c);
                float y = yPos(e.getVal(), min, max, c);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, 4 * density, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, 2 * density, paint);
                String text = formatter != null
                        ? formatter.getFormattedValue(e.getVal(), e, d, viewPortHandler)
                        : plainFormat.format(e.getVal());
                textPaint(set.getValueTextColor(), valueTextSize, Paint.Align.CENTER);
                canvas.drawText(text, x, y - 6 * density, paint);
            }
        }

        if (descriptionBand > 0) {
            textPaint(Color.BLACK, descriptionSize, Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - pad,
                    getHeight() - getPaddingBottom() - pad, paint);
        }

        // the tapped point
        if (highlight != null && highlight.getDataSetIndex() < sets.size()) {
            LineDataSet set = sets.get(highlight.getDataSetIndex());
            Entry e = null;
            for (Entry candidate : set.getEntries()) {
                if (candidate.getXIndex() == highlight.getXIndex()) {
                    e = candidate;
                    break;
                }
            }
            if (e != null) {
                float x = xPos(e.getXIndex(), xCount, c);
                float y = yPos(e.getVal(), min, max, c);
                if (set.isDrawHighlightIndicators()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(null);
                    paint.setColor(set.getHighLightColor());
                    paint.setStrokeWidth(set.getHighlightLineWidth() * density);
                    canvas.drawLine(x, c.top, x, c.bottom, paint);
                    canvas.drawLine(c.left, y, c.right, y, paint);
                }
                if (markerView != null) {
                    markerView.refreshContent(e, highlight);
                    markerView.draw(canvas, x, y);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlight = nearest(event.getX(), event.getY());
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry drawn nearest to (tx, ty), as a Highlight; uses the rectangle of the last draw. */
    private Highlight nearest(float tx, float ty) {
        RectF c = viewPortHandler.getContentRect();
        float[] range = yRange();
        int xCount = Math.max(1, data.getXVals().size());
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            for (Entry e : sets.get(d).getEntries()) {
                float dx = xPos(e.getXIndex(), xCount, c) - tx;
                float dy = yPos(e.getVal(), range[0], range[1], c) - ty;
                float distance = dx * dx + dy * dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getXIndex(), d);
                }
            }
        }
        return best;
    }

    /** The left axis' minimum and maximum: the ones set, or else from the data. */
    private float[] yRange() {
        float dataMin = Float.MAX_VALUE;
        float dataMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataMin = Math.min(dataMin, e.getVal());
                dataMax = Math.max(dataMax, e.getVal());
            }
        }
        float min = axisLeft.getAxisMinValue();
        float max = axisLeft.getAxisMaxValue();
        if (Float.isNaN(min)) {
            min = axisLeft.isStartAtZeroEnabled() ? Math.min(0, dataMin) : dataMin;
        }
        if (Float.isNaN(max)) {
            max = dataMax + (dataMax - min) * 0.1f;
        }
        if (max <= min) {
            max = min + 1;
        }
        return new float[] {min, max};
    }

    /**
     * Labels at round steps, as MPAndroidChart's: the range over the label count, to one significant
     * digit (a digit above 5 makes it 10), and a label at each multiple of it from min to max.
     */
    private float[] yLabelValues(float min, float max) {
        double raw = (max - min) / axisLeft.getLabelCount();
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.round(raw / magnitude) > 5 ? 10 * magnitude : Math.round(raw / magnitude) * magnitude;
        double first = Math.ceil(min / step - 1e-6);
        float[] values = new float[(int) (Math.floor(max / step + 1e-6) - first) + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) ((first + i) * step);
        }
        return values;
    }

    private String yLabel(float value) {
        YAxisValueFormatter formatter = axisLeft.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, axisLeft) : plainFormat.format(value);
    }

    private String xLabel(int index) {
        String original = data.getXVals().get(index);
        XAxisValueFormatter formatter = xAxis.getValueFormatter();
        return formatter != null ? formatter.getXValue(original, index, viewPortHandler) : original;
    }

    private static float xPos(int index, int count, RectF c) {
        return count > 1 ? c.left + c.width() * index / (count - 1) : c.centerX();
    }

    private static float yPos(float value, float min, float max, RectF c) {
        return c.bottom - (value - min) / (max - min) * c.height();
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth() * density);
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void textPaint(int color, float size, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(align);
    }
}
