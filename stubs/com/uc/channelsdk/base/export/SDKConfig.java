// Stand-in for a part of the UC channel SDK that the in-tree com.uc.channelsdk files use: the app's SDK settings.
package com.uc.channelsdk.base.export;

public class SDKConfig {
    private String appKey;
    private String serverUrl;
    private boolean statEnabled;

    public String getAppKey() { return appKey; }

    public String getServerUrl() { return serverUrl; }

    public boolean isStatEnabled() { return statEnabled; }
}
