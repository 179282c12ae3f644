// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: logging.
package com.qiyukf.nimlib.log.impl.wrapper;

import android.util.Log;

public final class NimLog {
    public static void error(String tag, String msg) { Log.e(tag, msg); }
}
