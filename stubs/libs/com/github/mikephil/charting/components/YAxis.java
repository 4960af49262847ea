// Stand-in for the MPAndroidChart library (not served by any registry): the vertical (value) axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private boolean mDrawZeroLine = true;

    /** Only OUTSIDE_CHART exists; the labels are drawn left of the chart. */
    public void setPosition(YAxisLabelPosition position) {
    }

    /** Draws a line at zero. */
    public void l0(boolean draw) {
        mDrawZeroLine = draw;
    }

    public boolean isDrawZeroLine() {
        return mDrawZeroLine;
    }
}
