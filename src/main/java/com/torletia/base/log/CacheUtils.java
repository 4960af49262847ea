/*
 * Measures and clears the app's cache directories: the internal cache dir always, and the external
 * one only when external storage reports MEDIA_MOUNTED. getCacheSize sums both trees through the
 * recursive getDirSize and turns the byte total into a display string with formatSize, while
 * clearCache passes the same directories to FileUtils.deleteDir.
 */
package com.torletia.base.log;

import android.content.Context;
import android.os.Environment;

import com.torletia.base.file.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 清除缓存
 */
public class CacheUtils {

    private static Map<String, String> map = new HashMap<>();

    /**
     * 清除应用缓存
     *
     * @param context
     */
    public static void clearCache(Context context) {
        FileUtils.deleteDir(context.getCacheDir());
        String state = Environment.getExternalStorageState();

        // The external cache dir is deleted only after this mount-state check; the internal one
        // above is removed unconditionally.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.deleteDir( context.getExternalCacheDir());
        }
    }

    /**
     * 通过递归得到某一路径下所有的目录及其文件的总大小
     *
     * @param dir
     * @return
     */
    public static long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            // Directories add their recursive total and files add length(). If listFiles returns
            // null, the exception from files.length is caught and printed, and the sum gathered so
            // far is returned.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                size = size + (files[i].isDirectory() ? getDirSize(files[i]) : files[i].length());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    public static String formatSize(double fileS) {
        String wrongSize = "0K";
        // Each step divides by 1024, and the first unit whose value is below 1 of the next unit is
        // used, rounded half up to two places. For example, 1536 bytes is 1.5 KB and prints as
        // "1.50KB". Anything under 1024 bytes returns "0K".
        double kiloByte = fileS / 1024;
        if (kiloByte < 1) {
            return wrongSize;
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double
            // rather than its full binary expansion.
            BigDecimal bigDecimal = new BigDecimal(Double
                    .toString(kiloByte));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double
                    .toString(megaByte));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double
                    .toString(gigaByte));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal bigDecimal = new BigDecimal(teraBytes);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";

    }

    /**
     * 获取应用缓存
     *
     * @return
     */
    public static String getCacheSize(Context context) throws Exception {
        long s = getDirSize(context.getCacheDir());
        // 如果SD卡存在
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 加上外部缓存目录大小
            long size = getDirSize(context.getExternalCacheDir());
            s = s + size;
        }
        return formatSize(s);
    }
}
