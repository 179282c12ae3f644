// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: logs to logcat.
package com.bytedance.msdk.base.log;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
