/*
 * Stores a clamped fraction and redraws two arcs on the same oval, the full track first and then
 * the progress arc over it.
 */
package com.torletia.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: a grey track with the done part drawn over it from the top, clockwise.
 * The percent runs from 0 to 1.
 */
public class MagicProgressCircle extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent;

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercent(float percent) {
        if (Float.isNaN(percent)) {
            percent = 0;
        }
        // NaN is handled first because Math.min and Math.max pass NaN through; after that e.g. 1.4
        // becomes 1 and -0.2 becomes 0.
        mPercent = Math.max(0, Math.min(1, percent));
        invalidate();
    }

    public float getPercent() {
        return mPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, and the oval is inset by half of it so the
        // stroke stays inside the view; e.g. a 100x100 view gets stroke 10 and the oval 5..95.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        mOval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(Color.rgb(0xe5, 0xe5, 0xe5));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0x2b, 0x8c, 0xf0));
        // -90 degrees starts at twelve o'clock; e.g. percent 0.25 sweeps 90 degrees, to three
        // o'clock.
        canvas.drawArc(mOval, -90, 360 * mPercent, false, mPaint);
    }
}
