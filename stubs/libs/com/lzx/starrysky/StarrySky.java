// Stand-in for the StarrySky library (not served by any registry): one app-wide playlist player
// over android.media.MediaPlayer. with() gives the player; playMusic plays a list from an index
// (moving on to the next song when one completes), playMusicByInfo plays one song;
// pauseMusic/restoreMusic/isPlaying/getPlayingPosition/seekTo serve the playing screen.
package com.lzx.starrysky;

import android.media.MediaPlayer;

import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays a playlist through one app-wide android.media.MediaPlayer: play releases the previous
 * player, tells listeners of the switch and buffering, prepares asynchronously and starts once
 * prepared, then moves to the next index on completion or stops after the last. An out-of-range
 * index only stops playback. Errors release the player and go to onError. Listeners are called
 * over a copy, so a callback may add or remove listeners.
 */
public final class StarrySky {
    private static final StarrySky INSTANCE = new StarrySky();

    private final List<OnPlayerEventListener> mListeners = new ArrayList<>();
    private final List<SongInfo> mPlaylist = new ArrayList<>();
    private MediaPlayer mPlayer;
    private int mIndex;

    private StarrySky() {}

    public static StarrySky with() {
        return INSTANCE;
    }

    /** Plays the list, starting at index. */
    public void playMusic(List<SongInfo> songs, int index) {
        mPlaylist.clear();
        mPlaylist.addAll(songs);
        play(index);
    }

    /** Plays one song. */
    public void playMusicByInfo(SongInfo song) {
        playMusic(Collections.singletonList(song), 0);
    }

    /** Adds an event listener. */
    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Removes an event listener. */
    public void removePlayerEventListener(OnPlayerEventListener listener) {
        mListeners.remove(listener);
    }

    private void play(int index) {
        stop();
        if (index < 0 || index >= mPlaylist.size()) {
            return;
        }
        mIndex = index;
        final SongInfo song = mPlaylist.get(index);
        for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
            l.onMusicSwitch(song);
            l.onBuffering();
        }
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
                l.onPlayerStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
                l.onPlayCompletion(song);
            }
            if (mIndex + 1 < mPlaylist.size()) {
                play(mIndex + 1);
            } else {
                stop();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            error(what, "playback error " + what + "/" + extra);
            return true;
        });
        try {
            player.setDataSource(song.getSongUrl());
            player.prepareAsync();
        } catch (Exception e) {
            error(-1, String.valueOf(e.getMessage()));
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
                l.onPlayerStop();
            }
        }
    }

    private void error(int code, String message) {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
            l.onError(code, message);
        }
    }

    /** Pauses the song that is playing. */
    public void pauseMusic() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
                l.onPlayerPause();
            }
        }
    }

    /** Resumes a paused song. */
    public void restoreMusic() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            for (OnPlayerEventListener l : new ArrayList<>(mListeners)) {
                l.onPlayerStart();
            }
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /** The position in the song that is playing, in milliseconds. */
    public long getPlayingPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public void seekTo(long position) {
        if (mPlayer != null) {
            mPlayer.seekTo((int) position);
        }
    }
}
