// Stand-in for the QQ mini-game SDK: the app's channel info hook.
package com.tencent.qqmini.minigame.external.proxy;

import java.util.Map;

public abstract class IMiniGameChannelInfoProxy {
    public abstract String getPlatformId();

    public abstract String getAmsAppId();

    public abstract boolean isDebugVersion();

    public abstract String getAppName();

    public abstract String getAppVersion();

    public abstract Map<String, String> getExtInfo();
}
