// Stand-in for the QQ mini-game SDK: the app's UI customisation hook.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.ui.BaseGameNavigationBar;

public class MiniCustomizedProxy {
    protected Context mContext;
    protected MiniAppInfo mMiniAppInfo;

    public BaseGameNavigationBar createCustomNavigationBar(Context context, MiniAppInfo info) { return null; }

    public void notifyMiniAppInfo(int type, MiniAppInfo info) {
        mMiniAppInfo = info;
    }

    public void onAppStateChange(MiniAppInfo info, int status) {}
}
