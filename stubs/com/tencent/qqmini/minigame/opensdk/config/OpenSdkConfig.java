// Stand-in for the QQ mini-game SDK: open-platform (QQ/WeChat) login settings. A login
// kind is offered when its app id is set.
package com.tencent.qqmini.minigame.opensdk.config;

import android.text.TextUtils;

public class OpenSdkConfig {
    public final boolean isDebugVersion;
    private final boolean useOauth;
    private final String qqOpenAppId;
    private final String wxOpenAppId;

    private OpenSdkConfig(Builder b) {
        isDebugVersion = b.debug;
        useOauth = b.useOauth;
        qqOpenAppId = b.qqOpenAppId;
        wxOpenAppId = b.wxOpenAppId;
    }

    public boolean isUseOauth() { return useOauth; }

    public boolean isQqOauth() { return !TextUtils.isEmpty(qqOpenAppId); }

    public boolean isWxOauth() { return !TextUtils.isEmpty(wxOpenAppId); }

    public String getQqOpenAppId() { return qqOpenAppId; }

    public String getWxOpenAppId() { return wxOpenAppId; }

    public static class Builder {
        boolean debug;
        boolean useOauth;
        String qqOpenAppId;
        String wxOpenAppId;

        public Builder setIsDebugEnv(boolean debug) { this.debug = debug; return this; }

        public Builder setUseOauth(boolean useOauth) { this.useOauth = useOauth; return this; }

        public Builder setQqOpenAppId(String id) { this.qqOpenAppId = id; return this; }

        public Builder setWxOpenAppId(String id) { this.wxOpenAppId = id; return this; }

        public OpenSdkConfig build() { return new OpenSdkConfig(this); }
    }
}
