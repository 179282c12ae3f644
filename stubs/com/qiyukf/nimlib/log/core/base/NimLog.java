// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: logging.
package com.qiyukf.nimlib.log.core.base;

import android.util.Log;

public final class NimLog {
    public static void log(String msg) { Log.d("NIM", msg); }

    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
