/*
 * Log helpers that write only when BuildConfig.LOGSTATUS is true.
 */
package com.quabezo.common.util;

import android.util.Log;

import com.quabezo.common.BuildConfig;

/**
 * 日志工具：BuildConfig.LOGSTATUS 为 false 时不输出
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOGSTATUS) {
            // String.valueOf turns a null message into "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.LOGSTATUS) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
