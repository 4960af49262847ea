/*
 * Bridges Android audio focus to the shared MusicPlayer. requestFocus asks for lasting focus on
 * the music stream, with this object as the callback. abandonFocus releases it, and a full loss of
 * focus stops the player. Both calls go through the AudioManager fetched once at construction.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点监听类
 */
public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener{

    private AudioManager audioManager;

    public AudioFocusListener(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 音频焦点发生变化时的回调方法
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: // 获取到焦点
                break;
            case AudioManager.AUDIOFOCUS_LOSS: // 失去焦点
                // Only a permanent loss acts here; gain and any other change code fall through
                // with no effect.
                MusicPlayer.getInstance().stop();
                break;
        }
    }

    /**
     * 申请获取焦点
     *
     * @return true 表示获取焦点成功
     */
    public boolean requestFocus() {
        int result = audioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 放弃焦点
     */
    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }
}
