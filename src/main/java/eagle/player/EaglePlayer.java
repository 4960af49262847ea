/*
 * Plays the voice audio of the items in EagleSoundListFragment.bookVideos one at a time through
 * one MediaPlayer, shared app-wide through getInstance. init must run before any playback call,
 * since it creates the MediaPlayer, the main-looper Handler and the audio focus helper. playAt
 * resets the player, sets the item's voice URL and prepares asynchronously in the preparing state.
 * The prepared callback then calls start, which takes audio focus, enters playing and runs a 300
 * ms progress ticker, and completion calls playNext. The current index is read and written through
 * PlaybackPrefs rather than held in a field, and state changes are pushed to the registered
 * PlayerListener objects.
 */
package eagle.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.audio.AudioFocusListener;
import app.playback.prefs.PlaybackPrefs;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.ui.fragment.EagleSoundListFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EaglePlayer {
    private AudioFocusListener audioFocus;
    private final List<PlayerListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private Handler handler;
    // 0 = stopped, 1 = preparing, 2 = playing, 3 = paused
    private int state = 0;
    /**
     * Publishes the position in milliseconds only while playing, but reposts itself in every
     * state, so it runs until pausePlayback or a failed playAt removes it.
     */
    private Runnable progressTicker = new Runnable() {
        public void run() {
            if (isPlaying()) {
                // Listeners must not add or remove themselves inside a callback, because changing
                // the list during this for-each throws ConcurrentModificationException.
                for (PlayerListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            handler.postDelayed(this, 300);
        }
    };

    /**
     * The nested holder class is initialized on the first call, so the single instance is created
     * lazily, and the JVM makes that creation thread-safe.
     */
    public static EaglePlayer getInstance() {
        return InstanceHolder.instance;
    }

    private void recordPosition(int pos) {
        PlaybackPrefs.setPlayPosition(pos);
    }



    /**
     * Skips a listener already registered, so it is never notified twice for one event.
     */
    public void addListener(PlayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Preparing and stopped both report 0, because the MediaPlayer has no valid position in those
     * states.
     */
    public long getCurrentPosition() {
        if (isPlaying() || isPaused()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns null on an empty list; otherwise the index from getCurrentIndex is always in range.
     */
    public EagleDetail.DataBean.BookVideosBean getCurrentVideo() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return null;
        }
        return EagleSoundListFragment.bookVideos.get(getCurrentIndex());
    }

    /**
     * Clamps a stale stored index: with 3 items, a stored 5 or -1 becomes 0 and is written back.
     */
    public int getCurrentIndex() {
        int currIndex = PlaybackPrefs.loadPlayPosition();
        LogUtils.logFormat("Preferences-已点评位置1 = " + currIndex);
        if (currIndex < 0 || (currIndex >= EagleSoundListFragment.bookVideos.size())) {
            currIndex = 0;
            PlaybackPrefs.savePlayPosition(currIndex);//重置游标
        }
        return currIndex;
    }

    public void init(Context context) {
        context.getApplicationContext();
        audioFocus = new AudioFocusListener(context);
        mediaPlayer = new MediaPlayer();
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // After the last item, playNext asks for an index past the end and playAt wraps
                // back to item 0, so the list loops.
                playNext();
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer player) {
                // Starts only if still preparing, so a stop during preparation is not undone by a
                // late callback.
                if (EaglePlayer.this.isPreparing()) {
                    start();
                }
            }
        });

        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                for (PlayerListener listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

    public boolean isStopped() {
        return state == 0;
    }

    public boolean isPaused() {
        return state == 3;
    }

    public boolean isPlaying() {
        return state == 2;
    }



    public boolean isPreparing() {
        return state == 1;
    }

    /**
     * With 3 items at index 1, this plays index 2; at index 2 it passes 3, which playAt turns into
     * 0.
     */
    public void playNext() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return;
        }
        playAt(getCurrentIndex() + 1);
    }

    public void pause() {
        pausePlayback(true);
    }


    /**
     * Leaves the MediaPlayer prepared so start can resume from paused; audio focus is given up
     * only when releaseResources is true, and pause always passes true.
     */
    public void pausePlayback(boolean releaseResources) {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = 3;
        handler.removeCallbacks(progressTicker);

        if (releaseResources) {
            audioFocus.abandonFocus();
        }
        for (PlayerListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /**
     * In range, the index is stored and played; a negative index and an index past the end are
     * both stored and reported to listeners as 0.
     */
    public void playAt(int position) {
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return;
        }
        if (position >= 0 && position < EagleSoundListFragment.bookVideos.size()) {
            recordPosition(position);
            // Reads the item back through getCurrentIndex, which loads the stored index.
            EagleDetail.DataBean.BookVideosBean currentVideo = getCurrentVideo();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentVideo.getVoiceUrl());
                mediaPlayer.prepareAsync();
                // Set only after prepareAsync returns, so a failing data source never leaves the
                // player marked as preparing.
                this.state = 1;
                for (PlayerListener listener : listeners) {
                    listener.onChange(currentVideo);
                    listener.onChangeStatus(position);
                }
            } catch (IOException e) {
                e.printStackTrace();
                state = 0;
                handler.removeCallbacks(progressTicker);
                ToastUtils.showShort("当前歌曲无法播放");
            }
        }else {
            // Going back from the first item stays on item 0 instead of wrapping to the last one.
            if (position < 0) {
                recordPosition(0);
                EagleDetail.DataBean.BookVideosBean currentVideo = getCurrentVideo();
                position = 0;
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(currentVideo.getVoiceUrl());
                    mediaPlayer.prepareAsync();
                    this.state = 1;
                    for (PlayerListener listener : listeners) {
                        listener.onChange(currentVideo);
                        listener.onChangeStatus(position);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    state = 0;
                    handler.removeCallbacks(progressTicker);
                    ToastUtils.showShort("当前歌曲无法播放");
                }
            } else if (position >= EagleSoundListFragment.bookVideos.size()){
                recordPosition(0);
                EagleDetail.DataBean.BookVideosBean currentVideo = getCurrentVideo();
                position = 0;
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(currentVideo.getVoiceUrl());
                    mediaPlayer.prepareAsync();
                    this.state = 1;
                    for (PlayerListener listener : listeners) {
                        listener.onChange(currentVideo);
                        listener.onChangeStatus(position);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    state = 0;
                    handler.removeCallbacks(progressTicker);
                    ToastUtils.showShort("当前歌曲无法播放");
                }
            }
        }

    }

    /**
     * Preparing cancels through stop, playing pauses, paused resumes, and stopped does nothing.
     */
    public void togglePlayPause() {
        if (this.isPreparing()) {
            stop();
        } else if (this.isPlaying()) {
            pause();
        } else if (this.isPaused()) {
            start();
        }
    }

    /**
     * At index 0 this passes -1, which playAt keeps at item 0.
     */
    public void playPrevious() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return;
        }
        playAt(getCurrentIndex() - 1);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Ignored while stopped or preparing; listeners get the target position right away instead of
     * waiting for the next tick.
     */
    public void seekTo(int position) {
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(position);
            for (PlayerListener listener : listeners) {
                listener.onPublish(position);
            }
        }
    }

    /**
     * Runs only from preparing or paused, which stops a second start while already playing.
     */
    public void start() {
        if (!isPreparing() && !isPaused()) {
            return;
        }
        // If focus is refused, nothing plays and the state stays preparing or paused.
        if (audioFocus.requestFocus()) {
            mediaPlayer.start();
            state = 2;
            // Removing before posting keeps a single ticker loop even when start runs while one is
            // still queued.
            handler.removeCallbacks(progressTicker);
            handler.post(progressTicker);
            for (PlayerListener listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    /**
     * The MediaPlayer is left idle, so playback resumes only through playAt with a new data
     * source.
     */
    public void stop() {
        if (isStopped()) {
            return;
        }
        // When playing, pause stops the ticker, gives up focus and notifies listeners; from
        // preparing it does nothing.
        pause();
        mediaPlayer.reset();
        state = 0;
    }

    private EaglePlayer() {
    }

    private static class InstanceHolder {
        private static EaglePlayer instance = new EaglePlayer();
    }
}
