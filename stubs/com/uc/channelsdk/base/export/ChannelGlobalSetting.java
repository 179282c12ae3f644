// Stand-in for a part of the UC channel SDK that the in-tree com.uc.channelsdk files use: global switches (log, debug: off) and the default server.
// No default server is named here: without one from SDKConfig the SDK has nowhere to report.
package com.uc.channelsdk.base.export;

public final class ChannelGlobalSetting {
    private static final ChannelGlobalSetting INSTANCE = new ChannelGlobalSetting();
    private volatile boolean logEnabled;
    private volatile boolean debug;
    private volatile String serverUrl;

    public static ChannelGlobalSetting getInstance() { return INSTANCE; }

    public boolean isLogEnabled() { return logEnabled; }

    public boolean isDebug() { return debug; }

    public String getServerUrl() { return serverUrl; }
}
