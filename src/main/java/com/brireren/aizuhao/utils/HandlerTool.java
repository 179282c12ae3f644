package com.brireren.aizuhao.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerTool extends Handler {
    public static HandlerTool sInstance;


    public HandlerTool(Looper dev) {
        super(dev);
    }

    public static HandlerTool instance() {
        if (sInstance == null) {
            sInstance = new HandlerTool(Looper.getMainLooper());
        }
        return sInstance;
    }

}
