// Stand-in for Pangle's holder of the application context (set by TTAdSdk.init).
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class AppContextHolder {
    private static volatile Context context;

    public static Context getContext() { return context; }

    public static void setContext(Context c) { context = c; }
}
