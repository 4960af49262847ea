package com.torletia.teacher.widget.dialog;

import app.support.dialog.BaseDialog;

/**
 * The buttons of a {@link ConfirmDialog}. Cancelling dismisses the dialog unless overridden.
 */
public interface ConfirmDialogListener {

    void onConfirm(BaseDialog dialog);

    default void onCancel(BaseDialog dialog) {
        DialogCallbacks.defaultOnCancel(this, dialog);
    }
}
