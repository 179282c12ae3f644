package com.a3733.gamebox.okserver.listener;

import com.a3733.gamebox.okserver.upload.UploadInfo;

import okhttp3.Response;

/**
 * Told on the main thread how an upload goes; convertResponse turns the server's answer into the
 * result on the upload thread.
 */
public abstract class UploadListener<T> {

    public abstract T convertResponse(Response response) throws Exception;

    public void onProgress(UploadInfo info) {
    }

    public void onFinish(T t) {
    }

    public void onError(UploadInfo info, String errorMsg, Exception e) {
    }

    public void onCancel(UploadInfo info) {
    }
}
