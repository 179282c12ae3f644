/*
 * Checks the server for a newer build, decides whether to prompt, and downloads and installs the
 * APK. requestUpdateCheck fetches the update data and compares its versionCode with the installed
 * one. For automatic checks it limits prompts with a per-update alert record stored through
 * GreenDao, then shows an UpgradeDialog. Downloads run either through the dialog
 * (downloadInDialog, with progress shown on its button) or without it (downloadAndInstall). Both
 * write to the same update.apk and share updateBean, downloadUrl and failedUrls. When a download
 * fails with code -2, the URL is marked failed and requestDownloadUrl asks the server for another
 * one, which re-enters the matching download method.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUrlCheck;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppVersionMagic {

    public static final String TAG = "AppVersionMagic";

    public Activity activity;
    public PackageManager packageManager;
    public String packageName;

    public interface Style {
        int STYLE_PRIMARY = 1;
        int STYLE_SECONDARY = 2;
    }

    /**
     * DAO for the per-update alert records (count and last alert time) that limit automatic
     * prompts.
     */
    public final LBeanUpdateAlertDao alertDao;
    /**
     * Update data from the last check or from the caller; the download and install logging calls
     * read it, so it should be set before a download starts.
     */
    public JBeanUpdateCheck.DataBean updateBean;
    /**
     * Target file of the current download; it is deleted whenever a download fails.
     */
    public File apkFile;
    /**
     * Lets only one requestUpdateCheck run at a time; each response path sets it back to false.
     */
    public boolean checking;
    /**
     * First URL whose download actually started; later downloads reuse it unless it has been
     * marked failed.
     */
    public String downloadUrl;
    /**
     * URLs whose downloads failed with code -2. They are skipped when choosing a URL and when
     * accepting a replacement from the server, so the retry chain stops instead of looping on the
     * same address.
     */
    public final List<String> failedUrls = new ArrayList<>();
    public UpdateCallback updateCallback;

    public AppVersionMagic(Activity activity) {
        this.activity = activity;
        packageManager = activity.getPackageManager();
        packageName = activity.getPackageName();
        // Alert records come from the shared GreenDao session, so GreenDaoMagic must be ready
        // before this constructor runs.
        alertDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanUpdateAlertDao();
    }

    // 无弹窗下载安装新版本
    public void downloadAndInstall(String url) {
        // Nothing starts if the activity is finishing or gone, since the download and its dialogs
        // need it.
        if (ActivityUtils.isActivityDead(activity)) return;

        HttpApi.getInstance().logUpdateDownload(updateBean);

        // 指定APK文件路径和名称
        String downloadFileDir = FileUtils.getFilesDirPath(activity, Environment.DIRECTORY_DOWNLOADS) + "update";
        // The APK always goes to the same update.apk, so each new download replaces the previous
        // file.
        apkFile = FileUtils.getOrCreateFileAt(downloadFileDir, "update.apk");
        if (apkFile == null) { // 文件路径获取失败，调用系统去下载
            ProgressDialogUtils.dismiss();
            // Prefers the remembered downloadUrl over the passed url; whatever app handles
            // ACTION_VIEW then does the download.
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? url : downloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ActivityUtils.startActivity(activity, intent);
            return;
        }

        // Captured for the listener, which marks this url failed on -2 and records it as
        // downloadUrl on start.
        final String failedUrl = url;
        // URL choice, for example: the first call with url A and no downloadUrl downloads A, and
        // onStart stores A. If A then fails with -2, A joins failedUrls and the server returns B.
        // The call with B sees that A has failed and downloads B, while downloadUrl stays A.
        new SimpleDownloadMagic()
                .setActivity(activity)
                .setTitle(activity.getString(R.string.le_mans))
                .setFilePath(apkFile.getAbsolutePath())
                .setUrl(TextUtils.isEmpty(downloadUrl) || failedUrls.contains(downloadUrl) ? url : downloadUrl)
                .setToastOnError(false)
                .setListener(new SimpleDownloadMagic.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFailed(int errorCode, String error) {
                        // Removes the partial file so no broken APK is left behind.
                        FileUtils.delete(apkFile);
                        // A null message gets the generic unknown-error text, but only while the
                        // activity can still supply the string.
                        if (error == null && !ActivityUtils.isActivityDead(activity)) {
                            error = activity.getString(R.string.unknown_error);
                        }

                        // Code -2 starts the fallback without a dialog; any other code ends here
                        // with a toast.
                        if (errorCode == -2) {
                            failedUrls.add(failedUrl); // 失败了，下次请求时自动跳过
                            requestDownloadUrlSilently(error, failedUrl);
                        } else {
                            ProgressDialogUtils.dismiss();
                            ToastUtils.show(activity, error);
                        }
                    }

                    @Override
                    public void onStart() {
                        // The spinner shown by the caller closes once the download begins.
                        ProgressDialogUtils.dismiss();
                        // Only the first URL that reaches onStart is remembered; a later start on
                        // a replacement URL leaves downloadUrl unchanged.
                        if (TextUtils.isEmpty(downloadUrl)) {
                            downloadUrl = failedUrl;
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        ProgressDialogUtils.dismiss();

                        HttpApi.getInstance().logUpdateInstall(updateBean);

                        ApkUtils.installApkWithFinish(activity, file, true);
                    }
                })
                .start();
    }

    /**
     * Asks for confirmation before calling downloadAndInstall with url. A null url shows nothing,
     * and "later" only closes the dialog and logs the click.
     */
    public void showInstallPrompt(final Activity activity, String url) {
        if (url == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.start_installing_the_full_version);
        builder.setPositiveButton(R.string.install_now, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                downloadAndInstall(url);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton(R.string.talk_later, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        Dialog dialog = builder.create();
        // Touches outside the dialog don't close it, so the user is pushed to pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Decides whether an automatic prompt may be shown for an existing alert record. A forced
     * update passes before the Wi-Fi rule is checked. A Wi-Fi-only update fails when not on Wi-Fi.
     * An alertNum above zero caps the count. alertPeriod is in seconds: with period 3600 and the
     * last alert 3,000,000 ms ago, 3,000,000 < 3,600,000, so the result is false. A zero or
     * negative limit turns that check off.
     */
    public final boolean isAlertAllowed(Context context, JBeanUpdateCheck.DataBean dataBean, LBeanUpdateAlert alert) {
        if (dataBean.isForceUpdate()) {
            return true;
        }

        if (dataBean.isOnlyWifi() && !NetworkUtils.isWifi(context)) {
            return false;
        }

        int maxCount = dataBean.getAlertNum();
        if (maxCount > 0 && alert.getAlertCount() >= maxCount) {
            return false;
        }

        int minInterval = dataBean.getAlertPeriod();
        return minInterval <= 0 || System.currentTimeMillis() - alert.getLastAlertAt() >= minInterval * 1000L;
    }

    /**
     * True only when the server's versionCode is greater than the installed package's; a null bean
     * or any failure reading the package info gives false.
     */
    public final boolean isNewerThanInstalled(JBeanUpdateCheck.DataBean dataBean) {
        if (dataBean == null) return false;
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            return info.versionCode < dataBean.getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Manual, non-silent check: it shows the spinner and the server message and skips the alert
     * limits.
     */
    public void checkForUpdate() {
        requestUpdateCheck(true, false);
    }

    /**
     * The dialog is built as manual, so it stays cancellable, and its update button is clicked at
     * once, so the download starts right away.
     */
    public void updateWithDialog(JBeanUpdateCheck.DataBean dataBean) {
        updateBean = dataBean;
        if (!ActivityUtils.isActivityDead(activity)) {
            ProgressDialogUtils.show(activity);
        }
        buildUpgradeDialog(activity, true, dataBean, true);
    }

    /**
     * isManual skips the alert limits and makes the dialog cancellable; silent hides the spinner
     * and the message toast. A call made while another check is pending returns at once.
     */
    public void requestUpdateCheck(boolean isManual, boolean silent) {
        if (checking) return;
        checking = true;

        if (!silent) {
            ProgressDialogUtils.showWithMessage(activity, activity.getString(R.string.checking_for_updates));
        }
        HttpApi.getInstance().checkUpdate(isManual, activity, new ResponseListener<JBeanUpdateCheck>() {
            @Override
            public void onOk(JBeanUpdateCheck jBeanUpdateCheck) {
                ProgressDialogUtils.dismiss();
                if (!silent) {
                    ToastUtils.show(activity, jBeanUpdateCheck.getMsg());
                }

                updateBean = jBeanUpdateCheck.getData();
                if (isNewerThanInstalled(updateBean)) { // 最新版本比当前版本新
                    if (!isManual) { // 不是手动触发，检查报警时间和次数
                        // Only the first record for an update id is read, and insertOrReplace
                        // writes it back, so one record per id is kept in use.
                        List<LBeanUpdateAlert> alerts = alertDao.queryBuilder()
                                .where(LBeanUpdateAlertDao.Properties.UpdateId.eq(updateBean.getUpdateId()))
                                .list();
                        LBeanUpdateAlert alert;
                        if (!alerts.isEmpty()) { // 有报警记录
                            alert = alerts.get(0);

                            // 判断是否允许报警
                            if (!isAlertAllowed(activity, updateBean, alert)) {
                                // A blocked prompt counts as no update and must release the guard
                                // here, because this early return skips the reset at the end.
                                if (updateCallback != null) {
                                    updateCallback.onNoUpdate();
                                }
                                checking = false;
                                return;
                            }
                        } else {
                            // With no record yet, the prompt is shown without calling
                            // isAlertAllowed; the new record stores the server's update id parsed
                            // as a long.
                            alert = new LBeanUpdateAlert();
                            alert.setUpdateId(Long.parseLong(updateBean.getUpdateId()));
                        }
                        // Each shown automatic prompt raises the count and stamps the time, which
                        // isAlertAllowed reads on the next check.
                        alert.setAlertCount(alert.getAlertCount() + 1);
                        alert.setLastAlertAt(System.currentTimeMillis());
                        alertDao.insertOrReplace(alert);
                    }
                    showUpgradeDialogOnly(activity, isManual, updateBean);
                } else {
                    if (updateCallback != null) {
                        updateCallback.onNoUpdate();
                    }
                }
                checking = false;
            }

            @Override
            public void onNg(int i, String s) {
                ProgressDialogUtils.dismiss();
                // To callers, a failed check looks the same as no update.
                checking = false;
                if (updateCallback != null) {
                    updateCallback.onNoUpdate();
                }
            }
        });
    }

    // 在对话框中显示下载进度，并在下载后自动安装新版本
    public void downloadInDialog(UpgradeDialog dialog, String url) {
        // Same flow as downloadAndInstall, except that progress is drawn on the dialog's update
        // button and the dialog's cancel button is managed.
        if (ActivityUtils.isActivityDead(activity)) return;

        HttpApi.getInstance().logUpdateDownload(updateBean);

        // 指定APK文件路径和名称
        String downloadFileDir = FileUtils.getFilesDirPath(activity, Environment.DIRECTORY_DOWNLOADS) + "update";
        apkFile = FileUtils.getOrCreateFileAt(downloadFileDir, "update.apk");
        if (apkFile == null) { // 文件路径获取失败，调用系统去下载
            ProgressDialogUtils.dismiss();
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? url : downloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ActivityUtils.startActivity(activity, intent);
            return;
        }

        // Cancel stays hidden during the download and comes back only after a failure.
        dialog.hideBtnCancel();

        final String failedUrl = url;
        new SimpleDownloadMagic()
                .setActivity(activity)
                .setTitle(activity.getString(R.string.le_mans))
                .setFilePath(apkFile.getAbsolutePath())
                .setShowProgress(false)
                .setUrl(TextUtils.isEmpty(downloadUrl) || failedUrls.contains(downloadUrl) ? url : downloadUrl)
                .setToastOnError(false)
                .setListener(new SimpleDownloadMagic.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        // %s%% prints the number followed by a percent sign, so progress 42 gives
                        // 正在更新（42%）.
                        dialog.getBtnUpdate().setText(String.format("正在更新（%s%%）", progress));
                        dialog.getBtnUpdate().setProgress(progress);
                    }

                    @Override
                    public void onFailed(int errorCode, String error) {
                        FileUtils.delete(apkFile);
                        if (error == null && !ActivityUtils.isActivityDead(activity)) {
                            error = activity.getString(R.string.unknown_error);
                        }
                        // -2 asks the server for another address and keeps this dialog. Other
                        // failures show the error, restore cancel and label the button as failed.
                        if (errorCode == -2) {
                            failedUrls.add(failedUrl); // 失败了，下次请求时自动跳过
                            requestDownloadUrl(dialog, error, failedUrl);
                        } else {
                            ProgressDialogUtils.dismiss();
                            ToastUtils.show(activity, error);
                            dialog.showBtnCancel();
                            dialog.getBtnUpdate().setText(String.format("下载异常"));
                        }
                    }

                    @Override
                    public void onStart() {
                        ProgressDialogUtils.dismiss();
                        if (TextUtils.isEmpty(downloadUrl)) {
                            downloadUrl = failedUrl;
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        ProgressDialogUtils.dismiss();

                        HttpApi.getInstance().logUpdateInstall(updateBean);

                        ApkUtils.installApkWithFinish(activity, file, true);

                        // The button is set to 100% after the installer is launched.
                        dialog.getBtnUpdate().setText(String.format("正在更新（%s%%）", 100));
                        dialog.getBtnUpdate().setProgress(100);
                    }
                })
                .start();
    }

    /**
     * Asks the server for a download URL other than urlToExclude. A null dialog means the
     * no-dialog path, which re-enters downloadAndInstall; otherwise downloadInDialog runs. A
     * server error, an empty URL or a URL already in failedUrls ends the chain with the message
     * plus "~" and restores cancel.
     */
    public final void requestDownloadUrl(UpgradeDialog dialog, String message, String urlToExclude) {
        // 更新下载地址检查，之前尝试过下载失败
        HttpApi.getInstance().checkRepeatUrl(activity, urlToExclude, new ResponseListener<BeanUrlCheck>() {
            @Override
            public void onNg(int errCode, String errMsg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, message + "~");
                if (dialog != null) {
                    dialog.showBtnCancel();
                }
            }

            @Override
            public void onOk(BeanUrlCheck beanUrlCheck) {
                String newUrl = beanUrlCheck.getData().getUrl();
                if (TextUtils.isEmpty(newUrl) || failedUrls.contains(newUrl)) {
                    ProgressDialogUtils.dismiss();
                    ToastUtils.show(activity, message + "~");
                    if (dialog != null) {
                        dialog.showBtnCancel();
                    }
                } else {
                    if (dialog != null) {
                        downloadInDialog(dialog, newUrl);
                    } else {
                        downloadAndInstall(newUrl);
                    }
                }
            }
        });
    }

    /**
     * No-dialog variant, used after downloadAndInstall fails.
     */
    public final void requestDownloadUrlSilently(String message, String urlToExclude) {
        requestDownloadUrl(null, message, urlToExclude);
    }

    /**
     * onCancel fires when the upgrade dialog is cancelled; onNoUpdate fires when a check ends
     * without showing a dialog.
     */
    public static interface UpdateCallback {
        void onCancel();

        void onNoUpdate();
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    public final void showUpgradeDialogOnly(Activity activity, boolean isManual, JBeanUpdateCheck.DataBean dataBean) {
        buildUpgradeDialog(activity, isManual, dataBean, false);
    }

    /**
     * Nothing is shown for a null bean or a dead activity. When autoCallback is true, the update
     * button is clicked right after show.
     */
    public final void buildUpgradeDialog(Activity activity, boolean isManual, JBeanUpdateCheck.DataBean dataBean, boolean autoCallback) {
        if (dataBean == null || ActivityUtils.isActivityDead(activity)) {
            return;
        }

        dataBean.getDialogStyle();
        String title = "新版v" + dataBean.getVersionName();
        String size = "本次更新大小：" + dataBean.getSizeMb() + "M";

        // Only an automatic check of a forced update gives a dialog that can't be cancelled.
        boolean cancelable = isManual || !dataBean.isForceUpdate();
        UpgradeDialog upgradeDialog = new UpgradeDialog(activity, size, title,
                dataBean.getInfo(), cancelable);
        upgradeDialog.setOnClickCallback(new UpgradeDialog.OnClickCallback() {
            @Override
            public void onUpdate(Dialog dialog) {
                if (!ActivityUtils.isActivityDead(activity)) {
                    ProgressDialogUtils.show(activity);
                }
                // Passes dataBean's URL, though downloadInDialog still prefers a remembered
                // downloadUrl that has not failed.
                downloadInDialog(upgradeDialog, dataBean.getUrl());
            }

            @Override
            public void onCancel(Dialog dialog) {
                ProgressDialogUtils.dismiss();
                if (updateCallback != null) {
                    updateCallback.onCancel();
                }
            }
        });
        upgradeDialog.show();
        if (autoCallback) {
            // performClick runs onUpdate at once, as if the user had tapped the button.
            upgradeDialog.getBtnUpdate().performClick();
        }
    }

    // 直接下载，不弹窗
    public void downloadDirect(JBeanUpdateCheck.DataBean updateInfo) {
        // Stores the bean first because downloadAndInstall logs it.
        updateBean = updateInfo;
        if (!ActivityUtils.isActivityDead(activity)) {
            ProgressDialogUtils.show(activity);
        }
        downloadAndInstall(updateInfo.getUrl());
    }

}
