/*
 * Mutable holder for one upload: the target url, the body request, the task that runs it, its
 * listener, and its state and progress figures. The fields are public and also have getters and
 * setters, and nothing here checks or synchronizes the values.
 */
package com.a3733.gamebox.okserver.upload;

import com.a3733.gamebox.okserver.listener.UploadListener;
import com.lzy.okgo.request.BaseBodyRequest;

/**
 * One upload of UploadManager: its request, state and progress.
 */
public class UploadInfo {

    public String url;
    /**
     * A plain int; its meaning comes from the codes that the code using this class sets.
     */
    public int state;
    public BaseBodyRequest request;
    /**
     * The wildcard fits a task of any result type.
     */
    public UploadTask<?> task;
    /**
     * Raw type, so the result type of the listener's convertResponse is not checked against the
     * task here.
     */
    public UploadListener listener;
    /**
     * Set through setUploadLength and read back unchanged; nothing here relates it to totalLength
     * or progress.
     */
    public long uploadLength;
    public long totalLength;
    public float progress;
    public long networkSpeed;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BaseBodyRequest getRequest() {
        return request;
    }

    public void setRequest(BaseBodyRequest request) {
        this.request = request;
    }

    public UploadTask<?> getTask() {
        return task;
    }

    public void setTask(UploadTask<?> task) {
        this.task = task;
    }

    public UploadListener getListener() {
        return listener;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public long getUploadLength() {
        return uploadLength;
    }

    public void setUploadLength(long uploadLength) {
        this.uploadLength = uploadLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(long networkSpeed) {
        this.networkSpeed = networkSpeed;
    }
}
