// Part of the GDT stand-in: answers load requests on the main thread, after the call returns, as
// the ad SDK does.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
