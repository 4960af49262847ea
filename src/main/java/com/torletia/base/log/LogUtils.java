/*
 * Gates Logger debug output behind a static flag. setDebug(true) registers a pretty-print Android
 * adapter, and each log method checks the flag before writing.
 */
package com.torletia.base.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * 日志工具
 */
public class LogUtils {


    public static boolean debug = true;

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
        if (debug) {
            PrettyFormatStrategy.Builder b = PrettyFormatStrategy.newBuilder();
            b.showThreadInfo(true);
            // A method count of zero leaves out the call-stack section; each call with true adds
            // another adapter.
            b.methodCount(0);
            b.methodOffset(7);
            b.tag("acme-teacher");
            PrettyFormatStrategy logStrategy = b.build();
            Logger.addLogAdapter(new AndroidLogAdapter(logStrategy));
        }
    }

    public static void logInfo(String msg) {
        if (debug) {
            Logger.d(msg);
        }
    }


    public static void logFormat(String msg, Object... args) {
        if (debug) {
            Logger.d(msg, args);
        }
    }

    public static void loge(String msg) {
        // Routes to logInfo, so this logs at debug level and only while the flag is set.
        logInfo(msg);
    }



}
