/*
 * Shows a centered dialog built from a layout the caller supplies, and sends clicks on the listed
 * view ids to one listener. The constructor only stores the layout and the ids. onCreate inflates
 * the layout, sizes the window and wires each id to this dialog. onClick then passes the dialog
 * and the clicked view to the listener given through setOnCenterItemClickListener.
 */
package com.torletia.teacher.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.torletia.teacher.R;

public class CenterItemDialog extends Dialog implements View.OnClickListener {
    private OnCenterItemClickListener listener;
    private Context context;
    private int layoutId;
    private int[] buttonIds;

    public CenterItemDialog(Context context, int layout_id, int[] button_ids) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutId = layout_id;
        this.buttonIds = button_ids;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog stays open after a click, so the listener must close it if needed. The
        // listener must be set before any listed view is clicked.
        listener.OnCenterItemClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutId);
        // The context passed to the constructor must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The width is four fifths of the display width, so a 1080 px wide display gives 864 px.
        lp.width = (d.getWidth() * 4 / 5);
        this.getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);

        // Every id must exist in the inflated layout, since the result of findViewById is used
        // directly.
        for (int id : buttonIds) {
            View view = findViewById(id);
            view.setOnClickListener(this);
        }

    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(CenterItemDialog dialog, View view);
    }
}
