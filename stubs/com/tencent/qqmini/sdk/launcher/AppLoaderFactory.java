// Stand-in for the QQ mini-game SDK: the app loader (member name as the code calls it).
// No mini app is ever loaded here: there is no attached activity or runtime.
package com.tencent.qqmini.sdk.launcher;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.core.BaseRuntime;

public class AppLoaderFactory {
    private static final AppLoaderFactory INSTANCE = new AppLoaderFactory();
    private volatile Context context;

    public static AppLoaderFactory g() { return INSTANCE; }

    public void init(Context c) { context = c == null ? null : c.getApplicationContext(); }

    public Context getContext() { return context; }

    public BaseRuntime getCurrentBaseRuntime() { return null; }
}
