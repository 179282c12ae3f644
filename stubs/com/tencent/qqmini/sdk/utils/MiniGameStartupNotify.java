// Stand-in for the QQ mini-game SDK: startup-stage notices of the login flow (recorded
// by name for nothing else to read; the SDK's own UI is not here).
package com.tencent.qqmini.sdk.utils;

public class MiniGameStartupNotify {
    private static volatile String last;

    public static void onOpenSdkLoginShow() { last = "show"; }

    public static void onOpenSdkLoginHide() { last = "hide"; }

    public static void onLoginClick(int type) { last = "click:" + type; }

    public static void onLoginCancelManual() { last = "cancel"; }

    public static void onLoginSuccess(int type) { last = "success:" + type; }

    public static void onLoginFailed(int type) { last = "failed:" + type; }
}
