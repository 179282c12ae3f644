/*
 * Wires a game detail screen's download button so that a click runs storage and install-permission
 * checks for zip packages. It then either starts the download or first shows a reward video from
 * one of two ad networks. One shared instance holds the current activity, button and dialog, so
 * initDownloadButton must run before any click path, and release clears them. A click flag can
 * prompt for or trigger the download one second after setup. Ad callbacks finish by calling
 * clickDownloadButton, which invokes the button's own click handling to begin the download.
 */
package com.a3733.gamebox.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Random;

public class UpDetailDownButtonInitManager {

    /**
     * The holder class is initialised on its first access, so the single instance is built lazily
     * when obtain is first called.
     */
    public static final class ManagerHolder {
        /**
         * The static instance keeps an Activity reference between screens, which is why release
         * must clear it.
         */
        @SuppressLint("StaticFieldLeak")
        public static final UpDetailDownButtonInitManager instance = new UpDetailDownButtonInitManager();

        public static UpDetailDownButtonInitManager getInstance() {
            return instance;
        }
    }

    public static UpDetailDownButtonInitManager obtain() {
        return ManagerHolder.getInstance();
    }

     public Activity activity;
     public DownloadButton downloadButton;
     public RewardVideoAD rewardVideoAd;
     /**
      * Stays 0 until both ad networks are usable. The first choice is then random, and later
      * choices alternate by incrementing.
      */
     public int adTurn ;

    public CommonDialog dialog;

    /**
     * Calls DownloadButton's own onClick method directly rather than performClick. This bypasses
     * the listener set in initDownloadButton, so the permission and ad checks are not run again.
     * It does nothing once release has cleared the button.
     */
    public final void clickDownloadButton() {
        if (downloadButton != null) {
            if (downloadButton instanceof View.OnClickListener) {
                DownloadButton button = downloadButton;
                button.onClick(button);
            }
        }
    }

    public final void handleDownloadClick() {
        // The reward ad is inserted only when both checks pass; any other click goes straight to
        // the button.
        boolean isUpPackage = downloadButton.isDownloadState() && AppUtils.isUpPackage(activity);
        if (isUpPackage) {
            // 展示广告
            showRewardAd();
        } else {
            // 下载
            clickDownloadButton();
        }
    }

