// Stand-in for the QQ mini-game SDK: the SDK's current open-platform login.
package com.tencent.qqmini.sdk.manager;

import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private volatile OpenSdkLoginInfo openSdkLoginInfo;

    public static LoginManager getInstance() { return INSTANCE; }

    public void setOpenSdkLoginInfo(OpenSdkLoginInfo info) { openSdkLoginInfo = info; }

    public OpenSdkLoginInfo getOpenSdkLoginInfo() { return openSdkLoginInfo; }
}
