package com.torletia.teacher.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.teacher.R;

/**
 * A panel at the bottom of the screen over a dimmed backdrop: the rows a subclass adds, then a
 * cancel row (R.id.tv_cancel). Every row is handed to the caller's click listener by its id; the
 * cancel row also closes the panel, and so does a tap on the backdrop. It holds its PopupWindow
 * rather than being one, so that showAtLocation takes a View only.
 */
public class BottomMenuPopup {

    protected final Context mContext;
    protected final LinearLayout mPanel;
    protected final View.OnClickListener mListener;
    protected final int mPad;
    private final PopupWindow mWindow;

    public BottomMenuPopup(Context context, View.OnClickListener listener) {
        mContext = context;
        mListener = listener;
        mPad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setOnClickListener(v -> dismiss());
        mPanel = new LinearLayout(context);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(Color.WHITE);
        mPanel.setClickable(true);
        root.addView(mPanel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = row(R.id.tv_cancel, "取消");
        cancel.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        mPanel.addView(cancel);
        mWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        mWindow.dismiss();
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    /** A centred text row with the given id, not yet added. */
    protected TextView row(int id, String text) {
        TextView view = new TextView(mContext);
        view.setId(id);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(mPad, mPad, mPad, mPad);
        view.setOnClickListener(mListener);
        return view;
    }

    /** Adds a row above the cancel row. */
    protected TextView addRow(int id, String text) {
        TextView view = row(id, text);
        mPanel.addView(view, mPanel.getChildCount() - 1);
        return view;
    }
}
