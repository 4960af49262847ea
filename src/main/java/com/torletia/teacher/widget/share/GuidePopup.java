/*
 * Everything is built in the constructor, and the window covers the whole screen, so a caller only
 * has to show it. FIRST_ENTER is written only when the "我知道了" row is tapped; every other way of
 * closing leaves it unset, so the guide can appear again.
 */
package com.torletia.teacher.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.media.service.PrefsHelper;

/**
 * The first-use guide of the home page: a hint over a dimmed screen. "我知道了" stores FIRST_ENTER,
 * so the guide is not shown again; a tap elsewhere only closes it.
 */
public class GuidePopup extends PopupWindow {

    public GuidePopup(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The top padding is four times the side padding (64 dp when pad is 16 dp), which places
        // the hint well below the top edge.
        root.setPadding(pad, pad * 4, pad, pad);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The hint has no click listener of its own, so taps on it fall through to this root and
        // only close the guide.
        root.setOnClickListener(v -> dismiss());
        TextView hint = new TextView(context);
        hint.setText("点击这里切换班级，查看各班的作业和数据");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(16);
        TextView known = new TextView(context);
        known.setText("我知道了");
        known.setTextColor(Color.WHITE);
        known.setTextSize(16);
        known.setPadding(pad, pad, pad, pad);
        known.setOnClickListener(v -> {
            PrefsHelper.putBoolean2(context, "FIRST_ENTER", true);
            dismiss();
        });
        root.addView(hint);
        root.addView(known);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable with a background drawable set, the window takes the back key and closes
        // on it, again without storing FIRST_ENTER.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
