// Stand-in for the QQ mini-game SDK: the SDK's threads.
package com.tencent.qqmini.sdk.core.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static final ExecutorService DISK = Executors.newSingleThreadExecutor(r -> new Thread(r, "qqmini-disk"));
    private static final ExecutorService NET = Executors.newCachedThreadPool(r -> new Thread(r, "qqmini-net"));
    private static Handler sub;

    public static Handler getUIHandler() { return UI; }

    public static synchronized Handler getSubThreadHandler() {
        if (sub == null) {
            HandlerThread t = new HandlerThread("qqmini-sub");
            t.start();
            sub = new Handler(t.getLooper());
        }
        return sub;
    }

    public static void executeOnDiskIOThreadPool(Runnable r) { DISK.execute(r); }

    public static void runNetTask(Runnable r) { NET.execute(r); }
}
