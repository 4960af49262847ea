// Stand-in for the StarrySky library (not served by any registry): one app-wide playlist player
// over android.media.MediaPlayer. o() gives the player; i plays a list from an index (moving on to
// the next song when one completes), n plays one song, m/s add/remove event listeners;
// pauseMusic/restoreMusic/isPlaying/getPlayingPosition/seekTo serve the playing screen.
package com.lzx.starrysky;

import android.media.MediaPlayer;

import com.lzx.starrysky.k.a_2;
import com.lzx.starrysky.p.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private final List<a_2> mListeners = new ArrayList<>();
    private final List<e_2> mPlaylist = new ArrayList<>();
    private MediaPlayer mPlayer;
    private int mIndex;

    private f_2() {}

    public static f_2 o() {
        return INSTANCE;
    }

    /** Plays the list, starting at index. */
    public void i(List<e_2> songs, int index) {
        mPlaylist.clear();
        mPlaylist.addAll(songs);
        play(index);
    }

    /** Plays one song. */
    public void n(e_2 song) {
        i(Collections.singletonList(song), 0);
    }

    /** Adds an event listener. */
    public void m(a_2 listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Removes an event listener. */
    public void s(a_2 listener) {
        mListeners.remove(listener);
    }

    private void play(int index) {
        stop();
        if (index < 0 || index >= mPlaylist.size()) {
            return;
        }
        mIndex = index;
        final e_2 song = mPlaylist.get(index);
        for (a_2 l : new ArrayList<>(mListeners)) {
            l.onMusicSwitch(song);
            l.onBuffering();
        }
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            for (a_2 l : new ArrayList<>(mListeners)) {
                l.onPlayerStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            for (a_2 l : new ArrayList<>(mListeners)) {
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
            for (a_2 l : new ArrayList<>(mListeners)) {
                l.onPlayerStop();
            }
        }
    }

    private void error(int code, String message) {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        for (a_2 l : new ArrayList<>(mListeners)) {
            l.onError(code, message);
        }
    }

    /** Pauses the song that is playing. */
    public void pauseMusic() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            for (a_2 l : new ArrayList<>(mListeners)) {
                l.onPlayerPause();
            }
        }
    }

    /** Resumes a paused song. */
    public void restoreMusic() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            for (a_2 l : new ArrayList<>(mListeners)) {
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
