/*
 * Keeps at most one loading dialog in a static field. Each show first closes the current dialog,
 * then builds a centred progress bar with optional text and opens it. dismiss and its five aliases
 * close the dialog and forget it. Only an Activity that is not finishing can host it; otherwise
 * show returns null and holds nothing.
 */
package com.torletia.base.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One shared "loading" dialog: show(...) opens it over an activity, dismiss() and its aliases close it.
 */
public class LoadingDialog {

    /**
     * Set back to null on every dismiss, so a closed dialog is never dismissed a second time.
     */
    private static Dialog mLoadingDialog;

    public static Dialog show(Context context) {
        return show(context, null);
    }

    public static Dialog show(Context context, String msg) {
        // Closing the previous dialog first keeps a single one open when requests overlap.
        dismiss();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // This is 16 dp of padding in pixels, for example 48 px at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            layout.addView(textView);
        }
        mLoadingDialog = new Dialog(context);
        // The back key cancels the dialog, but touches outside it do not.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(layout);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    public static void dismiss() {
        if (mLoadingDialog != null) {
            try {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
            }
            // The field is cleared even after the caught exception, so the next show starts fresh.
            mLoadingDialog = null;
        }
    }

    public static void cancelLoading() {
        dismiss();
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void cancelDialog() {
        dismiss();
    }

    public static void cancelDialogForLoading() {
        dismiss();
    }

    public static void hide() {
        dismiss();
    }
}
