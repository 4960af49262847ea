// Stand-in for the StarrySky library (not served by any registry): one song of a playlist
// (id, name, play count, publish time, duration in ms, audio URL).
package com.lzx.starrysky.p;

import java.io.Serializable;

public class e_2 implements Serializable {
    private String songId;
    private String songName;
    private int playCount;
    private String publishTime;
    private long duration;
    private String songUrl;

    /** Sets the song id. */
    public void z(String songId) {
        this.songId = songId;
    }

    /** Sets the song name. */
    public void A(String songName) {
        this.songName = songName;
    }

    /** Sets the play count. */
    public void x(int playCount) {
        this.playCount = playCount;
    }

    /** Sets the publish time. */
    public void y(String publishTime) {
        this.publishTime = publishTime;
    }

    /** Sets the duration in milliseconds. */
    public void w(long duration) {
        this.duration = duration;
    }

    /** Sets the audio URL. */
    public void B(String songUrl) {
        this.songUrl = songUrl;
    }

    /** The song name. */
    public String s() {
        return songName;
    }

    /** The publish time. */
    public String o() {
        return publishTime;
    }

    /** The play count. */
    public int m() {
        return playCount;
    }

    /** The duration in milliseconds. */
    public long h() {
        return duration;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getSongId() {
        return songId;
    }
}
