// Stand-in for the fenteza virtual-app (sandbox) engine: its logger.
package com.fenteza.lib.utils;

import android.util.Log;

public class Slog {
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
