/*
 * Shows a centered dialog from a caller-supplied layout with one button. When that button is
 * clicked, the dialog closes and then notifies a listener. onCreate sizes the window to four
 * fifths of the display width and wires the button to onClick.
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

public class SingleChoiceDialog extends Dialog implements View.OnClickListener {
    /**
     * onClick calls this listener directly, so it must be set before the button is clicked.
     */
    OnSingleItemClickListener listener;
    private Context context;
    private int layoutId;
    private int buttonId;

    public SingleChoiceDialog(Context context, int layoutId, int buttonId) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutId = layoutId;
        this.buttonId = buttonId;
    }

    public void setOnSingleItemClickListener(OnSingleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so it is already closed whatever the
        // listener does.
        this.dismiss();
        listener.OnSingleItemClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(layoutId);
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams lp = this.getWindow()
                .getAttributes();
        // For example, a display 720 px wide gives a dialog 576 px wide.
        lp.width = (d.getWidth() * 4 / 5);//设置对话框占屏幕的比例
        this.getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(false);

        View button = findViewById(buttonId);
        button.setOnClickListener(this);

    }

    public interface OnSingleItemClickListener {
        public void OnSingleItemClick(SingleChoiceDialog dialog, View v);
    }
}
