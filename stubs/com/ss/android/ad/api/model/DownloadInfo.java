// Stand-in for the Pangle download component's DownloadInfo contract (the in-tree download classes
// implement it): the members they implement.
package com.ss.android.ad.api.model;

import org.json.JSONObject;

public interface DownloadInfo {
    JSONObject getExtras();

    JSONObject getHeaders();

    String getFilePath();

    String getMimeType();

    String getFileName();

    String getDescription();

    Object getUserData();

    String getUrl();

    String getTitle();

    String getLabel();

    String getVersionName();

    int getVersionCode();

    String getMd5();

    boolean isAutoInstall();

    boolean isSilent();

    void setVersionCode(int versionCode);

    void setLabel(String label);
}
