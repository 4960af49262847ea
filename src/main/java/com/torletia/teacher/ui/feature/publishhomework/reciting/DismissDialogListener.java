/*
 * Confirm-dialog listener kept as one shared instance. Confirming dismisses the dialog, and
 * cancelling passes this listener and the dialog to DialogCallbacks.defaultOnCancel.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.teacher.widget.dialog.ConfirmDialogListener;
import com.torletia.teacher.widget.dialog.DialogCallbacks;

import app.support.dialog.BaseDialog;

public final class DismissDialogListener implements ConfirmDialogListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  private DismissDialogListener() {
  }

  @Override
  public void onConfirm(BaseDialog dialog) {
    dialog.dismiss();
  }

  @Override
  public void onCancel(BaseDialog dialog) {
    DialogCallbacks.defaultOnCancel(this, dialog);
  }
}
