/*
 * Plays recitation audio through one shared MediaPlayer from two static lists,
 * CommentNoFragment.datas and CommentOkFragment.datas, each with its own play index persisted
 * through PlaybackPrefs. play and play1 clamp the requested index, reset the player, set a source
 * built from the item's voice URL and prepare asynchronously. The prepared callback then calls
 * startPlayer, which takes audio focus and starts a progress loop that repeats every 300 ms. A
 * private state field (idle, preparing, playing, paused) gates the transitions, and the registered
 * OnPlayerEventListenerUtil listeners hear of item changes, start, pause, buffering and progress.
 * init must run once before any playback call.
 */
package com.torletia.teacher.music;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.bean.ReciteCompleteList;
import app.playback.prefs.PlaybackPrefs;
import app.audio.AudioFocusListener;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentNoFragment;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentOkFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioPlayerUtil {

	/**
	 * The four values of state: play sets PREPARING, startPlayer sets PLAYING, pausePlayer sets
	 * PAUSE, and stopPlayer or a failed source sets IDLE.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PLAYING = 2;
	private static final int STATE_PAUSE = 3;

	/**
	 * Milliseconds between the progress reports that mPublishRunnable posts.
	 */
	private static final long TIME_UPDATE = 300L;

	private Context context;
	private Handler handler;
	private IntentFilter noisyFilter;
	private AudioFocusListener audioFocusManager;
	private MediaPlayer mediaPlayer;
	/**
	 * Listeners are notified in the order they were added; addOnPlayEventListener skips one that
	 * is already present by equals.
	 */
	private final List<OnPlayerEventListenerUtil> listeners = new ArrayList<>();

	private int state = STATE_IDLE;

	private AudioPlayerUtil() {
	}

	/**
	 * Holder idiom: the instance is built when get first loads this class, and class loading makes
	 * that creation happen once.
	 */
	private static class SingletonHolder {
		private static AudioPlayerUtil instance = new AudioPlayerUtil();
	}

	public static AudioPlayerUtil get() {
		return SingletonHolder.instance;
	}

	/**
	 * Creates the player, the main-looper handler and the focus helper, so play, startPlayer and
	 * the other player calls need this to have run first.
	 */
	public void init(Context context) {
		//注意生命周期
		this.context = context.getApplicationContext();
		audioFocusManager = new AudioFocusListener(context);
		mediaPlayer = new MediaPlayer();
		handler = new Handler(Looper.getMainLooper());
		noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		// A finished item goes to PAUSE rather than IDLE, so playPause then resumes it through
		// startPlayer instead of preparing the item again.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				pausePlayer();
			}
		});
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Starts only if state is still PREPARING, so a stopPlayer issued during
				// preparation, which set IDLE, is not undone.
				if (isPreparing()) {
					startPlayer();
				}
			}
		});
		mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int percent) {
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onBufferingUpdate(percent);
				}
			}
		});
	}

	public void addOnPlayEventListener(OnPlayerEventListenerUtil listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeOnPlayEventListener(OnPlayerEventListenerUtil listener) {
		listeners.remove(listener);
	}

	/**
	 * Plays an item of CommentNoFragment.datas and saves its index, clamping an out-of-range
	 * index: with 5 items, -1 plays index 0 and 7 plays index 4.
	 */
	public void play( int position) {
		if (CommentNoFragment.datas .isEmpty()) {
			return;
		}
		LogUtils.loge("播放musicList 0 = " + position + "," + CommentNoFragment.datas .toString());
		if (position >= 0 && position < CommentNoFragment.datas .size()) {
			setPlayPosition(position);
			LogUtils.loge("播放musicList 1 = " + position);
			ReciteCompleteList.ReciteList music = getPlayMusic();
			LogUtils.loge("播放musicList 2 = " + music.getReciteId());
			// reset is needed because setDataSource works only on an idle MediaPlayer; state
			// changes only after prepareAsync, so on IOException it still holds the old value that
			// stopAfterFailedSource reads.
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource("https://audio-storage.example/" + music.getVoiceUrl());
				mediaPlayer.prepareAsync();
				state = STATE_PREPARING;
				// Listeners learn the new item and its index before preparation ends;
				// onPlayerStart follows later from startPlayer.
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onChange(music);
					listener.onChangeStatus(position);
				}
			} catch (IOException e) {
				e.printStackTrace();
				stopAfterFailedSource();
				ToastUtils.showShort("当前歌曲无法播放");
			}
		}else if(position<0){
			setPlayPosition(0);
			ReciteCompleteList.ReciteList music = getPlayMusic();
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource("https://audio-storage.example/" + music.getVoiceUrl());
				mediaPlayer.prepareAsync();
				state = STATE_PREPARING;
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onChange(music);
					listener.onChangeStatus(0);
				}
			} catch (IOException e) {
				e.printStackTrace();
				stopAfterFailedSource();
				ToastUtils.showShort("当前歌曲无法播放");
			}
		}else if(position>=CommentNoFragment.datas .size()){
			int index = CommentNoFragment.datas .size() - 1;
			setPlayPosition(index);
			ReciteCompleteList.ReciteList music = getPlayMusic();
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource("https://audio-storage.example/" + music.getVoiceUrl());
				mediaPlayer.prepareAsync();
				state = STATE_PREPARING;
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onChange(music);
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
	 * Same steps as play, over CommentOkFragment.datas with its own saved index; both lists share
	 * this one player and state, so starting either replaces whatever the other was playing.
	 */
	public void play1( int position) {
		if (CommentOkFragment.datas .isEmpty()) {
			return;
		}
		LogUtils.loge("已点评列表数据为 = " + CommentOkFragment.datas );
		if (position >= 0 && position < CommentOkFragment.datas .size()) {
			setPlayPosition1(position);
			ReciteCompleteList.ReciteList music = getPlayMusic1();
			LogUtils.loge("播放musicList 2 = " + music.getReciteId());
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource("https://audio-storage.example/" + music.getVoiceUrl());
				mediaPlayer.prepareAsync();
				state = STATE_PREPARING;
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onChange(music);
					listener.onChangeStatus(position);
				}
			} catch (IOException e) {
				e.printStackTrace();
				stopAfterFailedSource();
				ToastUtils.showShort("当前歌曲无法播放");
			}
		}else if(position<0){
			setPlayPosition1(0);
			ReciteCompleteList.ReciteList music = getPlayMusic1();
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource("https://audio-storage.example/" + music.getVoiceUrl());
				mediaPlayer.prepareAsync();
				state = STATE_PREPARING;
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onChange(music);
					listener.onChangeStatus(0);
				}
			} catch (IOException e) {
				e.printStackTrace();
				stopAfterFailedSource();
				ToastUtils.showShort("当前歌曲无法播放");
			}
		}else if(position>=CommentOkFragment.datas .size()){
			int index = CommentOkFragment.datas .size() - 1;
			setPlayPosition1(index);
			ReciteCompleteList.ReciteList music = getPlayMusic1();
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource("https://audio-storage.example/" + music.getVoiceUrl());
				mediaPlayer.prepareAsync();
				state = STATE_PREPARING;
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onChange(music);
					listener.onChangeStatus(index);
				}
			} catch (IOException e) {
				e.printStackTrace();
				stopAfterFailedSource();
				ToastUtils.showShort("当前歌曲无法播放");
			}
		}
	}
	//删除当前数据
	public void delete(int position){
		LogUtils.loge("删除播放位置 = " + position);
		int playPosition = getPlayPosition();
		LogUtils.loge("播放位置playPosition = " + playPosition);
		// Throws IndexOutOfBoundsException when position is outside the list. The saved index
		// moves back by one when the removed item lay before it or was the current one past 0.
		// Playing 2 of 5, removing item 0 or 2 saves 1; playing 4 of 5 saves 3 through the end
		// clamp.
		ReciteCompleteList.ReciteList remove = CommentNoFragment.datas.remove(position);
		LogUtils.loge("删除后的音频列表 0 = " + CommentNoFragment.datas.toString());
		LogUtils.loge("删除的音频列表 1 = " + remove.toString());
		// Removing the only item leaves size 0, so this branch saves -1.
		if(playPosition>=CommentNoFragment.datas.size()){
			setPlayPosition(CommentNoFragment.datas.size()-1);
		}else {
			if (position <= playPosition && playPosition > 0) --playPosition;
			setPlayPosition(playPosition);
			LogUtils.loge("Preferences-保存的位置 = "+playPosition);
		}
	}

	/**
	 * Toggle: preparing stops, playing pauses, paused resumes, and idle plays the saved index of
	 * CommentNoFragment.datas.
	 */
	public void playPause() {
		if (isPreparing()) {
			stopPlayer();
		} else if (isPlaying()) {
			pausePlayer();
		} else if (isPausing()) {
			startPlayer();
		} else {
			play(getPlayPosition());
		}
	}
	/**
	 * Same toggle, but from idle it plays the saved index of CommentOkFragment.datas.
	 */
	public void playPause1() {
		if (isPreparing()) {
			stopPlayer();
		} else if (isPlaying()) {
			pausePlayer();
		} else if (isPausing()) {
			startPlayer();
		} else {
			play1(getPlayPosition1());
		}
	}

	/**
	 * Runs only from PREPARING or PAUSE; if focus is refused, nothing starts and state stays as it
	 * was.
	 */
	public void startPlayer() {
		if (!isPreparing() && !isPausing()) {
			return;
		}
		if (audioFocusManager.requestFocus()) {
			mediaPlayer.start();
			state = STATE_PLAYING;
			// Only one progress loop runs: a loop left from an earlier item is removed first, and
			// pausePlayer removes the callback.
			handler.removeCallbacks(mPublishRunnable);
			handler.post(mPublishRunnable);
			for (OnPlayerEventListenerUtil listener : listeners) {
				listener.onPlayerStart();
			}
		}
	}


	/**
	 * Pause player.
	 */
	public void pausePlayer() {
		pausePlayer(true);
	}

	/**
	 * Pause player.
	 *
	 * @param abandonAudioFocus True if needs to abandon audio focus
	 */
	public void pausePlayer(boolean abandonAudioFocus) {
		// Does nothing unless PLAYING; pausePlayer(false) keeps audio focus held, while the
		// no-argument form gives it up.
		if (!isPlaying()) {
			return;
		}

		mediaPlayer.pause();
		state = STATE_PAUSE;
		handler.removeCallbacks(mPublishRunnable);

		if (abandonAudioFocus) {
			audioFocusManager.abandonFocus();
		}

		for (OnPlayerEventListenerUtil listener : listeners) {
			listener.onPlayerPause();
		}
	}

	/** After the reset player failed to take a source: left idle, listeners told if it was playing. */
	private void stopAfterFailedSource() {
		// Only the PLAYING state leaves a progress loop running, so only then are the loop, focus
		// and listeners dealt with.
		if (isPlaying()) {
			handler.removeCallbacks(mPublishRunnable);
			audioFocusManager.abandonFocus();
			for (OnPlayerEventListenerUtil listener : listeners) {
				listener.onPlayerPause();
			}
		}
		state = STATE_IDLE;
	}

	/**
	 * Stop player.
	 */
	public void stopPlayer() {
		// From PREPARING or PAUSE, pausePlayer does nothing, so no pause event is sent; reset then
		// returns the player to its idle state.
		if (isIdle()) {
			return;
		}

		pausePlayer();
		mediaPlayer.reset();
		state = STATE_IDLE;
	}

	/**
	 * next and prev step the saved index by one; because play clamps, a step past either end
	 * replays the edge item.
	 */
	public void next() {

		if (CommentNoFragment.datas .isEmpty()) {
			return;
		}
		play(getPlayPosition() + 1 );
	}

	public void prev() {
		if (CommentNoFragment.datas .isEmpty()) {
			return;
		}
		play(getPlayPosition() - 1);
	}
	/**
	 * Same stepping over CommentOkFragment.datas; getPlayPosition1 first turns an out-of-range
	 * saved index into 0, so the step starts from there.
	 */
	public void next1() {

		if (CommentOkFragment.datas .isEmpty()) {
			return;
		}
		play1(getPlayPosition1() + 1 );
	}

	public void prev1() {
		if (CommentOkFragment.datas .isEmpty()) {
			return;
		}
		play1(getPlayPosition1() - 1);
	}

	/**
	 * Seek to.只控制本地播放进度
	 *
	 * @param msec The offset in milliseconds from the start to seek to
	 * @see MediaPlayer#seekTo(int)
	 */
	public void seekTo(int msec) {
		// Publishes the target offset at once so listeners move without waiting for the next
		// progress report; in IDLE or PREPARING the call is ignored.
		if (isPlaying() || isPausing()) {
			mediaPlayer.seekTo(msec);
			for (OnPlayerEventListenerUtil listener : listeners) {
				listener.onPublish(msec);
			}
		}
	}

	/**
	 * Return Audio session id.
	 *
	 * @see MediaPlayer#getAudioSessionId()
	 */
	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}

	/**
	 * Get current position: 当前进度
	 */
	public long getAudioPosition() {
		// Reports 0 while idle or preparing, since no item has been started then.
		if (isPlaying() || isPausing()) {
			return mediaPlayer.getCurrentPosition();
		} else {
			return 0;
		}
	}



	/**
	 * Returns null on an empty list; otherwise it returns the item at the index from
	 * getPlayPosition.
	 */
	public ReciteCompleteList.ReciteList getPlayMusic() {
		if (CommentNoFragment.datas.isEmpty()) {
			return null;
		}
		return CommentNoFragment.datas.get(getPlayPosition());
	}

	//待点评播放位置
	public int getPlayPosition() {
		// Clamps only the top end and saves the clamped value: with 3 items, a saved 5 becomes 2.
		// A negative index comes back unchanged, and with an empty list any non-negative index
		// becomes -1.
		int position = PlaybackPrefs.getPlayPosition();
		LogUtils.loge("Preferences-取出的位置 = " + position);
		if (position >= 0 && position < CommentNoFragment.datas.size()) {
			PlaybackPrefs.savePlayPosition(position);
		} else if(position < 0){
			PlaybackPrefs.savePlayPosition(position);
		}else if(position >= CommentNoFragment.datas.size()){
			position = CommentNoFragment.datas.size()-1;
			PlaybackPrefs.savePlayPosition(position);
		}
		return position;//返回播放位置（下标）
	}
	public ReciteCompleteList.ReciteList getPlayMusic1() {
		if (CommentOkFragment.datas.isEmpty()) {
			return null;
		}
		return CommentOkFragment.datas.get(getPlayPosition1());
	}

	//已点评播放位置
	public int getPlayPosition1() {
		// Unlike getPlayPosition, any index outside the list, whether negative or too high, is
		// reset to 0 and saved; an empty list also gives 0.
		int position1 = PlaybackPrefs.getPlayPosition1();
		LogUtils.loge("Preferences-已点评位置1 = " + position1);
		if (position1 >= 0 && position1 < CommentOkFragment.datas.size()) {
			return position1;
		} else{
			PlaybackPrefs.savePlayPosition1(0);
			return 0;
		}
	}

	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	/**
	 * Returns the static list itself, so changes made through it are seen by play and delete.
	 */
	public List<ReciteCompleteList.ReciteList> getMusicList() {
		return CommentNoFragment.datas ;
	}

	public boolean isPlaying() {
		return state == STATE_PLAYING;
	}

	public boolean isPausing() {
		return state == STATE_PAUSE;
	}

	public boolean isPreparing() {
		return state == STATE_PREPARING;
	}

	public boolean isIdle() {
		return state == STATE_IDLE;
	}

	private void setPlayPosition(int position) {
		PlaybackPrefs.savePlayPosition(position);
	}
	private void setPlayPosition1(int position1) {
		PlaybackPrefs.savePlayPosition1(position1);
	}

	/**
	 * Reposts itself every TIME_UPDATE ms whatever the state, but reports only while PLAYING; it
	 * stops only when removeCallbacks runs in pausePlayer, stopAfterFailedSource or startPlayer.
	 */
	private Runnable mPublishRunnable = new Runnable() {
		@Override
		public void run() {
			if (isPlaying()) {
				for (OnPlayerEventListenerUtil listener : listeners) {
					listener.onPublish(mediaPlayer.getCurrentPosition());
				}
			}
			handler.postDelayed(this, TIME_UPDATE);
		}
	};

}
