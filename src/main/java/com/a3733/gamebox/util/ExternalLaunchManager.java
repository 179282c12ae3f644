/*
 * Process-wide holder of how the app was launched from outside: whether an external launch
 * happened, the URL and parameter passed in, and whether a floating back button is allowed. Fields
 * are filled through the setters and read through the getters. showBackFloating joins them to
 * decide whether to show SdkBackFloating on a given activity.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.cwbgamebox.ui.sdk.ExternalLaunchActivity;
import com.a3733.cwbgamebox.ui.sdk.SdkEnterActivity;
import com.a3733.cwbgamebox.widget.floating.SdkBackFloating;
import com.a3733.gamebox.ui.SplashActivity;

/**
 * 外部唤起的管理者
 */
public class ExternalLaunchManager {

    public boolean backFloatingEnabled;
    public boolean externalLaunched; // 是否被外部唤起
    public String launchUrl; // 外部传入的 Url
    public String launchParam; // 外部参数

    /**
     * The nested holder creates the instance on first access, so every caller of getInstance
     * shares the same state.
     */
    public static final class ManagerHolder {
        public static final ExternalLaunchManager instance = new ExternalLaunchManager();

        public static ExternalLaunchManager getInstance() {
            return instance;
        }
    }

    public static ExternalLaunchManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public ExternalLaunchManager() {
        backFloatingEnabled = false;
        externalLaunched = false;
        // Strings start empty, not null, so TextUtils.isEmpty in showBackFloating treats "never
        // set" the same as "set to empty".
        launchUrl = "";
        launchParam = "";
    }

    public String getLaunchParam() {
        return launchParam;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public boolean isExternalLaunched() {
        return externalLaunched;
    }

    public boolean isBackFloatingEnabled() {
        return backFloatingEnabled;
    }

    public void setExternalLaunched(boolean externalLaunched) {
        this.externalLaunched = externalLaunched;
    }

    public void setLaunchParam(String launchParam) {
        this.launchParam = launchParam;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public void setBackFloatingEnabled(boolean backFloatingEnabled) {
        this.backFloatingEnabled = backFloatingEnabled;
    }

    /**
     * Does nothing on the splash, SDK entry and external launch screens. On other screens the
     * button appears only when the activity is alive, a launch URL is set and the floating flag is
     * on; that URL is passed to the button.
     */
    public void showBackFloating(Activity activity) {
        if (activity instanceof SplashActivity) return; // 启动页
        if (activity instanceof SdkEnterActivity) return; // SDK 入口页
        if (activity instanceof ExternalLaunchActivity) return; // 外部唤起页

        if (activity != null && !ActivityUtils.isActivityDead(activity)) {
            String url = getLaunchUrl();
            boolean isShow = isBackFloatingEnabled();
            if (!TextUtils.isEmpty(url) && isShow) {
                SdkBackFloating.getInstance().showFloating(activity, url, 0);
            }
        }
    }

}
