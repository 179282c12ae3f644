// Stand-in for Pangle's SDK entry: keeps the context; starting reports failure (no ad network
// here), and the ad manager's loads all answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        if (context != null) {
            AppContextHolder.setContext(context.getApplicationContext());
        }
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(TTAdConstant.NO_AD, "ad SDK not available");
        }
    }

    public static boolean isSdkReady() { return false; }

    public static TTAdManager getAdManager() { return MANAGER; }
}
