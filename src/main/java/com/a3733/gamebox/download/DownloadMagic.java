/*
 * Wraps the shared download manager in a singleton that UI code uses to queue, pause, count and
 * remove game download tasks, and to check and install finished packages. A start request goes
 * from downloadWithListener (network and Wi-Fi gating) to startDownload and dispatchDownload. That
 * either re-queues an existing task or has prepareDownload turn a BeanGame into a DownloadInfo
 * with a folder and file name before startRequest hands it to the manager. Installation starts at
 * installApk. Zip files go through a permission check and extractXapk; APKs are parsed, their
 * package name is compared, and verifyAndInstall checks the certificate off the main thread before
 * installing. Progress of verification and extraction is announced as DownloadButton.VerifyState
 * posts on RxBus, and extractingNames tracks packages currently being unzipped.
 */
package com.a3733.gamebox.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.MD5Utils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.event.SandboxDownloadEvent;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;
import com.a3733.gamebox.magic.EventMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.SimulatorMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.okserver.download.db.DownloadDBManager;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.DialogManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.wuliang.lib.XapkInstallerFactoryKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Rx subscriptions in verifyAndInstall and extractXapk discard their Disposable results, which
 * is what this suppression covers.
 */
@SuppressLint("CheckResult")
public class DownloadMagic {

    public static final String TAG = "DownloadMagic";

    public static final int MAX_CONCURRENT = 2;
    /**
     * Applied as the read timeout of every request built in startRequest.
     */
    public static final long READ_TIMEOUT = 10000L; // 超时10秒

    /**
     * Fetched once when the singleton is built; the static install helpers below call
     * DownloadService.getDownloadManager() directly instead of reading this field.
     */
    public final DownloadManager downloadManager = DownloadService.getDownloadManager();

    /**
     * Shared static state: extractXapk adds a package name before unzipping and removes one
     * occurrence in either its success or error callback. A package extracted twice at once
     * therefore appears twice until both finish.
     */
    public static List<String> extractingNames = new ArrayList<>();

    public void setWifiOnly(boolean isOnlyWiFi) {
        downloadManager.setWifiOnly(isOnlyWiFi);
    }

    public void setAutoPause(boolean isAutoPause) {
        downloadManager.setAutoPause(isAutoPause);
    }

    public void setRetryFlags(boolean isResumeRequest, boolean isInstallRequest) {
        downloadManager.setRetryFlags(isResumeRequest, isInstallRequest);
    }

    /**
     * Re-queues the task as it stands through startRequest. Unlike prepareDownload, it does not
     * set a create time or report the download to analytics.
     */
    public void downloadIfSdCardAvailable(Activity activity, DownloadInfo downInfo) {
        if (!cn.melsavio.libraries.util.FileUtils.isExternalStorageMounted()) {
            ToastUtils.show(activity, activity.getString(R.string.sd_card_not_detected));
            return;
        }
        startRequest(activity, downInfo);
    }

    /**
     * Storage is checked here once and then again for each task inside downloadIfSdCardAvailable.
     * With no tasks, nothing is queued and no message is shown.
     */
    public final void downloadAll(Activity activity) {
        if (!cn.melsavio.libraries.util.FileUtils.isExternalStorageMounted()) {
            ToastUtils.show(activity, activity.getString(R.string.sd_card_not_detected));
            return;
        }

        List<DownloadInfo> downloadInfos = downloadManager.getTasks(true);
        for (DownloadInfo downloadInfo : downloadInfos) {
            downloadIfSdCardAvailable(activity, downloadInfo);
        }
    }

    /**
     * Does nothing when the task is missing or its listener is not a DownloadListener. Otherwise
     * the task is persisted after the listener swap so the stored record matches the in-memory
     * one.
     */
    public void addExternalListener(String id, DownloadListener.ExternalListener externalListener) {
        DownloadInfo downloadInfo = getDownloadInfoById(id);
        if (downloadInfo != null) {
            if (downloadInfo.getListener() instanceof DownloadListener) {
                DownloadListener listener = (DownloadListener) downloadInfo.getListener();
                listener.setExternalListener(externalListener);
                updateDownloadInfo(downloadInfo);
            }
        }
    }

    /**
     * 未检查重复下载问题，不可直接调用
     */
    public final void startDownload(Activity activity, BeanGame beanGame, DownloadInfo downloadInfo) {
        // Always shows validation toasts, unlike downloadGame and downloadGameOnNetwork, which
        // pass false.
        dispatchDownload(activity, beanGame, downloadInfo, true);
    }

