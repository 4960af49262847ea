/*
 * Draws three bars whose heights follow a sine wave over a ten-step frame counter, then schedules
 * its own next frame while it stays shown.
 */
package com.torletia.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "now playing" mark of the play screen: three bars rising and falling while it is shown.
 */
public class MusicPoint extends View {

    private static final int BARS = 3;
    private static final long FRAME_MS = 120;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFrame;

    public MusicPoint(Context context) {
        this(context, null);
    }

    public MusicPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0x2b, 0x8c, 0xf0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars and gaps share one width: 3 bars and 2 gaps make 5 units, so a 60px view gets 12px
        // bars at x 0, 24 and 48.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // Each bar is 3 steps ahead of the one before in a 10-step cycle, and the height runs
            // from 35% to 100% of the view.
            double phase = (mFrame + i * 3) % 10 / 10.0 * 2 * Math.PI;
            float height = (float) (getHeight() * (0.35 + 0.65 * Math.abs(Math.sin(phase))));
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() - height, left + barWidth, getHeight(), mPaint);
        }
        // The next frame is posted only while visible and attached, so the loop stops when hidden
        // or detached and starts again on the next draw.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            mFrame++;
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
