/*
 * Listens to one download task: most callbacks post the DownloadInfo on the RxBus, and onProgress
 * keeps a per-task notification current. On completion, simulator files are MD5-checked, sandbox
 * tasks are installed into the sandbox, and other files may be auto-installed; the finished
 * download is then reported. The constructor derives the notification id from the game id, creates
 * the channel on Android 8.0 and later, and prepares one builder that onProgress keeps mutating.
 * Errors become readable messages for an ExternalListener or a toast. The sandbox install stream
 * is kept so onRemove can dispose it.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.cwbgamebox.utils.SandboxDialogUtils;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.download.service.InstallService;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.SimulatorMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.listener.BaseDownloadListener;
import com.a3733.gamebox.ui.up.bean.AppInfo;
import com.a3733.lib_hmycloud.utils.HandlerTool;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @describe 下载任务状态监听，更新通知栏进度条，处理完成后自动安装等
 */
public class DownloadListener extends BaseDownloadListener {

    public static final String TAG = "DownloadListener";
    /**
     * Serves as the Context for notifications, resources, the install PendingIntent and analytics,
     * and for the foreground check before a sandboxed app is launched.
     */
    public final Activity activity;

    /**
     * Built from the digits of the game id. When they cannot be parsed it is -1, which turns
     * notifyNotification and cancelNotification into no-ops.
     */
    public final int notificationId;
    public final NotificationManagerCompat notificationManager;

    /**
     * One builder per task, mutated in place by onProgress. A setting made for one state carries
     * into later states unless it is overwritten.
     */
    public final NotificationCompat.Builder notificationBuilder;
    /**
     * Assigned by its initializer before the constructor body runs, so it is already set when the
     * channel and the builder use it.
     */
    public String channelId = "CHANNEL_ID";

    /**
     * Holds the sandbox install stream started by startSandboxInstall, so onRemove can dispose it.
     */
    public Disposable subscription;
    /**
     * When set, this receives onError's message instead of the default toast.
     */
    public ExternalListener externalListener;

    public DownloadListener(Activity activity, DownloadInfo info) {

        this.activity = activity;
        notificationId = parseNotificationId(info);

        // Must come after activity is assigned, since it reads activity. On Android 8.0 and later
        // the channel must exist before anything is posted on channelId.
        createNotificationChannel2(); // 创建安卓8.0通知消息

        notificationBuilder = new NotificationCompat.Builder(activity, channelId);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
        taskStackBuilder.addParentStack(NewAppManagerActivity.class);
        Intent intent = new Intent(activity, NewAppManagerActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // The back stack is built from NewAppManagerActivity's declared parents. Request code 0
        // with FLAG_UPDATE_CURRENT means every listener reuses and updates the same PendingIntent.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Simulator tasks get no content intent, so tapping their notification does nothing. The
        // ongoing flag stops the notification from being swiped away.
        notificationBuilder
                .setContentIntent(SimulatorMagic.INSTANCE.isSimulatorTask(info) ? null : pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_logo))
                .setTicker(String.format(activity.getString(R.string.start_downloading_placeholder), info.getTitle()))
                .setOngoing(true); // 不可拖动

        notificationManager = NotificationManagerCompat.from(activity);
        // Clears any notification already shown under the same id, such as one left by an earlier
        // listener for the same game.
        cancelNotification();
    }

    /**
     * Shows the toast on whichever activity is currently on top, not on the activity this listener
     * was built with.
     */
    public static void showToast(String msg) {
        ToastUtils.show(ActivityUtils.getTopActivity(), msg);
    }

    /**
     * 下载被添加时触发
     */
    @Override
    public void onAdd(DownloadInfo info) {
        Logger.debugWithTag(TAG, "onAdd -> " + info.getState());
        // DownloadActionProvider and DownloadBadgeView subscribe to these DownloadInfo posts to
        // refresh their badges.
        RxBus.getDefault().post(info);
    }

