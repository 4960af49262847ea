package app.audio;

import com.torletia.teacher.bean.ReciteCompleteList;

/**
 * onPublish receives milliseconds from MediaPlayer; onBufferingUpdate receives the buffered share
 * as a percent from 0 to 100.
 */
public interface PlaybackListener {
    /**
     * 开始播放
     */
    void onPlayerStart();

    /**
     * 播放暂停
     */
    void onPlayerPause();
    /**
     * 传递当前播放的音频
     */
    void onChange(ReciteCompleteList.ReciteList item);
    /**
     * 传递当前播放音频在列表中的位置
     * @param position
     */
    void onChangeStatus(int position);
    /**
     * 滑动条发生改变
     * @param progress
     */
    void onPublish(int progress);

    /**
     * 缓冲时间发生改变
     * @param updatePercent
     */
    void onBufferingUpdate(int updatePercent);

}
