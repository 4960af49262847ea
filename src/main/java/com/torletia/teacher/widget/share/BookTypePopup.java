/*
 * Shows a full-width drop-down panel whose recycler list and choose layout are public fields, so
 * the caller fills and wires them. The constructor inflates the layout, sizes the window and
 * installs one touch handler on the whole content view. That handler closes the panel when a
 * finger lifts below the list area. On Android 7.0 and later, showAsDropDown first stretches the
 * window from the anchor down to the screen bottom, so the strip below the list belongs to the
 * popup and can catch those taps.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;

public class BookTypePopup extends PopupWindow {
    public View contentView;
    public IRecyclerView recyclerView;
    public LinearLayout chooseLayout;

    public BookTypePopup(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popu_booktype, null);

        recyclerView = contentView.findViewById(R.id.irc_book_type);
        chooseLayout = contentView.findViewById(R.id.ll_choose);
        TextView tvAllCate = contentView.findViewById(R.id.tv_all_cate);
        TextView tvAbilityCate = contentView.findViewById(R.id.tv_ability_cate);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Half-transparent black fills whatever part of the window the inflated layout leaves
        // uncovered, dimming the screen below the list.
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // This is the list area's bottom edge within its parent. A release with y greater
                // than this falls in the dimmed strip and dismisses. Returning true consumes every
                // event reaching the content view, taps inside the list area included.
                int top = contentView.findViewById(R.id.rl_book_type).getBottom();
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
            // Example: a 1920 px screen and an anchor whose visible bottom sits at 300 gives 1620
            // px, so the window runs from the anchor to the screen bottom.
            int popupHeight = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(popupHeight);
        }
        super.showAsDropDown(parent);
    }
}
