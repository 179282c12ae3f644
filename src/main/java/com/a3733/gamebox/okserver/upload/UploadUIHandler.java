/*
 * Delivers upload events posted by UploadTask.publishResult on the thread of the Looper this
 * handler was created on. Each message carries a MessageBean. handleMessage passes it first to an
 * optional global listener and then to the task's own listener. dispatchToListener picks the
 * callbacks from the state of the info at the time the message is handled.
 */
package com.a3733.gamebox.okserver.upload;

import android.os.Handler;
import android.os.Message;

import com.a3733.gamebox.okserver.listener.UploadListener;

/**
 * UI回调
 */
public class UploadUIHandler extends Handler {

    /**
     * Receives every task's events before the task's own listener does.
     */
    public UploadListener globalListener; //全局的上传回调

    /**
     * Payload of one message: the task's info plus the converted result, error text and exception,
     * any of which may be null.
     */
    public static class MessageBean<T> {
        public UploadInfo info;
        public T data;
        public String message;
        public Exception exception;
    }

    public void setGlobalDownloadListener(UploadListener globalUploadListener) {
        this.globalListener = globalUploadListener;
    }

    @Override
    public void handleMessage(Message msg) {
        MessageBean<?> messageBean = (MessageBean<?>) msg.obj;
        // A message without a bean is dropped.
        if (messageBean == null) {
            return;
        }

        UploadInfo info = messageBean.info;;
        String message = messageBean.message;
        Exception exception = messageBean.exception;
        Object data = messageBean.data;

        // The global listener is called first, then the per-task listener; either may be absent.
        if (globalListener != null) {
            dispatchToListener(globalListener, info, data, message, exception);
        }

        UploadListener listener = info.getListener();
        if (listener != null) {
            dispatchToListener(listener, info, data, message, exception);
        }

    }

    @SuppressWarnings("unchecked")
    public final void dispatchToListener(UploadListener listener, UploadInfo info, Object data, String msg, Exception e) {
        // ERROR and FINISH also refresh progress first; a finished task, for example, gets
        // onProgress and then onFinish(data). A state outside the five codes triggers no callback.
        switch (info.getState()) {
            case UploadManager.STATE_ERROR:
                listener.onProgress(info);
                listener.onError(info, msg, e);
                break;
            case UploadManager.STATE_FINISH:
                listener.onProgress(info);
                listener.onFinish(data);
                break;
            case UploadManager.STATE_WAIT:
            case UploadManager.STATE_PAUSE:
            case UploadManager.STATE_LOADING:
                listener.onProgress(info);
                break;
        }
    }

}
