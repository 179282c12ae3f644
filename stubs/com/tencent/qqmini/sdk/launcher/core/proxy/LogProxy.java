// Stand-in for the QQ mini-game SDK: the app's log hook.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.util.Log;

public class LogProxy {
    public void log(int level, String tag, String detail, Throwable t) {
        Log.println(level, tag, detail + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }
}
