/*
 * Downloads a URL into a local file, with an optional progress dialog, and reports to a
 * DownloadListener. Callers configure it with chained setters and then call start(). The request
 * runs on RxJava's io scheduler and bytes are written on that thread. Every progress or result
 * event is posted as a Message to handler, which updates the dialog and calls the listener on the
 * thread whose Looper created this object. The downloading flag turns the first progress message
 * into onStart. On any failure the target file is deleted.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiService;
import com.a3733.gamebox.util.DebugUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SimpleDownloadMagic {

    /**
     * Message codes for handler. MSG_HTTP_ERROR carries a non-2xx error body. MSG_ERROR carries a
     * write failure or thrown exception. Both codes reach onFailed as errId.
     */
    public final static int MSG_PROGRESS = 0;
    public final static int MSG_SUCCESS = 1;
    public final static int MSG_ERROR = -1;
    public final static int MSG_HTTP_ERROR = -2;

    public Activity activity;
    public String url;
    public File file;
    public String title;
    public DownloadListener listener;

    public boolean toastOnError = true;
    /**
     * Stays false until the first progress message arrives and is reset by both the success and
     * the error paths.
     */
    public boolean downloading = false;
    public boolean showProgress = false;
    public ProgressDialog progressDialog;

    public SimpleDownloadMagic setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public SimpleDownloadMagic setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The fallback to the downloading string needs activity, so call setActivity first. A dialog
     * that is already open gets the new title immediately.
     */
    public SimpleDownloadMagic setTitle(String title) {
        if (TextUtils.isEmpty(title) && activity != null) {
            title = activity.getString(R.string.downloading);
        }
        this.title = title;
        if (progressDialog != null) {
            progressDialog.setTitle(title);
        }
        return this;
    }

    /**
     * Creates missing parent directories now. The file itself is opened and truncated later by
     * writeToFile.
     */
    public SimpleDownloadMagic setFilePath(String filePath) {
        File file = new File(filePath);
        this.file = file;
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        return this;
    }

    /**
     * Turning progress off also closes a dialog that is already showing.
     */
    public SimpleDownloadMagic setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        if (!showProgress) {
            dismissProgressDialog();
        }
        return this;
    }

    public SimpleDownloadMagic setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public SimpleDownloadMagic setToastOnError(boolean toastOnError) {
        this.toastOnError = toastOnError;
        return this;
    }

    public void start() {
        startDownload();
    }

    /**
     * new Handler(Callback) binds to the creating thread's Looper, so this object must be
     * constructed on a thread that has a Looper, such as the main thread. Returning false lets
     * default handling run after the callback.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages that arrive after the activity is gone are dropped, so the listener gets no
            // callback at all.
            if (activity == null || ActivityUtils.isActivityDead(activity)) return false;

            switch (msg.what) {
                case MSG_SUCCESS:
                    // 成功了
                    downloading = false;
                    dismissProgressDialog();
                    if (listener != null) {
                        listener.onSuccess(file);
                    }
                    break;

                case MSG_HTTP_ERROR:
                case MSG_ERROR:
                    // 下载失败
                    downloading = false;
                    dismissProgressDialog();
                    FileUtils.delete(file); // 下载失败删除下载的文件

                    // A null text, for example from an exception without a message, falls back to
                    // unknown_error when activity is set.
                    String errMsg = (String) msg.obj;
                    if (errMsg == null) {
                        if (activity != null) {
                            errMsg = activity.getString(R.string.unknown_error);
                        }
                    }
                    if (listener != null) {
                        listener.onFailed(msg.what, errMsg);
                    }
                    if (toastOnError) {
                        ToastUtils.b(activity, errMsg);
                    }
                    break;

                case MSG_PROGRESS:
                    // 下载中
                    int percent = msg.arg1;
                    // Only the first progress message of a download opens the dialog, and only
                    // with a non-empty title and showProgress. It also fires onStart once.
                    if (!downloading) {
                        if (!TextUtils.isEmpty(title) && showProgress) {
                            showProgressDialog();
                        }

                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                    downloading = true;

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.setProgress(percent);
                    }

                    if (listener != null) {
                        listener.onProgress(percent);
                    }
                    break;
            }

            return false;
        }
    });

    /**
     * A fresh Retrofit instance is built on each call. Without observeOn, the consumers run on the
     * io thread, which keeps the file writing below off the handler's thread.
     */
    public final void startDownload() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://gamebox.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        DebugUtils.warnTagged("startDownload", url);
        service.downloadStream(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Response<ResponseBody>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful()) {
                            Message msg;
                            // contentLength is passed as the total used for percent calculation.
                            if (writeToFile(response.body().byteStream(), response.body().contentLength())) {
                                msg = handler.obtainMessage();
                                msg.what = MSG_SUCCESS;
                            } else {
                                msg = handler.obtainMessage();
                                msg.what = MSG_ERROR;
                                if (activity != null) {
                                    msg.obj = activity.getString(R.string.download_failed); // 写入本地文件失败
                                }
                            }
                            handler.sendMessage(msg);
                        } else {
                            Message msg = handler.obtainMessage();
                            msg.what = MSG_HTTP_ERROR;
                            // The server's error body text becomes the failure message shown to
                            // the listener and the toast.
                            msg.obj = response.errorBody().string();
                            handler.sendMessage(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        Message msg = handler.obtainMessage();
                        msg.what = MSG_ERROR;
                        msg.obj = throwable.getMessage();
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * Reads in 50 KB chunks and overwrites the file (append false), posting one progress message
     * per read. Example: 153,600 bytes written of 307,200 gives 100.0 × 153600 / 307200 = 50. It
     * returns true only when the stream ends and the flush succeeds; any exception gives false.
     * Both streams are closed in finally on every path.
     */
    public final boolean writeToFile(InputStream ins, long total) {
        FileOutputStream fileOut = null;
        try {
            byte[] buf = new byte[50 * 1024];
            int len;
            int currentCount = 0;
            fileOut = new FileOutputStream(file, false);
            while ((len = ins.read(buf)) != -1) {
                fileOut.write(buf, 0, len);
                currentCount += len;
                Message msg = handler.obtainMessage();
                msg.what = MSG_PROGRESS;
                msg.arg1 = (int) (100.0f * currentCount / total);
                handler.sendMessage(msg);
            }
            fileOut.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * Any earlier dialog is dismissed and replaced by a new horizontal, non-cancelable dialog
     * starting at 0%. Nothing happens when the activity is dead.
     */
    public final void showProgressDialog() {
        try {
            if (!ActivityUtils.isActivityDead(activity)) {
                dismissProgressDialog();
                progressDialog = null;
                progressDialog = new ProgressDialog(activity);
                progressDialog.setProgress(0);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle(title);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only a showing dialog whose activity is still alive. Exceptions from the window
     * are printed and swallowed.
     */
    public final void dismissProgressDialog() {
        try {
            if (null != progressDialog) {
                if (progressDialog.isShowing()) {
                    if (!ActivityUtils.isActivityDead(activity)) {
                        progressDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All callbacks run from handler, so they arrive on the thread that created the
     * SimpleDownloadMagic.
     */
    public interface DownloadListener {
        void onStart();

        void onSuccess(File file);

        void onFailed(int errId, String err);

        void onProgress(int progress);
    }
}
