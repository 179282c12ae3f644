/*
 * Drives a game's single action button through its download, install, update, open, subscribe,
 * pay, H5 and sandbox states, and runs the action for the shown state when the button is clicked.
 * Painting goes through updateButtonForInfo, which reads the task from getDownloadInfo and falls
 * back to refreshButtonState when there is no task. Clicks go from onClick to
 * showUpdateFailedDialog for installed games, or to handleButtonClick, then checkDown,
 * handleInfoChange, handleDownloadStatus and startDownload. Sandbox installs are posted as a
 * SandboxDownloadEvent on RxBus and handled by onSandboxDownloadEvent in this same class. Six
 * RxBus subscriptions and an ad download listener are made on attach and disposed on detach. init
 * must run first to supply the activity and game, and flags such as sandboxClick carry one click's
 * context through the flow.
 */
package com.a3733.gamebox.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.event.GamePaySuccessEvent;
import com.a3733.cwbgamebox.event.SandboxDownloadEvent;
import com.a3733.cwbgamebox.event.UpDownloadBtnRefreshEvent;
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.ui.gamedetail.GameAccelerateActivity;
import com.a3733.cwbgamebox.utils.HmyCloudMagic;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.cwbgamebox.utils.SandboxDialogUtils;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.widget.dialog.GamePayDialog;
import com.a3733.cwbgamebox.widget.dialog.MIUIDownloadTipDialog;
import com.a3733.cwbgamebox.widget.dialog.SubscribeSuccessNewDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.magic.AdHostMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.SimulatorMagic;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.download.db.DownloadDBManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.LongRangeProgressBar;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.tencent.wxgame.WeChatGameManager;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import java.util.Objects;

/**
 * 下载按钮UI逻辑
 */
@SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
public class DownloadButton extends FrameLayout implements View.OnClickListener {

    // When assistRoomType equals this value, isGameInstalled and needsUpgrade ask the sandbox
    // instead of the device, isInstalledValid skips the license check, and onClick sets
    // sandboxClick.
    public static final int TYPE_ASSIST_ROOM = 1;//助手空间

    // In buildSizeText this mode appends the game size after a space and styles the label bold
    // 16dp and the size 11dp in translucent white.
    public static final int MODE_SHOW_SIZE_SAME_LINE = 1; // 11M
    // In buildSizeText this mode appends the size on a new line inside full-width parentheses,
    // with no spans.
    public static final int MODE_SHOW_SIZE_LINE_FEED = 2; // \n(11M)
    // buildSizeText adds no size for this mode because its switch falls to the default branch;
    // startDownload also sends an extra analytics event when this mode is set.
    public static final int MODE_SERVER_LIST = 3; //服务器列表

    // Only setIsShowVideoAdIcon sets this, and it can be true only when at least one ad SDK is
    // initialised; setVideoAdPicIcon reads it on every repaint.
    public boolean isShowVideoAd = false;
    public View rootView;
    public TextView dbTextView, progressTextView;
    public ImageView playIcon;
    // Its secondary progress and max decide the fill of the bar and also the clip width of
    // progressTextView in onDraw, so every state painter sets the secondary progress after
    // choosing a drawable.
    public LongRangeProgressBar progressBar;
    public BeanGame game;

    // Set in init only when the activity is a BasicActivity, otherwise it stays null; the download
    // subscriber reads isDragging from it and showPayDialog takes its fragment manager.
    public BasicActivity basicActivity;
    // 详情页为true,其它为false
    public boolean isInDetail = true;
    // Selects the detail-bottom variants: a "购买" price prefix with the normal drawable, a
    // full-width accelerating label that includes the size, and the "3733加速启动" launch text.
    public boolean isDetailBottomBtn = false;
    // resizeHeight does nothing while this is false; setHeight turns it back on.
    public boolean isResize = true;
    public boolean isHideText = false;

    // Carries one click's sandbox intent through the flow. onClick sets it for sandbox games and
    // assistant-room buttons, and it switches install, upgrade and launch checks to the sandbox.
    // applyDownloadExtra, launchGame, handleDownloadStatus and the sandbox install result each
    // clear it.
    public boolean sandboxClick = false;
    // When true, the sandbox is not filled from the app already installed on the device, so an apk
    // file must be downloaded. It is copied into the game's download extra in applyDownloadExtra.
    public boolean installToSandboxIgnoreLocal = false;
    // When true, applyH5ButtonState still paints the H5 look but returns false, so callers carry
    // on and repaint with the download state.
    public boolean h5BtnCanRefresh = false;
    // Set when the host activity's simple name starts with "ClosedBeta"; initViews then swaps
    // primaryColor and forces isInDetail to true.
    public boolean isClosedBeta = false;

    // Text colour for the paused and downloading states, and for preparing on detail pages;
    // setTextDBColor replaces it, and it shows from the next repaint.
    public int primaryColor;
    // Recomputed on each draw of progressTextView as secondary progress divided by max.
    public float progressRatio;
    // Defaults to 28dp in initViews and is applied by resizeHeight only to buttons outside detail
    // pages.
    public int fixedHeight;
    public int mode;
    // When true, handleButtonClick sends a logged-out user to login before any other check.
    public boolean needLogin;

    // Host activity from init, used for dialogs, toasts, installs and launches; most click paths
    // need it to be set.
    public Activity activity;
    // Held so unregisterListeners can dispose each subscription. A live sandboxInstallDisposable
    // also means a sandbox install is still waiting for its result.
    public Disposable subscribeStateDisposable,
            sandboxDownloadDisposable,
            sandboxInstallDisposable,
            upDownloadRefreshDisposable,
            gamePaySuccessDisposable;
    // changeProgressDrawable swaps these into the progress bar. The defaults loaded in initViews
    // depend on isInDetail, and the setButtonColor methods and the setLayerList setters can
    // replace them. pauseDrawable has no default, so the paused state uses downloadingDrawable
    // until one is given.
    public Drawable normalDrawable,// 下载状态
            downloadingDrawable,// 下载中状态
            inProgressDrawable,// 等待中或准备下载
            installDrawable,// 安装状态
            openDrawable,// 打开状态
            updateDrawable,// 更新状态
            licenseErrorDrawable,// 更新状态(无法直接安装)
            startPlayDrawable,// 开始游玩
            subscribeDrawable, subscribedDrawable, pauseDrawable, payDrawable,
            pcCloudDrawable, acceleratingDrawable, openAcceleratingDrawable;

    public Disposable downloadInfoDisposable, verifyStateDisposable;

    // RxBus message about one package, matched by package name and, when both sides have one, by
    // license MD5; subscribeVerifyState maps its state to the verifying, unzipping or install
    // look.
    public static class VerifyState {

        /**
         * STATE_VERIFYING and STATE_UNZIPPING disable the button; STATE_VERIFIED and
         * STATE_COMPLETED re-enable it and show install, or cloud play for PC cloud games.
         */
        public static final int STATE_VERIFYING = 1;
        public static final int STATE_VERIFIED = 2;
        public static final int STATE_UNZIPPING = 3;
        public static final int STATE_COMPLETED = 4;

        public String packageName;
        public String licenseMd5;
        public int state;

        public VerifyState(String packageName, String licenseMd5, int state) {
            this.packageName = packageName;
            this.licenseMd5 = licenseMd5;
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public String getPackageName2() {
            return packageName;
        }

        public String getLicenseMd52() {
            return licenseMd5;
        }

        public void setLicenseMd5(String licenseMd5) {
            this.licenseMd5 = licenseMd5;
        }

    }

    // Labels are read from resources when the view is built; applyButtonConfig and the text
    // setters may replace them. An empty downloadingText means the live speed is shown while
    // downloading, and initViews sets it to "下载中" outside detail pages.
    public String downloadText = getContext().getString(R.string.download);
    public String playText = getContext().getString(R.string.directly_play);
    public String startPlayText = getContext().getString(R.string.start_playing);
    public String openText = getContext().getString(R.string.open);
    public String downloadingText = "";
    public String pauseText = getContext().getString(R.string.continue1);
    public String cloudPlayText = getContext().getString(R.string.cloud_play);
    // Compared with TYPE_ASSIST_ROOM to route install, upgrade and license checks to the sandbox;
    // setType changes it.
    public int assistRoomType;// 助手空间 1:助手空间

    public static final String TAG = "DownloadButton";

    // RxBus message that requestSubscribe posts after a successful change; each attached button
    // whose game id matches copies the flag (0 or 1) and repaints.
    public static class SubscribeState {

        public static final int STATE_UNSUBSCRIBED = 0;
        public static final int STATE_SUBSCRIBED = 1;

        public String gameId;
        public int subscribed;

        public SubscribeState(String gameId, int subscribed) {
            this.gameId = gameId;
            this.subscribed = subscribed;
        }

        public String getGameId() {
            return gameId;
        }

        public int getSubscribed2() {
            return subscribed;
        }

    }

