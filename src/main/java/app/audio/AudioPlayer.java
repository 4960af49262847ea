/*
 * Plays the audio of ReciteList items from two lists, CommentNoFragment.datas (uncommented) and
 * CommentOkFragment.datas (commented), through one MediaPlayer held by a lazily created singleton.
 * Each list's current index lives in PlaybackPrefs. A play method clamps the requested index,
 * saves it, then reads the item back through the matching load method. The int state goes from
 * stopped to preparing on prepareAsync, to playing in resume and to paused in pause, and back to
 * stopped in stop or after a failed source. init must run first because it creates the player, the
 * main-thread handler and the focus helper, and registered listeners receive item changes, start
 * and pause events, buffering percentages and progress every 300 ms.
 */
package app.audio;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentNoFragment;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentOkFragment;

import app.playback.prefs.PlaybackPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐播放器封装类
 *
 */
public class AudioPlayer {
    /**
     * Requested in resume before playback starts, and abandoned when a playing clip is paused with
     * release, stopped, or loses its source.
     */
    private AudioFocusListener audioFocus;

    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper in init, so progressUpdater and the listener calls it makes run on
     * the main thread.
     */
    private Handler handler;
    /**
     * Notified in registration order, and addListener keeps each listener in the list at most
     * once.
     */
    private final List<PlaybackListener> listeners = new ArrayList<>();

    /**
     * 当前播放器状态值：0 停止，1 准备中，2 播放中，3 暂停
     */
    private int state = 0;

    //单例模式
    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call, and class initialization runs that creation once.
         */
        private static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 外部只能使用getInstance()方法
     */
    private AudioPlayer() {
    }

    /**
     * 播放中定时发布当前播放进度
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Progress is published only in state 2, but the repost below runs whatever the state.
            // The chain ends only through removeCallbacks in resume, pause or
            // stopAfterFailedSource.
            if (isPlaying()) {
                for (PlaybackListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            //定时300ms
            handler.postDelayed(this, 300L);
        }
    };

    /**
     * 需要保存未评论列表的点击位置信息
     */
    private void saveUncommentedPosition(int index) {
        // The play methods save the index here and then fetch their item through
        // loadUncommentedPosition, so this write must come before the item is read.
        PlaybackPrefs.setPlayPosition(index);
    }

    /**
     * Sets the position in the uncommented list that playback starts from.
     */
    public void setPlayPosition(int index) {
        // Only stores the index, and nothing plays until a play or toggle method runs.
        saveUncommentedPosition(index);
    }

    /**
     * 需要保存已评论列表播放点击位置信息
     */
    private void saveCommentedPosition(int index) {
        // Written through savePlayPosition and read back through loadPlayPosition, which is the
        // pair used only by the commented-list methods.
        PlaybackPrefs.savePlayPosition(index);
    }

    /**
     * 获取未评论列表当前位置信息
     */
    public int loadUncommentedPosition() {
        // Clamps only the upper end and writes the result back. A stored 7 with 5 items becomes 4,
        // a negative value is returned unchanged, and with an empty list a stored 0 becomes -1.
        int index = PlaybackPrefs.getPlayPosition();
        LogUtils.logFormat("Preferences-取出的位置 = " + index);
        if (index >= 0 && index < CommentNoFragment.datas.size()) {
            PlaybackPrefs.setPlayPosition(index);
        } else if (index < 0) {
            PlaybackPrefs.setPlayPosition(index);
        } else if (index >= CommentNoFragment.datas.size()) {
            index = CommentNoFragment.datas.size() - 1;
            PlaybackPrefs.setPlayPosition(index);
        }
        return index;
    }

    /**
     * 获取已评论列表当前播放位置信息
     */
    public int loadCommentedPosition() {
        // Any out-of-range value, negative or past the end, resets to 0 and is saved. A stored 5
        // with 5 items returns 0.
        int position = PlaybackPrefs.loadPlayPosition();
        LogUtils.logFormat("Preferences-已点评位置1 = " + position);
        if (position < 0 || position >= CommentOkFragment.datas.size()) {
            PlaybackPrefs.savePlayPosition(0);
            return 0;
        }
        return position;
    }

