// Stand-in for the MPAndroidChart library (not served by any registry): the horizontal axis (or, on a radar chart,
// the labels at the ends of the spokes).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private float mLabelSpacing;
    private boolean mCenterLabels;

    /** Only BOTTOM exists; the axis is drawn at the bottom. */
    public void setPosition(XAxisPosition position) {
    }

    /** Sets the extra space in dp between the labels and the chart. */
    public void U(float spacingDp) {
        mLabelSpacing = spacingDp;
    }

    public float getLabelSpacing() {
        return mLabelSpacing;
    }

    /** Centres the labels on their values. */
    public void N(boolean center) {
        mCenterLabels = center;
    }

    public boolean isCenterLabels() {
        return mCenterLabels;
    }
}
