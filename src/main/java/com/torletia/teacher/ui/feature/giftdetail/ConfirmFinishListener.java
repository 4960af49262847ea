/*
 * Passes the result dialog's confirm to GiftDetailActivity. Confirming dismisses that dialog and
 * finishes the activity through closeDialogAndFinish.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

import app.support.dialog.BaseDialog;

public final class ConfirmFinishListener implements ConfirmDialogListener {
    /**
     * Kept so onConfirm can reach the activity's public close method.
     */
    public final GiftDetailActivity activity;

    public ConfirmFinishListener(GiftDetailActivity giftDetailActivity) {
        activity = giftDetailActivity;
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        activity.closeDialogAndFinish(baseDialog);
    }
}
