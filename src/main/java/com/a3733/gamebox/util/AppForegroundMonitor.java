/*
 * Tracks whether any activity of the application is started by counting onActivityStarted and
 * onActivityStopped calls. The listener hears only the 0 to 1 and 1 to 0 transitions. It works
 * only after registration with Application.registerActivityLifecycleCallbacks, and the other
 * callbacks are empty.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 对于应用程序前后台检测
 */
public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * 程序前后台监听
     */
    public interface OnForegroundChangeListener {
        /**
         * 程序运行中 false 为发现之前在运行，现在不运行了；true为发现之前不在运行，现在运行了
         */
        void onForegroundChanged(boolean isForeground);
    }

    public static final String TAG = "AppForegroundMonitor";
    public OnForegroundChangeListener listener;

    /**
     * Number of started activities not yet stopped. Moving from A to B starts B before A stops, so
     * the count goes 1, 2, 1 and no change is reported.
     */
    public int startedCount = 0;
    public boolean foreground = false;

    public AppForegroundMonitor(OnForegroundChangeListener listener) {
        this.listener = listener;
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            // The flag guard keeps the listener from hearing the same state twice in a row.
            if (!foreground) {
                foreground = true;
                if (listener != null) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            if (foreground) {
                foreground = false;
                if (listener != null) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
