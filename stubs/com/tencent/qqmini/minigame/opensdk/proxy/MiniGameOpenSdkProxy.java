// Stand-in for the QQ mini-game SDK: the app's WeChat token hooks.
package com.tencent.qqmini.minigame.opensdk.proxy;

import android.content.Context;

public interface MiniGameOpenSdkProxy {
    void wxAuth(Context context, String code, IWXRequestListener listener);

    void wxRefreshToken(Context context, IWXRequestListener listener);
}
