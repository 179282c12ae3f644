/*
 * Exposes native app features to pages in a WebView through @JavascriptInterface methods, so page
 * script can read app and device state, open screens, start downloads, claim coupons and gifts,
 * share, and close or reshape the hosting Activity. Script calls arrive on a WebView worker
 * thread, so methods that touch dialogs or start UI work hop to the main thread with runOnUiThread
 * or a main-looper Handler. Results reach the page either as return values or by evaluating
 * JSBridge callbacks in the WebView, driven by RxBus subscriptions that are created lazily and
 * held in fields until disposeSubscriptions releases them. Hosts can intercept closing and posted
 * data through closeListener and webDataListener, and verification pages report through
 * verifyListener.
 */
package com.a3733.gamebox.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.event.MobShareResultEvent;
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.cwbgamebox.ui.mine.ForceBindEmailAndPasswordActivity;
import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.cwbgamebox.utils.PhoneUtils;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.bean.SVIPWebReceiveData;
import com.a3733.gamebox.bean.WebDownInfo;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.TrackingMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.cwbgamebox.ui.play.VideoPlayActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliGuideActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.DownloadNewManager;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.NewNewIndexDialogController;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.a3733.gamebox.util.ShortCutUtils;
import com.a3733.gamebox.util.TencentLoginManager;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.wxapi.WxEvent;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsBridge {
    /**
     * Host Activity used for every launch, toast, dialog and window change; all constructors set
     * it.
     */
    public Activity activity;
    /**
     * Page that receives pushed callbacks; only the second and third constructors set it, so
     * bridges built with the other two leave it null.
     */
    public WebView webView;

    /**
     * Read once at construction and reported to the page by getAuthInfo.
     */
    public int versionCode;
    public String versionName;
    public AppVersionMagic appVersionMagic;

    /**
     * Timestamp in milliseconds of the last accepted login() call, used to drop repeated taps
     * within 200 ms.
     */
    public long lastLoginClickTime;

    /**
     * Each subscription is created at most once by its lazy subscribe step and stays live until
     * disposeSubscriptions, except shareSubscription, which also ends itself after a share
     * success.
     */
    public Disposable wxSubscription, mobShareSubscription, shareSubscription, downloadSubscription;

    /**
     * Last payload parsed by postMessage; stays at its previous value when parsing fails.
     */
    public SVIPWebReceiveData webReceiveData;
    public OnListener<SVIPWebReceiveData> webDataListener;
    public OnListener<Boolean> closeListener;
    /**
     * Tag from the most recent share() call; the share subscription reads it when the success
     * event arrives, so a later share call replaces the tag reported for an earlier one.
     */
    public String shareTag;
    public int flag;
    /**
     * Returned to the page by isInFragment; only the three-argument constructor sets it, the
     * others leave it false.
     */
    public boolean inFragment;

    public VerifyListener verifyListener;

    /**
     * Bridge without a WebView, so page callbacks that need webView must not be triggered through
     * it.
     */
    public JsBridge(Activity activity) {
        this.activity = activity;
        versionCode = ApkUtils.getCachedVersionCode(activity);
        versionName = ApkUtils.getVersionName(activity);
        appVersionMagic = new AppVersionMagic(activity);
    }

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        versionCode = ApkUtils.getCachedVersionCode(activity);
        versionName = ApkUtils.getVersionName(activity);
        appVersionMagic = new AppVersionMagic(activity);
    }

    public JsBridge(Activity activity, WebView webView, boolean inFragment) {
        this.activity = activity;
        this.webView = webView;
        versionCode = ApkUtils.getCachedVersionCode(activity);
        versionName = ApkUtils.getVersionName(activity);
        appVersionMagic = new AppVersionMagic(activity);
        this.inFragment = inFragment;
    }

    /**
     * Bridge for verification pages; closeVerifyDialog and verifySuccess forward to the listener,
     * and webView stays null.
     */
    public JsBridge(Activity activity, VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
        this.activity = activity;
        versionCode = ApkUtils.getCachedVersionCode(activity);
        versionName = ApkUtils.getVersionName(activity);
        appVersionMagic = new AppVersionMagic(activity);
    }

    /**
     * Receives closeVerifyDialog and verifySuccess from the page; onVerifySuccess gets the two
     * script arguments in the order they were passed.
     */
    public interface VerifyListener {
        void onClose();

        void onVerifySuccess(String msg, String channel);
    }

    @JavascriptInterface
    public boolean isInFragment() {
        return inFragment;
    }

    @JavascriptInterface
    public String getToken() {
        // Current user token from UserMagic, handed straight to script.
        return UserMagic.getInstance().getToken();
    }

    @JavascriptInterface
    public int getKefuUnreadCount() {
        // Reads the unread count kept in QiYuServiceUtils' static field at the moment of the call.
        return QiYuServiceUtils.unreadCount;
    }

    @JavascriptInterface
    public int getCurrentCloudPlatform() {
        return SharedPreferMagic.getInstance().getCloudType();
    }

    @JavascriptInterface
    public String getSourceName() {
        // Only activities that extend BaseSensorsDataActivity carry a source name; any other host
        // yields an empty string.
        if (activity instanceof BaseSensorsDataActivity) {
            return ((BaseSensorsDataActivity) activity).getSourceName();
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public void track(String eventName, String eventJson) {
        try {
            SensorsDataMagic.INSTANCE.trackEventWithProperties(eventName, new JSONObject(eventJson));
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("JsBridge track error", e.getMessage());
        }
    }

    @JavascriptInterface
    public String getSourceModuleName() {
        if (activity instanceof BaseSensorsDataActivity) {
            return ((BaseSensorsDataActivity) activity).getSourceModule();
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public boolean isSupportMinimization() {
        // Picture-in-picture exists only from API 26, so older devices report false without
        // querying the package manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        } else {
            return false;
        }
    }

    @JavascriptInterface
    public boolean isMinimization() {
        return activity.isInPictureInPictureMode();
    }

    @JavascriptInterface
    public void changeStatusBarColor(String color) {
        // Delegated only when the host implements IWebImpl; otherwise the request is ignored.
        if (activity instanceof IWebImpl) {
            ((IWebImpl) activity).changeStatusBarColor(color);
        }
    }

    @JavascriptInterface
    public void setShowRedPoint(boolean isShow) {
        // Stores the flag in ConfigsMagic for native screens to read later; nothing is redrawn
        // here.
        ConfigsMagic.getInstance().setShowRedPoint(isShow);
    }

    @JavascriptInterface
    public void minimization() {
        // Only hosts implementing IH5GameWebImpl can shrink; other hosts ignore the call.
        if (activity instanceof IH5GameWebImpl) {
            ((IH5GameWebImpl)activity).minimization();
        }
    }

    @JavascriptInterface
    public String getStatusBarHeight() {
        // Height in pixels from DisplayUtils, returned as a decimal string.
        return String.valueOf(DisplayUtils.getStatusBarHeight(activity.getResources()));
    }

    @JavascriptInterface
    public void viewImage(String imgUrl) {
        // Opens the viewer with only the single URL and no image list.
        ImageViewerActivity.start(activity, null, imgUrl);
    }

    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
    }

    @JavascriptInterface
    public void setCanScreenShots(boolean canScreenShots) {
        if (canScreenShots) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @JavascriptInterface
    public void showPlatformIntroduced(String fileUrl) {
        // The video bean only carries the title and URL; the player is started with its URL and
        // thumbnail, and the thumbnail is whatever the fresh bean holds.
        BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
        videoBean.setTitle(activity.getString(R.string.platform_introduction));
        videoBean.setUrl(fileUrl);
        VideoPlayActivity.Companion.start(activity, videoBean.getUrl(), videoBean.getThumb());
    }

    @JavascriptInterface
    public void showVideoAd(int id) {

    }

    @JavascriptInterface
    public void showActivityAd(int id) {
        // Shows the popup registered under this id through the shared dialog controller.
        NewNewIndexDialogController.getInstance().showPopAt(activity, id);
    }

    @JavascriptInterface
    public void wxOAuth2() {
        // Starts WeChat login, then listens for its result on RxBus. The subscription is made once
        // and reused, so each later WxEvent, including ones from repeated calls, binds its code to
        // the account through HttpApi.
        TencentLoginManager.getInstance().loginWechat(activity);
        if (wxSubscription == null) {
            wxSubscription = RxBus.getDefault().toObservable(WxEvent.class).subscribe(e -> {
                HttpApi.getInstance().bindWx(activity, e.code, null);
            });
        }
    }

    @JavascriptInterface
    public String getProtocolKey() {
        return "82yru";
    }

    @JavascriptInterface
    public boolean checkInstall(String packageName) {
        // True only when the package is present on the device, as reported by ApkUtils.
        return ApkUtils.isPackageInstalled(activity, packageName);
    }

    @JavascriptInterface
    public String getAuthInfo() {
        JSBeanAuthInfo auth = new JSBeanAuthInfo();
        auth.setChannel(ChannelMagic.getInstance().getChannel());
        auth.setTest(false);
        auth.setToken(UserMagic.getInstance().getToken());
        auth.setUuid(SharedPreferMagic.getInstance().getUuid());
        auth.setVersionCode(versionCode);
        auth.setVersionName(versionName);
        auth.setDeviceid(TrackingMagic.getInstance().getDeviceId());
        auth.setImei(SharedPreferMagic.getInstance().getImei());
        auth.setOaid(SharedPreferMagic.getInstance().getOaid());
        auth.setAndroidid(SharedPreferMagic.getInstance().getAndroidId());
        auth.setSim_operator_name(PhoneUtils.INSTANCE.getPhoneNumber());

        auth.setUseEwm(SharedPreferMagic.getInstance().getIsVirtualPhone());
        auth.setSdkInt(Build.VERSION.SDK_INT + "");
        auth.setAndroidVersion(Build.VERSION.RELEASE);
        auth.setBeta(false);
        auth.setCompany("examplebox");
        // Human-readable app label from the package manager, not the package name.
        auth.setAppName(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString());
        auth.setAnonymousId(SensorsDataMagic.INSTANCE.getAnonymousId2());
        return GsonUtils.getGson().toJson(auth);
    }

    @JavascriptInterface
    public String getFrom() {
        return "6";
    }

    @JavascriptInterface
    public String getPackageName() {
        return activity.getPackageName();
    }

    @JavascriptInterface
    public boolean openInBrowser(String url, String alertMsg) {
        // When alertMsg is empty the helper is asked to show its own alert; when a message is
        // given, the helper's alert is suppressed and the dialog below is used instead.
        boolean open = ActivityUtils.openUrlWithAlert(activity, url, TextUtils.isEmpty(alertMsg));
        // The custom dialog appears only if a URL was given, opening failed, a message exists and
        // the host is still alive; for example url set, open false and alertMsg "x" shows "x",
        // while open true shows nothing.
        if (!TextUtils.isEmpty(url) && !open && !TextUtils.isEmpty(alertMsg) && !ActivityUtils.isActivityDead(activity)) {
            final CommonDialog dialog = new CommonDialog(activity);
            dialog.setTitle(activity.getString(R.string.tips));
            dialog.setMsg(alertMsg);
            dialog.show();
        }
        return open;
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        // Null message lets openUrlWithAlert show its own alert and skips the custom dialog.
        openInBrowser(url, null);
    }

    /**
     * Sends a snapshot of every known download to the page, not just the changed one; when there
     * are no downloads the snapshot is an empty string, so the script function is called with no
     * argument. Errors are printed and swallowed.
     */
    private void pushDownloadProgress(DownloadInfo downloadInfo) throws Exception{
        try {
            String jsonDownloadProgress = getDownloadInfoJson();
            webView.evaluateJavascript("JSBridge.receiveGameDownloadProgress(" + jsonDownloadProgress + ")", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Subscribes once to DownloadInfo events on RxBus; each event causes a full progress push to
     * the page. Repeat calls are no-ops until disposeSubscriptions clears the field.
     */
    public final void subscribeDownloadProgress() {
        if (downloadSubscription == null) {
            downloadSubscription = RxBus.getDefault().toObservable(DownloadInfo.class)
                    .subscribe(downloadInfo -> pushDownloadProgress(downloadInfo));
        }
    }

    /**
     * Single hidden button reused by startDownloadWithCallBack and downloadGame; each call
     * re-initializes it for the requested game and clicks it to run its download logic.
     */
    public DownloadButton downloadButton;

    @JavascriptInterface
    public void startDownloadWithCallBack(String gameJson) {
        try {
            subscribeDownloadProgress();

            Gson gson = GsonUtils.getGson();
            // Parsed with Gson, whereas downloadGame parses the same kind of payload with
            // fastjson.
            BeanGame beanGame = gson.fromJson(gameJson, BeanGame.class);

            if (downloadButton == null) {
                downloadButton = new DownloadButton(activity);
            }
            downloadButton.init(activity, beanGame);
            downloadButton.setVisibility(View.GONE);
            downloadButton.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void startDownload(String gameJson) {
        try {
            Gson gson = GsonUtils.getGson();
            BeanGame beanGame = gson.fromJson(gameJson, BeanGame.class);

            DownloadMagic.getInstance().download(activity, beanGame, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void downloadGame(String gameJson) {
        try {
             BeanGame beanGame = JSON.parseObject(gameJson, BeanGame.class);

            if (downloadButton == null) {
                downloadButton = new DownloadButton(activity);
            }
            downloadButton.init(activity, beanGame);
            downloadButton.setVisibility(View.GONE);
            DownloadInfo downloadInfo = downloadButton.getDownloadInfo();
            // Clicks only when the game has no download record yet or its status is anything other
            // than 3; a record at status 3 is left untouched.
            if (downloadInfo == null || downloadInfo.getStatus() != 3) {
                downloadButton.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each DownloadInfo to a WebDownInfo holding game id, status and progress and serializes
     * the list; a null or empty download list returns an empty string instead of "[]".
     */
    public final String getDownloadInfoJson() {
        List<DownloadInfo> downloadInfoList = DownloadMagic.getInstance().getDownloadInfos();
        if (CollectionUtils.isEmpty(downloadInfoList)) {
           return "";
        }
        List<WebDownInfo> list = new ArrayList<>();
        for (DownloadInfo downloadInfo : downloadInfoList) {
            WebDownInfo webDownInfo = new WebDownInfo(downloadInfo.getGameId(), downloadInfo.getStatus(), downloadInfo.getProgress());
            list.add(webDownInfo);
        }
        return GsonUtils.getGson().toJson(list);
    }

    @JavascriptInterface
    public String getAllDownloadInfo() {
        subscribeDownloadProgress();
        return getDownloadInfoJson();
    }

    @JavascriptInterface
    public void closeVerifyDialog() {
        // Does nothing when the bridge was built without a VerifyListener.
        if (verifyListener != null) {
            verifyListener.onClose();
        }
    }

    @JavascriptInterface
    public void verifySuccess(String ticket, String randstr) {
        if (verifyListener != null) {
            verifyListener.onVerifySuccess(ticket, randstr);
        }
    }

    @JavascriptInterface
    public void postMessage(String json) {
        try {
            webReceiveData = GsonUtils.getGson().fromJson(json, SVIPWebReceiveData.class);
            if (webDataListener != null) {
                webDataListener.onResult(webReceiveData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public SVIPWebReceiveData getWebReceiveData() {
        return webReceiveData;
    }

    @JavascriptInterface
    public void receiveFirstChargeSuccess() {
        // Posts the tag on the main thread so subscribers that update views receive it there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().postTag("float_image_first_coupon_hide");
            }
        });
    }

    @JavascriptInterface
    public void takeCoupon(String json, int gameId) {
        // Coupon claiming shows toasts and dialogs, so the whole flow runs on the UI thread rather
        // than the JavaBridge thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JBeanAllCoupon.DataBean.BeanAllCoupon coupon =
                            JSON.parseObject(json, JBeanAllCoupon.DataBean.BeanAllCoupon.class);
                    CommonUtils.INSTANCE.doTakeCoupon(activity, coupon, gameId, false, true, new CommonUtils.GetCouponCallBack() {
                        @Override
                        public void onSuccess(@Nullable JBeanAllCoupon.DataBean.BeanAllCoupon coupon, @Nullable String message) {
                            // The server message is shown whenever present, even when no coupon
                            // comes back.
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.show(activity, message);
                            }
                            if (coupon != null) {
                                // Re-runs the page's onResume script so it can refresh the claimed
                                // state; skipped for bridges without a WebView.
                                if (webView != null) {
                                    JSHookAop.loadUrl(webView, "javascript:onResume()");
                                    webView.loadUrl("javascript:onResume()");
                                }
                                // Follows a successful claim with the coupon-center tip dialog for
                                // the coupon's game.
                                DialogManager.getInstance().showUpCouponCenterTipDialog(activity, 4, coupon.getGame(), "", true);
                            }
                        }

                        @Override
                        public void onFailure(int code, @Nullable String message) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @JavascriptInterface
    public void takeGift(String json, int gameId) {
        // Runs on the UI thread because claiming a gift may show dialogs; parse failures are
        // printed and nothing is claimed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BeanCard beanCard = JSON.parseObject(json, BeanCard.class);
                    CommonUtils.INSTANCE.doTakeGift(activity, beanCard, gameId, new CommonUtils.GetGiftCallBack() {
                        @Override
                        public void onSuccess(@Nullable BeanCard card, @Nullable String message) {
                            // Only a returned card triggers the page refresh; failures are left to
                            // doTakeGift.
                            if (card != null) {
                                if (webView != null) {
                                    JSHookAop.loadUrl(webView, "javascript:onResume()");
                                    webView.loadUrl("javascript:onResume()");
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, @Nullable String message) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void onUserLogin(String token) {

        // An empty or null token is rejected with a toast before any network call.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.show(activity, activity.getString(R.string.token_cannot_be_empty));
            return;
        }
        // The progress dialog is dismissed in both callbacks, so every completed login attempt
        // clears it.
        ProgressDialogUtils.show(activity);
        UserMagic.getInstance().loginByToken(activity, token, new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser beanUser) {
                ProgressDialogUtils.dismiss();
                // On success the returned user replaces the current one in UserMagic.
                UserMagic.getInstance().setUser(beanUser);
            }

            @Override
            public void onFailure(String message) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, message);
            }
        });
    }

    @JavascriptInterface
    public void openQQ(String qq) {
        MixUtils.openQqChat(activity, qq);
    }

    @JavascriptInterface
    public void openInNewFullScreenWindow(String url, String title) {
        // Drops the call when FastClickUtils reports a repeated tap, so a double tap in the page
        // opens one window.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        FullScreenWebViewActivity.start(activity, url, title);
    }

    @JavascriptInterface
    public void openInNewFullScreenWindow(String url) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        FullScreenWebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindowRefresh(String url) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Started for a result with request code 1001, so the host's onActivityResult can react
        // when the child closes.
        WebViewActivity.startForResult(activity, url, true, 1001);
    }

    @JavascriptInterface
    public void openInNewWindow(String url) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        WebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindowHiddenToolBar(String url) {
        // Unlike the other window openers, this one has no fast-click guard.
        WebViewActivity.startNoToolBar(activity, url);
    }

    @JavascriptInterface
    public void close(boolean success) {
        // A host-supplied listener takes over completely: it receives the flag and the activity is
        // neither given a result nor finished.
        if (closeListener != null) {
            closeListener.onResult(success);
            return;
        }
        if (success) {
            // RESULT_OK is set only for success; otherwise the caller sees the default result.
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @JavascriptInterface
    public void close() {
        close(false);
    }

    @JavascriptInterface
    public void goToUpCouponCenter(int gameId) {
        UpCouponCenterActivity.Companion.start(activity, gameId);
    }

    @JavascriptInterface
    public void goToFanliDetails(String url, String title, String gameId, int type) {
        // Types 1 and 2 count as regular; every other value, for example 3 or 0, sets isOtherType
        // to true.
        boolean isOtherType = type != 1 && type != 2;
        WebViewActivity.startByGameActive(activity, url, true, title, gameId, isOtherType);
    }

    @JavascriptInterface
    public void goToGame(String id) {
        // Empty hint is passed to the two-argument overload; the same pattern applies to
        // goToGameCoupon and goToGameGift.
        goToGame(id, "");
    }

    @JavascriptInterface
    public void goToGame(String id, String hint) {
        GameDetailActivity.start(activity, id, hint);
    }

    @JavascriptInterface
    public void goToGameCoupon(String id) {
        goToGameCoupon(id, "");
    }

    @JavascriptInterface
    public void goToGameCoupon(String id, String hint) {
        GameDetailActivity.startDetailAndCoupon(activity, id, hint);
    }

    @JavascriptInterface
    public void goToGameGift(String id) {
        goToGameGift(id, "");
    }

    @JavascriptInterface
    public void goToGameGift(String id, String hint) {
        GameDetailActivity.startDetailAndGift(activity, id, hint);
    }

    @JavascriptInterface
    public void goToGameFanli(String id, String hint) {
        GameDetailActivity.startDetailAndFanli(activity, id, hint);
    }

    @JavascriptInterface
    public void showActivityByAction(String json) {
        // Action dispatch starts activities and may toast, so it is moved to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            runAction(json);
        });
    }

    private void runAction(String json) {
        // Empty or null JSON is ignored silently; parse or dispatch errors show a toast instead of
        // crashing the bridge thread.
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = GsonUtils.getGson();
                BeanAction bean = gson.fromJson(json, BeanAction.class);
                ActionUtils.dispatchAction(activity, bean);
            } catch (Throwable e) {
                e.printStackTrace();
                ToastUtils.show(activity, "跳转出错了");
            }
        }
    }

    @JavascriptInterface
    public void showActivity(String target) {
        switch (target) {
            case "jy":
                // Finishes the web screen first, then jumpToMainTab reopens the main activity
                // after a short delay.
                activity.finish();
                jumpToMainTab();
                break;
            case "index": //首页
                activity.finish();
                ActivityUtils.startActivity(activity, MainActivity.class);
                break;
            case "flzx":
                // The tab event is posted and the activity finished on the UI thread, so the main
                // screen switches tabs as this one closes.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxBus.getDefault().post(new MainTabCheckEvent(3));
                        activity.finish();
                    }
                });
                break;
            case "qbyx": //全部游戏
                SecondClassifyActivity.start(activity, "", "26");
                break;
            case "lycw":
                GameZeroMainActivity.start(activity);
                break;
            case "wddjq": //我的代金券
                MyCouponActivity.start(activity);
                break;
            case "grzx": //个人中心
                ActivityUtils.startActivity(activity, MyProfileActivity.class);
                break;
            case "xhhs": //小号回收
                ActivityUtils.startActivity(activity, XiaoHaoRecycleActivity.class);
                break;
            case "tjyx": //推荐游戏界面
                PlayerRecommendActivity.start(activity);
                break;
            case "yygl": //应用管理
                AppManagerActivity.start(activity, 2, true);
                break;
            case "fx": //邀请好友
                ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
                break;
            case "qd": //签到
                ActivityUtils.startActivity(activity, ClockInActivity.class);
                break;
            case "zjb": //赚金币
                makeGold();
                break;
            case "bdyx":
                ForceBindEmailAndPasswordActivity.Companion.start(activity, false);
                break;
            case "fl":
                // Reports the mission reward request and opens the guide without waiting for the
                // request's result.
                HttpApi.getInstance().takeMissionReward(activity, "1");
                FanliGuideActivity.start(activity);
                break;
            case "jl":
                PickUpHomeActivity.start(activity);
                break;
            case "jbsc"://金币商城
                ActivityUtils.startActivity(activity, GoldShopActivity.class);
                break;
            case "jbzp"://金币转盘
                ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                break;
            case "yxsw"://试玩
                // Login-gated targets open the login screen and return, so the requested screen is
                // not opened after login; the same applies to the next case.
                if (!UserMagic.getInstance().isLogined()) {
                    LoginActivity.start(activity);
                    return;
                }
                TrialPlayActivity.start(activity);
                break;
            case "yxncy": //游戏内测页
                if (!UserMagic.getInstance().isLogined()) {
                    LoginActivity.start(activity);
                    return;
                }
                ClosedBetaActivity.start(activity);
                break;
            default:
                try {
                    // Class.forName needs the full class name, such as a value like
                    // com.example.SomeActivity; an unknown name throws and is printed, and nothing
                    // opens.
                    Intent intent = new Intent(activity, Class.forName(target));
                    ActivityUtils.startActivity(activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public final void jumpToMainTab() {
        // The 100 ms delay on the main looper lets the just-finished activity close before
        // MainActivity is started and the tab tag is posted.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.start(activity, null);
                RxBus.getDefault().postTag("jump_xiao_hao_trans");
            }
        }, 100L);

    }

    @JavascriptInterface
    public void makeGold() {
        ActivityUtils.startActivity(activity, BtnMakeGoldActivity.class);
    }

    @JavascriptInterface
    public void memAuth() {
        ActivityUtils.startActivity(activity, CertificationActivity.class);
    }

    @JavascriptInterface
    public void setStatusBarVisibility(boolean isVisible) {
        if (activity instanceof IWebImpl) {
            ((IWebImpl) activity).setStatusBarVisibility(isVisible);
        }
    }

    @JavascriptInterface
    public void setScreenOrientation(String screenOrientation) {
        // Skipped entirely when the device runs exactly API 26; on every other level "0" requests
        // portrait and any other value, including null, requests landscape.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity.setRequestedOrientation("0".equals(screenOrientation) ?
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // Portrait
                    :
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //landscape
            );
        }
    }

    @JavascriptInterface
    public void setMaxFileCount(int count) {
        Log.e("setMaxFileCount", count + "");
        // Only WebViewActivity hosts accept the limit; other hosts just log it.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).setMaxFileCount(count);
        }
    }

    @JavascriptInterface
    public void setScreenOrientation(int screenOrientation) {
        // Unlike the String overload, only 0 and 1 are honoured; any other number leaves the
        // orientation unchanged.
        if (screenOrientation == 0) {
            ScreenUtils.setPortrait(activity);
        } else if (screenOrientation == 1){
            ScreenUtils.setLandscape(activity);
        }
    }

    @JavascriptInterface
    public void sendEmail(String email) {
        // Opens a mail composer addressed to the given email, with an empty subject and body.
        MixUtils.sendEmail(activity, email, "", "");
    }

    @JavascriptInterface
    public void consultService(String title, String subTitle, boolean isLock) {

        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity is checked again when the delayed task runs, because it may
                    // have finished during the 100 ms wait.
                    if (!ActivityUtils.isActivityDead(activity))
                        QiYuServiceUtils.openUnicornService(activity, title, subTitle, null, isLock);
                }
            }, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void popToRecommend() {
        PlayerRecommendActivity.start(activity);
    }

    @JavascriptInterface
    public void goToBoxRoleDetail(String tradeId) {
        // Blank ids are ignored; a non-numeric id such as "abc" makes parseInt throw, which is
        // caught, and no screen opens.
        if (!TextUtils.isEmpty(tradeId))
            try {
                AccountSaleDetailActivity.startByTradeId(activity, Integer.parseInt(tradeId));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @JavascriptInterface
    public void createShortcut(String url, String title, String img) {
        // All three values are required; if any is empty no shortcut is attempted.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(img)) {
            ShortCutUtils.fetchIconAndCreateShortcut(activity, url, img, title, true);
        }
    }

    @JavascriptInterface
    public void downloadApk(String url) {
        // Passes the WebView along with the URL, so download handling can refer back to the page.
        DownloadNewManager.getInstance().download(activity, webView, url);
    }

    @JavascriptInterface
    public void login() {
        long now = System.currentTimeMillis();
        // Rejects calls less than 200 ms apart; for example last 1000 and now 1150 gives 150,
        // which is dropped, while now 1250 gives 250, which opens login and stores 1250.
        if (now - lastLoginClickTime < 200) {
            return;
        }
        lastLoginClickTime = now;
        LoginActivity.startForResult(activity);
    }

    @JavascriptInterface
    public void openApp(String packageName) {
        // A missing package shows a toast; an installed package without a launcher intent returns
        // silently.
        if (!ApkUtils.isPackageInstalled(activity, packageName)) {
            ToastUtils.show(activity, activity.getString(R.string.the_app_is_not_installed));
            return;
        }
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return;
        }
        activity.startActivity(launchIntent);
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Delegates to the AppVersionMagic created in the constructor.
        appVersionMagic.checkForUpdate();
    }

    @JavascriptInterface
    public void bindPhone() {
        // Dialogs must be created on the UI thread, not on the JavaBridge thread this call arrives
        // on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new BindPhoneDialog(activity).show();
            }
        });
    }

    @JavascriptInterface
    public void submitTrackingPayment(String orderNo, String productName, String paymentType, float paymentAmount) {
        // The payment is reported only when tracking is enabled in ConfigsMagic; otherwise the
        // call does nothing.
        if (ConfigsMagic.getInstance().isAccessTrackingIo()) {
            TrackingMagic.getInstance().onPayment(orderNo, productName, paymentType, paymentAmount);
        }
    }

    /**
     * Releases all four RxBus subscriptions and nulls the fields, so the lazy subscribe steps
     * create fresh ones if the bridge is used again.
     */
    public void disposeSubscriptions() {
        RxBus.unsubscribe(downloadSubscription);
        downloadSubscription = null;
        RxBus.unsubscribe(wxSubscription);
        wxSubscription = null;
        RxBus.unsubscribe(mobShareSubscription);
        mobShareSubscription = null;
        RxBus.unsubscribe(shareSubscription);
        shareSubscription = null;
    }

    public void setWebDataListener(OnListener<SVIPWebReceiveData> webDataListener) {
        this.webDataListener = webDataListener;
    }

    public void setCloseListener(OnListener<Boolean> closeListener) {
        this.closeListener = closeListener;
    }

    @JavascriptInterface
    public void mobShare(String title, String url) {
        // Fetches share data first; only a non-null result installs the result subscription and
        // shows the share dialog.
        DialogManager.getInstance().shareWithListener(activity, false, title, url, new OnListener<JBeanShareInfo>() {
            @Override
            public void onResult(JBeanShareInfo bean) {
                if (bean != null) {
                    // Subscribed once; later share results from any mobShare call reach the page
                    // through the same subscription.
                    if (mobShareSubscription == null) {
                        mobShareSubscription = RxBus.getDefault().toObservable(MobShareResultEvent.class)
                                .subscribe(e -> dispatchShareResult(e));
                    }
                    MobUtils.showShareDialog(activity, bean.getData().getShareInfo(title, url));
                }
            }

            // Concatenates share type and status directly into the script, so both must print as
            // valid JavaScript values; requires a non-null webView.
            private void dispatchShareResult(MobShareResultEvent e) throws Exception {
                webView.evaluateJavascript("JSBridge.getMobShareCallback("
                        + e.getShareType() + "," + e.getShareStatus() + ")", null);
            }
        });
    }

    @JavascriptInterface
    public void share(String shareInfoJson, String tag) {
        // A dead host skips the share entirely; otherwise the dialog and subscription are set up
        // on the UI thread.
        if (!ActivityUtils.isActivityDead(activity))
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The tag is stored before the dialog opens, so the success handler
                        // reports the latest tag.
                        shareTag = tag;
                        ShareInfo shareInfo = GsonUtils.getGson().fromJson(shareInfoJson, ShareInfo.class);
                        MobUtils.showShareDialog(activity, shareInfo);

                        if (shareSubscription == null) {
                            // Listens to every String posted on RxBus and reacts only to
                            // "share_success".
                            shareSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String msg) throws Exception {
                                    if ("share_success".equals(msg)) {
                                        HttpApi.getInstance().reportShareSuccess(activity, shareTag);
                                        // After reporting one success the subscription removes
                                        // itself, so the next share call subscribes again and a
                                        // single success is not reported twice.
                                        RxBus.unsubscribe(shareSubscription);
                                        shareSubscription = null;
                                    }
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }
}
