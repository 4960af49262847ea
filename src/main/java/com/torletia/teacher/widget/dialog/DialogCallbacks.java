/*
 * Both methods close the given dialog; onCancel just delegates to defaultOnCancel.
 */
package com.torletia.teacher.widget.dialog;

import app.support.dialog.BaseDialog;

/**
 * The shared cancel behaviour of {@link ConfirmDialogListener}s: close the dialog.
 */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    /**
     * A null dialog does nothing.
     */
    public static void defaultOnCancel(ConfirmDialogListener listener, BaseDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void onCancel(ConfirmDialogListener listener, BaseDialog dialog) {
        defaultOnCancel(listener, dialog);
    }
}
