// Stand-in for the MPAndroidChart library (not served by any registry): the shared parts of a chart view (data,
// description, legend, x axis, the text shown without data) and its drawing helpers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

/**
 * Setting this only stores the flag, and no code here reads it; in MPAndroidChart it switches the
 * chart's touch gestures on or off.
 */
public abstract class Chart<D> extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected D mData;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setData(D data) {
        mData = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** Turns touch handling on or off (this chart only draws, so touches then pass on). */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            text(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, 12, Color.GRAY, Paint.Align.CENTER);
            return;
        }
        drawChart(canvas);
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        // The description text is empty by default here, so nothing is drawn until text is set;
        // MPAndroidChart shows "Description Label" by default.
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            float x = mDescription.hasPosition() ? mDescription.getX() : getWidth() - dp(mDescription.getYOffset());
            float y = mDescription.hasPosition() ? mDescription.getY() : getHeight() - dp(mDescription.getYOffset());
            mPaint.setTypeface(mDescription.getTypeface());
            text(canvas, mDescription.getText(), x, y, mDescription.getTextSize(), mDescription.getTextColor(),
                    mDescription.hasPosition() ? Paint.Align.CENTER : Paint.Align.RIGHT);
            mPaint.setTypeface(null);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** The label and colour of each series, for the legend. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    private void drawLegend(Canvas canvas) {
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        legendEntries(labels, colors);
        // The legend is laid out in one row from the top left; MPAndroidChart places it at the
        // bottom left by default.
        float x = dp(4);
        float form = dp(mLegend.getFormSize());
        float y = dp(4);
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i));
            canvas.drawRect(x, y, x + form, y + form, mPaint);
            x += form + dp(4);
            text(canvas, labels.get(i), x, y + form, mLegend.getTextSize(), mLegend.getTextColor(), Paint.Align.LEFT);
            x += mPaint.measureText(labels.get(i)) + dp(10);
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void text(Canvas canvas, String text, float x, float y, float sizeDp, int color, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mPaint);
    }

    protected void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float widthDp) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        mPaint.setPathEffect(null);
    }
}
