/*
 * Supplies the channel details the mini-game SDK asks for. The platform id and the ams app id are
 * read from SharedPreferMagic on first use and cached in fields. An empty cached value causes a
 * fresh read on the next call. The app name comes from the string resource, and the debug flag,
 * version and extra info are fixed values.
 */
package com.tencent.qqminisdk.proxy;

import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.magic.SharedPreferMagic;
import com.blankj.utilcode.util.Utils;
import com.qq.e.R;
import com.tencent.qqmini.minigame.external.proxy.IMiniGameChannelInfoProxy;

import java.util.Map;

public class MiniGameChannelInfoProxyImpl extends IMiniGameChannelInfoProxy {

    /**
     * Filled lazily by getPlatformId, it stays empty until the preferences hold a value.
     */
    public String platformId;
    public String amsAppId;
    public String appNameCache;
    public String appVersionCache;

    @Override
    public String getPlatformId() {
        if (TextUtils.isEmpty(platformId)) {
            this.platformId = SharedPreferMagic.getInstance().getQqMiniGamePlatformId();
        }

        Log.e("MiniGameChannelInfo", "PlatformId=" + platformId);
        return platformId;
    }

    @Override
    public String getAmsAppId() {
        if (TextUtils.isEmpty(amsAppId)) {
            this.amsAppId = SharedPreferMagic.getInstance().getQqMiniGameAppAmsId();
        }

        return amsAppId;
    }

    @Override
    public boolean isDebugVersion() {
        return false;
    }


    @Override
    public String getAppName() {
        return Utils.getApp().getString(R.string.app_name);
    }

    @Override
    public String getAppVersion() {
        return "6.5.11";
    }


    @Override
    public Map<String, String> getExtInfo() {
        // Returns null rather than an empty map.
        return null;
    }
}
