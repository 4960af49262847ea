// Stand-in for the MPAndroidChart library (not served by any registry): the shared settings of an axis (line,
// grid, label count and step, value range, label formatter, limit lines).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected boolean mDrawGridLines = true;
    protected int mGridColor = Color.LTGRAY;
    protected float mGridLineWidth = 1f;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected ValueFormatter mValueFormatter;
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setAxisLineWidth(float widthDp) {
        mAxisLineWidth = widthDp;
    }

    public void setDrawGridLines(boolean draw) {
        mDrawGridLines = draw;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setGridLineWidth(float widthDp) {
        mGridLineWidth = widthDp;
    }

    public void setLabelCount(int count) {
        // The count is stored as given; MPAndroidChart clamps it to between 2 and 25.
        mLabelCount = count;
    }

    public void setGranularity(float granularity) {
        // This only stores the step and turns nothing on; in MPAndroidChart, setting a granularity
        // also enables it.
        mGranularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    /** Removes all limit lines. */
    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public boolean isDrawGridLines() {
        return mDrawGridLines;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public Float getAxisMinimum() {
        return mAxisMinimum;
    }

    public Float getAxisMaximum() {
        return mAxisMaximum;
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /** The label of a value: the formatter's text, or the value itself. */
    public String format(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value);
        }
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
