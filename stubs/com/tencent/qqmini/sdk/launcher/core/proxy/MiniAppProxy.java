// Stand-in for the QQ mini-game SDK: the app's main hook (platform, debug mode, images,
// capsule close). The default answers: release build, no platform or pay id, no images, and the
// close click left to the SDK.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.qqmini.sdk.MiniSDK;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.model.AccountInfo;

public class MiniAppProxy {
    public boolean isDebugVersion() { return false; }

    public String getPlatformId() { return ""; }

    public String getPayOpenId() { return ""; }

    /** The signed-in account given to MiniSDK.setLoginInfo, or null. */
    public String getAccount() {
        AccountInfo a = MiniSDK.getAccountInfo();
        return a == null ? null : a.uin;
    }

    public Drawable getDrawable(Context context, String url, int width, int height, Drawable placeholder) { return placeholder; }

    public boolean onCapsuleButtonCloseClick(IMiniAppContext host, View capsule) { return false; }
}
