/*
 * Keeps the package name, title and two flags recorded when an SDK page is opened from outside, in
 * one shared instance, and uses them to put the SdkBack2Floating ball on ordinary pages. Callers
 * set the package name and enable the floating flag first. showFloatingBall then reads both each
 * time a page asks, so nothing appears until both are set.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.cwbgamebox.ui.sdk.ExternalLaunchActivity;
import com.a3733.cwbgamebox.ui.sdk.SdkEnterActivity;
import com.a3733.cwbgamebox.widget.floating.SdkBack2Floating;
import com.a3733.gamebox.ui.SplashActivity;

/**
 * 保存外部拉起 SDK 时的上下文，并在普通页面上显示返回悬浮球
 */
public class ExternalSdkLaunchManager {

    /**
     * Both start as empty strings, not null, and an empty package name keeps the floating ball
     * hidden.
     */
    public String launchTitle = "";
    public String launchPackageName = "";

    public boolean sdkOpened = false;
    public boolean floatingEnabled = false; // 是否显示悬浮球

    // -----------------------------
    // 单例
    // -----------------------------
    public ExternalSdkLaunchManager() {
    }

    /**
     * The JVM creates INSTANCE when this holder class is first used, so the shared instance is
     * built on the first getInstance call without explicit locking.
     */
    public static final class ManagerHolder {
        public static final ExternalSdkLaunchManager INSTANCE =
                new ExternalSdkLaunchManager();

        public static ExternalSdkLaunchManager getInstance() {
            return INSTANCE;
        }
    }

    public static ExternalSdkLaunchManager getInstance() {
        return ManagerHolder.getInstance();
    }

    // -----------------------------
    // getter / setter
    // -----------------------------
    public String getLaunchTitle() {
        return launchTitle;
    }

    public String getLaunchPackageName() {
        return launchPackageName;
    }

    public boolean isSdkOpened() {
        return sdkOpened;
    }

    public boolean isFloatingEnabled() {
        return floatingEnabled;
    }

    public void setSdkOpened(boolean sdkOpened) {
        this.sdkOpened = sdkOpened;
    }

    public void setLaunchTitle(String launchTitle) {
        this.launchTitle = launchTitle;
    }

    public void setLaunchPackageName(String launchPackageName) {
        this.launchPackageName = launchPackageName;
    }

    public void setFloatingEnabled(boolean floatingEnabled) {
        this.floatingEnabled = floatingEnabled;
    }

    // 满足条件时在当前页面显示悬浮球
    public void showFloatingBall(Activity activity) {
        // Splash, SDK entry and external-launch pages are excluded before the null check.
        // instanceof is false for null, so a null activity passes these checks and is stopped by
        // the null check below.
        if (activity instanceof SplashActivity) {
            return;
        }
        // 不在 SDK 相关页面显示
        if (activity instanceof SdkEnterActivity) {
            return;
        }
        if (activity instanceof ExternalLaunchActivity) {
            return;
        }

        if (activity == null || ActivityUtils.isActivityDead(activity)) {
            return;
        }

        String packageName = getLaunchPackageName();

        // The package name itself is the text shown on the ball.
        String showText = packageName;

        boolean enabled = isFloatingEnabled();

        // Both conditions must hold. For example, a set package name with floatingEnabled false
        // shows nothing.
        if (!TextUtils.isEmpty(showText) && enabled) {

            SdkBack2Floating
                    .getInstance()
                    .showFloating(activity, showText,
                            0
                    );

        }
    }

}
