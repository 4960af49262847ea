// Stand-in for the MPAndroidChart library (not served by any registry): the legend (a colour square and the label
// of each data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    private float mFormSize = 8f;

    public void setFormSize(float sizeDp) {
        mFormSize = sizeDp;
    }

    public float getFormSize() {
        return mFormSize;
    }

    /** Only TOP exists; the legend is drawn at the top. */
    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    /** Only LEFT exists; the legend is drawn at the left. */
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }
}
