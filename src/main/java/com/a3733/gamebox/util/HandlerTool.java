/*
 * A main-looper Handler that is created on first use and then shared, so work posted through it
 * runs on the UI thread.
 */
package com.a3733.gamebox.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerTool extends Handler {

    public static HandlerTool sharedInstance;

    public static HandlerTool instance() {
        if (sharedInstance == null) {
            sharedInstance = new HandlerTool(Looper.getMainLooper());
        }
        return sharedInstance;
    }

    public HandlerTool(Looper looper) {
        super(looper);
    }
}
