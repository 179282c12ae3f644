// Stand-in for the QQ mini-game SDK: the WeChat API (the real WeChat SDK) for the
// configured WeChat app id.
package com.tencent.qqmini.minigame.opensdk.wx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;

public class WXOpenSDKHelper {
    public static IWXAPI getWXAPI(Context context) {
        OpenSdkConfig c = OpenSdkLoginManager.getConfig();
        if (c == null || !c.isWxOauth()) return null;
        return WXAPIFactory.createWXAPI(context, c.getWxOpenAppId(), false);
    }
}
