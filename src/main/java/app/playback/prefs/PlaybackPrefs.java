/*
 * Keeps two saved playback positions as ints in the application context's default
 * SharedPreferences, fetched on each access. getPlayPosition and loadPlayPosition read the same
 * "play_position" key, and setPlayPosition and savePlayPosition write it. A missing key reads as
 * 0.
 */
package app.playback.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torletia.base.baseapp.BaseApplication;

public class PlaybackPrefs {

    // get with default value
    private static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    // put
    private static void putInt(String key, int value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        getPreferences().edit().putInt(key, value).apply();
    }

    public static int getPlayPosition() {
        return getInt("play_position", 0);
    }

    public static void setPlayPosition(int playPosition) {
        putInt("play_position", playPosition);
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
    }

    public static int loadPlayPosition() {
        return getInt("play_position", 0);
    }

    public static void savePlayPosition(int playPosition) {
        putInt("play_position", playPosition);
    }

    /**
     * A second position, kept under "play_position1" apart from the one above.
     */
    public static int getPlayPosition1() {
        return getInt("play_position1", 0);
    }

    public static void savePlayPosition1(int playPosition) {
        putInt("play_position1", playPosition);
    }

}
