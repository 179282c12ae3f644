package com.qiyukf.android.extension.log;

import android.util.Log;

/**
 * 日志输出类
 */
public final class ExtensionLog {
    /**
     * 日志输出的tag
     */
    private static String tag = "ExtensionLog";

    /**
     * 是否输出日志
     */
    private static boolean enabled;

    /**
     * 输出Error日志
     *
     * @param msg 日志内容
     */
    public static int errorMessage(String msg) {
        // Writes regardless of enabled; every method shares the static tag "ExtensionLog".
        return Log.e(tag, msg);
    }

    /**
     * 输出Error日志
     *
     * @param msg 日志内容
     * @param tr  异常信息
     */
    public static int error(String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    /**
     * 输出Info日志
     *
     * @param msg 日志内容
     */
    public static int info(String msg) {
        return Log.i(tag, msg);
    }

    /**
     * 检查是否输出日志
     *
     * @return true为输出
     */
    public static boolean isEnabled() {
        // Static, so one value for the whole process; it defaults to false.
        return enabled;
    }

    /**
     * 输出Warn日志
     *
     * @param msg 日志内容
     */
    public static int warn(String msg) {
        // Returns the android Log result, the number of bytes written.
        return Log.w(tag, msg);
    }
}
