/*
 * Hands out Handlers bound to background HandlerThreads, one per key, started on first use and
 * cached in a map that is locked on itself; static helpers build main-thread Handlers. Each call
 * creates a new Handler, but callers using the same key share one thread, so their work runs one
 * item at a time.
 */
package com.qiyukf.nimlib.thread;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class HandlerThreadManager {

    private final HashMap<String, HandlerThread> threads;

    private static Handler mainHandler = null;
    private static HandlerThreadManager instance = null;

    private HandlerThreadManager() {
        this.threads = new HashMap<>();
    }

    private HandlerThread getThread(String key) {
        synchronized (this.threads) {
            HandlerThread thread = this.threads.get(key);
            // a thread without a looper has quit and is replaced by a new one
            if (thread != null && thread.getLooper() == null) {
                this.threads.remove(key);
                thread = null;
            }
            if (thread == null) {
                // A null or empty key names the thread NIM-HT-DEFAULT, yet the map keeps the raw
                // key, so that key gets a separate thread from the DEFAULT key.
                thread = new HandlerThread("NIM-HT-" + (TextUtils.isEmpty(key) ? "DEFAULT" : key));
                thread.start();
                this.threads.put(key, thread);
            }
            return thread;
        }
    }

    public static Handler getHandler(Context context) {
        // Prefers mainHandler when it is set; otherwise builds a new main-looper Handler, through
        // the context if one is given.
        return mainHandler == null ? context == null ? new Handler(Looper.getMainLooper()) : new Handler(context.getMainLooper()) : mainHandler;
    }

    public final Handler getHandler(String key) {
        return new Handler(getThread(key).getLooper());
    }

    public final Handler getDefaultHandler() {
        return getHandler("DEFAULT");
    }

    public final Handler getMiscHandler() {
        return getHandler("MISC");
    }

    public static Handler getMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static synchronized HandlerThreadManager getInstance() {
        if (instance == null) {
            instance = new HandlerThreadManager();
        }
        return instance;
    }
}
