// Stand-in for the MPAndroidChart library (not served by any registry): the series of a radar chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class RadarData {
    private final List<RadarDataSet> mDataSets;

    public RadarData(RadarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<RadarDataSet> getDataSets() {
        return mDataSets;
    }
}
