/*
 * Plays audio from a path or URL through one static MediaPlayer shared by every caller, with
 * playback gated by an AudioFocusListener. init must run before playback, because the prepared
 * callback and stop both call that listener directly. playUrl resets the player and prepares it
 * asynchronously, then starts it only when focus is granted.
 */
package app.media.service;

import android.content.Context;
import android.media.MediaPlayer;

import app.audio.AudioFocusListener;

public class MusicPlayer {

    private static MediaPlayer mediaPlayer;
    private static MusicPlayer instance;
    private static AudioFocusListener autoPlayHelper;

    private MusicPlayer() {
        // The first getInstance call creates the static player unless init already created one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    public static void init(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        autoPlayHelper = new AudioFocusListener(context);
    }

    public static MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }

        return instance;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }

        return false;
    }

    public void playUrl(final Context context, String path) {

        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // Stop followed by reset returns the player to idle, the state setDataSource requires
            // before a new source can be loaded.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // If focus is refused, the player stays prepared but silent.
                    if (autoPlayHelper.requestFocus()) {
                        mp.start();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a playing player is released and nulled; a paused or prepared player is kept. After a
     * release, playUrl builds a new player.
     */
    public void release() {
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A player that playUrl creates after a release does not carry this listener.
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        if (null != mediaPlayer) {
            mediaPlayer.setOnCompletionListener(listener);
        }
    }

    public void stop() {
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                autoPlayHelper.abandonFocus();
            }
        }
    }

}
