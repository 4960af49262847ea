/*
 * Shows a full-width drop-down holding a class list that callers fill through the public listView
 * field. The popup is half-transparent and focusable, and a touch handler closes it when a release
 * lands below the list area. On Android 7.0 and later, showAsDropDown resizes the window to reach
 * from the anchor to the screen bottom before showing it.
 */
package com.torletia.teacher.widget.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;

public class ClassChoosePopup extends PopupWindow {
    public View contentView;
    public ListView listView;

    public ClassChoosePopup(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_chooseclass, null);

        listView = contentView.findViewById(R.id.lv_class);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // A lift with y past this bottom edge dismisses. Because every event is consumed,
                // a touch never falls through to views behind the content view.
                int top = contentView.findViewById(R.id.rl_popu).getBottom();
                int y = (int) event.getY();
                LogUtils.logFormat("触摸"+top+" "+y);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // android7.0适配
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's visible bottom; for example, 2000 px and 400 px
            // give a 1600 px popup that covers everything beneath the anchor.
            int popupHeight = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(popupHeight);
        }

        super.showAsDropDown(parent);
    }
}
