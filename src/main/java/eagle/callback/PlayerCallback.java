/*
 * Callback contract reporting playback start, error, stop, seek progress and finish.
 */
package eagle.callback;

public interface PlayerCallback {

    void onStart();

    void onError();

    void onStop();

    void onSeek(int progress);

    void onFinish();
}
