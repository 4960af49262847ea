/*
 * Turns counts and millisecond durations into short display strings: large counts get a 万 or 千
 * suffix, and durations become zero-padded minutes:seconds.
 */
package com.torletia.teacher.utils;

import android.text.TextUtils;

/*格式化工具*/
public class FormatUtil {


    public static String formatNum(String nums) {
        // A null or empty string counts as 0; any other text that is not a number throws
        // NumberFormatException.
        long l_num = Long.parseLong(TextUtils.isEmpty(nums) ? "0" : nums);
        String l_str;
        // Division truncates, so 23456 gives "2万" and 1500 gives "1千". Exactly 1000 is not above
        // 1000, so it stays "1000".
        if (l_num >= 10000) {
            l_str = String.valueOf(l_num / 10000) + "万";
        } else if (l_num > 1000) {
            l_str = String.valueOf(l_num / 1000) + "千";
        } else {
            l_str = String.valueOf(l_num);
        }
        return l_str;
    }




    /**
     * 获得音乐播放时间  处理后的
     */
    public static String formatMusicTime(String time) {
        try {
            // The string is in seconds and is scaled to milliseconds. Any failure in parsing gives
            // "00:00".
            return formatMusicTime(Long.parseLong(time) * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00:00";
    }

    public static String formatMusicTime(long time) {
        // For example, 125000 ms gives 2 minutes and 5 seconds, so "02:05". Minutes are never
        // capped, so 6000000 ms gives "100:00".
        long minute = time / 60000;
        long seconds = time % 60000;
        long second = seconds / 1000;
        String musicTime = "";
        if (minute < 10) {
            musicTime += "0";
        }
        musicTime += minute + ":";
        if (second < 10) {
            musicTime += "0";
        }
        musicTime += second;
        return musicTime;
    }

    public static String formatTime(long time) {
        long minute = time / 60000;
        long seconds = time % 60000;
        long second = seconds / 1000;
        String musicTime = "";
        if (minute < 10) {
            musicTime += "0";
        }
        musicTime += minute + ":";
        if (second < 10) {
            musicTime += "0";
        }
        musicTime += second;
        return musicTime;
    }
}
