// Stand-in for the MPAndroidChart library (not served by any registry): the bars of one series.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int mHighLightColor;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** The colour of a highlighted bar (bars are highlighted on touch, which this chart has not). */
    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }
}
