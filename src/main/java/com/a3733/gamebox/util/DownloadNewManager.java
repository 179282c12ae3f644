/*
 * Downloads one APK at a time with OkDownload and hands the finished file to the system installer.
 * The shared instance from getInstance needs init called with a Context first, so that the
 * OkDownload singleton is configured before any task runs. download then builds a task that writes
 * into the app's cache directory, and pushes percent progress into a WebView through
 * JSBridge.receiveBoxDownloadProgress. When the task ends, onTaskEnd decides what to do from the
 * end cause, and a completed file is installed through a FileProvider URI. The instance keeps only
 * the latest task and target file, so stopDownload and cancelDownload act on the download started
 * last.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream;
import com.liulishuo.okdownload.core.file.ProcessFileStrategy;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DownloadNewManager {

    /**
     * Set by the first init call; later calls see true and return at once, so the OkDownload
     * builder runs at most once per instance.
     */
    public boolean initialized;
    /**
     * The task most recently built by download; it is null until the first download call, which is
     * why stop and cancel check it first.
     */
    public DownloadTask downloadTask;
    /**
     * Target path of the most recent download call; it is reassigned even when that call only
     * cancels a running task.
     */
    public File downloadFile;

    /**
     * The JVM builds the nested holder's instance on first access of the holder, giving one lazily
     * created manager without explicit locking.
     */
    public static final class ManagerHolder {
        public static final DownloadNewManager instance = new DownloadNewManager();

        public static DownloadNewManager getInstance() {
            return instance;
        }
    }

    public static DownloadNewManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public DownloadNewManager() {
        initialized = false;
    }

    /**
     * Has to run before download; the busy-status check and the enqueue in download both go
     * through the OkDownload singleton configured here.
     */
    public void init(Context context) {
        if (initialized) {
            return;
        }

        initialized = true;

        OkDownload.Builder builder = new OkDownload.Builder(context)
                .downloadStore(Util.createDefaultDatabase(context))
                .callbackDispatcher(new CallbackDispatcher()) // CallbackDispatcher
                .downloadDispatcher(new DownloadDispatcher()) // DownloadDispatcher
                .connectionFactory(Util.createDefaultConnectionFactory())
                .outputStreamFactory(new DownloadUriOutputStream.Factory()) // OutputStreamFactory
                .processFileStrategy(new ProcessFileStrategy()) // ProcessFileStrategy
                .downloadStrategy(new DownloadStrategy()); // DownloadStrategy
        try {
            OkDownload.setSingletonInstance(builder.build());
        } catch (IllegalArgumentException e) {
            // An earlier OkDownload.with() already made the default instance, which stays.
            e.printStackTrace();
        }
    }

    /**
     * Cancels the current task but keeps the partial file, so OkDownload's stored breakpoint can
     * resume it on a later download of the same URL.
     */
    public void stopDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /**
     * Unlike stopDownload, this deletes the file at downloadFile before cancelling, so a later
     * download of that URL starts from zero.
     */
    public void cancelDownload() {
        if (downloadTask != null) {
            FileUtils.delete(downloadFile);
            downloadTask.cancel();
        }
    }

    /**
     * The file name comes from the URL and the directory from getDownloadDir, so the same URL
     * always maps to the same path. That shared path is what lets the status check and the
     * breakpoint store recognise an earlier task.
     */
    public void download(Activity activity, final WebView webView, String url) {
        File downloadDir = getDownloadDir(activity);
        final String filename = FileUtils.getFileName(url);
        downloadFile = new File(downloadDir.getAbsolutePath() + "/" + filename);

        StatusUtil.Status status = StatusUtil.getStatus(url, downloadDir.getAbsolutePath(), filename);
        // A call for a URL that is already downloading acts as a stop: it cancels the held task
        // and starts nothing new.
        if (status == StatusUtil.Status.RUNNING) {
            if (downloadTask != null) {
                downloadTask.cancel();
            }
            return;
        }

        // Progress callbacks are spaced at least 30 ms apart and use a single connection. Because
        // of setPassIfAlreadyCompleted, an already complete file ends at once as COMPLETED, which
        // still leads to the install.
        downloadTask = new DownloadTask.Builder(url, downloadDir)
                .setFilename(filename)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(true)
                .setAutoCallbackToUIThread(true)
                .setConnectionCount(1)
                .setPriority(10)
                .build();

        // Callbacks arrive in the order their log tags number them. infoReady must come before
        // progress, because it fills totalSize and totalSizeText, which progress reads.
        downloadTask.enqueue(new DownloadListener4WithSpeed() {
            public long totalSize;
            public String totalSizeText;

            @Override
            public void taskStart(@NonNull DownloadTask task) {
                Log.i("bqt", "【1、taskStart】");
            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalSize = info.getTotalLength();
                totalSizeText = Util.humanReadableBytes(totalSize, true);
                // Shows where a resumed download restarts. For example, 300 of 1200 bytes already
                // on disk gives 300 / 1200 * 100 = 25%.
                float progress = (float) info.getTotalOffset() / totalSize * 100;
                Log.i("bqt", "【2、infoReady】当前进度" + progress + "%，" + info.toString());
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
                Log.i("bqt", "【3、connectStart】" + blockIndex);
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                Log.i("bqt", "【4、connectEnd】" + blockIndex + "，" + responseCode);
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long increaseBlockBytes, @NonNull SpeedCalculator blockSpeed) {
                Log.i("bqt", "【5、progressBlock】" + blockIndex + "，" + increaseBlockBytes);
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                String text = Util.humanReadableBytes(currentOffset, true) + "/" + totalSizeText;
                String speed = taskSpeed.speed();
                float progress = (float) currentOffset / totalSize * 100;
                Log.i("bqt", "【6、progress】" + currentOffset + "[" + text + "]，速度：" + speed + "，进度：" + progress + "%");
                // The WebView is only touched on the UI thread, so the JavaScript call is posted
                // through the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (webView != null) {
                                // The float percent is rounded and clamped to 0 to 100 before it
                                // reaches the page. For example, 512 of 1024 bytes gives 50.0,
                                // which becomes 50.
                                int progressVal = Math.round(progress);
                                if (progressVal < 0) {
                                    progressVal = 0;
                                } else if (progressVal > 100) {
                                    progressVal = 100;
                                }
                                webView.evaluateJavascript("JSBridge.receiveBoxDownloadProgress("+ progressVal +")", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
                Log.i("bqt", "【7、blockEnd】" + blockIndex);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                Log.i("bqt", "【8、taskEnd】");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onTaskEnd runs first, so on COMPLETED the installer is launched before
                        // the page gets its final 100. This call passes 100 as a quoted string,
                        // while progress passes a bare number.
                        DownloadNewManager.this.onTaskEnd(activity, cause, task.getFile());
                        if (cause == EndCause.COMPLETED) {
                            try {
                                if (webView != null) {
                                    webView.evaluateJavascript("JSBridge.receiveBoxDownloadProgress('100')", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Only COMPLETED leads to an install. CANCELED shows nothing, which keeps stop and cancel
     * quiet. ERROR shows a toast, and the three busy or pre-allocation causes are only logged.
     */
    public final void onTaskEnd(Context context, @NonNull EndCause cause, File file) {
        if (cause == EndCause.COMPLETED) {
            installApk(context, file);
        } else if (cause == EndCause.CANCELED) {
            // 取消时不提示
        } else if (cause == EndCause.ERROR) {
            ToastUtils.show(context, "任务出错：" + cause.name());
        } else if (cause == EndCause.FILE_BUSY || cause == EndCause.SAME_TASK_BUSY
                || cause == EndCause.PRE_ALLOCATE_FAILED) {
            Log.i("bqt", "【taskEnd】" + cause.name());
        }
    }

    /**
     * Builds a content URI whose authority is the package name plus ".fileProvider", so the
     * manifest must declare a FileProvider with that authority covering the cache directory.
     * setFlags replaces all flags with the read grant that lets the installer open the file.
     */
    public void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName()
                    + ".fileProvider", file);
        Log.i("bqt", "【Uri】" + uri);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Prefers the external cache directory and falls back to internal cache when no external
     * storage is available, so download always gets a directory.
     */
    public File getDownloadDir(@NonNull Context context) {
        File file = context.getExternalCacheDir();
        if (file == null) return context.getCacheDir();
        return file;
    }

}
