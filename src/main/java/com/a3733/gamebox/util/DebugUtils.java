/*
 * Logging entry points for four priorities, each in plain, tagged, throwable and tagged-throwable
 * forms, all funnelling into printLog. The untagged forms use TAG, and the throwable forms pass
 * the stack trace text from Log.getStackTraceString as the message. printLog checks the length
 * and, for messages over 500 characters, calls itself on the text after the first 500.
 */
package com.a3733.gamebox.util;

import android.util.Log;

import androidx.annotation.Nullable;

public class DebugUtils {

    /**
     * Tag used by every method that takes no tag parameter.
     */
    public static final String TAG = "DebugUtils";

    public static void printLog(int priority,
                                @Nullable String tag,
                                @Nullable String msg) {
        // A null message, or one of 500 characters or fewer, ends the recursion at once.
        boolean msgTooLong = msg != null && msg.length() > 500;
        if (msgTooLong) {
            // Each call drops 500 characters: a 1200-character message recurses with 700, then
            // with 200, and stops there.
            printLog(priority, tag, msg.substring(500));
        }
    }

    public static void debug(@Nullable String msg) {
        printLog(Log.DEBUG, TAG, msg);
    }

    public static void debugTagged(@Nullable String tag,
                                   @Nullable String msg) {
        printLog(Log.DEBUG, tag, msg);
    }

    public static void debugTaggedThrowable(@Nullable String tag,
                                            @Nullable Throwable tr) {
        // Log.getStackTraceString returns an empty string for a null throwable, so a null tr
        // reaches printLog as "" rather than null.
        printLog(Log.DEBUG, tag, Log.getStackTraceString(tr));
    }

    public static void debugThrowable(@Nullable Throwable tr) {
        printLog(Log.DEBUG, TAG, Log.getStackTraceString(tr));
    }

    public static void error(@Nullable String msg) {
        printLog(Log.ERROR, TAG, msg);
    }

    public static void errorTagged(@Nullable String tag,
                                   @Nullable String msg) {
        printLog(Log.ERROR, tag, msg);
    }

    public static void errorTaggedThrowable(@Nullable String tag,
                                            @Nullable Throwable tr) {
        printLog(Log.ERROR, tag, Log.getStackTraceString(tr));
    }

    public static void errorThrowable(@Nullable Throwable tr) {
        printLog(Log.ERROR, TAG, Log.getStackTraceString(tr));
    }

    public static void info(@Nullable String msg) {
        printLog(Log.INFO, TAG, msg);
    }

    public static void infoTagged(@Nullable String tag,
                                  @Nullable String msg) {
        printLog(Log.INFO, tag, msg);
    }

    public static void infoTaggedThrowable(@Nullable String tag,
                                           @Nullable Throwable tr) {
        printLog(Log.INFO, tag, Log.getStackTraceString(tr));
    }

    public static void infoThrowable(@Nullable Throwable tr) {
        printLog(Log.INFO, TAG, Log.getStackTraceString(tr));
    }

    public static void warn(@Nullable String msg) {
        printLog(Log.WARN, TAG, msg);
    }

    public static void warnTagged(@Nullable String tag,
                                  @Nullable String msg) {
        printLog(Log.WARN, tag, msg);
    }

    public static void warnTaggedThrowable(@Nullable String tag,
                                           @Nullable Throwable tr) {
        printLog(Log.WARN, tag, Log.getStackTraceString(tr));
    }

    public static void warnThrowable(@Nullable Throwable tr) {
        printLog(Log.WARN, TAG, Log.getStackTraceString(tr));
    }

}
