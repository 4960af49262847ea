// Stand-in for the RollViewPager library (not served by any registry): a row of dots under the
// pages, the current one in the focus colour; the colours are given as colour resource ids.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class ColorPointHintView extends LinearLayout {
    private final int mFocusColor;
    private final int mNormalColor;

    public ColorPointHintView(Context context, int focusColorRes, int normalColorRes) {
        super(context);
        mFocusColor = ContextCompat.getColor(context, focusColorRes);
        mNormalColor = ContextCompat.getColor(context, normalColorRes);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page. */
    public void initView(int count) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        setCurrent(0);
    }

    /** Marks the dot of the current page. */
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? mFocusColor : mNormalColor);
            getChildAt(i).setBackground(shape);
        }
    }
}
