/*
 * AudioPlayerUtil sends these callbacks to each registered listener: the new item and its index
 * when preparing, start, pause, buffering percent, and progress in milliseconds.
 */
package com.torletia.teacher.music;

import com.torletia.teacher.bean.ReciteCompleteList;

public interface OnPlayerEventListenerUtil {

    /**
     * 切换歌曲
     */
    void onChange(ReciteCompleteList.ReciteList music);
    void onChangeStatus(int position);

    /**
     * 开始播放
     */
    void onPlayerStart();

    /**
     * 暂停播放
     */
    void onPlayerPause();

    /**
     * 缓冲百分比(网络)
     */
    void onBufferingUpdate(int percent);


    /**
     * 当前播放进度
     */
    void onPublish(int progress);
}
