/*
 * Shows a non-cancelable confirm dialog with the given message and a "确定" button. The two-argument
 * form closes the dialog on confirm through DismissDialogListener, while the other form passes the
 * confirm to the caller's listener.
 */
package app.media.service;

import android.content.Context;

import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

public class DialogUtils {

    public static void showConfirmDialog(Context context, String msg) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(msg);
        dialog.setPositiveText("确定");
        // No cancel listener is set, so only the confirm button gets a handler.
        dialog.setCancelListener(null);
        dialog.setCancelable(false);
        dialog.setConfirmListener(DismissDialogListener.INSTANCE);
        dialog.show();
    }

    public static void showConfirmDialog(Context context, String msg, ConfirmDialogListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(msg);
        dialog.setPositiveText("确定");
        dialog.setCancelListener(null);
        dialog.setCancelable(false);
        dialog.setConfirmListener(listener);
        dialog.show();
    }
}
