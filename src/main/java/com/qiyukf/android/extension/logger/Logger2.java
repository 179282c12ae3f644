/*
 * Forwards error and info messages to android.util.Log under one fixed tag and returns Log's
 * result; the enabled flag starts false, only isEnabled reads it, and the output methods do not
 * check it.
 */
package com.qiyukf.android.extension.logger;

import android.util.Log;

/**
 * 日志输出实现
 */
public final class Logger2 {
    /**
     * 日志输出的tag
     */
    private String tag = "NLogger";
    /**
     * 是否输出日志
     */
    private boolean enabled = false;

    public final int errorMessage(String msg) {
        return Log.e(tag, msg);
    }

    public final int error(String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public final int info(String msg) {
        return Log.i(tag, msg);
    }

    /**
     * 检查是否输出日志
     */
    public final boolean isEnabled() {
        return enabled;
    }
}