    /**
     * Routes a request by what is supplied. With no game and no task, every task is resumed. A
     * task that already has a folder is re-queued in place. A task without a folder is rebuilt
     * into a game and goes through full preparation. When a game is given, downloadInfo only
     * affects the simulator and sandbox checks and is otherwise ignored.
     */
    public final void dispatchDownload(Activity activity, BeanGame beanGame, DownloadInfo downloadInfo, boolean isShowTip) {
        boolean isSimulator = SimulatorMagic.INSTANCE.isSimulatorGame(beanGame) || SimulatorMagic.INSTANCE.isSimulatorTask(downloadInfo);
        // The MIUI tip is skipped for simulator games and sandbox tasks; a null task makes tryShow
        // receive true.
        if (!isSimulator && (downloadInfo == null || !downloadInfo.isSandboxDownload())) {
            com.a3733.cwbgamebox.widget.dialog.MIUIDownloadTipDialog.Companion.tryShow(activity, downloadInfo == null);
        }
        if (beanGame == null) {
            if (downloadInfo == null) {
                downloadAll(activity);
                return;
            } else if (!TextUtils.isEmpty(downloadInfo.getFolder())) {
                downloadIfSdCardAvailable(activity, downloadInfo);
                return;
            } else {
                beanGame = toBeanGame(downloadInfo);
            }
        }
        prepareDownload(activity, beanGame, isShowTip);
    }

    public void resumeAll() {
        downloadManager.resumeAll();
    }

    public void download(Activity activity, BeanGame beanGame, DownloadInfo downloadInfo) {
        downloadWithListener(activity, beanGame, downloadInfo, null);
    }