    // Each constructor builds the views through initViews; game and activity stay null until init
    // is called.
    public DownloadButton(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // The setButtonColor methods set this to 1; showLaunchState and refreshPlainState check it to
    // pick the text colour outside detail pages.
    public int buttonStyle = 0;

    // Used to move view updates onto the UI thread when an RxBus event arrives on another thread.
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    // Repaints when a UpDownloadBtnRefreshEvent names this game's package.
    public final void subscribeUpDownloadRefresh() {
        upDownloadRefreshDisposable = RxBus.getDefault().toObservableOfType(UpDownloadBtnRefreshEvent.class).subscribe(event -> {
            onUpDownloadRefresh(event);
        });
    }

    // Ignores events without a package or for another package, then re-reads the task and repaints
    // 200 ms later through postDelayed on this view.
    private void onUpDownloadRefresh(UpDownloadBtnRefreshEvent event) throws Exception {
        if (event == null || this.game == null || TextUtils.isEmpty(event.getPackageName())) return;
        if (event.getPackageName().equals(this.game.getPackageName())) {
            postDelayed(() -> updateButtonForInfo(getDownloadInfo()), 200);
        }
    }


    // Clears the pay requirement when a GamePaySuccessEvent matches this game.
    public final void subscribeGamePaySuccess() {
        gamePaySuccessDisposable = RxBus.getDefault().toObservableOfType(GamePaySuccessEvent.class).subscribe(game -> {
            onGamePaySuccess(game);
        });
    }

    // Matches by package name when both games have one, and otherwise by id. It then clears
    // needPay on the local game and repaints 200 ms later, so updateButtonForInfo no longer stops
    // at the price branch.
    private void onGamePaySuccess(GamePaySuccessEvent event) throws Exception {
        if (event == null || event.getGame() == null) return;
        if (this.game == null) return;
        if (!TextUtils.isEmpty(this.game.getPackageName()) && !TextUtils.isEmpty(event.getGame().getPackageName())) {
            if (!Objects.equals(event.getGame().getPackageName(), this.game.getPackageName())) return;
            this.game.setNeedPay(false);
            postDelayed(() -> refreshPaidByPackage(), 200);
        } else {
            if (!Objects.equals(this.game.getId(), event.getGame().getId())) return;
            this.game.setNeedPay(false);
            postDelayed(() -> updateButtonForInfo(getDownloadInfo()), 200);
        }
    }

    public final void subscribeSandboxDownload() {
        sandboxDownloadDisposable = RxBus.getDefault().toObservableOfType(SandboxDownloadEvent.class).subscribe(event -> {
            onSandboxDownloadEvent(event);
        });
    }

    // Installs this game's package into the sandbox after a download, or straight from the device
    // app. syncPackageInstallState(true) marks the package here, and the result handler or
    // unregisterListeners unmarks it. If isPackageInInstalledList already reports the package, the
    // method only shows the install dialog again and clears sandboxClick.
    private void onSandboxDownloadEvent(SandboxDownloadEvent event) throws Exception {
        if (game == null || TextUtils.isEmpty(game.getPackageName())) return;

        final DownloadInfo info = event.getDownloadInfo();
        if (info == null || !game.getPackageName().equals(info.getPackageName())) return;

        if (SandboxMagic.INSTANCE.isPackageInInstalledList(game.getPackageName())) {
            if (activity == com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
                SandboxDialogUtils.Companion.getInstance().showInstallDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), game.getTitle());
            }
            sandboxClick = false;
            return;
        } else {
            SandboxMagic.INSTANCE.syncPackageInstallState(game.getPackageName(), true);
        }

