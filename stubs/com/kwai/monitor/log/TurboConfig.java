// Stand-in for Kuaishou Turbo's config and its builder: holds the values only.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    final Context context;
    final String appId;
    final String appName;
    final String appChannel;
    final boolean enableDebug;

    TurboConfig(TurboConfigBuilder b) {
        context = b.context;
        appId = b.appId;
        appName = b.appName;
        appChannel = b.appChannel;
        enableDebug = b.enableDebug;
    }

    public static class TurboConfigBuilder {
        final Context context;
        String appId;
        String appName;
        String appChannel;
        boolean enableDebug;

        private TurboConfigBuilder(Context context) { this.context = context; }

        public static TurboConfigBuilder create(Context context) { return new TurboConfigBuilder(context); }

        public TurboConfigBuilder setAppId(String appId) { this.appId = appId; return this; }

        public TurboConfigBuilder setAppName(String appName) { this.appName = appName; return this; }

        public TurboConfigBuilder setAppChannel(String appChannel) { this.appChannel = appChannel; return this; }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) { this.enableDebug = enableDebug; return this; }

        public TurboConfig build() { return new TurboConfig(this); }
    }
}
