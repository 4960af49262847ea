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
        dialog.setOnDismissListener(d -> {
            mDialogs.remove(dialog);
            if (!mDialogs.isEmpty()) {
                mDialogs.getFirst().show();
            }
        });
        mDialogs.add(dialog);
        if (mDialogs.size() == 1) {
            dialog.show();
        }
    }
}
