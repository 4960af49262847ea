package com.torletia.base.log;

import d.g.a.a_2;
import d.g.a.f_2;
import d.g.a.h;

/**
 * 日志工具
 */
public class LogUtils {


    public static boolean debug = true;

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
        // The logger is configured only when debug is switched on. setDebug(false) only stops
        // logInfo and logFormat from forwarding messages.
        if (debug) {
            h.b_2 b = h.k();
            b.d(true);
            b.b(0);
            b.c(7);
            b.e("acme-teacher");
            h logStrategy = b.a();
            f_2.a(new a_2(logStrategy));
        }
    }

    public static void logInfo(String msg) {
        if (debug) {
            f_2.b(msg);
        }
    }


    public static void logFormat(String msg, Object... args) {
        if (debug) {
            f_2.c(msg, args);
        }
    }



}
