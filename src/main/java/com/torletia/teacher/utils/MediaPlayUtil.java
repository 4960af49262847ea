/*
 * Wraps one static MediaPlayer behind a lazily created singleton, for playing audio from a URL,
 * pausing, stopping, reading position and duration, and releasing. init replaces the player and
 * creates the AudioFocusListener that playFromNet and stop use, so init has to run before either
 * of them. After release the player field is null, and each method that checks it does nothing or
 * returns 0 or false, because getInstance never recreates the player.
 */
package com.torletia.teacher.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import app.audio.AudioFocusListener;

import java.io.IOException;

//播放类封装
public class MediaPlayUtil {
    private static MediaPlayer mMediaPlayer;
    private static MediaPlayUtil mMediaPlayUtil;
    //音频焦点管理
    private static AudioFocusListener audioFocusManager;

    public void setPlayOnCompleteListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(onCompletionListener);

        }
    }


    public static MediaPlayUtil getInstance() {
        if (mMediaPlayUtil == null) {
            mMediaPlayUtil = new MediaPlayUtil();
        }
        return mMediaPlayUtil;
    }

    /**
     * Writes a new player into the shared static field, which replaces any player created by an
     * earlier init.
     */
    private MediaPlayUtil() {
        mMediaPlayer = new MediaPlayer();
    }


    public static void init(Context context) {
        mMediaPlayer = new MediaPlayer();
        audioFocusManager = new AudioFocusListener(context);
    }

    /**
     * 播放音频
     */
    public void play(String url) {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // Unlike playFromNet, this starts as soon as the player is prepared and never requests
            // audio focus.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 从网络播放音频
     */
    public void playFromNet(final Context context, String url) {
        if (mMediaPlayer == null) {

            return;
        }
        try {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only if focus is granted; otherwise the player stays
                    // prepared but silent.
                    if (audioFocusManager.requestFocus()) {
                        mp.start();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 停止
     */
    public void stop() {
        // Acts only while audio is playing, so a paused player is neither stopped nor has its
        // focus given up.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            audioFocusManager.abandonFocus();
        }
    }

    /**
     * 返回 当前以播放音乐时间
     */
    public int getCurrentPosition() {
        // Returns 0 while paused, not the position where playback paused.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            return mMediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    /**
     * 返回播放时间长度
     */
    public int getDuration(Context context, String url) {
        if (mMediaPlayer == null) {
            return 0;
        }
        try {
            // Uses the shared player, so any track that is loaded or playing is discarded.
            // prepare() blocks the caller until the source is ready.
            mMediaPlayer.reset();
            Uri uri = Uri.parse(url);
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int duration = mMediaPlayer.getDuration();
        return duration;
    }


    /**
     * MediaPlayer 是否在播放音频
     */
    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }


    /**
     * 释放
     */
    public void release() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            // Setting the field to null makes the null checks in the other methods turn them into
            // no-ops until init runs again.
            mMediaPlayer = null;
        }
    }

}
