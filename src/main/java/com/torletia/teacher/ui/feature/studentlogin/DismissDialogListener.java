/*
 * Dialog listener, used as the shared INSTANCE, whose confirm closes the dialog and whose cancel
 * keeps the interface's default behaviour.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

import app.support.dialog.BaseDialog;

public final class DismissDialogListener implements ConfirmDialogListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        // Calls the interface's default onCancel, so cancelling works exactly as it would with no
        // override.
        ConfirmDialogListener.super.onCancel(baseDialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        // Confirming only dismisses the dialog passed in.
        baseDialog.dismiss();
    }
}