    /**
     * 初始化数据
     */
    public void init(Context context) {
        // Must run before any play, toggle, pause or seek call, because those dereference
        // mediaPlayer, handler and audioFocus, which stay null until here.
        Context appContext = context.getApplicationContext();
        audioFocus = new AudioFocusListener(context);//获取焦点监听
        mediaPlayer = new MediaPlayer();
        handler = new Handler(Looper.getMainLooper());//绑定handler到主线程

        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

        // Completion pauses instead of stopping, so state becomes 3 and the next toggle calls
        // resume, which restarts the finished clip rather than moving to another item.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                pause();//暂停播放
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Preparation is asynchronous, so playback starts here only while state is still
                // 1, the value the play methods set right after prepareAsync.
                if (isPreparing()) {//如果MediaPlayer为预备状态，准备好了就播放
                    resume();//开始播放
                }
            }
        });
        // Percentages pass straight to the listeners and are not kept here.
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                for (PlaybackListener listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

    /**
     * 切换
     */
    public void toggleUncommented() {
        // Switches on state: 1 stops the pending preparation, 2 pauses, 3 resumes, and 0 starts
        // the stored uncommented index from the beginning.
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            resume();
        } else {
            playUncommentedAt(loadUncommentedPosition());
        }
    }

    /**
     * Same state switch as toggleUncommented, applied to the commented list and its stored index.
     */
    public void toggleCommented() {
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            resume();
        } else {
            playCommentedAt(loadCommentedPosition());
        }
    }

    /**
     * 依据状态判断当前模式
     */
    public boolean isStopped() {
        // These checks read only the state field and never query the MediaPlayer itself.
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
     * 依据可变范围跳转对应的音频
     */
    public void playUncommentedAt(int index) {
        // An empty list returns at once and leaves state and the player untouched.
        if (CommentNoFragment.datas.isEmpty()) {
            return;
        }
        LogUtils.logFormat("播放musicList 0 = " + index + "," + CommentNoFragment.datas.toString());
        // The three branches do the same work and differ only in the index. An in-range index is
        // used as given, one below 0 becomes 0, and one past the end becomes size - 1. So with 5
        // items, playNextUncommented at index 4 asks for 5 and replays 4.
        if (index >= 0 && index < CommentNoFragment.datas.size()) {
            // Saving first matters because getCurrentUncommentedItem takes no index and reads it
            // back through loadUncommentedPosition.
            saveUncommentedPosition(index);//保存当前播放位置文件，并记录当前位置
            LogUtils.logFormat("播放musicList 1 = " + index);
            ReciteCompleteList.ReciteList item = AudioPlayer.this.getCurrentUncommentedItem();
            LogUtils.logFormat("播放musicList 2 = " + item.getReciteId());
            try {
                // reset returns the player to idle, so setDataSource is accepted whatever state
                // the previous clip left it in.
                mediaPlayer.reset();
                // The item's voiceUrl is appended to a fixed base address. If an IOException is
                // thrown, the player is left stopped.
                mediaPlayer.setDataSource("https://recite-audio.example/" + item.getVoiceUrl());
                mediaPlayer.prepareAsync();//准备,异步
                // state becomes 1 only after prepareAsync returns, and onPrepared relies on that
                // value to start playback.
                state = 1;
                // Each listener gets the new item and then its index, before preparation has
                // finished.
                for (PlaybackListener listener : listeners) {
                    listener.onChange(item);
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                e.printStackTrace();
                stopAfterFailedSource();
                ToastUtils.showShort("当前歌曲无法播放");
            }
        } else if (index < 0) {
            index = 0;
            saveUncommentedPosition(index);
            ReciteCompleteList.ReciteList item = AudioPlayer.this.getCurrentUncommentedItem();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://recite-audio.example/" + item.getVoiceUrl());
                mediaPlayer.prepareAsync();//准备,异步
                state = 1;
                for (PlaybackListener listener : listeners) {
                    listener.onChange(item);
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                e.printStackTrace();
                stopAfterFailedSource();
                ToastUtils.showShort("当前歌曲无法播放");
            }
        } else if (index >= CommentNoFragment.datas.size()) {
            // With 5 items, a request for 9 lands here and plays item 4.
            index = CommentNoFragment.datas.size() - 1;
            saveUncommentedPosition(index);
            ReciteCompleteList.ReciteList item = AudioPlayer.this.getCurrentUncommentedItem();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://recite-audio.example/" + item.getVoiceUrl());
                mediaPlayer.prepareAsync();//准备,异步
                state = 1;
                for (PlaybackListener listener : listeners) {
                    listener.onChange(item);
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                e.printStackTrace();
                stopAfterFailedSource();
                ToastUtils.showShort("当前歌曲无法播放");
            }
        }
    }

    /**
     * Mirrors playUncommentedAt for CommentOkFragment.datas, with the same clamping and the index
     * stored through saveCommentedPosition.
     */
    public void playCommentedAt(int index) {
        if (CommentOkFragment.datas.isEmpty()) {
            return;
        }
        LogUtils.logFormat("已点评列表数据为 = " + CommentOkFragment.datas);
        if (index >= 0 && index < CommentOkFragment.datas.size()) {
            saveCommentedPosition(index);//保存当前播放位置文件，并记录当前位置
            ReciteCompleteList.ReciteList item = AudioPlayer.this.getCurrentCommentedItem();
            LogUtils.logFormat("播放musicList 2 = " + item.getReciteId());
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://recite-audio.example/" + item.getVoiceUrl());
                mediaPlayer.prepareAsync();//准备,异步
                state = 1;
                for (PlaybackListener listener : listeners) {
                    listener.onChange(item);
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                e.printStackTrace();
                stopAfterFailedSource();
                ToastUtils.showShort("当前歌曲无法播放");
            }
        } else if (index < 0) {
            index = 0;
            saveCommentedPosition(index);
            ReciteCompleteList.ReciteList item = AudioPlayer.this.getCurrentCommentedItem();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://recite-audio.example/" + item.getVoiceUrl());
                mediaPlayer.prepareAsync();//准备,异步
                state = 1;
                for (PlaybackListener listener : listeners) {
                    listener.onChange(item);
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                e.printStackTrace();
                stopAfterFailedSource();
                ToastUtils.showShort("当前歌曲无法播放");
            }
        } else if (index >= CommentOkFragment.datas.size()) {
            index = CommentOkFragment.datas.size() - 1;
            saveCommentedPosition(index);
            ReciteCompleteList.ReciteList item = AudioPlayer.this.getCurrentCommentedItem();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://recite-audio.example/" + item.getVoiceUrl());
                mediaPlayer.prepareAsync();//准备,异步
                state = 1;
                for (PlaybackListener listener : listeners) {
                    listener.onChange(item);
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                e.printStackTrace();
                stopAfterFailedSource();
                ToastUtils.showShort("当前歌曲无法播放");
            }
        }
    }

    /**
     * 开始播放
     */
    public void resume() {
        // Acts only in state 1 or 3, so a call while stopped or already playing does nothing. If
        // focus is refused, state stays as it was and no event is sent.
        if (isPreparing() || isPaused()) {
            if (audioFocus.requestFocus()) {
                mediaPlayer.start();
                state = 2;
                // Removing the callback before posting keeps a single updater chain even when
                // resume is reached twice.
                handler.removeCallbacks(progressUpdater);
                handler.post(progressUpdater);
                for (PlaybackListener listener : listeners) {
                    listener.onPlayerStart();
                }
            }
        }
    }

    /** After the reset player failed to take a source: left stopped, listeners told if it was playing. */
    private void stopAfterFailedSource() {
        // reset has already run when this is called, but state still holds the previous clip's
        // value. Listeners therefore hear onPlayerPause only when a playing clip was cut off.
        if (isPlaying()) {
            handler.removeCallbacks(progressUpdater);
            audioFocus.abandonFocus();
            for (PlaybackListener listener : listeners) {
                listener.onPlayerPause();
            }
        }
        state = 0;
    }

    /**
     * 停止播放，恢复为初始状态
     */
    public void stop() {
        if (isStopped()) {
            return;
        }
        // pause runs first so a playing clip gives up focus, stops the updater and notifies
        // listeners. In state 1 pause returns at once, and reset alone cancels the preparation.
        pause();
        mediaPlayer.reset();
        state = 0;
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Always releases audio focus.
        pauseAndAbandonFocus(true);
    }

    /**
     * 暂停播放，可选择是否放弃音频焦点
     */
    public void pauseAndAbandonFocus(boolean releaseFocus) {
        // Only a playing clip is paused; in states 0, 1 and 3 nothing happens and no event fires.
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = 3;
        handler.removeCallbacks(progressUpdater);
        // Passing false leaves audio focus held while paused.
        if (releaseFocus) {
            audioFocus.abandonFocus();
        }
        for (PlaybackListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /**
     * 播放上一首
     */
    public void playPreviousUncommented() {
        // Steps from the stored index, not from what is sounding. At index 0 the -1 is clamped
        // back to 0, so the first item restarts.
        if (CommentNoFragment.datas.isEmpty()) return;
        this.playUncommentedAt(loadUncommentedPosition() - 1);
    }

    /**
     * 播放下一首
     */
    public void playNextUncommented() {
        if (CommentNoFragment.datas.isEmpty()) {
            return;
        }
        this.playUncommentedAt(loadUncommentedPosition() + 1);
    }
    /**
     * 播放上一首
     */
    public void playPreviousCommented() {
        if (CommentOkFragment.datas.isEmpty()) return;
        this.playCommentedAt(loadCommentedPosition() - 1);
    }

    /**
     * 播放下一首
     */
    public void playNextCommented() {
        // loadCommentedPosition first resets a stale index to 0. A stored 7 with only 5 items
        // therefore makes next play item 1.
        if (CommentOkFragment.datas.isEmpty()) return;
        this.playCommentedAt(loadCommentedPosition() + 1);
    }

    public void addListener(PlaybackListener listener) {
        // contains uses equals, so an equal listener is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }


    /**
     * 根据拖拽进度播放
     */
    public void seek(int i) {
        // Seeking is allowed only on a prepared clip in state 2 or 3. The millisecond target is
        // published at once instead of waiting for the next 300 ms tick.
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(i);
            for (PlaybackListener listener : listeners) {
                listener.onPublish(i);
            }
        }
    }

    /**
     * 删除此位置信息
     */
    public void removeItem(int position) {
        LogUtils.logFormat("删除播放位置 = " + position);
       // The stored index is read, and clamped, before the removal, so it refers to the old list.
       int playPosition= loadUncommentedPosition();
        LogUtils.logFormat("播放位置playPosition = " + playPosition);
        // remove throws IndexOutOfBoundsException for a position outside the list. The list is the
        // static CommentNoFragment.datas itself, so the change is seen there as well.
        ReciteCompleteList.ReciteList reciteList = CommentNoFragment.datas.remove(
                position);
        LogUtils.logFormat("删除后的音频列表 0 = " + CommentNoFragment.datas.toString());
        LogUtils.logFormat("删除的音频列表 1 = " + reciteList.toString());
        // Past the new end, the position clamps to the last index. Otherwise it moves back by one
        // when the removed item lay before it or was the current one past 0: stored 2 in a list
        // of 5 becomes 1 after removing item 0 or item 2.
        if (playPosition >= CommentNoFragment.datas.size() ) {
            saveUncommentedPosition(CommentNoFragment.datas.size() - 1);
        } else {
            if (position <= playPosition && playPosition > 0) playPosition = playPosition - 1;
            saveUncommentedPosition(playPosition);
            LogUtils.logFormat("Preferences-保存的位置 = " + (playPosition));
        }
    }

    /**
     * 当前播放的未评论音频
     */
    public ReciteCompleteList.ReciteList getCurrentUncommentedItem() {
        // Returns null only for an empty list; otherwise the index comes from
        // loadUncommentedPosition.
        if (CommentNoFragment.datas.isEmpty())
            return null;
        return CommentNoFragment.datas.get(loadUncommentedPosition());
    }

    /**
     * 当前播放的已评论音频
     */
    public ReciteCompleteList.ReciteList getCurrentCommentedItem() {
        // Returns null on an empty list, and a stale stored index reads item 0 because
        // loadCommentedPosition resets it.
        if (CommentOkFragment.datas.isEmpty())
            return null;
        return CommentOkFragment.datas.get(loadCommentedPosition());
    }

    public long getPosition() {
        // A stopped or preparing player reports 0 without asking the MediaPlayer.
        return (isPlaying() || isPaused())
                ? mediaPlayer.getCurrentPosition()
                : 0;
    }


}
