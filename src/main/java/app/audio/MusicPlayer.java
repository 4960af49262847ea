/*
 * Wraps one MediaPlayer as an app-wide singleton that moves through four states. play resets the
 * player and prepares a source (PREPARING), the prepared callback calls resume to start it
 * (PLAYING), pause or completion halts it (STOPPED), and stop resets it to IDLE. Focus is
 * requested on each start and released on pause, on completion and when a new play replaces a
 * playing track. Registered PlayerCallback listeners hear each transition and the buffering
 * percent, plus the position every 300 ms while playing. init must run once before any other
 * method, since it creates the player, handler and focus helper.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 该播放器包装 MediaPlayer，并添加了一些额外的功能：
 * 焦点管理：在播放期间自动请求和放弃音频焦点。
 * 播放状态的变更回调：当播放器状态发生变更时，可以通过回调接口获取到通知。
 * <p>
 * 其中 AudioFocusListener 类用于处理音频焦点变更。
 */

public class MusicPlayer {

    /**
     * 播放状态
     */
    private final static int IDLE = 0;
    /**
     * PREPARING lasts from prepareAsync until onPrepared. STOPPED covers both a pause and a
     * finished track, and in both cases the source stays loaded so resume can restart it.
     */
    private final static int PREPARING = 1;
    private final static int PLAYING = 2;
    private final static int STOPPED = 3;

    /**
     * 播放器
     */
    private MediaPlayer mediaPlayer;

    /**
     * 焦点控制
     */
    private AudioFocusListener focusListener;

    /**
     * 播放进度
     */
    private Handler handler;

    /**
     * 上下文条件信息
     */
    private Context appContext;

    /**
     * 记录播放状态
     */
    private int state = IDLE;

    /**
     * 记录播放进度变化的监听器
     */
    private final List<PlayerCallback> listeners = new ArrayList<>();

    /**
     * 单例设计
     */
    private static class InstanceHolder {
        /**
         * Built lazily on the first getInstance call, because the holder class is only loaded
         * then.
         */
        private static MusicPlayer instance = new MusicPlayer();
    }

    private MusicPlayer() {}

    public static MusicPlayer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 添加监听器
     */
    public void addListener(PlayerCallback listener) {
        // Duplicates are found by equals, so a listener added twice is still notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 初始化播放器，并设定监听器
     */
    public void init(Context context) {
        // The application context is stored here, not the caller's; it is used only for the error
        // toast.
        this.appContext = context.getApplicationContext();
        this.focusListener = new AudioFocusListener(context);
        this.mediaPlayer = new android.media.MediaPlayer();
        // Bound to the main looper, so the progress ticker and the listener calls it makes run on
        // the main thread.
        this.handler = new Handler(Looper.getMainLooper());

        /**
         * 当音频播放完成后，自动触发 onPlaybackComplete() 方法，用于处理播放完成后的业务逻辑。
         */
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                onPlaybackComplete();
            }
        });

        /**
         * 当音频准备就绪且仍处于准备状态时，开始播放。
         */
        mediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                // If stop ran while preparing, the state is IDLE by now and nothing starts.
                if (isPreparing()) {
                    resume();
                }
            }
        });

        mediaPlayer.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                /**
                 * 将缓存进度通知给监听器。
                 */
                for (Iterator<PlayerCallback> iterator = listeners.iterator(); iterator.hasNext(); ) {
                    PlayerCallback listener = iterator.next();
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

    /**
     * 音频播放完成
     * Player has completed playing the audio.
     */
    private void onPlaybackComplete() {
        stopPlayback(true);
    }

    /**
     * @param abandonAudioFocus 放弃音频焦点
     */
    private void stopPlayback(boolean abandonAudioFocus) {
        // Acts only from PLAYING; a call while preparing, stopped or idle does nothing and sends
        // no completePlay.
        if (!isPlaying()) {
            return;
        }

        mediaPlayer.pause();
        state = STOPPED;
        // Stops the 300 ms ticker from reposting itself.
        handler.removeCallbacks(progressTicker);

        if (abandonAudioFocus) {
            focusListener.abandonFocus();
        }
        for (PlayerCallback listener : listeners) {
            listener.completePlay();
        }
    }

    /**
     * 检测播放状态
     */
    public boolean isIdle() {
        return state == IDLE;
    }

    public boolean isStopped() {
        return state == STOPPED;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isPreparing() {
        return state == PREPARING;
    }

    /**
     * 暂停播放
     */
    public void pause() {
        pausePlayback(true);
    }

    /**
     * 暂停播放(放弃音频焦点)
     */
    public void pausePlayback(boolean abandonAudioFocus) {
        if (!isPlaying()) {
            return;
        }

        mediaPlayer.pause();
        // Differs from stopPlayback only in the listener event it sends: onPlayerPause here,
        // completePlay there.
        state = STOPPED;
        handler.removeCallbacks(progressTicker);

        if (abandonAudioFocus) {
            focusListener.abandonFocus();
        }

        for (PlayerCallback listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /**
     * 播放数据
     */
    public void play(String audioFileUrl) {
        try {
            // reset() first makes setDataSource legal from any prior player state. If it throws
            // IOException, state stays IDLE and listeners are not told.
            handler.removeCallbacks(progressTicker);
            // Focus is held only while PLAYING, so it is released in just that case before the old
            // source is dropped.
            if (isPlaying()) {
                focusListener.abandonFocus();
            }
            mediaPlayer.reset();
            state = IDLE;
            mediaPlayer.setDataSource(audioFileUrl);
            mediaPlayer.prepareAsync();
            state = PREPARING;
            for (PlayerCallback listener : listeners) {
                listener.onChange(audioFileUrl);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(appContext, "当前歌曲无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // Valid only from PREPARING or STOPPED; from IDLE there is no prepared source to start.
        if (!isPreparing() && !isStopped()) {
            return;
        }

        // If focus is refused, nothing changes: the state stays as it was and listeners are not
        // told.
        if (focusListener.requestFocus()) {
            mediaPlayer.start();
            state = PLAYING;
            handler.post(progressTicker);

            for (PlayerCallback listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (isIdle()) {
            return;
        }
        // pause releases focus and sends onPlayerPause only when playing. From PREPARING or
        // STOPPED it returns at once, and the reset alone clears the source.
        pause();
        mediaPlayer.reset();
        state = IDLE;
    }

    /**
     * 播放时每 300ms 向监听器发布当前播放进度
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (Iterator<PlayerCallback> iterator = listeners.iterator(); iterator.hasNext(); ) {
                    PlayerCallback listener = iterator.next();
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            // Reposts itself every 300 ms until pause, stopPlayback or play removes it; resume
            // posts it first.
            handler.postDelayed(this, 300);
        }
    };
}
