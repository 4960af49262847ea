/*
 * Dialog listener that ties one transfer answer to its activity. Confirming hands the stored
 * response and the dialog to ClassTransferActivity.confirmTransfer, and cancelling defers to the
 * shared DialogCallbacks.onCancel helper. Both fields are set once in the constructor and never
 * change.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;
import com.torletia.teacher.widget.dialog.DialogCallbacks;

import app.support.dialog.BaseDialog;

public final class TransferConfirmListener implements ConfirmDialogListener {
    public final ClassTransferActivity activity;
    public final BaseResponse response;

    public TransferConfirmListener(ClassTransferActivity activity, BaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        DialogCallbacks.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        activity.confirmTransfer(response, dialog);
    }
}
