// Stand-in for the Qiyu SDK's log facade: logs to logcat.
package com.qiyukf.module.log.base;

import android.util.Log;

public final class AbsUnicornLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void i(String tag, String msg, Throwable t) { Log.i(tag, msg, t); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
