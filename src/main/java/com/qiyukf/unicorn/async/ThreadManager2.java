/*
 * Hands out Handlers bound to long-lived named HandlerThreads, with one thread per tag. Each
 * thread is created and started on first request and reused afterward, and one shared Handler on
 * the main looper is kept alongside them.
 */
package com.qiyukf.unicorn.async;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class ThreadManager2 {

    private static ThreadManager2 instance;

    private static Handler mainHandler;

    private final HashMap<String, HandlerThread> threads = new HashMap<String, HandlerThread>();

    private ThreadManager2() {
    }


    public static synchronized ThreadManager2 getInstance() {
        if (instance == null) {
            instance = new ThreadManager2();
        }
        return instance;
    }


    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }


    private HandlerThread getThread(String name) {
        synchronized (threads) {
            HandlerThread ht = threads.get(name);
            if (ht == null) {
                // A null or empty tag names the thread HT-Default, yet null and "" remain separate
                // map keys, so each of them gets its own thread.
                ht = new HandlerThread(new StringBuilder("HT-").append(TextUtils.isEmpty(name) ? "Default" : name).toString());
                ht.start();
                threads.put(name, ht);
            }
            return ht;
        }
    }

    public final Handler createHandler(String tag) {
        // Each call returns a fresh Handler, but handlers made for the same tag post to the same
        // looper.
        return new Handler(getThread(tag).getLooper());
    }
}
