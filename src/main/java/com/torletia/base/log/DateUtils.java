/*
 * Converts between date strings, epoch milliseconds and short duration texts. Most methods build a
 * fresh SimpleDateFormat on each call, using the default locale and time zone, so no formatter
 * state is shared between calls. Each method handles a parse failure its own way: some return the
 * input, null, 0 or a fixed string, while daysBetween and parseMillis rethrow.
 */
package com.torletia.base.log;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * 模板
     */
    //某年某月某日某点某分
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm" ;
    //某年某月某日
    public static String dateFormat = "yyyy-MM-dd" ;
    //某年某月
    public static String monthFormat = "yyyy/MM" ;
    /**
     * 线程安全的SimpleDateFormat
     */
    private static ThreadLocal<SimpleDateFormat> dataFormatDayThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        @SuppressLint("SimpleDateFormat")
        @Override
        protected SimpleDateFormat initialValue() {
            // initialValue runs lazily on a thread's first get(), so each thread holds its own
            // formatter; a SimpleDateFormat keeps mutable state while parsing and formatting.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    //格式化时间
    private static ThreadLocal<SimpleDateFormat> sdf_ = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };




    /**
     * 格式化时间
     *
     * @param pattern
     * @param value
     * @return
     */
    public static String formatTime(String pattern, long value) {
        // A zero timestamp yields an empty string rather than the epoch date.
        if(value == 0) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String date = sdf.format(new Date(value));
        return date;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转换为 yyyy-MM-dd，解析失败时原样返回
     *
     * @param timeStr
     * @return
     */
    public static String toDayString(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat daystr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String time;
        try {
            // The text must match yyyy-MM-dd HH:mm:ss from its start. A full timestamp loses its
            // time part, and text that fails to parse is returned unchanged.
            java.util.Date data = sdf.parse(timeStr);
            time = daystr.format(data);
            return time;
        } catch (ParseException e) {
            return timeStr;
        }


    }

    /**
     * 毫秒转换为 mm:ss 格式
     *
     * @param second
     * @return
     */
    public static String formatDuration(long second) {
        return formatDurationPattern("mm:ss", second);
    }

    /**
     * 不同规则 转换
     *
     * @param format
     * @return
     */
    public static String formatDurationPattern(String format, long second) {
        // The value is in milliseconds and minutes are not wrapped at 60. For example, 95,000 ms
        // gives 1 minute 35 seconds, "01:35", and 3,700,000 ms gives "61:40".
        int minutes = (int) (second / 60000);
        int seconds = (int) (second / 1000 % 60);
        String minuteStr = String.format(Locale.getDefault(), "%02d", minutes);
        String secondStr = String.format(Locale.getDefault(), "%02d", seconds);
        // Every occurrence of mm and then of ss is replaced, and any other text in the pattern
        // passes through unchanged.
        format = format.replace("mm", minuteStr);
        format = format.replace("ss", secondStr);
        return format;
    }

    /**
     * 两个日期之间的天数计算
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static long daysBetween(String beginTime, String endTime) {
        // Days are the millisecond difference divided by 86,400,000 and truncated toward zero, in
        // the default time zone. An end before the begin gives a negative count. A string that
        // fails to parse throws NullPointerException with the ParseException as its cause.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = null;
        Date end = null;
        try {
            begin = sdf.parse(beginTime);
            end = sdf.parse(endTime);
        } catch (ParseException e) {
            throw (NullPointerException) new NullPointerException(e.getMessage()).initCause(e);
        }
        long between = (end.getTime() - begin.getTime());
        long day = between / (24 * 60 * 60 * 1000);
        return day;
    }

    /**
     * 时间格式化为时间戳
     *
     * @param pattern
     * @param time
     * @return
     */
    public static long parseMillis(String pattern, String time) {
        // A parse failure throws NullPointerException with the ParseException as its cause.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            throw (NullPointerException) new NullPointerException(e.getMessage()).initCause(e);
        }
        return date.getTime();
    }

    /**
     * 不符合标准时间用一下方法
     *
     * @param time
     * @return
     */
    public static int toSeconds(String time) {
        int seconds = 0;
        try {
            // Expects minutes:seconds text, so "3:20" gives 3*60+20 = 200. Any failure (no colon,
            // a non-number or null) is printed and 0 is returned, because seconds is assigned only
            // after both parts parse.
            String[] split = time.split(":");
            String s = split[0];
            String s1 = split[1];
             seconds = Integer.valueOf(s) * 60 + Integer.valueOf(s1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return seconds;
    }


    /***
     * 　　* 标准化时间转换
     * 　　* @param date
     * 　　* @param str_template yyyy-MM-dd HH:mm:ss EEE("年-月-日　天　时：分：秒　星期")
     * 　　* @return 根据模板，转换结果
     */

    public static String normalizeDate(String date,String str_template){
        String result = null;
        try {
            // Round-trips the text through one template so the output follows that template's
            // exact layout; any failure prints the trace and returns null.
            Calendar time = new GregorianCalendar();
            SimpleDateFormat f = new SimpleDateFormat(str_template);
            time.setTime(f.parse(date));
            SimpleDateFormat s = new SimpleDateFormat(str_template);
            result = s.format(time.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 转换视频/音频时间格式 */
    public static long parseQuotedDuration(String duration){
        long dur ;
        // For 1'40", splitting at the single quote gives "1" and 40", and the second split drops
        // the double quote. That gives 60,000 + 40,000 = 100,000 ms. A bare 5" gives 5,000 ms.
        if(duration.contains("'")){//1'40"
            String[] spt = duration.split("'");
            String[] spt1 = spt[1].split("\"");
            dur =   Long.valueOf(spt[0]) * 60 * 1000 + Long.valueOf(spt1[0]) * 1000;
        }else{// 1"
            String[] spt = duration.split("\"");
            dur =  Long.valueOf(spt[0]) * 1000;
        }
        return dur;
    }

    /** 秒数转换为 分'秒" 格式 */
    public static String formatShortDuration(String duration) {
        // The input is whole seconds as text: "100" gives 1'40", and "45" has no full minute and
        // gives 45". Seconds are not zero-padded, so "61" gives 1'1".
        if (Integer.parseInt(duration) / 60 > 0) {
            return String.valueOf(Integer.parseInt(duration) / 60 + "'" +
                    Integer.parseInt(duration) % 60 + "\"");
        } else {
            return duration + "\"";
        }
    }

    /***
     * 　　* 获取日期对应星期的中文字
     * 　　* @param date
     * 　　* @param str_template
     * 　　* @return "星期一"—>"星期日"
     */
    public static String getWeekdayName(String date, String str_template) {
        Calendar time = new GregorianCalendar();
        SimpleDateFormat f = new SimpleDateFormat(str_template);
        try {
            time.setTime(f.parse(date));
        } catch (Exception e) {
            // A parse failure returns this fixed text instead of a weekday name.
            return "错误";
        }

        String result = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps Sunday to
        // case 0.
        switch (time.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                result = "星期日";
                break;
            case 1:
                result = "星期一";
                break;
            case 2:
                result = "星期二";
                break;
            case 3:
                result = "星期三";
                break;
            case 4:
                result = "星期四";
                break;
            case 5:
                result = "星期五";
                break;
            case 6:
                result = "星期六";
                break;
        }
        return result;
    }

    /**
     * 比较时间大小
     *
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static int compareDateTime(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Returns 1 only when the first time is strictly later. Equal times also give -1, and
            // 0 means a string failed to parse with the yyyy-MM-dd HH:mm pattern.
            if ((dt1.getTime() - dt2.getTime()) > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

}
