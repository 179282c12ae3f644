/*
 * Forwards messages to android.util.Log at five levels, each only when HMConfig.isDebug() returns
 * true. Every method without a tag goes through its tagged counterpart with the shared default
 * TAG. The short forms at the end map onto the debug, error or verbose paths.
 */
package cn.melsavio.libraries.util;

import android.util.Log;

import cn.melsavio.libraries.HMConfig;

/**
 * <p>Logs messages only in debug mode.
 */
public class Logger {

    public static final String TAG = "Logger";

    public static void debug(final String message) {
        debugWithTag(TAG, message);
    }

    public static void debugWithTag(final String tag, final String message) {
        if (!HMConfig.isDebug()) return;
        // A null message is logged as an empty string, so callers may pass null to any level.
        Log.d(tag, message == null ? "" : message);
    }

    public static void error(final String message) {
        errorWithTag(TAG, message);
    }

    public static void errorWithTag(final String tag, final String message) {
        if (!HMConfig.isDebug()) return;
        Log.e(tag, message == null ? "" : message);
    }

    public static void info(final String message) {
        infoWithTag(TAG, message);
    }

    public static void infoWithTag(final String tag, final String message) {
        if (!HMConfig.isDebug()) return;
        Log.i(tag, message == null ? "" : message);
    }

    public static void verbose(final String message) {
        verboseWithTag(TAG, message);
    }

    public static void verboseWithTag(final String tag, final String message) {
        if (!HMConfig.isDebug()) return;
        Log.v(tag, message == null ? "" : message);
    }

    public static void warn(final String message) {
        warnWithTag(TAG, message);
    }

    public static void warnWithTag(final String tag, final String message) {
        if (!HMConfig.isDebug()) return;
        Log.w(tag, message == null ? "" : message);
    }

    // Short forms the callers use.

    public static void d(final String tag, final String message) {
        debugWithTag(tag, message);
    }

    /**
     * Only this short form drops the caller's tag and logs an error under the default TAG.
     */
    public static void e(final String message) {
        error(message);
    }

    /**
     * h and log behave exactly like d: each writes at debug level with the caller's tag.
     */
    public static void h(final String tag, final String message) {
        debugWithTag(tag, message);
    }

    public static void log(final String tag, final String message) {
        debugWithTag(tag, message);
    }

    /**
     * Life-cycle steps of screens and fragments.
     */
    public static void logLifecycle(final String tag, final String message) {
        // Lifecycle messages go out at verbose level, so they show only when the log filter
        // includes verbose output.
        verboseWithTag(tag, message);
    }

    public static void vWithTag(final String tag, final String message) {
        verboseWithTag(tag, message);
    }
}
