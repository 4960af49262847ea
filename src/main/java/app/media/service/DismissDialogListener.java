/*
 * A shared, stateless confirm listener whose only action is to dismiss the dialog it receives;
 * DialogUtils uses its single instance.
 */
package app.media.service;

import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

import app.support.dialog.BaseDialog;

public final class DismissDialogListener implements ConfirmDialogListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public final void onConfirm(final BaseDialog dialog) {
        dialog.dismiss();
    }

}
