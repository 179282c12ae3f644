/*
 * Lazily creates one shared Handler bound to the main looper, so callers can post work to the UI
 * thread.
 */
package com.a3733.lib_hmycloud.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerTool extends Handler {

    public static HandlerTool instance;

    public HandlerTool(Looper looper) {
        super(looper);
    }

    public static HandlerTool instance() {
        if (instance == null) {
            instance = new HandlerTool(Looper.getMainLooper());
        }
        return instance;
    }
}
