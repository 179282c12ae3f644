// Stand-in for the QQ mini-game SDK: the open-login part of the app's main hook.
package com.tencent.qqmini.minigame.opensdk.proxy;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

public class MimiGameOpenSdkInfoProxyImpl extends MiniAppProxy {
    /** Whether the app handled an expired token itself (the default does not). */
    public boolean handleTokenInvalid(Context context, MiniAppInfo appInfo, int errorCode, AsyncResult result) {
        return false;
    }

    public boolean needCheckAntiAddictionToken() { return false; }
}
