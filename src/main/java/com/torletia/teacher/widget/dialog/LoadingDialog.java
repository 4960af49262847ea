package com.torletia.teacher.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A small dialog showing the given loading layout while audio is being prepared. It cannot be
 * cancelled by the user; the screen closes it with {@link #dismiss(Dialog)}.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int layoutRes) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        setContentView(layoutRes);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Closes the dialog if it is showing; null is allowed.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
