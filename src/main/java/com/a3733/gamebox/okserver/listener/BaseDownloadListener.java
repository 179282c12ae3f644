package com.a3733.gamebox.okserver.listener;

import com.a3733.gamebox.okserver.download.DownloadInfo;

/**
 * Told on the main thread how a download task goes. Every method does nothing by default.
 */
public abstract class BaseDownloadListener {

    /**
     * The task was added to the manager.
     */
    public void onAdd(DownloadInfo info) {
    }

    /**
     * The state or the progress changed.
     */
    public void onProgress(DownloadInfo info) {
    }

    public void onFinish(DownloadInfo info) {
    }

    public void onError(DownloadInfo info, String errorMsg, Exception e) {
    }

    /**
     * The task was removed from the manager.
     */
    public void onRemove(DownloadInfo info) {
    }
}
