package app.audio;

/**
 * onChange here passes a string id; PlaybackListener.onChange passes the whole list item instead.
 */
public interface PlayerCallback {
    /**
     * 开始播放
     */
    void onPlayerStart();

    /**
     * 播放暂停
     */
    void onPlayerPause();

    /**
     * 传递当前音乐播放名称id
     * @param id
     */
    void onChange(String id);

    /**
     * 滑动条发生改变
     * @param progress
     */
    void onPublish(int progress);

    /**
     * 缓冲时间发生改变
     * @param mediaDuration
     */
    void onBufferingUpdate(int mediaDuration);

    /**
     * 播放完毕
     */
    void completePlay();
}
