/*
 * Stateless confirm callback that just dismisses the dialog passed to it; the private constructor
 * leaves the shared defaultInstance as the only instance.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

import app.support.dialog.BaseDialog;

/**
 * 确认后关闭对话框
 */
public final class ConfirmDismissListener implements ConfirmDialogListener {
    public static final ConfirmDismissListener defaultInstance = new ConfirmDismissListener();

    private ConfirmDismissListener() {
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        dialog.dismiss();
    }
}
