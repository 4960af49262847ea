package app.support.dialog.style;

/**
 * Window animations for {@link app.support.dialog.BaseDialog.Builder#setAnimStyle(int)}.
 */
public final class AnimStyle {

    /** The user agreement dialog on the welcome screen. */
    public static final int PROTOCOL_DIALOG = android.R.style.Animation_Dialog;

    /** Scales in: the service notice of the update check. */
    public static final int SCALE = android.R.style.Animation_Dialog;

    /** Fades in: the detail text of a recitation item. */
    public static final int FADE = android.R.style.Animation_Toast;

    private AnimStyle() {
    }
}
