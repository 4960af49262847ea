package app.support.dialog;

import java.util.LinkedList;

/**
 * Shows dialogs one after another: a dialog added while another is showing waits until that one
 * is dismissed.
 */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private final LinkedList<BaseDialog> mDialogs = new LinkedList<>();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    private DialogManager() {
    }

    public void addShow(BaseDialog dialog) {
        // A screen that closes under its showing dialog never runs that dialog's dismiss listener:
        // the dialogs of closed screens are dropped, and the first one left is shown.
        mDialogs.removeIf(d -> d.getOwnerActivity() != null && (d.getOwnerActivity().isFinishing() || d.getOwnerActivity().isDestroyed()));
        dialog.setOnDismissListener(d -> {
            mDialogs.remove(dialog);
            if (!mDialogs.isEmpty()) {
                mDialogs.getFirst().show();
            }
        });
        mDialogs.add(dialog);
        if (!mDialogs.getFirst().isShowing()) {
            mDialogs.getFirst().show();
        }
    }
}
