// Stand-in for the StarrySky library (not served by any registry): one song of a playlist
// (id, name, play count, publish time, duration in ms, audio URL).
package com.lzx.starrysky.provider;

import java.io.Serializable;

public class SongInfo implements Serializable {
    private String songId;
    private String songName;
    private int playCount;
    private String publishTime;
    private long duration;
    private String songUrl;

    /** Sets the song id. */
    public void setSongId(String songId) {
        this.songId = songId;
    }

    /** Sets the song name. */
    public void setSongName(String songName) {
        this.songName = songName;
    }

    /** Sets the play count. */
    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /** Sets the publish time. */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /** Sets the duration in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Sets the audio URL. */
    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    /** The song name. */
    public String getSongName() {
        return songName;
    }

    /** The publish time. */
    public String getPublishTime() {
        return publishTime;
    }

    /** The play count. */
    public int getPlayCount() {
        return playCount;
    }

    /** The duration in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getSongId() {
        return songId;
    }
}
