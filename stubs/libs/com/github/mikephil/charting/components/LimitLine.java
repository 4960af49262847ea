// Stand-in for the MPAndroidChart library (not served by any registry): a labelled line across the chart at one
// value of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        RIGHT_TOP
    }

    private final float mLimit;
    private String mLabel;
    private float mLineWidth = 2f;
    private int mLineColor = Color.RED;
    private float[] mDash;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLineWidth(float widthDp) {
        mLineWidth = widthDp;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDash = new float[]{lineLength, spaceLength, phase};
    }

    /** Dash length, gap and phase, or null for a solid line. */
    public float[] getDash() {
        return mDash;
    }

    /** Only RIGHT_TOP exists; the label is drawn above the line at the right. */
    public void setLabelPosition(LimitLabelPosition position) {
    }
}
