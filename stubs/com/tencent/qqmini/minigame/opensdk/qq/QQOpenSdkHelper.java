// Stand-in for the QQ mini-game SDK: the QQ Open SDK instance for the configured QQ app id.
package com.tencent.qqmini.minigame.opensdk.qq;

import android.content.Context;

import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.tauth.Tencent;

public class QQOpenSdkHelper {
    public static Tencent getQQApi(Context context) {
        OpenSdkConfig c = OpenSdkLoginManager.getConfig();
        if (c == null || !c.isQqOauth()) return null;
        return Tencent.createInstance(c.getQqOpenAppId(), context);
    }
}
