// Stand-in for the MPAndroidChart library (not served by any registry): the chart's description text, drawn at
// its position or, without one, at the bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";
    private boolean mHasPosition;
    private float mX;
    private float mY;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setPosition(float x, float y) {
        mHasPosition = true;
        mX = x;
        mY = y;
    }

    public boolean hasPosition() {
        return mHasPosition;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