        // 开始安装
        if (activity == com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            SandboxDialogUtils.Companion.getInstance().showInstallDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), game.getTitle());
        }

        final File file = event.getFile();

        // Runs on the io scheduler and emits exactly one message: an empty string for success or
        // nothing to do, or "安装失败". The checks run in order: already current in the sandbox, then
        // a copy of the device app, then the event's apk file.
        Observable<String> observable = Observable.create(emitter -> {
            String toastMsg = "";

            // 沙盒内已安装且无需更新
            if (SandboxMagic.INSTANCE.isInstalledAsUser(game.getPackageName(), 0)
                    && !SandboxMagic.INSTANCE.isVersionOutdated(game.getPackageName(), 0, game.getVersionCode())) {
                emitter.onNext(toastMsg);
                emitter.onComplete();
                return;
            }

            // The listener finishes the stream when the sandbox reports back, so the branches that
            // install return without emitting anything themselves.
            final SandboxMagic.SandboxInstallListener listener = new SandboxMagic.SandboxInstallListener() {

                @Override
                public void onInstallComplete(final String packageName, final boolean isSuccess, final int errorCode, final String message, final String userId) {
                    emitter.onNext(isSuccess ? "" : "安装失败");
                    emitter.onComplete();
                }
            };

            // Copies the app from the device only when its version code equals the newest version.
            // For example, device version 11 and newest 12 fall through to the file branch.
            if (!installToSandboxIgnoreLocal && PackageUtils.INSTANCE.isPackageInstalled(activity, game.getPackageName())) {
                // 本地已安装的版本与平台最新版本一致时，直接从本地安装到沙盒
                int versionCode = AppUtils.getAppVersionCode(game.getPackageName());
                if (versionCode == getNewestVersion()) {
                    SandboxMagic.INSTANCE.installFromInstalledApp(game.getPackageName(), 0, listener);
                    return;
                }
            }

            // The file is null when the event came from handleButtonClick or from the first branch
            // of startSandboxFlow. If the device-copy branch did not take it, the result is
            // "安装失败".
            if (file != null) {
                SandboxMagic.INSTANCE.installApk(file.getAbsolutePath(), 0, listener);
            } else {
                emitter.onNext("安装失败");
                emitter.onComplete();
            }
        });

        // The result is handled on the main thread: unmark the package, notify the external
        // listener with the event's task, repaint, and close the dialog. An empty message opens
        // the sandbox splash only while the app is in the foreground, and any other message is
        // shown as a toast. Errors go to RxJava's default error consumer.
        sandboxInstallDisposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    SandboxMagic.INSTANCE.syncPackageInstallState(game.getPackageName(), false);
                    if (externalListener != null) {
                        externalListener.onInfoChanged(info);
                    }
                    updateButtonForInfo(getDownloadInfo());
                    SandboxDialogUtils.Companion.getInstance().dismissDialog();

                    if (TextUtils.isEmpty(message)) {
                        if (ActivityUtils.isAppForeground(activity)) {
                            SandBoxSplashActivity.Companion.startActivity(activity, game.getPackageName(), 0, game.getTitle(), game.getVersionCode());
                        }
                    } else {
                        ToastUtils.show(activity, message);
                    }
                    sandboxClick = false;
                }, Functions.ERROR_CONSUMER);
    }

    // Created in subscribeDownloadInfo and added to AdHostMagic by registerListeners, then removed
    // by unregisterListeners.
    public AdHostMagic.DownloadStateListener downloadStateListener;

    // Filters global DownloadInfo broadcasts down to this game's task, observed on the main
    // thread, and repaints only for a match.
    public final void subscribeDownloadInfo() {
        downloadInfoDisposable = RxBus.getDefault().toObservableOfType(DownloadInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DownloadInfo>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull DownloadInfo info) throws Exception {
                if (info == null) return;
                if (game == null) return;
                int status = info.getState();

                // For state 3, the state painted with the live speed, the update is dropped while
                // the host activity is being dragged and when the ids differ, which keeps frequent
                // updates from other games from reaching the later checks.
                if (status == 3) {
                    if (basicActivity != null && basicActivity.isDragging()) return;
                    if (!TextUtils.isEmpty(game.getId()) && !game.getId().equals(info.getGameId())) return;
                }

                // A state-7 broadcast for a whale game repaints the plain open or download look,
                // then falls through to the checks below, which may repaint again.
                if (isWhaleGame() && status == 7) {
                    List<DownloadInfo> downloadInfo = DownloadDBManager.INSTANCE.getAll();
                    if (!CollectionUtils.isEmpty(downloadInfo)) {
                        for (DownloadInfo v : downloadInfo) {
                            if (TextUtils.isEmpty(v.getPackageName()) || TextUtils.isEmpty(game.getPackageName())) continue;
                            if (v.getPackageName().equals(game.getPackageName())) {
                                break;
                            }
                        }
                    }

                    refreshPlainState();
                }

                // Passes when the task is in state 5, the game has no id, or the ids match. A
                // state-5 broadcast for another id therefore continues and is filtered by package
                // below.
                if ((status == 5)
                        || TextUtils.isEmpty(game.getId())
                        || game.getId().equals(info.getGameId())) {
                    String packageName = info.getPackageName();
                    String gamePackageName = game.getPackageName();
                    String infoLicenseMd5 = info.getLicenseMd5();
                    String gameLicenseMd5 = game.getLicenseMd5();
                    // A task without a package can only refresh by matching game id, and it stops
                    // here either way.
                    if (TextUtils.isEmpty(packageName)) {
                        String infoGameId = info.getGameId();
                        if (!TextUtils.isEmpty(infoGameId) && infoGameId.equals(game.getId())) {
                            refreshButtonState();
                        }
                        return;
                    } else {
                        // For an exact package match, state 7 gets a full refreshButtonState, and
                        // the H5 look may end the handling before the license check.
                        if (!TextUtils.isEmpty(packageName) && packageName.equals(gamePackageName)) {
                            if (status == 7) {
                                refreshButtonState();
                                return;
                            }
                            if (applyH5ButtonState()) return;
                        }
                        if (TextUtils.isEmpty(gamePackageName)) return;
                        // The package comparison ignores case. The event is rejected only when
                        // both license MD5s are present and differ ignoring case; for example
                        // "ab12" and "AB12" pass.
                        if (gamePackageName.equalsIgnoreCase(packageName)) {// 不区分大小写
                            if (!TextUtils.isEmpty(gameLicenseMd5) && !TextUtils.isEmpty(infoLicenseMd5) && !gameLicenseMd5.equalsIgnoreCase(infoLicenseMd5)) {

                                return;
                            }
                            // Delivery is observed on the main thread. Should it ever arrive
                            // elsewhere, the view update is posted to the main looper.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateButtonForInfo(info);
                                    }
                                });
                            } else {
                                updateButtonForInfo(info);
                            }
                        }
                    }
                }
            }
        });

        // Each callback repaints 3000 ms later with no task, which renders through
        // refreshButtonState; a burst of callbacks queues one repaint per callback.
        downloadStateListener = new AdHostMagic.DownloadStateListener() {
            @Override
            public void onStart2() {
                refreshAfterDelay();
            }

            @Override
            public void onSuccess2() {
                refreshAfterDelay();
            }

            @Override
            public void onProgress() {
                refreshAfterDelay();
            }

            @Override
            public void onPause() {
                refreshAfterDelay();
            }

            @Override
            public void onFailed2() {
                refreshAfterDelay();
            }

            public final void refreshAfterDelay() {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateButtonForInfo(null);
                    }
                }, 3000);
            }
        };
    }

    // Applies SubscribeState broadcasts for this game's id, including the one this button posts
    // itself, and moves to the main looper when needed before repainting.
    public final void subscribeSubscribeState() {
        subscribeStateDisposable = RxBus.getDefault().toObservableOfType(SubscribeState.class).subscribe(new Consumer<SubscribeState>() {
            @Override
            public void accept(SubscribeState subscribeState) throws Exception {
                if (game == null || TextUtils.isEmpty(game.getId())) return;
                if (game.getId().equals(subscribeState.getGameId())) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                game.setSubscribed(subscribeState.getSubscribed2());
                                updateButtonForInfo(null);
                            }
                        });
                    } else {
                        game.setSubscribed(subscribeState.getSubscribed2());
                        updateButtonForInfo(null);
                    }
                }
            }
        });
    }

    // Sets the page type and colours, then inflates the layout and builds the clipped overlay
    // text. Drawables are loaded per page type at the end. The order matters because the
    // TextWatcher below writes to progressTextView, which must exist before any text change on
    // dbTextView.
    public final void initViews(final Context context) {
        primaryColor = getResources().getColor(R.color.colorPrimary);
        // scanForActivity walks the context to its Activity. When none is found, isInDetail keeps
        // its default of true.
        Activity cxt = JCUtils.scanForActivity(context);
        if (cxt != null) {
            // Detail pages are recognised only by the prefix of the activity's simple class name,
            // so renaming one of those activities changes the drawables and labels chosen.
            isInDetail = cxt.getClass().getSimpleName().startsWith("GameDetailActivity")
                    || cxt.getClass().getSimpleName().startsWith("UpGameDetailActivity")
                    || cxt.getClass().getSimpleName().startsWith("GameTransFormExChange")
                    || cxt.getClass().getSimpleName().startsWith("VideoRecommend")
                    || cxt.getClass().getSimpleName().startsWith("CommonGameDetail")
                    || cxt.getClass().getSimpleName().startsWith("WhaleCloudGameDetailActivity")
                    || cxt.getClass().getSimpleName().startsWith("SimulatorGameDetailActivity")
                    || cxt.getClass().getSimpleName().startsWith("BtGameDetailActivity");
            isClosedBeta = cxt.getClass().getSimpleName().startsWith("ClosedBeta");
        }

        if (isClosedBeta) {
            primaryColor = Color.parseColor("#8F98EE");
            isInDetail = true;
        }

        fixedHeight = DisplayUtils.dp2px(28);

        rootView = View.inflate(context, R.layout.view_download_button, this);
        progressBar = rootView.findViewById(R.id.progressBarDB);
        playIcon = rootView.findViewById(R.id.ivPlay);
        dbTextView = rootView.findViewById(R.id.textViewDB);
        dbTextView.setTextColor(isClosedBeta ? primaryColor : Color.WHITE);
        // Keeps the overlay's text equal to dbTextView's text after every change; colours and
        // sizes are set on each view on its own.
        dbTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                progressTextView.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The overlay is drawn over dbTextView and clipped to the filled part of the bar, so the
        // label changes colour at the progress edge. For example, a width of 200 px with secondary
        // 40 of max 100 clips the right edge at 80 px.
        progressTextView = new AppCompatTextView(context) {
            public boolean clipEnabled = true;
            public Rect clipBounds = new Rect();

            @Override
            public void onDraw(Canvas canvas) {
                if (clipEnabled) {
                    clipBounds.left = 0;
                    clipBounds.top = 0;
                    // 按进度比例裁剪文字的右边界
                    progressRatio = (float) progressBar.getSecondaryProgress() / progressBar.getMax();
                    clipBounds.right = (int) (getMeasuredWidth() * progressRatio);
                    clipBounds.bottom = getMeasuredHeight();

                    // saving the canvas and clip bounds
                    canvas.save();
                    canvas.clipRect(clipBounds);
                    // This calls AppCompatTextView's onDraw() implementation directly
                    super.onDraw(canvas);
                    // restoring to the previous one
                    canvas.restore();
                } else {
                    super.onDraw(canvas);
                }
            }
        };
        progressTextView.setTextSize(14);
        progressTextView.setText(downloadText);
        progressTextView.setGravity(Gravity.CENTER);
        progressTextView.setEllipsize(TextUtils.TruncateAt.END);
        progressTextView.setMaxLines(2);
        progressTextView.setTextColor(Color.WHITE);
        setTextBold(false);
        setTextSize(13);
        setOnClickListener(this);

        // Detail pages get distinct open, install and downloading drawables. Elsewhere most states
        // share the normal background, and the downloading label is fixed so the speed is not
        // shown.
        if (isInDetail) {
            openDrawable = getResources().getDrawable(R.drawable.layer_list_download_open, null);
            installDrawable = getResources().getDrawable(R.drawable.layer_list_download_install, null);
            downloadingDrawable = getResources().getDrawable(R.drawable.layer_list_download_downing, null);
            inProgressDrawable = getResources().getDrawable(R.drawable.layer_list_download_downing, null);
        } else {
            openDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal, null);
            installDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal, null);
            downloadingDrawable = getResources().getDrawable(R.drawable.layer_list_download_downing2, null);
            inProgressDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal, null);
            setDownloadingText("下载中");
        }
        openAcceleratingDrawable = getResources().getDrawable(R.drawable.layer_list_download_open, null);
        normalDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal, null);
        updateDrawable = getResources().getDrawable(R.drawable.layer_list_download_update, null);
        subscribeDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribe, null);
        licenseErrorDrawable = getResources().getDrawable(R.drawable.layer_list_download_license_err_up, null);
        subscribedDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribed_up, null);
        payDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal, null);
        acceleratingDrawable = getResources().getDrawable(R.drawable.layer_list_download_install, null);
        startPlayDrawable = getResources().getDrawable(R.drawable.layer_list_start_play, null);
        pcCloudDrawable = getResources().getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co24, null);

        // Added last, so the overlay draws above the inflated layout.
        addView(progressTextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // Cached by isGameInstalled; onWindowFocusChanged reads the value left by the previous check
    // to spot an install that happened while the page was away.
    public boolean isInstalled;

    // Checks the device first. For sandbox games, assistant-room buttons and sandbox clicks the
    // sandbox result replaces it, and the accelerating state forces false. For example, a device
    // install with a mismatched license on a speed-up game counts as not installed, so clicks go
    // to handleButtonClick.
    public final boolean isGameInstalled() {
        isInstalled = false;
        if (game != null && !TextUtils.isEmpty(game.getPackageName())) {
            isInstalled = ApkUtils.isInstalled(getContext(), game.getPackageName());
        }
        if (game != null && (game.getAddSandbox() == 2 || assistRoomType == TYPE_ASSIST_ROOM || sandboxClick)) {
            isInstalled = SandboxMagic.INSTANCE.isInstalledAsUser(game.getPackageName(), 0);
        }
        if (isShowAccelerating()) isInstalled = false;
        return isInstalled;
    }

    public final boolean isPcCloudGame() {
        if (game == null) return false;
        return game.isPcCloudGame();
    }

    public String getButtonText() {
        return dbTextView.getText().toString();
    }

    // True only when the game's state string is "2"; this selects the subscribe and booked looks
    // and routes clicks to handleSubscribe.
    public final boolean isAppointmentState() {
        return game != null && "2".equals(game.getState());
    }

    // PC cloud games never count as whale games here, whatever the game reports.
    public final boolean isWhaleGame() {
        if (game == null) return false;
        if (isPcCloudGame()) return false;
        return game.isWhaleGame();
    }

    // Paints verification and unzip progress for this game's package, matched ignoring case and
    // license-checked like the download subscriber.
    public final void subscribeVerifyState() {
        verifyStateDisposable = RxBus.getDefault().toObservableOfType(VerifyState.class).subscribe(new Consumer<VerifyState>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull VerifyState verifyState) throws Exception {
                if (game == null || TextUtils.isEmpty(game.getPackageName()))
                    return;
                if (!game.getPackageName().equalsIgnoreCase(verifyState.getPackageName2()))
                    return;
                if (!TextUtils.isEmpty(game.getLicenseMd5()) && !TextUtils.isEmpty(verifyState.getLicenseMd52())
                        && !game.getLicenseMd5().equalsIgnoreCase(verifyState.getLicenseMd52()))
                    return;
                resetTextLayout();
                if (applyH5ButtonState()) return;
                progressTextView.setTextColor(Color.WHITE);
                switch (verifyState.getState()) {
                    case VerifyState.STATE_VERIFYING:
                        // During a sandbox click the text is left as it is, but the button is
                        // still disabled until a verified or completed state, or detachment,
                        // enables it again.
                        if (!sandboxClick) dbTextView.setText(R.string.verification_in_progress);
                        setEnabled(false);
                        break;
                    case VerifyState.STATE_VERIFIED:
                    case VerifyState.STATE_COMPLETED:
                        if (isPcCloudGame()) {
                            changeProgressDrawable(pcCloudDrawable);
                            dbTextView.setText(cloudPlayText);
                            dbTextView.setTextColor(Color.WHITE);
                        } else {
                            isWhaleGame();
                            // 第3阶段展示安装
                            changeProgressDrawable(installDrawable);
                            dbTextView.setText(R.string.install);
                        }
                        progressBar.setMax(100);
                        progressBar.setSecondaryProgress(100);
                        setEnabled(true);
                        break;
                    case VerifyState.STATE_UNZIPPING:
                        // 第3阶段展示解压
                        if (!sandboxClick) dbTextView.setText("解压中");
                        setEnabled(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Handles a click on an installed game. A failed license check shows an uninstall-or-open
    // dialog. An outdated sandbox copy restarts the sandbox flow. A device upgrade installs the
    // downloaded package when it is the newest version, or resumes or starts the download.
    // Otherwise the game opens.
    public final void showUpdateFailedDialog() {
        if (!isInstalledValid()) { // 包名冲突，弹框提示
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("更新失败");
            builder.setMessage("已安装版本可能非本站游戏，需卸载后才可安装本站游戏");

            // In sandbox mode, uninstall removes the sandbox copy, repaints and starts the sandbox
            // flow again; otherwise it asks the system to uninstall.
            builder.setPositiveButton(getContext().getString(R.string.uninstall), (dialog, which) -> {
                if (sandboxClick) {
                    SandboxMagic.INSTANCE.uninstallPackageInfo(SandboxMagic.INSTANCE.getPackageInfo(game.getPackageName(), 0), 0);
                    String message = "辅助空间已移除 " + game.getTitle();
                    ToastUtils.show(activity, message);
                    updateButtonForInfo(getDownloadInfo());
                    startSandboxFlow();
                } else {
                    ApkUtils.uninstall(activity, game.getPackageName());
                }
            });

            builder.setNegativeButton(R.string.open_game, (dialog, which) -> {
                launchGame();
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            return;
        }

        if (sandboxClick && SandboxMagic.INSTANCE.isVersionOutdated(game.getPackageName(), 0, game.getVersionCode())) {
            startSandboxFlow();
            return;
        }

        // 更新
        if (needsUpgrade()) {
            // For example, newest 12 with a downloaded apk at 12 installs it; an apk at 11 goes to
            // handleDownloadStatus, which starts a fresh download for a finished task.
            int downloadedVersion = getDownloadedVersion();

            if (downloadedVersion == getNewestVersion()) {
                // 本地已有最新版本的下载包,弹出安装
                if (sandboxClick) {
                    SandboxDownloadEvent event = new SandboxDownloadEvent(getDownloadInfo(), new File(getFileAbsolutePath()));
                    RxBus.getDefault().post(event);
                } else {
                    ApkUtils.install(activity, getFileAbsolutePath());
                }
            } else {
                handleDownloadStatus(getDownloadInfo());
            }
            return;
        }

        // 没有更新，打开游戏
        launchGame();
    }

    // Returns 0 when there is no task or no target path; otherwise it reads the version code from
    // the apk at the task's target path.
    private int getDownloadedVersion() {
        if (getDownloadInfo() == null) return 0;
        int downloadedVersion = 0;
        String filePath = getFileAbsolutePath();
        if (!TextUtils.isEmpty(filePath)) {
            downloadedVersion = ApkUtils.getApkVersionCode(activity, filePath);
        }
        return downloadedVersion;
    }

    // Paints an installed game. A failed license check shows "更新" with the license-error drawable.
    // An up-to-date install shows the launch look. An outdated install shows install when the
    // newest package is already downloaded, and update otherwise. The H5 look takes precedence
    // over the text in both cases.
    public final void refreshUpdatableState() {
        resetTextLayout();
        progressBar.setMax(100);
        progressTextView.setTextColor(Color.WHITE);
        if (!isInstalledValid()) {
            if (!applyH5ButtonState()) {
                changeProgressDrawable(licenseErrorDrawable);
                dbTextView.setText("更新");
            }
            progressBar.setSecondaryProgress(100);
        } else if (!needsUpgrade()) {
            showLaunchState();
        } else {
            if (!applyH5ButtonState()) {
                int downloadedVersion = getDownloadedVersion();
                if (downloadedVersion == getNewestVersion()) {
                    changeProgressDrawable(installDrawable);
                    dbTextView.setText(R.string.install);
                } else {
                    dbTextView.setText(R.string.to_update);
                    changeProgressDrawable(updateDrawable);
                }
            }
            progressBar.setSecondaryProgress(100);
        }
        progressTextView.invalidate();
    }

    /**
     * 游戏的最新版本号
     */
    public int getNewestVersion() {
        // Compared with installed, sandboxed and downloaded version codes across the class; game
        // must be set.
        return game.getVersionCode();
    }

    // Used when no task exists: installed games go to the installed-click handler, others start a
    // fresh download.
    public final void handleNoDownloadInfo() {
        if (isGameInstalled()) {
            showUpdateFailedDialog();
        } else {
            startDownload(null);
        }
    }

    // Runs immediately, before the caller paints its state. It undoes the wrap width and
    // compound icon that showAccelerating sets.
    public final void resetTextLayout() {

        if (dbTextView != null) {
            LayoutParams params = (LayoutParams) dbTextView.getLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            dbTextView.setCompoundDrawables(null, null, null, null);
        }

    }

    // Applies fixedHeight only outside detail pages, and only once layout params exist and differ,
    // so it does not request a layout again when the height is already fixed.
    public final void resizeHeight() {
        if (!isResize) return;
        if (!isInDetail) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null) return;
            if (params.height == fixedHeight) return;
            params.height = fixedHeight;
            requestLayout();
        }
    }

    // Whole-number percent computed with long arithmetic; 512 of 2048 bytes gives 25, and a total
    // of 0 gives 0.
    public static int getPercent(DownloadInfo info) {
        if (info != null && info.getTotalLength() > 0) {
            return (int) (info.getDownloadLength() * 100L / info.getTotalLength());
        }
        return 0;
    }

    // The same percent as text, for example "25%", with "0%" when the total is unknown.
    public static String getPercentStr(DownloadInfo info) {
        if (info != null && info.getTotalLength() > 0) {
            return info.getDownloadLength() * 100L / info.getTotalLength() + "%";
        }
        return "0%";
    }

    // Locale percent format of a fraction; 0.257 with min 0 gives "26%", and a larger min adds
    // decimal places.
    public String getPercent(double p2, int min) {
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMinimumFractionDigits(min);
        return nt.format(p2);
    }

    // Formatted speed with "/s", or empty while the total length is not known; getSpeedStr2 below
    // differs only in writing "/S" for newProgressListener.
    public String getSpeedStr(DownloadInfo info) {
        if (info.getTotalLength() > 0) {
            String speedStr = StringUtils.formatSize(info.getNetworkSpeed());
            return speedStr + "/s";
        }
        return "";
    }

    public String getSpeedStr2(DownloadInfo info) {
        if (info.getTotalLength() > 0) {
            String speedStr = StringUtils.formatSize(info.getNetworkSpeed());
            return speedStr + "/S";
        }
        return "";
    }


    // Chooses where the sandbox gets its package. A device app at the newest version posts an
    // event with no file, unless local copies are ignored. A downloaded newest apk posts an event
    // with the file. Otherwise the normal download handling runs. With no task, a task is built
    // from the game.
    public final void startSandboxFlow() {
        final DownloadInfo info = getDownloadInfo() == null ? DownloadMagic.toDownloadInfo(game) : getDownloadInfo();

        if (!installToSandboxIgnoreLocal && AppUtils.getAppVersionCode(game.getPackageName()) == getNewestVersion()) {
            final SandboxDownloadEvent event = new SandboxDownloadEvent(info, null);
            RxBus.getDefault().post(event);

            return;
        }

        int downloadedVersion = getDownloadedVersion();

        if (downloadedVersion == getNewestVersion()) {
            File file = FileUtils.getFileByPath(getFileAbsolutePath());
            if (file != null) {
                final SandboxDownloadEvent event = new SandboxDownloadEvent(info, file);
                RxBus.getDefault().post(event);
                return;
            }
        }
        handleDownloadStatus(getDownloadInfo());
    }

    // Empty when there is no task, so new File on the result does not exist and
    // handleDownloadStatus starts a fresh download.
    private String getFileAbsolutePath() {
        DownloadInfo downloadInfo = getDownloadInfo();
        return downloadInfo != null ? downloadInfo.getTargetPath() : "";
    }

    /**
     * 获取已安装的版本号
     */
    private int getInstalledVersion() {
        return ApkUtils.getInstalledVersionCode(activity, game.getPackageName());
    }

    /**
     * 是否需要升级
     */
    public final boolean needsUpgrade() {
        // Sandbox contexts ask whether the sandbox copy is older than the newest version;
        // otherwise, for example, an installed version of 5 with newest 6 needs an upgrade.
        if (game != null && (game.getAddSandbox() == 2 || assistRoomType == TYPE_ASSIST_ROOM || sandboxClick)) {
            return SandboxMagic.INSTANCE.isVersionOutdated(game.getPackageName(), 0, getNewestVersion());
        }
        return getInstalledVersion() < getNewestVersion();
    }

    // Returns true without any check for assistant-room buttons, a null game, and tasks with
    // install type 1. Otherwise it checks the device install's license MD5, and for addSandbox 2
    // the sandbox copy's license decides instead.
    public final boolean isInstalledValid() {
        // 助手空间不判断签名
        if (assistRoomType == TYPE_ASSIST_ROOM) {
            return true;
        }

        if (game == null) return true;

        DownloadInfo info = DownloadMagic.getInstance().getDownloadInfoById(game.getId());
        if (info != null && info.getInstallType() == 1) {// 自定义安装的，不用检测签名
            return true;
        }

        boolean isInstalledValid =
                ApkUtils.isLicenseValid(getContext().getPackageManager(), game.getPackageName(), game.getLicenseMd5());

        if (game.getAddSandbox() == 2) {
            isInstalledValid = SandboxMagic.INSTANCE.checkLicense(game.getPackageName(), 0, game.getLicenseMd5());
        }

        return isInstalledValid;
    }

    /**
     * 设置按钮的颜色
     *
     * @param normal       正常状态
     * @param downloading  下载中状态
     * @param install      安装状态
     * @param open         打开状态
     * @param update       更新状态
     * @param subscribe    预约状态
     * @param licenseError 更新状态(无法直接安装)
     * @param subscribed   已预约 状态
     * @param startPlay    开始游玩 状态
     */
    public void setButtonColor(Drawable normal, Drawable downloading, Drawable install, Drawable open, Drawable update, Drawable subscribe, Drawable licenseError, Drawable subscribed, Drawable startPlay) {
        // Delegates with no pause drawable, so the current pauseDrawable is kept.
        setButtonColor(normal, downloading, install, open, update, subscribe, licenseError, subscribed, startPlay, null);
    }

    /**
     * 设置按钮的颜色
     *
     * @param normal       正常状态
     * @param downloading  下载中状态
     * @param install      安装状态
     * @param open         打开状态
     * @param update       更新状态
     * @param subscribe    预约状态
     * @param licenseError 更新状态(无法直接安装)
     * @param subscribed   已预约 状态
     * @param startPlay    开始游玩 状态
     * @param pause        暂停布局
     */
    public void setButtonColor(Drawable normal, Drawable downloading, Drawable install, Drawable open, Drawable update, Drawable subscribe, Drawable licenseError, Drawable subscribed, Drawable startPlay, Drawable pause) {
        // A null argument keeps the current drawable, except startPlay, which falls back to normal
        // even when normal is null. It ends by marking buttonStyle 1 and repainting.
        if (normal != null) {
            this.normalDrawable = normal;
        }
        if (downloading != null) {
            this.downloadingDrawable = downloading;
        }
        if (install != null) {
            this.installDrawable = install;
        }
        if (open != null) {
            this.openDrawable = open;
        }
        if (update != null) {
            this.updateDrawable = update;
        }
        if (subscribe != null) {
            this.subscribeDrawable = subscribe;
        }
        if (licenseError != null) {
            this.licenseErrorDrawable = licenseError;
        }
        if (subscribed != null) {
            this.subscribedDrawable = subscribed;
        }
        if (startPlay != null) {
            this.startPlayDrawable = startPlay;
        } else {
            this.startPlayDrawable = normal;
        }

        if (pause != null) {
            this.pauseDrawable = pause;
        }

        buttonStyle = 1;
        updateButtonForInfo(getDownloadInfo());
    }

    // Unlike setButtonColor, the in-progress and downloading drawables are first set to normal, so
    // a null downloading argument leaves both states using the normal drawable.
    public void setButtonColor2(Drawable normal, Drawable downloading, Drawable install, Drawable open, Drawable update, Drawable subscribe, Drawable licenseError, Drawable subscribed, Drawable startPlay, Drawable pause) {
        if (normal != null) {
            this.normalDrawable = normal;
        }
        this.inProgressDrawable = normal;
        this.downloadingDrawable = normal;

        if (downloading != null) {
            this.downloadingDrawable = downloading;
        }
        if (install != null) {
            this.installDrawable = install;
        }
        if (open != null) {
            this.openDrawable = open;
        }
        if (update != null) {
            this.updateDrawable = update;
        }
        if (subscribe != null) {
            this.subscribeDrawable = subscribe;
        }
        if (licenseError != null) {
            this.licenseErrorDrawable = licenseError;
        }
        if (subscribed != null) {
            this.subscribedDrawable = subscribed;
        }
        if (startPlay != null) {
            this.startPlayDrawable = startPlay;
        } else {
            this.startPlayDrawable = normal;
        }

        if (pause != null) {
            this.pauseDrawable = pause;
        }

        buttonStyle = 1;
        updateButtonForInfo(getDownloadInfo());
    }

    // launchGame calls this listener before opening the game and ignores its return value.
    public void setOnOpenGameClickListener(OnClickListener openGameClickListener) {
        this.openGameClickListener = openGameClickListener;
    }

    public void setOnExternalClickListener(OnClickListener externalClickListener) {
        this.externalClickListener = externalClickListener;
    }

    /**
     * 替换默认Drawable
     */
    public void setLayerListNormal(Drawable drawable) {
        this.normalDrawable = drawable;
    }

    /**
     * 设置数据改变回调
     */
    public void setExternalListener(ExternalListener externalListener) {
        // Receives the current task after repaints, after a sandbox install finishes, and after
        // package broadcasts.
        this.externalListener = externalListener;
    }

    public ExternalListener externalListener;
    public OnClickListener externalClickListener;
    public OnClickListener openGameClickListener;

    // True when a game is set and it has no task, or its task is not in states 1 to 3, the states
    // that handleDownloadStatus pauses on click; false when no game is set.
    public boolean beforePerformClick() {
        if (game != null) {
            DownloadInfo downloadInfo = getDownloadInfo();
            if (downloadInfo == null) {
                return true;
            }
            if (downloadInfo.getState() != 1 && downloadInfo.getState() != 2 &&
                    downloadInfo.getState() != 3) {
                return true;
            }
            return false;
        }
        return false;
    }

    // The checks run in order: no game shows a toast, is648 games hand off to DialogManager with
    // take648Listener, and then the server check runs unless preferences skip it. Only a response
    // code of 1 continues to handleInfoChange; other codes stop without a message.
    public void checkDown(final DownloadInfo info) {
        if (game == null) {
            ToastUtils.show(activity, getContext().getString(R.string.game_information_is_empty));
            return;
        }

        if (game.is648()) {
            DialogManager.getInstance().takeSign7648Coupon(activity, game, take648Listener);
            return;
        }

        if (!SharedPreferMagic.getInstance().isSkipDownloadCheck()) {
            HttpApi.getInstance().checkDownload(game.getId(), activity, new ResponseListener<JBeanBase>() {

                @Override
                public void onNg(int code, String msg) {
                    ToastUtils.show(activity, msg);
                }

                @Override
                public void onOk(JBeanBase base) {
                    int code = base.getCode();
                    if (code == 1) {
                        handleInfoChange(info);
                    }
                }
            });
        } else {
            handleInfoChange(info);
        }
    }

    // True when the game has a download url, is not installed, and has no task or a task in state
    // 7; setVideoAdPicIcon uses it to show the play icon.
    public boolean isDownloadState() {
        if (game != null && !TextUtils.isEmpty(game.getDownA()) && !isGameInstalled()) {
            DownloadInfo downloadInfo = getDownloadInfo();
            if (downloadInfo == null) {
                return true;
            }
            if (downloadInfo.getState() == 7) {
                return true;
            }
        }
        return false;
    }

    // Checks the label on screen, so custom labels set through the text setters change the result;
    // a missing view counts as true.
    public boolean isDownText() {
        if (dbTextView == null) return true;
        String dbTextViewText = dbTextView.getText().toString();
        return dbTextViewText.contains("下载");
    }

    public boolean isUpdateStates() {
        // Calling applyH5ButtonState here also repaints the button when the H5 look applies; that
        // call is reached only for installed games that need an upgrade.
        return game != null && !TextUtils.isEmpty(game.getPackageName()) && isGameInstalled() && needsUpgrade() && !applyH5ButtonState()
                  && getDownloadedVersion() != getNewestVersion();
    }

    // True only for a device-installed game that can be sped up and whose license MD5 does not
    // match.
    public boolean isShowAccelerating() {
        if (game != null) {
            if (!ApkUtils.isInstalled(getContext(), game.getPackageName())) {
                return false;
            }
            if (game.isCanSpeedup2()) {
                return !ApkUtils.isLicenseValid(getContext().getPackageManager(), game.getPackageName(), game.getLicenseMd5());
            }
        }
        return false;
    }

    // Whale games take the first stored task whose package equals the game's package, and fall
    // back to the lookup by game id; a game without an id has no task.
    public DownloadInfo getDownloadInfo() {
        if (game != null && !TextUtils.isEmpty(game.getId())) {
            // 处理鲸云游戏任务
            if (isWhaleGame()) {
                DownloadInfo info = null;

                List<DownloadInfo> downloadInfo = DownloadDBManager.INSTANCE.getAll();
                if (!CollectionUtils.isEmpty(downloadInfo)) {
                    for (DownloadInfo v : downloadInfo) {
                        if (TextUtils.isEmpty(v.getPackageName()) || TextUtils.isEmpty(game.getPackageName())) continue;
                        if (v.getPackageName().equals(game.getPackageName())) {
                            info = v;
                            break;
                        }
                    }
                }

                if (null != info) {
                    return info;
                }
            }

            return DownloadMagic.getInstance().getDownloadInfoById(game.getId());
        }
        return null;
    }

    // Copies the click's sandbox flags into the game's download extra before the download starts,
    // then clears sandboxClick so onClick sets it again next time; game must not be null.
    public final void applyDownloadExtra() {
        game.getDownloadInfoExtra().setSandboxDownload(sandboxClick);
        game.getDownloadInfoExtra().setInstallToSandboxIgnoreLocal(installToSandboxIgnoreLocal);
        sandboxClick = false;
    }

    // A given task is resumed as it is. Without a task the game needs a download url, otherwise
    // REASON_4 is reported. Any existing task for the game is deleted by its game id before a new
    // download starts from the game.
    public final void startDownload(DownloadInfo info) {
        applyDownloadExtra();

        if (info != null) {
            DownloadMagic.getInstance().downloadWithListener(activity, null, info, downloadListener);
            if (mode == MODE_SERVER_LIST) {
                UmengMagic.getInstance().onEvent(activity, "download_from_server_list");
            }
            return;
        }

        if (game == null || TextUtils.isEmpty(game.getDownA())) {
            ToastUtils.show(activity, "暂不支持下载");
            if (downloadListener != null) {
                downloadListener.onDownloadFailed(DownloadInterceptReason.REASON_4);
            }
            return;
        }

        DownloadInfo downloadInfo = getDownloadInfo();
        if (downloadInfo != null) {
            DownloadMagic.getInstance().deleteDownload(downloadInfo.getGameId());
        }
        DownloadMagic.getInstance().downloadWithListener(activity, game, null, downloadListener);
        if (mode == MODE_SERVER_LIST) {
            UmengMagic.getInstance().onEvent(activity, "download_from_server_list");
        }
    }

    // The sandbox splash wins when the game opens in the sandbox, is installed there, and the
    // click is off a detail page or from the sandbox. VPN with isHw opens the accelerate page.
    // Otherwise the device launch intent is used, and any exception, including a missing launch
    // intent, is printed while nothing opens.
    public final void launchGame() {
        if (openGameClickListener != null) {
            openGameClickListener.onExternalClick(game);
        }

        if (game.getIsSandboxOpen() == 1 && SandboxMagic.INSTANCE.isInstalledAsUser(game.getPackageName(), 0)
                && (!isInDetail || sandboxClick)) {
            SandBoxSplashActivity.Companion.startActivity(activity, game.getPackageName(), 0, game.getTitle(), game.getVersionCode());
            sandboxClick = false;
            return;
        }

        if (ConfigsMagic.getInstance().getUseVpn() == 1 && ConfigsMagic.getInstance().isHw()) {
            GameAccelerateActivity.Companion.start(activity, game);
            return;
        }

        try {
            Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(game.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handles a click on a game that is not installed. Login, QQ and WeChat mini-games, simulator
    // games, appointments, H5, a missing package and the sandbox copy are checked in that order,
    // and each returns before the download checks in checkDown.
    public final void handleButtonClick() {
        // 先判断是否要登录
        if (needLogin && !UserMagic.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
            return;
        }

        // qq小游戏
        if (game != null && "120".equals(game.getClassid())) {
             QQMiniGameManager.get().startMiniAppById(activity, "" + game.getAppId());
             return;
        }

        // 微信小游戏
        if (game != null && "130".equals(game.getClassid())) {
            WeChatGameManager.INSTANCE.startWxGame(activity, game);
            return;
        }

        if (SimulatorMagic.INSTANCE.isSimulatorGame(game)) {
            SimulatorPluginMagic.INSTANCE.startSimulatorGame(activity, game);
            return;
        }

        // Appointment clicks toggle the subscription, except during a sandbox click, when nothing
        // happens.
        if (isAppointmentState()) {
            if (sandboxClick) return;
            int subscribed = game.getSubscribed();
            if (subscribed == 1) {
                handleSubscribe(false);
            } else {
                handleSubscribe(true);
            }
            return;
        }

        //打开H5游戏
        if (!TextUtils.isEmpty(game.getH5Url())) {
            if (isInDetail) {
                if (TextUtils.isEmpty(game.getDownA())) {
                    openH5Game();
                    return;
                }
            } else {
                if (TextUtils.isEmpty(game.getDownA()) || !isGameInstalled()) {
                    openH5Game();
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(game.getPackageName())) {
            GameDetailActivity.start(activity, game);
            return;
        }

        DownloadInfo downloadInfo = getDownloadInfo();
        // A device-installed game marked addSandbox 2 posts a sandbox event without a file, so
        // onSandboxDownloadEvent copies the device app when its version matches.
        if (!installToSandboxIgnoreLocal && PackageUtils.INSTANCE.isPackageInstalled(activity, game.getPackageName())
                && game.getAddSandbox() == 2) {
            if (downloadInfo == null) {
                // 创建任务
                downloadInfo = DownloadMagic.toDownloadInfo(game);
            }
            final SandboxDownloadEvent event = new SandboxDownloadEvent(downloadInfo, null);
            RxBus.getDefault().post(event);
            return;
        }
        checkDown(downloadInfo);
    }

    public final void handleInfoChange(DownloadInfo info) {
        if (info == null) {// 没下过，可能已安装或没安装
            handleNoDownloadInfo();
        } else {
            handleDownloadStatus(info);
        }
    }

    // States 0, 4 and 6 resume and states 1 to 3 pause, so repeated clicks toggle a download. A
    // finished task installs its file when the file's version is at least the newest or the file
    // is a zip. For example, a file at version 11 with newest 12 starts a fresh download. Other
    // states do nothing.
    public final void handleDownloadStatus(DownloadInfo info) {
        if (info == null) {
            startDownload(null);
            return;
        }
        switch (info.getState()) {
            case 0:
            case 4:
            case 6:
                startDownload(info);
                break;
            case 1:
            case 2:
            case 3:
                DownloadMagic.getInstance().pauseDownload(info.getGameId());
                break;
            case 5: {// 已下载完
                boolean installed = isGameInstalled();
                if (installed && !needsUpgrade()) {
                    showUpdateFailedDialog();
                    break;
                }

                File file = new File(getFileAbsolutePath());
                if (file.exists()) {
                    int downloadedVersion = getDownloadedVersion();

                    if (downloadedVersion >= getNewestVersion() || file.getPath().endsWith(".zip")) {
                        // 加速游戏点击打开统一显示弹窗
                        if (isShowAccelerating()) {
                            // Accelerating games show one dialog, and its callback clicks the
                            // button again to rerun the whole flow.
                            DialogManager.getInstance().showAcceleratingInstallDialog(activity, game.getPackageName(), () -> {
                                performClick();
                                return null;
                            });
                        } else {
                            if (sandboxClick) {
                                final SandboxDownloadEvent event = new SandboxDownloadEvent(info, file);
                                RxBus.getDefault().post(event);
                                sandboxClick = false;
                                return;
                            } else {
                                DownloadMagic.installApk(activity, file, info);
                            }
                        }
                    } else {
                        startDownload(null);
                    }
                } else {
                    startDownload(null);
                }
                break;
            }
            default:
                break;
        }
    }

    // Needs a game and a logged-in user; cancelling asks for confirmation first, while subscribing
    // sends the request straight away.
    public final void handleSubscribe(boolean subscribe) {
        if (game == null) {
            ToastUtils.show(activity, getContext().getString(R.string.game_information_is_empty));
            return;
        }
        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
            return;
        }
        if (!subscribe) {
            getCancelPreCommonDialog().show();
        } else {
            requestSubscribe(true);
        }
    }

    @NonNull
    private CommonDialog getCancelPreCommonDialog() {
        final CommonDialog dialog = new CommonDialog(activity, true);
        dialog.showCloseIcon(true);
        dialog.setTitle("是否取消预约？");
        dialog.setTitleTextSize(18);
        dialog.setMsg("取消后，将无法收到该游戏的上线\n通知哦");
        dialog.setPositiveBtn("保持预约", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelBtn("取消预约", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestSubscribe(false);
            }
        });
        return dialog;
    }

    public DownloadButton.OnClickDownloadListener downloadListener;

    // Passed to DownloadMagic with each download; this class itself calls only onDownloadFailed,
    // with REASON_4 when the game has no download url.
    public static class OnClickDownloadListener {
        public void onDownloadStart() {}

        public void onDownloadFailed(int reason) {}
    }

    public interface DownloadInterceptReason {
        int REASON_1 = 1;
        int REASON_2 = 2;
        int REASON_3 = 3;
        int REASON_4 = 4;// 无下载地址
    }

    // isYue is 1 to subscribe and -1 to cancel. On success the local count moves by one and is
    // clamped at 0, so cancelling at 0 stays at 0. The new flag is then broadcast so every
    // attached button for this id repaints. The progress dialog is dismissed on both outcomes.
    public final void requestSubscribe(final boolean subscribe) {
        ProgressDialogUtils.show(activity);
        int isYue = subscribe ? 1 : -1;
        HttpApi.getInstance().gameSubscribe(game.getId(), isYue, activity, new ResponseListener<JBeanGameSubscribe>() {
            @Override
            public void onOk(JBeanGameSubscribe bean) {
                ProgressDialogUtils.dismiss();
                if (subscribe && bean.getData() != null) {
                    new SubscribeSuccessNewDialog(activity, game, bean).show();
                } else {
                    ToastUtils.show(activity, bean.getMsg());
                }
                int subscribeNum = game.getSubscribeNum();
                if (subscribe) {
                    subscribeNum++;
                } else {
                    subscribeNum--;
                }
                if (subscribeNum < 0) {
                    subscribeNum = 0;
                }
                game.setSubscribeNum(subscribeNum);
                if (commonListener != null) {
                    commonListener.onSubscribeCountChanged(subscribeNum);
                }
                game.setSubscribed(subscribe ? 1 : 0);

                updateButtonForInfo(null);

                // 发送预约状态消息
                SubscribeState subscribeState = new SubscribeState(game.getId(), game.getSubscribed());
                RxBus.getDefault().post(subscribeState);
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, msg);
            }
        });
    }

    // Passes total to the bar, then reports a percent string read back from the bar: "0%" when
    // total is 0, otherwise, for example, secondary 50 of max 200 gives "25%".
    public final void updateLongProgress(long total) {
        progressBar.setLongProgress(total);
        if (progressListener != null) {
            String progress = total == 0 ? "0%" :
                    getPercent(progressBar.getSecondaryProgress() / (progressBar.getMax() * 1.0f), 0);
            progressListener.onProgress(progress);
        }
    }

    public void init(Activity activity, BeanGame game) {
        init(activity, game, false);
    }

    // Must run before clicks, because it supplies the activity and game that nearly every path
    // reads. It then applies the server's button labels, paints the current task and fixes the
    // height.
    public void init(Activity activity, BeanGame game, boolean needLogin) {
        this.needLogin = needLogin;
        this.activity = activity;
        if (activity instanceof BasicActivity) {
            this.basicActivity = (BasicActivity) activity;
        }
        this.game = game;
        applyButtonConfig();
        updateButtonForInfo(getDownloadInfo());
        resizeHeight();
    }

    // A server button config needs both a type and a name and replaces one label by type; unknown
    // types are ignored, and later text setters can still override the result.
    public final void applyButtonConfig() {
        if (game != null && game.getButton() != null) {
            if (!TextUtils.isEmpty(game.getButton().getType()) && !TextUtils.isEmpty(game.getButton().getBtnName())) {
                String type = game.getButton().getType();
                switch (type) {
                    case "jump_down":
                        this.downloadText = game.getButton().getBtnName();
                        break;
                    case "jump_wx":
                    case "jump_qq":
                        this.playText = game.getButton().getBtnName();
                        break;
                    case "jump_h5":
                        this.startPlayText = game.getButton().getBtnName();
                        break;
                }
            }
        }
    }

    public void setPauseText(String pauseText) {
        // Empty values are ignored so the resource default stays, as in the download, start-play
        // and open setters below.
        if (!TextUtils.isEmpty(pauseText)) {
            this.pauseText = pauseText;
        }
    }

    public void setDownloadText(String text) {
        if (!TextUtils.isEmpty(text))
            this.downloadText = text;
    }

    public void setStartPlayText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.startPlayText = text;
        }
    }

    public void setOpenText(String text) {
        if (!TextUtils.isEmpty(text))
            this.openText = text;
    }

    public void setDownloadingText(String text) {
        // Unlike the other text setters, empty is accepted here and makes the downloading state
        // show the live speed.
        this.downloadingText = TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * 沙盒
     */
    public void setSandBoxClick(boolean sandBoxClick) {
        this.sandboxClick = sandBoxClick;
    }

    public void setDetailBottomBtn(boolean detailBottomBtn) {
        isDetailBottomBtn = detailBottomBtn;
    }

    public void setType(int type) {
        this.assistRoomType = type;
    }

    public void setIsShowVideoAdIcon(boolean isShowVideoAd) {
        // 如果广告都关闭了，则不显示
        boolean isShowVideoTTAd = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appIconUrl);
        boolean isShowVideoGdtAd = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.splashPosId);
        if (!isShowVideoTTAd && !isShowVideoGdtAd) {
            this.isShowVideoAd = false;
            return;
        }
        this.isShowVideoAd = isShowVideoAd;
    }

    public void setVideoAdPicIcon() {
        if (isShowVideoAd && isDownloadState()) {
            playIcon.setVisibility(VISIBLE);
        } else {
            playIcon.setVisibility(GONE);
        }
    }

    // Subscribes to the six RxBus streams and adds the ad download listener; onAttachedToWindow
    // calls it and unregisterListeners undoes it.
    public final void registerListeners() {
        if (getContext() != null) {
            subscribeDownloadInfo();
            subscribeVerifyState();
            subscribeSubscribeState();
            subscribeSandboxDownload();
            subscribeUpDownloadRefresh();
            subscribeGamePaySuccess();
        }
        AdHostMagic.addDownloadStateListener(downloadStateListener);
    }

    public final void unregisterListeners() {
        if (getContext() != null) {
            RxBus.disposeSafely(downloadInfoDisposable);
            RxBus.disposeSafely(verifyStateDisposable);
            RxBus.disposeSafely(subscribeStateDisposable);
            RxBus.disposeSafely(sandboxDownloadDisposable);
            // A sandbox install still waiting would otherwise leave its package marked and its
            // dialog open, because disposing stops the result handler that unmarks it.
            if (sandboxInstallDisposable != null && !sandboxInstallDisposable.isDisposed() && game != null) {
                SandboxMagic.INSTANCE.syncPackageInstallState(game.getPackageName(), false);
                SandboxDialogUtils.Companion.getInstance().dismissDialog();
            }
            RxBus.disposeSafely(sandboxInstallDisposable);
            RxBus.disposeSafely(upDownloadRefreshDisposable);
            RxBus.disposeSafely(gamePaySuccessDisposable);
            AdHostMagic.removeDownloadStateListener(downloadStateListener);
            MIUIDownloadTipDialog.Companion.dismissCurrent();
        }
    }

    // Resets the secondary progress to 0 before swapping, so callers must set the fill after this
    // call or it is lost.
    public void changeProgressDrawable(Drawable drawable) {
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    // Detail-bottom buttons keep the normal background and full width. Others use the accelerating
    // drawable, wrap the label and add a lightning icon at its end, which resetTextLayout later
    // removes.
    public final void showAccelerating() {
        dbTextView.setTextColor(Color.WHITE);
        String progressText = "";
        if (!TextUtils.isEmpty(game.getSizeA()) && !"0".equals(game.getSizeA()) && isDetailBottomBtn) {
            progressText = String.format("加速化 (%s)", game.getSizeA());
        } else {
            progressText = activity.getResources().getString(R.string.accelerating);
        }
        dbTextView.setText(progressText);

        FrameLayout.LayoutParams params = (LayoutParams) dbTextView.getLayoutParams();
        if (isDetailBottomBtn) {
            changeProgressDrawable(normalDrawable);
            params.width = LayoutParams.MATCH_PARENT;
            dbTextView.setCompoundDrawables(null, null, null, null);
        } else {
            changeProgressDrawable(acceleratingDrawable);
            params.width = LayoutParams.WRAP_CONTENT;
            Drawable drawable = getResources().getDrawable(R.mipmap.accelerating_lightning);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dbTextView.setCompoundDrawables(null, null, drawable, null);
        }
        progressBar.setSecondaryProgress(0);
    }

    // VPN with isHw shows the accelerated launch text, with a full fill only off the detail
    // bottom; otherwise the open text with a full fill.
    public final void showLaunchState() {
        resetTextLayout();
        progressTextView.setTextColor(Color.WHITE);
        if (ConfigsMagic.getInstance().getUseVpn() == 1 && ConfigsMagic.getInstance().isHw()) {
            String text = "";
            if (!isDetailBottomBtn) {
                changeProgressDrawable(openAcceleratingDrawable);
                progressBar.setSecondaryProgress(100);
                text = "加速启动";
            } else {
                changeProgressDrawable(openDrawable);
                text = "3733加速启动";
            }
            dbTextView.setText(text);
        } else {
            changeProgressDrawable(openDrawable);
            dbTextView.setText(openText);
            progressTextView.setTextColor(!isInDetail && buttonStyle != 1 ? activity.getResources().getColor(R.color.white) : Color.WHITE);
            progressBar.setSecondaryProgress(100);
        }

    }

    // Checks only the device install and ignores sandbox, license and upgrade state, showing open
    // or download with the size.
    public final void refreshPlainState() {
        boolean installed = game != null && !TextUtils.isEmpty(game.getPackageName()) && ApkUtils.isInstalled(getContext(), game.getPackageName());
        progressTextView.setTextColor(Color.WHITE);
        if (installed) {
            changeProgressDrawable(openDrawable);
            dbTextView.setText(openText);
            progressTextView.setTextColor(!isInDetail && buttonStyle != 1 ? activity.getResources().getColor(R.color.white) : Color.WHITE);
        } else {
            dbTextView.setText(buildSizeText(downloadText));
            changeProgressDrawable(normalDrawable);
        }

        progressBar.setSecondaryProgress(100);
    }

    // A logged-in user opens the H5 page with landscape chosen when the orientation value is 1;
    // otherwise login opens.
    public final void openH5Game() {
        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
        } else {
            H5GamePipActivity.start(activity, game.getH5Url(),
                    game.getScreenOrientation() == 1, game.getTitle());
        }
    }

    // Off detail pages, a game with both an H5 url and a download url gets the start-play look.
    // The result is true only when that look was painted and h5BtnCanRefresh is false, which tells
    // callers to stop painting.
    public final boolean applyH5ButtonState() {
        resetTextLayout();
        // 自定义h5，
        boolean isH5 = false;
        if (hasH5Download() && !isInDetail) {
            isH5 = true;
            dbTextView.setText(startPlayText);
            dbTextView.setTextColor(Color.WHITE);
            progressTextView.setTextColor(Color.WHITE);
            changeProgressDrawable(startPlayDrawable);
            progressBar.setSecondaryProgress(100);
        }

        return isH5 && !h5BtnCanRefresh;
    }

    public final boolean hasH5Download() {
        return game != null && !TextUtils.isEmpty(game.getH5Url()) && !TextUtils.isEmpty(game.getDownA());
    }

    // Requires the host activity to be a BasicActivity for its fragment manager.
    public final void showPayDialog() {
        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(activity);
        } else {
            new GamePayDialog(game).show(basicActivity.getSupportFragmentManager(), "GamePayDialog");
        }
    }

    private void refreshPaidByPackage() {
        updateButtonForInfo(getDownloadInfo());
    }

    // Paints the state without a task. Installed games go to refreshUpdatableState. Otherwise the
    // first match wins: PC cloud, mini-game or simulator, appointment, H5, accelerating, then
    // download with size. It ends by notifying the external listener.
    public final void refreshButtonState() {
        updateLongProgress(0);
        resetTextLayout();
        if (isGameInstalled()) {
            refreshUpdatableState();
        } else {
            setVideoAdPicIcon();
            dbTextView.setTextColor(Color.WHITE);
            progressTextView.setTextColor(Color.WHITE);
            progressBar.setMax(100);
            if (game != null && isPcCloudGame()) {
                dbTextView.setText(cloudPlayText);
                dbTextView.setTextColor(Color.WHITE);
                changeProgressDrawable(pcCloudDrawable);
                progressBar.setSecondaryProgress(0);
            } else if (game != null && ("120".equals(game.getClassid()) || "130".equals(game.getClassid()) || SimulatorMagic.INSTANCE.isSimulatorGame(game))) {
                dbTextView.setText(playText);
                changeProgressDrawable(normalDrawable);
                progressBar.setSecondaryProgress(0);
            } else if (isAppointmentState()) {
                progressBar.setSecondaryProgress(100);
                changeProgressDrawable(game.getSubscribed() == 1 ? subscribedDrawable : subscribeDrawable);

                if (game.getSubscribed() == 1) {
                    dbTextView.setText(R.string.booked);
                    dbTextView.setTextColor(Color.WHITE);
                } else {
                    if (isInDetail) {
                        dbTextView.setText(R.string.make_an_appointment_for_the_first_new_tour);
                    } else {
                        dbTextView.setText(R.string.make_an_appointment);
                        dbTextView.setTextColor(Color.WHITE);
                        progressBar.setSecondaryProgress(0);
                    }
                }
            } else if (game != null && !TextUtils.isEmpty(game.getH5Url())) {
                if (isInDetail) {
                    if (TextUtils.isEmpty(game.getDownA())) {
                        dbTextView.setText(startPlayText);
                        changeProgressDrawable(startPlayDrawable);
                        progressBar.setSecondaryProgress(100);
                    } else {
                        if (isShowAccelerating()) {
                            showAccelerating();
                        } else {
                            dbTextView.setText(buildSizeText(downloadText));
                            dbTextView.setTextColor(Color.WHITE);
                            changeProgressDrawable(normalDrawable);
                            progressBar.setSecondaryProgress(0);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(game.getDownA()) || !isGameInstalled()) {
                        dbTextView.setText(startPlayText);
                        changeProgressDrawable(startPlayDrawable);
                        progressBar.setSecondaryProgress(100);
                    } else {
                        if (isShowAccelerating()) {
                            showAccelerating();
                        } else {
                            dbTextView.setText(buildSizeText(downloadText));
                            dbTextView.setTextColor(Color.WHITE);
                            changeProgressDrawable(normalDrawable);
                            progressBar.setSecondaryProgress(0);
                        }
                    }
                }
            } else if (isShowAccelerating()) {
                showAccelerating();
            } else {
                dbTextView.setText(buildSizeText(downloadText));
                dbTextView.setTextColor(Color.WHITE);
                changeProgressDrawable(normalDrawable);
                progressBar.setSecondaryProgress(0);
            }
            progressTextView.invalidate();
        }

        if (externalListener != null) {
            externalListener.onInfoChanged(getDownloadInfo());
        }
    }

    // The central repaint. Server download config, pay, PC cloud and the sandbox detail hiding are
    // handled before the task. A missing task, a simulator task or the H5 look go to
    // refreshButtonState; otherwise the task state picks the look, and the progress and any
    // extraction override follow.
    public final void updateButtonForInfo(DownloadInfo info) {
        resetTextLayout();
        setVideoAdPicIcon();
        if (game != null) {
            int dlConfig = ConfigsMagic.getInstance().getDlConfig();
            // dlConfig 1 hides the button and 2 shows the coming-soon look; onClick ignores clicks
            // for both values.
            if (dlConfig != 0) {
                if (dlConfig == 1) {
                    setVisibility(INVISIBLE);
                    return;
                }
                if (dlConfig == 2) {
                    setVisibility(VISIBLE);
                    dbTextView.setText(R.string.coming_soon);
                    changeProgressDrawable(subscribedDrawable);
                    progressBar.setSecondaryProgress(progressBar.getMax());
                    progressTextView.invalidate();
                    return;
                }
            } else {
                setVisibility(VISIBLE);
            }

            if (game.isNeedPay()) {
                dbTextView.setTextColor(Color.WHITE);
                Drawable drawable;
                if (isInDetail && isDetailBottomBtn) {
                    if (game.getBuy_info() != null) {
                        dbTextView.setText("购买￥" + game.getBuy_info().getBuy_amount());
                    }
                    drawable = normalDrawable;
                } else {
                    if (game.getBuy_info() != null) {
                        dbTextView.setText("￥" + game.getBuy_info().getBuy_amount());
                    }
                    drawable = payDrawable;
                }
                changeProgressDrawable(drawable);
                return;
            }

            if (isPcCloudGame()) {
                dbTextView.setText(cloudPlayText);
                dbTextView.setTextColor(Color.WHITE);
                changeProgressDrawable(pcCloudDrawable);
                progressBar.setSecondaryProgress(0);
                return;
            }

            // Sandbox games and assistant-room buttons are hidden on detail pages, but painting
            // continues so their state stays current.
            if (isInDetail && (game.getAddSandbox() == 2 || assistRoomType == TYPE_ASSIST_ROOM)) {
                setVisibility(GONE);
            }
        }

        if (info == null) {
            refreshButtonState();
            return;
        }
        if (SimulatorMagic.INSTANCE.isSimulatorTask(info)) {
            refreshButtonState();
            return;
        }
        if (applyH5ButtonState()) {
            refreshButtonState();
            return;
        }

        progressTextView.setTextColor(Color.WHITE);
        switch (info.getState()) {
            case 0:
            case 4:
                dbTextView.setTextColor(primaryColor);
                dbTextView.setText(buildSizeText(pauseText));
                changeProgressDrawable(pauseDrawable != null ? pauseDrawable : downloadingDrawable);
                break;
            case 1:
                dbTextView.setText(R.string.waiting);
                changeProgressDrawable(normalDrawable);
                dbTextView.setTextColor(Color.WHITE);
                break;
            case 2:
                dbTextView.setText(R.string.in_preparation);
                dbTextView.setTextColor(isInDetail ? primaryColor : Color.WHITE);
                changeProgressDrawable(inProgressDrawable);
                break;
            case 3:
                dbTextView.setTextColor(primaryColor);
                if (newProgressListener != null) {
                    newProgressListener.onSpeedChanged(getSpeedStr2(info));
                }
                dbTextView.setText(TextUtils.isEmpty(downloadingText) ? getSpeedStr(info) : downloadingText);
                changeProgressDrawable(downloadingDrawable);
                break;
            case 5:
                if (isGameInstalled()) {
                    refreshUpdatableState();
                    break;
                }
                if (FileUtils.isFileExists(getFileAbsolutePath())) {
                    changeProgressDrawable(installDrawable);
                    dbTextView.setText(R.string.install);
                } else {
                    changeProgressDrawable(normalDrawable);
                    dbTextView.setTextColor(Color.WHITE);
                    dbTextView.setText(R.string.download_again);
                }
                break;
            case 6:
                dbTextView.setText(R.string.retry);
                changeProgressDrawable(normalDrawable);
                dbTextView.setTextColor(Color.WHITE);
                break;
            default:
                break;
        }

        if (externalListener != null) {
            externalListener.onInfoChanged(info);
        }

        // The bar takes the task's long lengths, and the ratio is read back from its int values;
        // for example, 50 of 200 gives onProgress(25).
        long total = info.getTotalLength();
        long downloaded = info.getDownloadLength();
        progressBar.setLongMax(total);
        progressBar.setLongSecondaryProgress(downloaded);
        double ratio = (double) progressBar.getSecondaryProgress() / progressBar.getMax();
        if (newProgressListener != null) {
            newProgressListener.onProgress((int) (ratio * 100.0));
        }
        updateLongProgress(total);
        progressTextView.invalidate();

        // A package listed as extracting overrides the label and disables the button until a
        // verify result or detachment enables it again.
        if (DownloadMagic.extractingNames.contains(info.getPackageName())) {
            dbTextView.setText("解压中");
            setEnabled(false);
        }
    }

    public void setTextDBColor(int color) {
        primaryColor = color;
    }

    public void setDBTextColor(int color) {
        if (dbTextView != null) {
            dbTextView.setTextColor(color);
        }
    }

    public void setPGTextColor(int color) {
        if (progressTextView != null) {
            progressTextView.setTextColor(color);
        }
    }

    public void setTextBold(boolean bold) {
        if (dbTextView != null)
            dbTextView.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        if (progressTextView != null)
            progressTextView.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    // Both views get the same size so the clipped overlay lines up exactly over the base label.
    public void setTextSize(float size) {
        dbTextView.setTextSize(size);
        progressTextView.setTextSize(size);
    }

    // Repaints so the size suffix from buildSizeText follows the new mode.
    public void setMode(int mode) {
        this.mode = mode;
        updateButtonForInfo(getDownloadInfo());
    }

    public void setOnNewProgressListener(OnNewProgressListener newProgressListener) {
        this.newProgressListener = newProgressListener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    public interface OnProgressListener {
        public void onProgress(String progress);
    }

    public interface OnNewProgressListener {
        public void onSpeedChanged(String speedText);

        public void onProgress(int progress);
    }

    public OnProgressListener progressListener;
    public DownloadButton.OnNewProgressListener newProgressListener;

    public DownloadButton.OnTake648Listener take648Listener;
    public DownloadButton.OnCommonListener commonListener;

    public static interface OnTake648Listener {
        public void onTake648Result(boolean success);
    }

    public static interface OnCommonListener {
        public void onSubscribeCountChanged(int subscribeNum);

    }

    public void setH5BtnCanRefresh(boolean h5BtnCanRefresh) {
        this.h5BtnCanRefresh = h5BtnCanRefresh;
    }

    public void setHideText(boolean h) {
        isHideText = h;
        if (isHideText) {
            dbTextView.setVisibility(GONE);
            progressTextView.setVisibility(GONE);
        } else {
            dbTextView.setVisibility(VISIBLE);
            progressTextView.setVisibility(VISIBLE);
        }
    }

    public void setOnTake648Listener(DownloadButton.OnTake648Listener take648Listener) {
        this.take648Listener = take648Listener;
    }

    public void setOnCommonListener(DownloadButton.OnCommonListener commonListener) {
        this.commonListener = commonListener;
    }

    /**
     * 设置高度
     */
    public void setHeight(int height) {
        // Turns resizing back on and applies the height at once, but only to buttons outside
        // detail pages.
        this.fixedHeight = height;
        isResize = true;
        resizeHeight();
    }

    public void setResize(boolean resize) {
        isResize = resize;
    }

    public void setInstallToSandboxIgnoreLocal(boolean installToSandboxIgnoreLocal) {
        this.installToSandboxIgnoreLocal = installToSandboxIgnoreLocal;
    }

    // For externalClickListener, true means the click was handled and onClick stops; for
    // openGameClickListener the result is ignored.
    public static interface OnClickListener {
        public abstract boolean onExternalClick(BeanGame game);
    }

    public static interface ExternalListener {
        public void onInfoChanged(DownloadInfo info);
    }

    // Paints before subscribing so the button shows the stored task at once; edit mode skips both
    // because the preview has no game.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        updateButtonForInfo(getDownloadInfo());
        registerListeners();
    }

    // Re-enables the button because the verifying, unzipping and extracting states disable it, and
    // that would otherwise persist when the view is reused.
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterListeners();
        this.setEnabled(true);
    }

    // When focus returns and the last check saw no install, a new install closes the task's
    // download notification and may show the package-deleted tip. It then always repaints and
    // notifies the external listener.
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) return;
        if (game == null) return;
        if (!isInstalled) {
            if (isGameInstalled()) {
                String packageName = game.getPackageName();
                if (TextUtils.isEmpty(packageName)) return;
                try {
                    // 关闭下载通知栏
                    DownloadInfo info = getDownloadInfo();
                    if (info != null && info.getListener() instanceof DownloadListener) {
                        ((DownloadListener) info.getListener()).cancelNotification();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 是否展示安装后删除安装包提示
                if (SharedPreferMagic.getInstance().isShowDeleteApkTip()) {
                    // This local game shadows the field and is the stored game found by package
                    // name.
                    BeanGame game = DownloadMagic.getInstance().getGameByPackageName(packageName);
                    if (game != null) {
                        String title = game.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            ToastUtils.show(getContext(), String.format(getContext().getString(R.string.installation_package_deleted), title));
                        }
                    }
                }
            }
        }
        updateButtonForInfo(getDownloadInfo());
        // 传递按钮状态
        if (externalListener != null) {
            externalListener.onInfoChanged(getDownloadInfo());
        }
    }

    // Any broadcast it receives repaints the button. For a package added that matches this game it
    // closes the notification, and for any added package known to DownloadMagic it may show the
    // package-deleted tip.
    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            updateButtonForInfo(getDownloadInfo());
            if (externalListener != null) {
                externalListener.onInfoChanged(getDownloadInfo());
            }

            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                String packageName = null;
                try {
                    // An intent without data throws here, the exception is printed, and the
                    // empty-name check below ends handling.
                    Uri data = intent.getData();
                    packageName = data.getSchemeSpecificPart();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(packageName)) return;
                try {
                    if (game != null && packageName.equals(game.getPackageName())) {
                        // 关闭下载通知栏
                        DownloadInfo info = getDownloadInfo();
                        if (info != null && info.getListener() instanceof DownloadListener) {
                            ((DownloadListener) info.getListener()).cancelNotification();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 是否展示安装后删除安装包提示
                if (SharedPreferMagic.getInstance().isShowDeleteApkTip()) {
                    BeanGame game = DownloadMagic.getInstance().getGameByPackageName(packageName);
                    if (game != null) {
                        String title = game.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            ToastUtils.show(context, String.format(getContext().getString(R.string.installation_package_deleted), title));
                        }
                    }
                }
            }
        }
    };

    // The steps run in order: an external listener may take the click, the server download config
    // blocks it, pay opens the dialog, and a missing game shows a toast. Then sandbox is flagged,
    // PC cloud needs login, and installed games go to showUpdateFailedDialog while others go to
    // handleButtonClick.
    @Override
    public void onClick(View v) {
        if (externalClickListener != null) {
            if (externalClickListener.onExternalClick(game)) {// 外部是否处理了点击
                return;
            }
        }

        if (game != null) {
            int dlConfig = ConfigsMagic.getInstance().getDlConfig();
            if (dlConfig == 1 || dlConfig == 2) return;

            if (game.isNeedPay()) {
                showPayDialog();
                return;
            }
        }
        if (game == null) {
            ToastUtils.show(activity, getContext().getString(R.string.installation_information_is_empty));
            return;
        }

        if (game.getAddSandbox() == 2 || assistRoomType == TYPE_ASSIST_ROOM) {
            sandboxClick = true;
        }

        if (isPcCloudGame()) {
            if (!UserMagic.getInstance().isLogin()) {
                LoginActivity.startForResult(activity);
                return;
            }

            HmyCloudMagic.INSTANCE.showFeatureOffline(activity, game);
        } else {
            if (isGameInstalled()) {
                showUpdateFailedDialog();
            } else {
                handleButtonClick();
            }
        }
    }

    // Games with classid "43", the pause label and games without a size get plain text. For
    // example, mode 1 turns "下载" and "11M" into "下载 11M", with the first two characters bold at
    // 16dp and the rest 11dp and translucent; mode 2 gives "下载\n（11M）" without spans.
    public final SpannableString buildSizeText(String text) {
        if (game == null || "43".equals(game.getClassid())) {
            return new SpannableString(text);
        }

        if (!TextUtils.isEmpty(text) && text.equals(pauseText)) {
            return new SpannableString(pauseText);
        }

        if (game == null || TextUtils.isEmpty(game.getSizeA())) {
            return new SpannableString(text);
        }

        String newText = text;
        switch (mode) {
            case MODE_SHOW_SIZE_LINE_FEED:
                newText = text + "\n（" + game.getSizeA() + "）";
                break;
            case MODE_SHOW_SIZE_SAME_LINE:
                newText = text + " " + game.getSizeA();
                break;
        }
        SpannableString spannableString = new SpannableString(newText);
        switch (mode) {
            case MODE_SHOW_SIZE_SAME_LINE:
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), text.length(), newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ccffffff")), text.length(), newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case MODE_SHOW_SIZE_LINE_FEED:
                return spannableString;
            default:
                return new SpannableString(newText);
        }
        return spannableString;
    }

    public void setOnClickDownloadListener(DownloadButton.OnClickDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * 替换暂停时的Drawable
     */
    public void setLayerListPauseDrawable(Drawable drawable) {
        this.pauseDrawable = drawable;
    }
}
