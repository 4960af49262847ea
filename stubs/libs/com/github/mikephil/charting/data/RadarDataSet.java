// Stand-in for the MPAndroidChart library (not served by any registry): the values of one series on a radar chart,
// drawn as an outline (set colour), optionally filled, with optional value labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private boolean mDrawFilled;
    private int mFillColor = Color.rgb(140, 234, 255);

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    /** Draws the value labels. */
    public void U0(boolean draw) {
        mDrawValues = draw;
    }

    public boolean isDrawValues() {
        return mDrawValues;
    }

    /** Sets the colour of the value labels. */
    public void V0(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** Fills the area inside the outline. */
    public void d1(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilled() {
        return mDrawFilled;
    }

    /** Sets the fill colour. */
    public void e1(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }
}
