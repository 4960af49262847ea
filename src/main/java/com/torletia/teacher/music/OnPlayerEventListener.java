/*
 * Callback contract keyed by path strings: item change, onPlayRecord, completion, start, pause,
 * network buffering percent and playback progress.
 */
package com.torletia.teacher.music;

public interface OnPlayerEventListener {

    /**
     * 切换歌曲
     */
    void onChange(String path);
    void onPlayRecord(String path);
    //监听播发完成
    void completePlay();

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
    void onPublish(int duration);
}
