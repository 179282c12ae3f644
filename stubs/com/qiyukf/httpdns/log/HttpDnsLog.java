// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: logging.
package com.qiyukf.httpdns.log;

import android.util.Log;

public final class HttpDnsLog {
    private static final String TAG = "HttpDns";

    public static void info(String msg) { Log.i(TAG, msg); }

    public static void error(String msg) { Log.e(TAG, msg); }
}
