/*
 * Builds its views in code: a grey root holding a hidden title row, a scrolling list of item rows
 * and a separate cancel row, all placed in a Dialog pinned to the bottom of the window. The
 * setters return this for chaining and only change the views or the Dialog, so they take effect
 * whenever they are called. Item rows are appended per call, and each row dismisses the sheet
 * before calling its listener. show and dismiss go straight to the Dialog.
 */
package com.torletia.teacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * An action sheet at the bottom of the screen: an optional title, one row per item and a cancel
 * row. Tapping an item closes the sheet and reports the item's index (from 0).
 */
public class SheetDialog {

    /**
     * Text colours for item rows; addSheetItems falls back to Blue when given null.
     */
    public enum SheetItemColor {
        Blue(Color.rgb(0x03, 0x7b, 0xff)), Red(Color.RED), Gray(Color.GRAY);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mTitleView;
    private final LinearLayout mItems;
    /**
     * 14dp in pixels, e.g. 28px at density 2; used as row padding and halved for the gap above
     * cancel.
     */
    private final int mPad;

    public SheetDialog(Context context) {
        mContext = context;
        mPad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xf2, 0xf2, 0xf2));
        // The title row stays hidden until setTitle gives it non-empty text.
        mTitleView = row(Color.GRAY);
        mTitleView.setVisibility(TextView.GONE);
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.VERTICAL);
        // Items sit in a ScrollView, so a long list scrolls while the cancel row stays in view
        // below it.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(mItems);
        TextView cancel = row(Color.BLACK);
        cancel.setText("取消");
        root.addView(mTitleView);
        root.addView(scroll);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = mPad / 2;
        root.addView(cancel, cancelParams);
        // The window is set after setContentView; gravity and full width are applied only when the
        // Dialog has a window.
        mDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> mDialog.dismiss());
    }

    private TextView row(int color) {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setPadding(mPad, mPad, mPad, mPad);
        view.setTextSize(17);
        view.setTextColor(color);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    public SheetDialog setTitle(String title) {
        mTitleView.setText(title);
        // Null or empty text hides the row again, so the title can be cleared.
        mTitleView.setVisibility(title == null || title.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    /**
     * One flag covers both the back key and a touch outside the sheet.
     */
    public SheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Appends rows after any added before; indexes restart at 0 on each call, so items added in
     * two calls can report the same index.
     */
    public SheetDialog addSheetItems(String[] items, SheetItemColor color, OnSheetItemClickListener listener) {
        for (int i = 0; i < items.length; i++) {
            // A final copy of i, so each row's click reports its own index.
            final int which = i;
            TextView item = row(color == null ? SheetItemColor.Blue.getColor() : color.getColor());
            item.setText(items[i]);
            item.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1px gap lets the grey root show through as a divider between rows.
            params.topMargin = 1;
            mItems.addView(item, params);
        }
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
