/*
 * Turns a millisecond duration into "mm:ss" text without capping minutes, e.g. 125000 gives
 * "02:05" and 3725000 gives "62:05". Integer division drops any part below one second.
 */
package app.media.service;

// encapsulate formatting pos/dur
public class TimeFormatter {

    public static String formatDuration(long duration) {
        String result = "";
        long minute = duration / 1000 / 60;
        int second1 = (int) ((duration / 1000) % 60);
        long second = Math.round(second1);

        if (minute < 10) {
            result += "0";
        }
        result += minute + ":";
        if (second < 10) {
            result += "0";
        }
        result += second;
        return result;
    }
}
