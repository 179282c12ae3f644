// Stand-in for a part of the UC channel SDK that the in-tree com.uc.channelsdk files use: the app's SDK settings.
package com.uc.channelsdk.base.export;

public class SDKConfig {
    private String appKey;
    private String serverUrl;
    private boolean statEnabled;

    public String getAppKey() { return appKey; }

    public SDKConfig setAppKey(String appKey) { this.appKey = appKey; return this; }

    public String getServerUrl() { return serverUrl; }

    public SDKConfig setServerUrl(String serverUrl) { this.serverUrl = serverUrl; return this; }

    public boolean isStatEnabled() { return statEnabled; }

    public SDKConfig setStatEnabled(boolean statEnabled) { this.statEnabled = statEnabled; return this; }
}
