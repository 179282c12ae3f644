/*
 * Installs a process-wide uncaught-exception handler that logs the failing thread and stack trace,
 * forwards the exception to the handler held by FenteZaCore if one is set, then passes it to the
 * default handler registered before installation.
 */
package com.fenteza.lib.core;

import android.util.Log;

import com.fenteza.lib.FenteZaCore;
import com.fenteza.lib.utils.Slog;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        // Read before the swap below, because reversing the two calls would make this handler
        // delegate to itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static void install() {
        new CrashHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // A null thread or throwable becomes an empty string, so the log line is still built.
        String thread = t != null ? " thread = " + t.getName() + " tid " + t.getId() : "";
        String ex = e != null ? Log.getStackTraceString(e) : "";
        Slog.e(CrashHandler.class.getSimpleName(), "uncaughtException : " + thread + "  :  " + ex);
        if (FenteZaCore.get().getExceptionHandler() != null) {
            FenteZaCore.get().getExceptionHandler().uncaughtException(t, e);
        }

        defaultHandler.uncaughtException(t, e);
    }
}
