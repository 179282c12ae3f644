package com.a3733.gamebox.magic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.a3733.cwbgamebox.utils.SandBoxSpUtils;
import com.a3733.gamebox.callback.IAdPluginCallback;
import com.blankj.utilcode.util.Utils;

/**
 * Talks to the ad plugin installed in the sandbox: asks it for an interstitial before a sandbox
 * game starts and passes the state it reports back (AdPluginReceiver, action
 * "com.zhekouo.yyx.yy3733.CALL_BACK") to the waiting callback. The plugin's package name and ad
 * interval are kept in SandBoxSpUtils under spPkgNameKey and spIntervalKey.
 */
public class AdPluginMagic {

    public static final AdPluginMagic instance = new AdPluginMagic();

    public static final String ACTION_REQUEST_AD = "com.zhekouo.yyx.yy3733.REQUEST_AD";

    public static String spPkgNameKey = "ad_plugin_package_name";
    public static String spIntervalKey = "ad_plugin_interval";
    public static int adTypeInterstitial = 1;

    public static final int STATE_OPENED = 1;
    public static final int STATE_CLOSED = 2;

    public static IAdPluginCallback callback;

    public String getSpPkgNameKey() {
        return spPkgNameKey;
    }

    public static String getExtraAdStateChange() {
        return "ad_state_change";
    }

    public static String getExtraAdPkgName() {
        return "ad_pkg_name";
    }

    public static String getExtraAdUserId() {
        return "ad_user_id";
    }

    public static String getExtraAdPlatform() {
        return "ad_platform";
    }

    public static String getExtraAdType() {
        return "ad_type";
    }

    public static int getStateOpened() {
        return STATE_OPENED;
    }

    public static int getStateClosed() {
        return STATE_CLOSED;
    }

    /**
     * The SandBoxSpUtils key of the flag "show an interstitial before this game".
     */
    public static String getShowInterstitialKey(String pkgName) {
        return "ad_plugin_show_interstitial_" + pkgName;
    }

    public static void setCallback(IAdPluginCallback adPluginCallback) {
        callback = adPluginCallback;
    }

    /**
     * Asks the plugin to show an interstitial for the game; its answer comes back as a broadcast.
     */
    public static void requestInterstitialAd(String pkgName, int userId) {
        String pluginPkg = SandBoxSpUtils.INSTANCE.getString(spPkgNameKey, "");
        if (TextUtils.isEmpty(pluginPkg)) {
            return;
        }
        Context context = Utils.getApp();
        Intent intent = new Intent(ACTION_REQUEST_AD)
                .setPackage(pluginPkg)
                .putExtra(getExtraAdPkgName(), pkgName)
                .putExtra(getExtraAdUserId(), userId)
                .putExtra(getExtraAdType(), adTypeInterstitial);
        context.sendBroadcast(intent);
    }

    public static void dispatchAdShown(String pkgName, int userId, int adType) {
        IAdPluginCallback cb = callback;
        if (cb != null && cb.getAdType() == adType) {
            cb.onAdShown(pkgName, userId, adType);
        }
    }

    public static void dispatchAdClosed(String pkgName, int userId, int adType) {
        IAdPluginCallback cb = callback;
        if (cb != null && cb.getAdType() == adType) {
            cb.onAdClosed(pkgName, userId, adType);
        }
    }
}
