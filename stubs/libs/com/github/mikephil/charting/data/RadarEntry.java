// Stand-in for the MPAndroidChart library (not served by any registry): one value of a radar chart (its spoke is
// its place in the list).
package com.github.mikephil.charting.data;

public class RadarEntry {
    private final float mValue;

    public RadarEntry(float value) {
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }
}
