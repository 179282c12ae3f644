// Stand-in for the Pangle download component's DownloadTask contract (the in-tree download classes
// implement it): the members they implement.
package com.ss.android.ad.api.model;

import com.ss.android.ad.api.extension.DownloadListener;
import com.ss.android.ad.api.extension.SegmentInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotifier;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface DownloadTask {
    DownloadNotifier getNotifier();

    void markCanceled();

    String getReferrer();

    String getOwnerTag();

    long getLastModified();

    String getRedirectUrl();

    String getFinalName();

    List<String> getAltUrls();

    String getMd5();

    void disableVerifyFile();

    long getTaskId();

    boolean isCanceled();

    long getTotalBytes();

    List<String> getBackupUrls();

    SegmentInfo getSegmentInfo();

    boolean isNotifyOnChange();

    JSONObject getExtraJson();

    boolean isAcceptRanges();

    boolean isResumeSupported();

    String getFileName();

    String getMimeType();

    String getDownloadUrl();

    JSONObject getHeaders();

    boolean isDeleteOnFail();

    boolean isEnabled();

    String getTargetDir();

    int getRetryCount();

    boolean isAllowMobile();

    boolean isVerifyFile();

    boolean passesSettingsCheck();

    int getMaxRetry();

    boolean isRetryable();

    Map<String, String> getExtraHeaders();

    int getMaxConnections();

    String getUserAgent();

    DownloadTask applyCookie(String cookie);

    DownloadListener getDownloadListener();

    String getCookie();

    void disableAcceptRanges();

    int getRetryLimit();

    String getUrl();

    String getEtag();

    boolean isLegacyFlag();
}
