/*
 * Receives the player's start, pause, item change, index, progress in milliseconds and buffering
 * percent events.
 */
package eagle.player;

import com.torletia.teacher.bean.EagleDetail;

public interface PlayerListener {
    void onPlayerStart();

    void onPlayerPause();

    /**
     * 切换歌曲
     */
    void onChange(EagleDetail.DataBean.BookVideosBean music);

    //记录位置
    void onChangeStatus(int position);
    /**
     * 进度
     */
    void onPublish(int progress);

    /**
     * 缓冲进度
     */
    void onBufferingUpdate(int percent);
}
