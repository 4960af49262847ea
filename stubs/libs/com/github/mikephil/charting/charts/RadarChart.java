// Stand-in for the MPAndroidChart library (not served by any registry): a radar chart: the web (spokes and rings),
// each series as an outline (filled if asked) with its value labels, the x axis labels at the
// spoke ends, and an animation that grows the series from the centre.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

/**
 * There is no touch handling here, so the web cannot be rotated by dragging as it can in
 * MPAndroidChart.
 */
public class RadarChart extends Chart<RadarData> {
    /**
     * The web always has five rings here, whatever the y axis label count is; MPAndroidChart draws
     * one ring for each y axis label.
     */
    private static final int RINGS = 5;

    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private float mWebLineWidthInner = 1.5f;
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private float mPhase = 1f;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float widthDp) {
        mWebLineWidth = widthDp;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebLineWidthInner(float widthDp) {
        mWebLineWidthInner = widthDp;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /** Animates the series growing from the centre over the longer of the two durations (ms). */
    public void animateXY(int durationX, int durationY, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (RadarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = 0;
        float max = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntries().size());
            for (RadarEntry e : set.getEntries()) {
                max = Math.max(max, e.getValue());
            }
        }
        if (count < 3) {
            return;
        }
        // Without a set minimum, the scale starts at 0 whatever the data holds; MPAndroidChart
        // takes the minimum from the data unless one is set.
        float min = mYAxis.getAxisMinimum() != null ? mYAxis.getAxisMinimum() : 0;
        if (mYAxis.getAxisMaximum() != null) {
            max = mYAxis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - dp(mXAxis.getTextSize() * 2 + mXAxis.getLabelSpacing());

        for (int ring = 1; ring <= RINGS; ring++) {
            Path path = polygon(cx, cy, radius * ring / RINGS, count, null, 0, 0);
            stroke(canvas, path, ring == RINGS ? mWebColor : mWebColorInner,
                    ring == RINGS ? mWebLineWidth : mWebLineWidthInner, mWebAlpha);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            line(canvas, cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)),
                    withAlpha(mWebColor, mWebAlpha), mWebLineWidth);
        }
        if (mYAxis.isEnabled()) {
            for (int ring = 1; ring <= RINGS; ring++) {
                float value = min + (max - min) * ring / RINGS;
                text(canvas, mYAxis.format(Math.round(value * 10) / 10f), cx + dp(2), cy - radius * ring / RINGS,
                        mYAxis.getTextSize(), mYAxis.getTextColor(), Paint.Align.LEFT);
            }
        }

        for (RadarDataSet set : mData.getDataSets()) {
            Path path = polygon(cx, cy, radius * mPhase, count, set.getEntries(), min, max);
            if (set.isDrawFilled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(withAlpha(set.getFillColor(), 85));
                canvas.drawPath(path, mPaint);
            }
            stroke(canvas, path, set.getColor(), 1.5f, 255);
            if (set.isDrawValues()) {
                for (int i = 0; i < set.getEntries().size(); i++) {
                    float value = set.getEntries().get(i).getValue();
                    float r = radius * mPhase * (value - min) / (max - min);
                    double angle = angle(i, count);
                    text(canvas, set.format(value), cx + (float) (r * Math.cos(angle)),
                            cy + (float) (r * Math.sin(angle)) - dp(3), set.getValueTextSize(),
                            set.getValueTextColor(), Paint.Align.CENTER);
                }
            }
        }

        if (mXAxis.isEnabled()) {
            float labelRadius = radius + dp(mXAxis.getTextSize() + mXAxis.getLabelSpacing() / 2);
            for (int i = 0; i < count; i++) {
                double angle = angle(i, count);
                float x = cx + (float) (labelRadius * Math.cos(angle));
                float y = cy + (float) (labelRadius * Math.sin(angle)) + dp(mXAxis.getTextSize() / 2 + mXAxis.getYOffset());
                Paint.Align align = mXAxis.isCenterLabels() || Math.abs(Math.cos(angle)) < 0.1 ? Paint.Align.CENTER
                        : Math.cos(angle) > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                text(canvas, mXAxis.format(i), x, y, mXAxis.getTextSize(), mXAxis.getTextColor(), align);
            }
        }
    }

    /** The spokes start at the top and go clockwise. */
    private static double angle(int index, int count) {
        return -Math.PI / 2 + 2 * Math.PI * index / count;
    }

    private Path polygon(float cx, float cy, float radius, int count, List<RadarEntry> entries, float min, float max) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (entries != null) {
                float value = i < entries.size() ? entries.get(i).getValue() : min;
                r = radius * (value - min) / (max - min);
            }
            double angle = angle(i, count);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private void stroke(Canvas canvas, Path path, int color, float widthDp, int alpha) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(widthDp));
        mPaint.setColor(withAlpha(color, alpha));
        canvas.drawPath(path, mPaint);
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
