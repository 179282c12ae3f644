/*
 * Forwards the SDK's log calls to android.util.Log and picks the priority from the numeric level:
 * 5 is error, 4 warning, 3 info, 2 debug and any other value verbose.
 */
package com.tencent.qqminisdk.proxy;

import android.util.Log;

import com.tencent.qqmini.sdk.launcher.core.proxy.LogProxy;

public class LogProxyImpl extends LogProxy {
    @Override
    public void log(int level, String tag, String detail, Throwable t) {
        // In each branch, a null throwable selects the overload without one, and a non-null
        // throwable is passed on so its stack trace is logged.
        switch (level) {
            case 5:
                if (t == null) {
                    Log.e(tag, detail);
                } else {
                    Log.e(tag, detail, t);
                }
                break;
            case 4:
                if (t == null) {
                    Log.w(tag, detail);
                } else {
                    Log.w(tag, detail, t);
                }
                break;
            case 3:
                if (t == null) {
                    Log.i(tag, detail);
                } else {
                    Log.i(tag, detail, t);
                }
                break;
            case 2:
                if (t == null) {
                    Log.d(tag, detail);
                } else {
                    Log.d(tag, detail, t);
                }
                break;
            default:
                if (t == null) {
                    Log.v(tag, detail);
                } else {
                    Log.v(tag, detail, t);
                }
                break;
        }
    }
}
