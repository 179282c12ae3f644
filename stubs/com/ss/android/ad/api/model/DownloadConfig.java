// Stand-in for the Pangle download component's DownloadConfig contract (the in-tree download classes
// implement it): the members they implement.
package com.ss.android.ad.api.model;

import org.json.JSONObject;

public interface DownloadConfig {
    boolean isHidden();

    boolean isResumable();

    Object getPayload();

    JSONObject getExtra();

    boolean isPausable();

    int getScene();

    int getConfigType();

    int getPriority();

    Object getTag();

    int getStage();

    boolean isVisible();

    boolean isForced();

    boolean isPaused();

    boolean isEnabled();

    boolean isNotifiable();

    boolean isAllowed();

    void setStage(int stage);

    void setEnabled(boolean enabled);

    void setNotifiable(boolean notifiable);

    void setScene(int scene);
}