    public void downloadWithListener(Activity activity, BeanGame beanGame, DownloadInfo downloadInfo, DownloadButton.OnClickDownloadListener onClickDownloadListener) {
        // Simulator games and tasks bypass both the network check and the Wi-Fi gating below.
        boolean isSimulator = SimulatorMagic.INSTANCE.isSimulatorGame(beanGame) || SimulatorMagic.INSTANCE.isSimulatorTask(downloadInfo);
        if (!NetworkUtils.isNetworkAvailable(activity, true) && !isSimulator) {
            if (onClickDownloadListener != null) {
                // Failure code 1 means no network here; code 3 is sent after the Wi-Fi-only notice
                // opens settings, and code 2 when the user declines a mobile-data download.
                onClickDownloadListener.onDownloadFailed(1);
            }
            return;
        }

        if (!NetworkUtils.isWifi(activity) && !isSimulator) {  // 非wifi网络
            // When Wi-Fi-only is on, the download is never started from this dialog; the user is
            // sent to settings instead.
            if (SharedPreferMagic.getInstance().isOnlyWifiDownload()) {
                AlertDialogUtils.showTitledMessageWithListener(activity, activity.getString(R.string.tips),
                        activity.getString(R.string.currently_wifi_only_download), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.startActivity(activity, SettingsActivity.class);
                                if (onClickDownloadListener != null) {
                                    onClickDownloadListener.onDownloadFailed(3);
                                }
                            }
                        });
            } else {
                AlertDialogUtils.showConfirm(activity, activity.getString(R.string.you_are_not_using_wifi_network_connection),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (onClickDownloadListener != null) {
                                    // onDownloadStart fires only on the paths that actually call
                                    // startDownload, just before it.
                                    onClickDownloadListener.onDownloadStart();
                                }
                                startDownload(activity, beanGame, downloadInfo);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (onClickDownloadListener != null) {
                                    onClickDownloadListener.onDownloadFailed(2);
                                }
                            }
                        });
            }
        } else {
            if (onClickDownloadListener != null) {
                onClickDownloadListener.onDownloadStart();
            }
            startDownload(activity, beanGame, downloadInfo);
        }
    }

    /**
     * Runs silently (no toasts from prepareDownload). An existing task for the game's id is
     * resumed even if the package is installed; a new task is created only when the package is not
     * installed.
     */
    public void downloadGame(Activity activity, BeanGame beanGame) {
        if (!NetworkUtils.isNetworkAvailable(activity, true)) {
            return;
        }
        DownloadInfo downloadInfo = findExistingDownload(beanGame);
        if (downloadInfo != null) {
            dispatchDownload(activity, null, downloadInfo, false);
        } else {
            if (!isPackageInstalled(activity, beanGame)) {
                dispatchDownload(activity, beanGame, null, false);
            }
        }
    }

    /**
     * Same decisions as downloadGame, but only on Wi-Fi; on mobile data the call does nothing.
     */
    public void downloadGameOnNetwork(Activity activity, BeanGame beanGame) {
        if (!NetworkUtils.isNetworkAvailable(activity, true)) {
            return;
        }
        if (NetworkUtils.isWifi(activity)) {
            DownloadInfo downloadInfo = findExistingDownload(beanGame);
            if (downloadInfo != null) {
                dispatchDownload(activity, null, downloadInfo, false);
            } else {
                if (!isPackageInstalled(activity, beanGame)) {
                    dispatchDownload(activity, beanGame, null, false);
                }
            }
        }
    }

    public void updateDownloadInfo(DownloadInfo downloadInfo) {
        DownloadDBManager.INSTANCE.update(downloadInfo);
    }

    /**
     * Expects a non-null game. Checks URL, id, package name and storage in that order and stops at
     * the first failure, showing a toast only when isShowTip is set.
     */
    public final void prepareDownload(Activity activity, BeanGame beanGame, boolean isShowTip) {
        if (TextUtils.isEmpty(beanGame.getDownA())) {
            if (isShowTip) {
                ToastUtils.show(activity, "download url is empty");
            }
            return;
        }
        if (TextUtils.isEmpty(beanGame.getId())) {
            if (isShowTip) {
                ToastUtils.show(activity, "id is empty");
            }
            return;
        }
        if (TextUtils.isEmpty(beanGame.getPackageName())) {
            if (isShowTip) {
                ToastUtils.show(activity, "package name is empty");
            }
            return;
        }
        if (!cn.melsavio.libraries.util.FileUtils.isExternalStorageMounted()) {
            if (isShowTip) {
                ToastUtils.show(activity, activity.getString(R.string.sd_card_not_detected));
            }
            return;
        }

        // Non-simulator games share the app's downloads directory; the directory is created when
        // missing, and a failed mkdirs aborts the download.
        String dir = cn.melsavio.libraries.util.FileUtils.getFilesDirPath(activity, Environment.DIRECTORY_DOWNLOADS);
        // 模拟器游戏单独存储一个文件夹，不再存储于下载文件夹中
        if (SimulatorMagic.INSTANCE.isSimulatorGame(beanGame)) {
            dir = SimulatorMagic.INSTANCE.getSimulatorDir(activity, beanGame);
        }

        File file = new File(dir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                if (isShowTip) {
                    ToastUtils.show(activity, activity.getString(R.string.download_directory_creation_error));
                }
                return;
            }
        }

        DownloadInfo downInfo = toDownloadInfo(beanGame);

        downInfo.setFolder(dir);
        {
            String fileName;
            // A simulator game without simulator info falls through to the normal APK naming below
            // instead of being rejected.
            if (SimulatorMagic.INSTANCE.isSimulatorGame(beanGame) && beanGame.getSimulatorInfo() != null) {
                if (TextUtils.isEmpty(beanGame.getSimulatorInfo().getDown_filename())) {
                    if (isShowTip) {
                        ToastUtils.show(activity, activity.getString(R.string.unconfigured_file_name));
                    }
                    return;
                }
                fileName = beanGame.getSimulatorInfo().getDown_filename();
            } else {
                // For id "123" and versionCode 5 the name is "123_5.apk". If ".zip" appears
                // anywhere in the URL it becomes "123_5.zip", and a path ending in ".zip" is what
                // sends installApk down the extraction branch.
                fileName = beanGame.getId() + "_" + beanGame.getVersionCode() + ".apk";
                if (beanGame.getDownA().contains(".zip")) {
                    fileName = beanGame.getId() + "_" + beanGame.getVersionCode() + ".zip";
                }
            }
            downInfo.setFileName(fileName);
        }

        downInfo.setCreateTime(System.currentTimeMillis());

        // The task is queued before the analytics report, so a failing report cannot prevent the
        // download.
        startRequest(activity, downInfo);

        reportDownloadAdded(activity, downInfo);
    }

    /**
     * Each call builds a new listener and GET request for the task URL; the manager decides
     * whether and when it runs.
     */
    public final void startRequest(Activity activity, DownloadInfo downInfo) {
        DownloadListener listener = new DownloadListener(activity, downInfo);
        BaseRequest request = OkGo.get(downInfo.getUrl());
        request.readTimeOut(READ_TIMEOUT);
        downloadManager.addTask(downInfo, request, listener);
    }

    public List<DownloadInfo> getDownloadInfos() {
        return downloadManager.getTasks(true);
    }

    public DownloadInfo getDownloadInfo(int position) {
        // position indexes the same list getDownloadInfos returns; an out-of-range value throws
        // IndexOutOfBoundsException.
        return downloadManager.getTasks(true).get(position);
    }

    /**
     * Returns null for a null game or empty id, so callers treat both as "no existing download".
     */
    public final DownloadInfo findExistingDownload(BeanGame beanGame) {
        DownloadInfo downloadInfo = null;
        if (beanGame != null && !TextUtils.isEmpty(beanGame.getId())) {
            downloadInfo = DownloadMagic.getInstance().getDownloadInfoById(beanGame.getId());
        }
        return downloadInfo;
    }

    public DownloadInfo getDownloadInfoById(@NonNull String id) {
        return downloadManager.getTask(id);
    }

    /**
     * Simulator tasks are excluded. With isFinished false, every state other than FINISH counts,
     * including paused or failed tasks.
     */
    public int countFinished(boolean isFinished) {
        int n = 0;
        List<DownloadInfo> downloadInfos = downloadManager.getAllTasks();
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (SimulatorMagic.INSTANCE.isSimulatorTask(downloadInfo)) {
                continue;
            }
            if (isFinished) {
                if (downloadInfo.getState() == DownloadInfo.FINISH) {
                    n++;
                }
            } else {
                if (downloadInfo.getState() != DownloadInfo.FINISH) {
                    n++;
                }
            }
        }
        return n;
    }

    public int getDownloadCount() {
        // Counts simulator tasks too, unlike getNonSimulatorCount and countFinished.
        List<DownloadInfo> downloadInfos = downloadManager.getAllTasks();
        return downloadInfos.size();
    }

    public int getNonSimulatorCount() {
        List<DownloadInfo> downloadInfoList = new ArrayList<>();
        List<DownloadInfo> downloadInfos = downloadManager.getAllTasks();
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (SimulatorMagic.INSTANCE.isSimulatorTask(downloadInfo)) {
                continue;
            }
            downloadInfoList.add(downloadInfo);
        }
        return downloadInfoList.size();
    }

    /**
     * Includes simulator tasks. Counts only DOWNLOADING, WAITING and PREPARING, so paused,
     * finished or failed tasks are left out.
     */
    public int countActive() {
        int n = 0;
        List<DownloadInfo> downloadInfos = downloadManager.getAllTasks();
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (downloadInfo.getState() == DownloadInfo.DOWNLOADING ||
                    downloadInfo.getState() == DownloadInfo.WAITING ||
                    downloadInfo.getState() == DownloadInfo.PREPARING) {
                n++;
            }
        }
        return n;
    }

    public final boolean isPackageInstalled(Activity activity, BeanGame beanGame) {
        // False for a null game or empty package name, so downloadGame then proceeds to create a
        // new task.
        return (beanGame != null && !TextUtils.isEmpty(beanGame.getPackageName()) && ApkUtils.isPackageInstalled(activity, beanGame.getPackageName()));
    }

    /**
     * 报告已添加下载的统计
     */
    public final void reportDownloadAdded(Context context, DownloadInfo downInfo) {
        String version = downInfo.getVersion();
        // The source is "detail" only when the context is a GameDetailActivity. For version "1.2"
        // from that screen the event name is "download_added1.2_xq" and the API receives "2"; from
        // any other context it is "download_added1.2_lb" with "1".
        boolean isDetail = context instanceof GameDetailActivity;
        String value = version + "_" + (isDetail ? "xq" : "lb"); // xq(详情) lb(列表)

        UmengMagic.getInstance().onEvent(context, "download_added" + value);
        final HttpApi api = HttpApi.getInstance();
        api.reportDownload(downInfo.getId(), version, isDetail ? "2" : "1");

        SensorsDataMagic.INSTANCE.trackEventWithProperties("game_download", new SensorsDataMagic.GameDownloadProperties(context, downInfo));
    }

    /**
     * Static convenience that forwards to the instance method of the same name on the given
     * object.
     */
    public static void startDownload(DownloadMagic downloadMagic, Activity activity, BeanGame beanGame, DownloadInfo down) {
        downloadMagic.startDownload(activity, beanGame, down);
    }

    public void pauseDownload(String id) {
        downloadManager.pauseTask(id);
    }

    public void pauseAll() {
        downloadManager.pauseAllTasks();
    }

    public BeanGame getGameById(String id) {
        return downloadManager.getGame(id);
    }

    /**
     * The game of the download task for the package, or null when no task has it.
     */
    public BeanGame getGameByPackageName(String packageName) {
        // Returns a newly built game from the first task whose package name matches; a null
        // packageName never matches.
        for (DownloadInfo info : downloadManager.getAllTasks()) {
            if (packageName != null && packageName.equals(info.getPackageName())) {
                return toBeanGame(info);
            }
        }
        return null;
    }

    public void deleteDownload(String id) {
        downloadManager.removeTask(id);
    }

    public static void installFromGame(Activity activity, File apkFile, BeanGame beanGame) {
        // The DownloadInfo is built fresh from the game, so it carries no folder, file name or
        // state from any stored task.
        installApk(activity, apkFile, toDownloadInfo(beanGame));
    }

    public static void installApk(Activity activity, File apkFile, DownloadInfo downInfo) {
        // A missing file only removes the task when the user taps the dialog button; dismissing
        // the dialog leaves the task in place.
        if (!apkFile.exists()) {
            AlertDialogUtils.showMessageWithListener(activity,
                    activity.getString(R.string.the_installation_package_does_not_exist_please_download_it_again),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DownloadService.getDownloadManager().removeTask(downInfo.getId());
                        }
                    }
            );
            return;
        }
        String apkPath = apkFile.getAbsolutePath();
        if (apkPath.endsWith(".zip")) {
            // unzip file
            Activity topActivity = ActivityMagic.getInstance().getTopActivity();
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // When no live top activity exists, the zip branch returns without any prompt,
            // extraction or message.
            if (!ActivityUtils.isActivityDead(topActivity)) {
                PermissionUtils.requestPermissionsWithRationaleMessage(topActivity, permissions, "需要申请存储权限才能进行安装",
                        new PermissionListener() {
                            @Override
                            public void onGranted(boolean isAlreadyGranted) {
                                boolean isGranted = true;
                                // From Android O on, installing packages also needs the per-app
                                // unknown-sources permission. Without it the user is sent to that
                                // settings page instead of extracting.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    PackageManager pm = activity.getPackageManager();
                                    isGranted = pm.canRequestPackageInstalls();
                                }
                                if (isGranted) {
                                    unpackXapk(activity, apkFile, downInfo);
                                } else {
                                    AlertDialogUtils.showMessageWithListener(topActivity, "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Clears the flag that extractXapk's error handler
                                                    // reads through isExitDialogNotShown.
                                                    SharedPreferMagic.getInstance().setHasShowExitDialog(false);
                                                    Uri packageUri = Uri.parse("package:" + topActivity.getPackageName());
                                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                                    topActivity.startActivity(intent);
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onDenied() {
                                PermissionUtils.showGoToSettingsDialog(topActivity, activity.getString(R.string.authorization_denied1), "没有权限无法进行安装");
                            }
                        });
            }
            return;
        }

        PackageManager pm = activity.getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, which is
        // treated as a damaged download. Without a live activity the file and task are deleted at
        // once; otherwise only after the user agrees.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info == null) {
            Activity topActivity = ActivityMagic.getInstance().getTopActivity();
            if (ActivityUtils.isActivityDead(topActivity)) {
                ToastUtils.show(activity, activity.getString(R.string.installation_package_damaged));
                apkFile.delete();
                DownloadService.getDownloadManager().removeTask(downInfo.getId());
            } else {
                AlertDialogUtils.showMessageWithListener(topActivity, topActivity.getString(R.string.installation_package_is_damaged_want_to_delete_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apkFile.delete();
                        DownloadService.getDownloadManager().removeTask(downInfo.getId());
                    }
                });
            }
            return;
        }

        // verifyFileMd5 compares package names, not digests. On a mismatch the user chooses
        // between downloading again and installing anyway; both choices still lead through the
        // certificate check in verifyAndInstall.
        if (!verifyFileMd5(activity, apkFile, downInfo)) {
            String message = activity.getString(R.string.verification_failed_the_downloaded_file_is_inconsistent_with_the_server_information);
            Activity topActivity = ActivityMagic.getInstance().getTopActivity();
            if (ActivityUtils.isActivityDead(topActivity)) {
                ToastUtils.show(activity, message);
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(topActivity);
                String title = downInfo.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    dialog.setTitle(title);
                }
                dialog.setMessage(message);
                dialog.setPositiveButton(activity.getString(R.string.download_again), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String id = downInfo.getId();
                                DownloadMagic.getInstance().deleteDownload(id);
                                // The task is removed first and then re-entered with a null game,
                                // so dispatchDownload re-queues it in its old folder when one is
                                // set, or rebuilds and prepares it otherwise.
                                DownloadMagic.getInstance().download(activity, null, downInfo);
                            }
                        });
                dialog.setNegativeButton(R.string.continue_installation, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        installVerified(activity, apkFile, downInfo);
                    }
                });
                Dialog d = dialog.create();
                // Only the buttons close this dialog; a touch outside it does not silently drop
                // the choice.
                d.setCanceledOnTouchOutside(false);
                d.show();
            }
            return;
        }

        verifyAndInstall(activity, apkFile, downInfo);
    }

    /**
     * A null task fails. The file's digest must be non-empty, and an empty expected digest from
     * the server passes. Otherwise the comparison ignores case, e.g. "ABC1" matches "abc1".
     * Expects getExtra() to be non-null.
     */
    public static boolean isFileMd5Valid(DownloadInfo info) {
        if (info == null) return false;

        String md5 = FileUtils.getFileMD5ToString(info.getTargetPath());
        String raw = info.getExtra().getAppMd5();
        boolean isMd5Valid = !TextUtils.isEmpty(md5) && (TextUtils.isEmpty(raw) || md5.equalsIgnoreCase(raw));

        Logger.errorWithTag(TAG, "文件md5=" + md5 + "  验证md5=" + raw + (isMd5Valid ? "" : "  md5不一致"));
        return isMd5Valid;
    }

    public static boolean isMd5Match(String path, String raw) {
        if (TextUtils.isEmpty(path)) return false;

        String md5 = FileUtils.getFileMD5ToString(path);
        // Unlike isFileMd5Valid, an empty or null expected value fails here, because the non-empty
        // computed digest cannot equal it.
        boolean isMd5Valid = !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(raw);
        return isMd5Valid;
    }

    /**
     * Compares the package name sent by the server with the one read from the APK, ignoring case.
     * A mismatch is both counted as an analytics event and reported as a PackageError before
     * returning false.
     */
    public static boolean verifyFileMd5(Activity activity, File apkFile, DownloadInfo downInfo) {
        String s = downInfo.getPackageName(); // 来自服务器 接口返回的包名
        {
            Logger.infoWithTag(TAG, "S -> " + s);
            if (TextUtils.isEmpty(s)) { // 如果服务器没提供包名,则跳过
                return true;
            }
        }

        { // 验证文件
            String l = ApkUtils.getPackageNameFromApk(activity, apkFile);
            Logger.infoWithTag(TAG, "L -> " + l);
            if (TextUtils.isEmpty(l)) { // 如果获取不到apk包名,则跳过
                return true;
            }

            if (!s.equalsIgnoreCase(l)) { // 判断package.name是否一致
                // 统计数据 包名验证失败
                UmengMagic.getInstance().onEvent(activity, "apk_verify_err" + downInfo.getVersion());
                PackageError packageError = new PackageError(downInfo.getId(), downInfo.getVersion(), s, l);
                EventMagic.getInstance().reportEvent(packageError);
                return false;
            }
        }

        return true;
    }

    // 证书验证，apk未签名时跳过验证
    public static boolean verifyCertificate(Activity activity, File apkFile, DownloadInfo downInfo) {
        // The expected value is the task's licenseMd5, and the actual value is the MD5 hex of the
        // APK signature's bytes. A null signature, an empty expected value or an empty computed
        // digest all pass. A mismatch is counted in analytics and reported as a SignError.
        String s = downInfo.getLicenseMd5();
        {
            Logger.debugWithTag(TAG, "S -> " + s);
            if (TextUtils.isEmpty(s)) { // 如果服务器没提供证书,则跳过
                return true;
            }
        }

        // 验证文件
        String path = apkFile.getAbsolutePath();
        { // 证书
            Signature signature = ApkUtils.getApkSignature(path);
            if (signature != null) {
                String l = MD5Utils.md5Hex(signature.toByteArray());
                Logger.debugWithTag(TAG, "L -> " + l);
                if (TextUtils.isEmpty(l)) { // 如果获取不到签名,则跳过
                    return true;
                }
                if (!s.equalsIgnoreCase(l)) { // 判断签名是否一致
                    UmengMagic.getInstance().onEvent(activity, "cert_verify_err" + downInfo.getVersion());
                    SignError signError = new SignError(downInfo.getId(), downInfo.getVersion(), s, l);
                    EventMagic.getInstance().reportEvent(signError);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Posts state 1 before the check and state 2 after it, whatever the result. The certificate
     * check runs on an io thread, and its result is handled on the main thread, which can show
     * dialogs.
     */
    public static void verifyAndInstall(Activity activity, File apkFile, DownloadInfo downInfo) {
        String id = downInfo.getPackageName();
        RxBus.getDefault().post(new DownloadButton.VerifyState(id, downInfo.getLicenseMd5(), 1));

        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        boolean isSuccess = checkCertificate(activity, apkFile, downInfo);
                        emitter.onNext(isSuccess);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        RxBus.getDefault().post(new DownloadButton.VerifyState(id, downInfo.getLicenseMd5(), 2));
                        // A failed certificate check ends the install here without any message to
                        // the user.
                        if (isSuccess == null || !isSuccess) {
                            return;
                        }
                        // Sandbox tasks are never passed to the system installer; the event
                        // carries the file for the sandbox flow instead.
                        if (downInfo.isSandboxDownload()) {
                            RxBus.getDefault().post(new SandboxDownloadEvent(downInfo, apkFile));
                        } else {
                            com.a3733.cwbgamebox.widget.dialog.MIUIDownloadTipDialog.Companion.tryShow(activity, false);
                            // isAlreadyInstalledFor is true only for an installed copy whose
                            // signature differs from the expected one; that case gets the
                            // accelerating-install dialog instead of the plain installer.
                            if (isAlreadyInstalledFor(activity, downInfo)) {
                                DialogManager.getInstance().showAcceleratingInstallDialog(activity, downInfo.getPackageName(), () -> null);
                            } else {
                                ApkUtils.installApk(activity, apkFile);
                            }
                            // 不走沙盒安装的任务不进行沙盒安装判断
                            if (!SandboxMagic.INSTANCE.isInstalledAsUser(downInfo.getPackageName(), 0)) return;
                            // 保存成功安装的沙盒信息以便后续操作
                            RxBus.getDefault().post(new SandboxDownloadEvent(downInfo, apkFile));
                        }
                    }
                });
    }

    // 解压zip，然后安装
    public static void unpackXapk(Activity activity, File apkFile, DownloadInfo downInfo) {
        // Extraction leads to installation only through extractXapk's success callback.
        extractXapk(activity, apkFile, downInfo);
    }

    public static void extractXapk(Activity activity, File apkFile, DownloadInfo downInfo) {
        // State 3 is posted before unzipping and state 4 after it, in both the success and the
        // error callback.
        RxBus.getDefault().post(new DownloadButton.VerifyState(downInfo.getPackageName(), downInfo.getLicenseMd5(), 3));
        extractingNames.add(downInfo.getPackageName());
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Runs on an io thread; the returned path is passed to installVerified as
                        // the file to install.
                        String dir = XapkInstallerFactoryKt.unzipXapk(apkFile.getPath());
                        emitter.onNext(dir);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        extractingNames.remove(downInfo.getPackageName());
                        RxBus.getDefault().post(new DownloadButton.VerifyState(downInfo.getPackageName(), downInfo.getLicenseMd5(), 4));
                        // An empty path counts as a failed extraction even though no exception was
                        // thrown.
                        if (!TextUtils.isEmpty(s)) {
                            installVerified(activity, new File(s), downInfo);
                        } else {
                            Activity topActivity = ActivityMagic.getInstance().getTopActivity();
                            if (ActivityUtils.isActivityDead(topActivity)) {
                                ToastUtils.show(activity, "解压安装包失败，请重新下载");
                                apkFile.delete();
                                DownloadService.getDownloadManager().removeTask(downInfo.getId());
                            } else {
                                AlertDialogUtils.showMessageWithListener(topActivity, "解压安装包失败，是否删除安装包？",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                apkFile.delete();
                                                DownloadService.getDownloadManager().removeTask(downInfo.getId());
                                            }
                                        });
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        extractingNames.remove(downInfo.getPackageName());
                        RxBus.getDefault().post(new DownloadButton.VerifyState(downInfo.getPackageName(), downInfo.getLicenseMd5(), 4));
                        Activity topActivity = ActivityMagic.getInstance().getTopActivity();
                        DialogInterface.OnClickListener listener;
                        if (ActivityUtils.isActivityDead(topActivity)) {
                            // The first failure offers an app relaunch and sets the flag. Once the
                            // flag is set, later failures offer to delete the package and task
                            // instead.
                            if (SharedPreferMagic.getInstance().isExitDialogNotShown()) {
                                ToastUtils.show(activity, "解压安装包失败，请重启应用后再安装");
                            } else {
                                ToastUtils.show(activity, "解压安装包失败，请重新下载");
                                apkFile.delete();
                                DownloadService.getDownloadManager().removeTask(downInfo.getId());
                            }
                        } else {
                            if (SharedPreferMagic.getInstance().isExitDialogNotShown()) {
                                listener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferMagic.getInstance().setHasShowExitDialog(true);
                                        // 延迟重启应用
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The relaunch runs 500 ms after the flag is written
                                                // through a main-thread Handler.
                                                AppUtils.relaunchApp(true);
                                            }
                                        }, 500);
                                    }
                                };
                                AlertDialogUtils.showMessageWithListener(topActivity, "解压安装包失败，请重启应用后再次安装", listener);
                            } else {
                                AlertDialogUtils.showMessageWithListener(topActivity, "解压安装包失败，是否删除安装包？",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                apkFile.delete();
                                                DownloadService.getDownloadManager().removeTask(downInfo.getId());
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Copies the game's metadata into a new task but sets no folder or file name; prepareDownload
     * fills those in. The sandbox flags are copied only when the game carries a download extra,
     * stored as 1 or 0.
     */
    public static DownloadInfo toDownloadInfo(BeanGame beanGame) {
        DownloadInfo downInfo = new DownloadInfo();
        downInfo.setId(beanGame.getId());
        downInfo.setUrl(beanGame.getDownA());

        DownloadInfo.Extra extra = new DownloadInfo.Extra();
        extra.setTitle(beanGame.getTitle());
        extra.setTitlepic(beanGame.getTitlepic());
        extra.setPackageName(beanGame.getPackageName());
        extra.setVersion(beanGame.getVersion());
        extra.setVersionCode(beanGame.getVersionCode());

        extra.setClassid(beanGame.getClassid());
        extra.setDetailid(beanGame.getDetailid());
        extra.setLicenseMd5(beanGame.getLicenseMd5());
        extra.setAppMd5(beanGame.getAppMd5());
        extra.setCanSpeedup(beanGame.isCanSpeedup2());

        extra.setAddSandbox(beanGame.getAddSandbox());
        extra.setIsSandboxOpen(beanGame.getIsSandboxOpen());
        extra.setDownloadFrom(beanGame.getDownloadFrom());
        extra.setSimulatorInfo(beanGame.getSimulatorInfo());

        extra.setSubtitle(beanGame.getSubtitle());
        extra.setMainTitle(beanGame.getMainTitle());
        extra.setSectionName(beanGame.getSection_name());
        if (beanGame.getDownloadInfoExtra() != null) {
            extra.setSandboxDownload(beanGame.getDownloadInfoExtra().isSandboxDownload() ? 1 : 0);
            extra.setInstallToSandboxIgnoreLocal(beanGame.getDownloadInfoExtra().isInstallToSandboxIgnoreLocal());
        }
        extra.setSizeA(beanGame.getSizeA());
        extra.setCate(beanGame.getCate());

        downInfo.setExtra(extra);
        return downInfo;
    }

    public static BeanGame toBeanGame(DownloadInfo downInfo) {
        BeanGame beanGame = new BeanGame();
        beanGame.setId(downInfo.getId());
        beanGame.setDownA(downInfo.getUrl());

        DownloadInfo.Extra extra = downInfo.getExtra();
        if (extra != null) {
            beanGame.setTitle(extra.getTitle());
            beanGame.setTitlepic(extra.getTitlepic());
            beanGame.setPackageName(extra.getPackageName());
            beanGame.setVersion(extra.getVersion());
            beanGame.setVersionCode(extra.getVersionCode());

            beanGame.setClassid(extra.getClassid());
            beanGame.setDetailid(extra.getDetailid());
            beanGame.setAddSandbox(extra.getAddSandbox());
            beanGame.setIsSandboxOpen(extra.getIsSandboxOpen());
            beanGame.setCanSpeedup(extra.isCanSpeedup());
            beanGame.setLicenseMd5(extra.getLicenseMd5());
            beanGame.setAppMd5(extra.getAppMd5());
            beanGame.setDownloadFrom(extra.getDownloadFrom());
            beanGame.setSimulatorInfo(extra.getSimulatorInfo());
            beanGame.setSubtitle(extra.getSubtitle());
            beanGame.setMainTitle(extra.getMainTitle());
            beanGame.setSection_name(extra.getSectionName());
            beanGame.setSizeA(extra.getSizeA());
            beanGame.setCate(extra.getCate());
        }
        return beanGame;
    }

    /**
     * True only when the package is installed, the task asks for signature verification, and the
     * installed signature does not match licenseMd5. An installed copy with a matching signature,
     * or without verification enabled, returns false.
     */
    public static boolean isAlreadyInstalled(Activity activity, DownloadInfo downInfo) {
        if (downInfo != null) {
            boolean isPackageInstalled = ApkUtils.isPackageInstalled(activity, downInfo.getPackageName());
            if (isPackageInstalled) {
                // 是否配置 md5 验证
                if (downInfo.isVerifySign() && !ApkUtils.checkSignatureMd5(activity.getPackageManager(), downInfo.getPackageName(), downInfo.getLicenseMd5())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isAlreadyInstalledFor(Activity activity, DownloadInfo downInfo) {
        // Forwards to isAlreadyInstalled; verifyAndInstall calls it through this name.
        return isAlreadyInstalled(activity, downInfo);
    }

    public static boolean checkCertificate(Activity activity, File apkFile, DownloadInfo downInfo) {
        // Forwards to verifyCertificate; this is the name verifyAndInstall calls on its io thread.
        return verifyCertificate(activity, apkFile, downInfo);
    }

    public static void installVerified(Activity activity, File apkFile, DownloadInfo downInfo) {
        // Forwards to verifyAndInstall, skipping the existence, archive and package-name checks in
        // installApk.
        verifyAndInstall(activity, apkFile, downInfo);
    }

    /**
     * Created eagerly during class initialization, after the static fields above it, so the
     * download manager is fetched as soon as this class is first used.
     */
    public static DownloadMagic INSTANCE = new DownloadMagic();

    public static DownloadMagic getInstance() {
        // Returns the shared instance; the field is public and assignable, so every caller sees
        // whatever object it currently holds.
        return INSTANCE;
    }
}