    /**
     * 下载完成时触发
     */
    @Override
    public void onFinish(DownloadInfo info) {
        Logger.infoWithTag(TAG, "onFinish -> " + info.getState());

        boolean isSandboxed = info.isSandbox();
        // Three completion paths: simulator tasks are verified by MD5, sandbox tasks are installed
        // into the sandbox, and all others may be auto-installed from targetPath.
        if (SimulatorMagic.INSTANCE.isSimulatorTask(info)) {
            cancelNotification();

            // The MD5 check runs on an IO thread and its result is handled on the main thread, so
            // it finishes after the speed reset and save below. A failed check sets state 6 and
            // persists it before the info is posted.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                emitter.onNext(DownloadMagic.isFileMd5Valid(info));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isValid -> {
                        if (!isValid) {
                            info.setState(6);
                            DownloadMagic.getInstance().updateDownloadInfo(info);
                        }
                        RxBus.getDefault().post(info);
                    }, Functions.ERROR_CONSUMER);
        } else if (isSandboxed) {
            // The notification is removed and the info posted before the sandbox install dialog
            // appears.
            cancelNotification();
            RxBus.getDefault().post(info);
            startSandboxInstall(info);
        } else {
            RxBus.getDefault().post(info);
            //完成后自动安装
            if (SharedPreferMagic.getInstance().isAutoInstall()) {
                // Installs only when the user enabled auto-install; otherwise nothing is installed
                // here.
                DownloadMagic.installApk(activity, new File(info.getTargetPath()), info);
            }
        }
        // Runs on every path, so the stored record no longer carries a transfer speed after
        // completion.
        info.setSpeed(0);
        DownloadMagic.getInstance().updateDownloadInfo(info);

        // Reported on every onFinish call, including simulator tasks whose MD5 check later fails.
        reportDownloadDone(info);
    }

    @Override
    public void onError(DownloadInfo info, String errMsg, Exception e) {
        Logger.errorWithTag(TAG, "onError -> " + info.getState());
        // Socket aborts and timeouts are sorted by network state. In the background with a
        // connection, the user is asked to retry; with no connection, the message says the network
        // is down; in the foreground with a connection, the download is restarted. An empty errMsg
        // skips this sorting.
        if (!TextUtils.isEmpty(errMsg)) {
            if (e instanceof SocketException || e instanceof SocketTimeoutException) {
                if (errMsg.contains("Software caused connection abort") || errMsg.contains("timeout")) {
                    if (!AppUtils.isAppForeground() && NetworkUtils.isConnected()) {
                        errMsg = "网络异常，请重试";
                    } else if (!NetworkUtils.isConnected()) {
                        errMsg = "网络已断开";
                    } else {
                        // 继续下载
                        DownloadMagic.getInstance().downloadIfSdCardAvailable(ActivityUtils.getTopActivity(), info);
                        // Returning here skips the error callback, the RxBus post and the
                        // notification cancel, so no error is reported for this attempt.
                        return;
                    }
                }
            }
        }

        // ENOSPC, the error name for no space left on the device, replaces errMsg when it appears
        // in an IOException message, whatever the socket handling above chose.
        if (e instanceof IOException) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                // 磁盘空间不足
                if (e.getMessage().contains("ENOSPC")) {
                    errMsg = "内存不足";
                }
            }
        }
        // Exactly one of the external listener or a toast receives the message; the toast is
        // posted through HandlerTool.
        if (externalListener != null) {
            externalListener.onDownloadError(info, errMsg);
        } else {
            String finalErrMsg = errMsg;
            HandlerTool.instance().post(() -> showToast(finalErrMsg));
        }
        // Posted on both paths so subscribers see the failed state; the notification is cancelled
        // last.
        RxBus.getDefault().post(info);

        cancelNotification();
    }

    @Override
    public void onProgress(DownloadInfo info) {
        Logger.verboseWithTag(TAG, "onProgress -> " + info.getState());
        RxBus.getDefault().post(info);

        boolean isSandboxed = info.isSandbox();
        // States 2, 3 and 5 update the notification, states 1 and 4 remove it, and any other state
        // leaves it unchanged.
        switch (info.getState()) {
            case 2: // 准备中
                notificationBuilder
                        .setProgress(100, 0, true)
                        .setContentTitle(String.format(activity.getString(R.string.download_placeholder), info.getTitle()))
                        .setContentText(activity.getString(R.string.in_preparation));
                notifyNotification(notificationBuilder);
                break;
            case 3: // 下载中
                // Percentage is downloaded over total, e.g. 512 of 2048 bytes gives 25. With a
                // total of 0 or less, max and progress are both 0 and the text is empty, because
                // getSpeedText also needs a known total.
                notificationBuilder
                        .setProgress(info.getTotalLength() > 0 ? 100 : 0, info.getTotalLength() > 0 ? (int) (info.getDownloadLength() * 100 / info.getTotalLength()) : 0, false)
                        .setContentTitle(String.format(activity.getString(R.string.download_placeholder), info.getTitle()))
                        .setContentText(getSpeedText(info));
                notifyNotification(notificationBuilder);
                break;
            // A completed notification is shown only for ordinary tasks, and only when
            // AppUtils.isAppForeground() is false; every other case removes it.
            case 5: // 下载完成
                if (SimulatorMagic.INSTANCE.isSimulatorTask(info)) {
                    cancelNotification();
                    break;
                } else if (isSandboxed) {
                    cancelNotification();
                    break;
                } else if (AppUtils.isAppForeground()) {
                    cancelNotification();
                    break;
                }
                // Tapping the notification starts InstallService with the game id. Using
                // notificationId as the request code keeps each game's PendingIntent separate.
                Intent notifyIntent = new Intent(activity, InstallService.class);
                notifyIntent.putExtra("game_id", info.getGameId());
                // The tracking hooks receive the same request code, intent and flags as the
                // getService call between them.
                PushAutoTrackHelper.hookIntentGetService(activity, notificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PendingIntent notifyPendingIntent = PendingIntent.getService(activity, notificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PushAutoTrackHelper.hookPendingIntentGetService(notifyPendingIntent, activity, notificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                SpannableString textIntent = new SpannableString("立即安装");
                // The install prompt is tinted over its whole length.
                textIntent.setSpan(new ForegroundColorSpan(Color.parseColor("#3888FF")), 0, textIntent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Switches to the done icon, removes the bar with setProgress(0, 0, false), and
                // makes the notification dismiss itself when tapped.
                notificationBuilder
                        .setContentTitle(String.format("%s 下载完成", info.getTitle()))
                        .setContentText(textIntent)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setProgress(0, 0, false)
                        .setAutoCancel(true)
                        .setContentIntent(notifyPendingIntent);
                notifyNotification(notificationBuilder);
                break;
            case 1:
            case 4:
                cancelNotification();
                break;
        }
    }

    @Override
    public void onRemove(DownloadInfo info) {
        Logger.warnWithTag(TAG, "onRemove -> " + info.getState());
        cancelNotification();
        // Stops a pending sandbox install stream for this task; subscription is null if no install
        // was started.
        if (subscription != null) {
            RxBus.disposeSafely(subscription);
        }
    }

    public final void notifyNotification(NotificationCompat.Builder builder) {
        // -1 marks an id that could not be parsed, so nothing is posted.
        if (notificationId != -1) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

    public void cancelNotification() {
        if (notificationId != -1) {
            notificationManager.cancel(notificationId);
        }
    }

    public final void createNotificationChannel2() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance posts without sound. Re-creating an existing channel id is permitted,
            // so calling this for each listener is allowed.
            String name = "Notify_name";
            String description = "Notify_description";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final int parseNotificationId(DownloadInfo info) {
        int id;
        try {
            // Keeps only the digits of the game id and parses them, so "a12b34" becomes 1234. A
            // null id, no digits, or a value beyond int range throws, and the id becomes -1.
            id = Integer.parseInt(info.getGameId().replaceAll("\\D", ""));
        } catch (Exception e) {
            id = -1;
            e.printStackTrace();
        }
        return id;
    }

    public String getSpeedText(DownloadInfo info) {
        String speed = "";
        // Speed is shown only when the total size is known; otherwise the notification text stays
        // empty.
        if (info.getTotalLength() > 0) {
            speed = StringUtils.formatFileSize(info.getNetworkSpeed()) + "/s";
        }
        return speed;
    }

    /**
     * 下载完成上报
     */
    public final void reportDownloadDone(DownloadInfo info) {
        // The report key is appended to "download_done" to form the analytics event name. The same
        // key is sent to the server with the game id, and the completion is also tracked with game
        // properties.
        String reportKey = info.getReportKey();

        // 上报key
        String event = "download_done" + reportKey;

        // 上报次数
        UmengMagic.getInstance().onEvent(activity, event);

        // 上报服务器
        HttpApi.getInstance().downloadDone(info.getGameId(), reportKey);

        SensorsDataMagic.INSTANCE.trackEventWithProperties(
                "game_download_completed",
                new SensorsDataMagic.GameDownloadProperties(activity, info)
        );
    }

    // 正式安装
    public final void startSandboxInstall(DownloadInfo info) {
        if (info == null) {
            return;
        }
        SandboxMagic sandbox = SandboxMagic.INSTANCE;
        // If the package is already in the sandbox installed list, only the dialog is shown and no
        // install starts.
        if (sandbox.isPackageInInstalledList(info.getPackageName())) {
            SandboxDialogUtils.Companion.getInstance().showInstallDialog(ActivityUtils.getTopActivity(), info.getTitle());
            return;
        }
        // Marks the package as installing before the dialog appears; the subscriber below resets
        // this on the main thread once a result arrives.
        sandbox.syncPackageInstallState(info.getPackageName(), true);
        SandboxDialogUtils.Companion.getInstance().showInstallDialog(ActivityUtils.getTopActivity(), info.getTitle());
        final String packageName = info.getPackageName();
        final int versionCode = info.getVersionCode();
        final File file = new File(info.getTargetPath());
        subscription = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    String errMsg;
                    // Installs only when the package is missing for user 0 or is older than
                    // versionCode; otherwise an empty message reports success immediately.
                    if (!sandbox.isInstalledAsUser(packageName, 0) || sandbox.isVersionOutdated(packageName, 0, versionCode)) {
                        // 安装结果由回调发出
                        Function2<Boolean, String, Unit> callback = (isSuccess, error) -> {
                            ActivityUtils.getTopActivity().sendBroadcast(new Intent("android.intent.action.SANDBOX_REFRESH"));
                            RxBus.getDefault().post(new AppInfo());
                            emitter.onNext(isSuccess ? "" : error);
                            emitter.onComplete();
                            return null;
                        };
                        // For a non-update whose exact version is already installed on the device,
                        // the sandbox installs from that installed package instead of from the APK
                        // file.
                        if (!info.isUpdate() && PackageUtils.INSTANCE.isPackageInstalled(ActivityUtils.getTopActivity(), packageName) && AppUtils.getAppVersionCode(packageName) == versionCode) {
                            // Both install calls return without emitting; the callback emits the
                            // result and completes the stream.
                            sandbox.installPackageAsUser(packageName, 0, callback);
                            return;
                        }
                        if (file != null) {
                            sandbox.installApkAsUser(file.getAbsolutePath(), 0, callback);
                            return;
                        }
                        errMsg = "安装失败";
                    } else {
                        errMsg = "";
                    }
                    emitter.onNext(errMsg);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(errMsg -> {
                    sandbox.syncPackageInstallState(packageName, false);
                    SandboxDialogUtils.Companion.getInstance().dismissDialog();
                    // An empty message means success. The app is then brought to the top and
                    // opened through SandBoxSplashActivity, but only while this app is in the
                    // foreground. Any other message is shown as a toast.
                    if (TextUtils.isEmpty(errMsg)) {
                        if (cn.melsavio.libraries.util.ActivityUtils.isAppForeground(activity)) {
                            sandbox.setInnerAppsTop(packageName, 0, false);
                            SandBoxSplashActivity.Companion.startActivity(ActivityUtils.getTopActivity(), packageName, 0, info.getTitle(), info.getVersionCode());
                        }
                    } else {
                        ToastUtils.show(ActivityUtils.getTopActivity(), errMsg);
                    }
                }, Functions.ERROR_CONSUMER);
    }

    public void setExternalListener(ExternalListener externalListener) {
        this.externalListener = externalListener;
    }

    /**
     * Lets a caller handle download errors itself instead of the default toast.
     */
    public interface ExternalListener {
        void onDownloadError(DownloadInfo info, String errorMsg);
    }

}
