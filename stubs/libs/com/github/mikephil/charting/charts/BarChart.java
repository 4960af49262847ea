// Stand-in for the MPAndroidChart library (not served by any registry): a bar chart: y grid and labels on the left
// axis, the bars of each series with their value labels, the x labels below, the left axis's
// limit lines, and the legend at the top left.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * The right axis is never drawn here, only given 36dp of margin when enabled, unlike
 * MPAndroidChart, which draws its labels.
 */
public class BarChart extends Chart<BarData> {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (BarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMax = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 0;
        }
        xMin -= 0.5f;
        xMax += 0.5f;
        // The axis runs from 0 (or the set minimum) to the tallest bar (or the set maximum) with
        // no headroom; MPAndroidChart derives both from the data and adds 10% spacing.
        float yMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : 0;
        if (mAxisLeft.getAxisMaximum() != null) {
            yMax = mAxisLeft.getAxisMaximum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float left = dp(36);
        float top = dp(mLegend.getFormSize() + 16);
        float right = getWidth() - dp(mAxisRight.isEnabled() ? 36 : 8);
        float bottom = getHeight() - dp(mXAxis.getTextSize() + mXAxis.getYOffset() + 8);
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        if (mAxisLeft.isEnabled()) {
            // Labels split the range into equal steps, not MPAndroidChart's rounded intervals; 0
            // to 7 with six labels gives 0, 1.4, 2.8, 4.2, 5.6, 7.
            int steps = Math.max(1, mAxisLeft.getLabelCount() - 1);
            for (int i = 0; i <= steps; i++) {
                float value = yMin + (yMax - yMin) * i / steps;
                float y = bottom - (value - yMin) * yScale;
                if (mAxisLeft.isDrawGridLines()) {
                    line(canvas, left, y, right, y, mAxisLeft.getGridColor(), mAxisLeft.getGridLineWidth());
                }
                text(canvas, mAxisLeft.format(Math.round(value * 10) / 10f), left - dp(4), y + dp(3),
                        mAxisLeft.getTextSize(), mAxisLeft.getTextColor(), Paint.Align.RIGHT);
            }
            line(canvas, left, top, left, bottom, mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth());
            if (mAxisLeft.isDrawZeroLine() && yMin < 0) {
                float y = bottom + yMin * yScale;
                line(canvas, left, y, right, y, mAxisLeft.getAxisLineColor(), 1);
            }
        }
        if (mXAxis.isEnabled()) {
            line(canvas, left, bottom, right, bottom, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            float step = Math.max(mXAxis.getGranularity(), 1e-3f);
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                float px = left + (x - xMin) * xScale;
                if (mXAxis.isDrawGridLines()) {
                    line(canvas, px, top, px, bottom, mAxisLeft.getGridColor(), 0.5f);
                }
                text(canvas, mXAxis.format(x), px, bottom + dp(mXAxis.getYOffset() + mXAxis.getTextSize()),
                        mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
            }
        }

        float barWidth = mData.getBarWidth() * xScale;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float cx = left + (e.getX() - xMin) * xScale;
                float y = bottom - (Math.min(e.getY(), yMax) - yMin) * yScale;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(cx - barWidth / 2, y, cx + barWidth / 2, bottom, mPaint);
                // Value labels take the left axis's text colour, not the data set's value text
                // colour as in MPAndroidChart.
                text(canvas, set.format(e.getY()), cx, y - dp(3), set.getValueTextSize(),
                        mAxisLeft.getTextColor(), Paint.Align.CENTER);
            }
        }

        for (LimitLine limit : mAxisLeft.getLimitLines()) {
            if (!limit.isEnabled()) {
                continue;
            }
            float y = bottom - (limit.getLimit() - yMin) * yScale;
            if (limit.getDash() != null) {
                float[] dash = limit.getDash();
                mPaint.setPathEffect(new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
            }
            line(canvas, left, y, right, y, limit.getLineColor(), limit.getLineWidth());
            if (limit.getLabel() != null) {
                text(canvas, limit.getLabel(), right, y - dp(3), limit.getTextSize(), limit.getTextColor(),
                        Paint.Align.RIGHT);
            }
        }
    }
}
