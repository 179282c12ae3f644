/*
 * Stores the Application in a static field during onCreate, so getInstance returns null until
 * onCreate has run.
 */
package com.brireren.aizuhao;

import android.app.Application;

/**
 * 连点器应用的 Application；数据库、偏好和悬浮窗从这里取应用 Context
 */
public class YXLDQApp extends Application {
    public static YXLDQApp instance;

    public static YXLDQApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