    /**
     * On Android O and above, if this app may not install packages, the user is sent to that
     * setting and the method returns without downloading, so a fresh click is needed afterwards.
     * With isOpenSetting true, an explanatory dialog comes before the settings screen.
     */
    public final void checkUnknownSourcesPermission(boolean isOpenSetting) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                SharedPreferMagic.getInstance().setHasShowExitDialog(false);
                if (isOpenSetting) {
                    AlertDialogUtils.showMessageWithListener(activity, "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openUnknownSourcesSettings();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                } else {
                    openUnknownSourcesSettings();
                }
                return;
            }
        }
        handleDownloadClick();
    }

    public void initDownloadButton(Activity activity, BeanGame bean, DownloadButton downloadButton, String clickFlag) {
        this.activity = activity;
        this.downloadButton = downloadButton;
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only download addresses containing ".zip" go through the permission flow; all
                // others are handled at once.
                if (bean.getDownA().contains(".zip")) { // 需要判断是否需要解压
                    boolean openUnkSource = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!activity.getPackageManager().canRequestPackageInstalls()) {
                            // Turning this false adds the unknown-sources clause to the message.
                            // On O+ without install permission, the text asks for storage
                            // permission and for "allow unknown apps" together.
                            openUnkSource = false;
                        }
                    }
                    String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String msg = "该游戏含有数据包，需要申请存储权限" + (openUnkSource ? "" : "并且打开“允许安装未知应用”后") + "才能进行下载安装";
                    // Captured before the request is made. If storage was already granted, the
                    // user has not seen the rationale text, so the later settings redirect gets
                    // its own dialog. If the user has just seen it, settings opens directly.
                    boolean isOpenSetting = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    PermissionUtils.requestPermissionsWithRationaleMessage(activity, perms, msg, new PermissionListener() {
                        @Override
                        public void onGranted(boolean granted) {
                            checkUnknownSourcesPermission(isOpenSetting);
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showGoToSettingsDialog(activity, activity.getString(R.string.authorization_denied1), "没有权限无法进行下载安装");
                        }
                    });
                } else {
                    handleDownloadClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        downloadButton.setOnClickDownloadListener(new DownloadButton.OnClickDownloadListener() {
            @Override
            public void onDownloadStart() {
                // Runs when the button reports that a download has started and opens the app
                // manager screen.
                AppManagerActivity.start(activity, 2, false,true);
            }
        });

        // The check runs 1000 ms after setup. The activity is tested again because it may have
        // died in the meantime.
        downloadButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(clickFlag) && !ActivityUtils.isActivityDead(activity)) {
                    switch (clickFlag){
                        // Flag "1" asks for confirmation only when a download address exists and
                        // the game's package is not installed. Flag "2" clicks at once, and any
                        // other value does nothing.
                        case "1":
                            if (bean != null && !TextUtils.isEmpty(bean.getDownA())
                                    && !ApkUtils.isPackageInstalled(activity, bean.getPackageName())) {
                                dialog = new CommonDialog(activity, true);
                                dialog.setMsg("是否开始下载该游戏？");
                                dialog.setPositiveBtn(activity.getString(R.string.sure), view -> {
                                    // performClick goes through the listener above, so confirmed
                                    // clicks still pass the permission checks.
                                    downloadButton.performClick();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                                dialog.show();
                            }
                            break;
                        case "2":
                            downloadButton.performClick();
                            break;
                    }
                }
            }
        },1000);
    }

    public final void showTtRewardAd(boolean isAwardVideo) {
        TTAdManagerHolder.loadRewardAd(activity, TTAdManagerHolder.appIconUrl, new TTAdManagerHolder.OnAwardADListener() {
            // A video error is followed by the close's report, and a second click would pause
            // the download the first one started.
            boolean clicked;

            @Override
            public void onRewardVerified(boolean rewardVerified) {
                if (!clicked) clickDownloadButton();
                clicked = true;
            }

            @Override
            public void onAdError() {
                if (!clicked) clickDownloadButton();
                clicked = true;
            }
        });
    }

    public final void showGdtRewardAd(boolean isAwardVideo) {
        // The loader's return value is stored in the field that onAdLoaded reads.
        rewardVideoAd = GdtAdManager.loadRewardVideoAd(activity, GdtAdManager.splashPosId, new GdtAdManager.OnAwardADListener() {
            @Override
            public void onReward2(boolean rewardVerified) {
                // The download starts whether or not the reward was verified.
                clickDownloadButton();
            }

            @Override
            public void onAdLoaded() {
                // If the ad cannot be shown because it is not yet stored, already shown or
                // invalid, the download proceeds as if rewarded.
                if (rewardVideoAd != null && !rewardVideoAd.hasShown() && rewardVideoAd.isValid()) {
                    rewardVideoAd.showAD();
                } else {
                    onReward2(false);
                }
            }
        });
    }

    public void showRewardAd() {
        // Each network counts as usable only when it is initialised and its id string is
        // non-empty.
        boolean isCanByte = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appIconUrl);
        boolean isCanMage = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.splashPosId);
        if (isCanByte && isCanMage) {
            // Example: the first call draws 1, so adTurn becomes 1 and the first network's ad is
            // shown. The next calls give 2 (0, GDT), then 3 (TT), and so on. If the draw is 0,
            // adTurn stays 0 and the next call draws again.
            adTurn = adTurn == 0 ? new Random().nextInt(2) : ++adTurn;
            int id = adTurn % 2;
            if (id == 0) {
                showGdtRewardAd(true);
            } else {
                showTtRewardAd(true);
            }
        } else if (isCanByte) {
            showTtRewardAd(false);
        } else if (isCanMage) {
            showGdtRewardAd(false);
        } else {
            // With neither network available, the download starts without an ad.
            clickDownloadButton();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called only from branches that have already checked for Android O or above.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openUnknownSourcesSettings() {
        // The package URI opens the unknown-sources page for this app only, not the global list.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        activity.startActivity(intent);
    }

    /**
     * Drops the screen's activity and button from the shared instance when that screen is
     * destroyed, closing its dialog first.
     */
    public void release() {
        // Must come before the field is nulled, because dismissDialog reads the dialog field.
        dismissDialog();
        dialog = null;
        activity = null;
        downloadButton = null;
    }

}
