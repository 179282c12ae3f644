/*
 * Runs one upload on the upload pool and reports each state change through the shared
 * UploadUIHandler. doInBackground marks the info as loading and executes the request
 * synchronously, with a MergeListener that sends throttled progress. It then lets the caller's
 * listener convert the response and ends in FINISH or ERROR. onCancelled moves the info to PAUSE.
 * Every report goes through publishResult, so listeners run on the handler's thread rather than
 * the worker thread.
 */
package com.a3733.gamebox.okserver.upload;

import android.os.Message;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.listener.UploadListener;
import com.a3733.gamebox.okserver.task.PriorityAsyncTask;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Params are Void, and both progress and result are the UploadInfo.
 */
public class UploadTask<T> extends PriorityAsyncTask<Void, UploadInfo, UploadInfo> {

    public UploadInfo info;
    public UploadUIHandler uiHandler;

    public UploadTask(UploadInfo info, UploadListener<T> listener) {
        this.info = info;
        info.setListener(listener);

        uiHandler = UploadManager.getInstance().getUiHandler();
        // Calling executeOnExecutor in the constructor means a task is queued as soon as it is
        // constructed; callers must not start it again.
        executeOnExecutor(UploadManager.getInstance().getThreadPool().getExecutor());
    }

    /**
     * 开始上传
     */
    @Override
    public UploadInfo doInBackground(Void... params) {
        // A task cancelled before the pool reached it returns without touching the network.
        if (isCancelled()) {
            return info;
        }
        info.setNetworkSpeed(0);
        info.setState(UploadManager.STATE_LOADING);
        // LOADING is published before the blocking execute so listeners see the start at once.
        publishResult(null, null, null);
        Response response = null;
        try {
            response = info.getRequest()
                    .setCallback(new MergeListener()) //设置进度更新回调
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            info.setNetworkSpeed(0);
            info.setState(UploadManager.STATE_ERROR);
            publishResult(null, Utils.getApp().getString(R.string.network_exception), e);
            return info;
        }
        // For a non-2xx status the body is closed here because it will not be read.
        if (!response.isSuccessful()) {
            response.body().close();
            info.setNetworkSpeed(0);
            info.setState(UploadManager.STATE_ERROR);
            publishResult(null, Utils.getApp().getString(R.string.data_return_failed), null);
            return info;
        }
        try {
            // Conversion uses the listener stored on the info. Any exception it throws, including
            // a failed unchecked cast, is reported as a parsing error.
            T t = (T) info.getListener().convertResponse(response);
            info.setNetworkSpeed(0);
            info.setState(UploadManager.STATE_FINISH);
            publishResult(t, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            info.setNetworkSpeed(0);
            info.setState(UploadManager.STATE_ERROR);
            publishResult(null, Utils.getApp().getString(R.string.error_parsing_data_object), e);
        }
        return info;
    }

    /**
     * 开始暂停任务
     */
    @Override
    public void onCancelled() {
        // The listener's onCancel runs directly here, before the PAUSE state is posted through the
        // handler.
        UploadListener listener = info.getListener();
        if (listener != null) {
            listener.onCancel(info);
        }
        info.setNetworkSpeed(0);
        info.setState(UploadManager.STATE_PAUSE);
        publishResult(null, null, null);
    }

    /**
     * The message carries a reference to the shared, mutable info. The handler therefore reads
     * whatever state the info holds when the message is handled, not when it was posted.
     */
    public final void publishResult(T result, String msg, Exception e) {
        UploadUIHandler.MessageBean<T> messageBean = new UploadUIHandler.MessageBean<>();
        messageBean.info = info;
        messageBean.message = msg;
        messageBean.exception = e;
        messageBean.data = result;
        Message message = uiHandler.obtainMessage();
        message.obj = messageBean;
        uiHandler.sendMessage(message);
    }

    /**
     * 文件上传合并更新回调
     */
    public class MergeListener extends AbsCallback<T> {
        /**
         * Time of the last published progress. It starts at construction, so the first update is
         * held back for 200 ms.
         */
        public long lastUpdateTime = 0;

        public MergeListener() {
            lastUpdateTime = System.currentTimeMillis();
        }

        @Override
        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            // Throttles progress to one message per 200 ms, but always lets the final callback
            // through. For example, callbacks at 50, 120 and 210 ms after the last publish produce
            // only the 210 ms message, while progress 1 at 30 ms is still sent.
            if (System.currentTimeMillis() - lastUpdateTime >= 200 || progress == 1) {
                info.setState(UploadManager.STATE_LOADING);
                info.setUploadLength(currentSize);
                info.setTotalLength(totalSize);
                info.setProgress(progress);
                info.setNetworkSpeed(networkSpeed);
                publishResult(null, null, null);
                lastUpdateTime = System.currentTimeMillis();
            }
        }

        /**
         * doInBackground reads the Response returned by execute itself, so these result hooks do
         * nothing.
         */
        @Override
        public void onSuccess(T t, Call call, Response response) {

        }

        @Override
        public T convertSuccess(Response response) throws Exception {
            return null;
        }

    }


}
