/*
 * Runs the app's splash screen: it gates startup on the privacy dialog, loads the remote index
 * configuration, asks for the phone-state permission, starts SDKs and a VPN, then shows either a
 * server-supplied image ad with a countdown or an SDK splash ad. Control passes through callbacks
 * in a fixed chain: checkPrivacyAndProceed, onPrivacyAgreed, loadIndexData, applyIndexData,
 * checkPermissionsThenInit, initThirdPartySdks, onVpnReady, then initOnUiThread. Every ad, timer
 * and click path ends in tryJump. tryJump uses the shared canJump and jumped flags so that it
 * navigates exactly once, and only while the activity is in the foreground. finishJump opens the
 * home screen and any deep-link target, then closes the splash.
 */
package com.a3733.gamebox.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ads.AdsMagic;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.BaseHttpOkHttp;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.magic.AdMagic;
import com.a3733.gamebox.magic.AdjustMagic;
import com.a3733.gamebox.magic.AggregatedAdPlacementMagic;
import com.a3733.gamebox.magic.AppsflyerMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.PushMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.magic.TrackingMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DownloadNewManager;
import com.a3733.gamebox.util.HandlerTool;
import com.a3733.gamebox.util.MainBottomTabUtils;
import com.a3733.gamebox.util.MainPreManager;
import com.a3733.gamebox.util.SeaVPNManager;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jakewharton.rxbinding2.view.RxView;
import com.notchtools.NotchTools;
import com.notchtools.core.NotchProperty;
import com.notchtools.core.OnNotchCallBack;
import com.qiyukf.unicorn.api.Unicorn;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.zx.a2_quickfox.provider.QuickfoxVpn;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Launch screen that ends in finishJump; the deep-link fields are read both on the normal path and
 * when the activity is not the task root.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.llSplashAd)
    LinearLayout llSplashAd;

    @BindView(R.id.rlLogoHor)
    RelativeLayout rlLogoHor;

    @BindView(R.id.ivAD)
    ImageView ivAD;

    @BindView(R.id.layoutAd)
    ViewGroup layoutAd;

    @BindView(R.id.flAd)
    FrameLayout flAd;

    @BindView(R.id.tvSkip)
    TextView tvSkip;


    /**
     * Query parameters of the launching URI, set by initData2; each stays null when the URI or
     * that parameter is absent, and launchTargetFromIntent checks each for emptiness before using
     * it.
     */
    private String webUrl;
    private String gameId;
    private String downloadFlag;
    private String gameIndex;
    private String activityClassName;
    private String tuiCode;
    private String extraParam;
    private String actionParam;
    private String dataParam;
    private String tradeId;
    private String classId;
    private String sourceParam;
    /**
     * Foreground gate for tryJump: false until the first onResume and after every onPause, so a
     * jump requested in the background is held until the next onResume.
     */
    public boolean canJump = false;

    /**
     * Server-supplied splash ad from the index data; non-null means the image ad is shown instead
     * of loading an SDK ad.
     */
    private BeanPushAd indexAd;
    /**
     * Created by startCountdown and cancelled by cancelCountdown, which tryJump and onDestroy both
     * call so onFinish cannot fire after navigation.
     */
    private CountDownTimer countDownTimer;

    //穿山甲广告使用相关
    private CSJSplashAd csjSplashAd; //开屏广告
    private long splashDuration; // 观看开屏广告总时长(可控)
    private boolean adRendered; // 穿山甲开屏广告已有回调，超时后不再重复跳转
    /**
     * Makes startCountdown start the timer and bind the click handlers only once.
     */
    private boolean countdownStarted;
    /**
     * Set while a getSettingExtra request is in flight so that a second loadIndexData call is
     * ignored.
     */
    private boolean requestingIndex;
    /**
     * Set by the first tryJump that gets past the foreground gate; later calls from timers, ad
     * callbacks or clicks return without navigating again.
     */
    private boolean jumped;
    /**
     * Intent "url" extra; when it is non-empty, launchTargetFromIntent opens only the
     * picture-in-picture H5 game and skips every other target.
     */
    private String pipUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public String getActName() {
        return "开屏页";
    }

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    public void initData2() {
        // A URI exists when the activity is opened by a link; plain launcher starts leave every
        // deep-link field null.
        Intent it = getIntent();
        Uri uri = it.getData(); // 获取跳转过来的uri
        if (uri != null) {
            webUrl = uri.getQueryParameter("url");
            gameId = uri.getQueryParameter("gameId");
            downloadFlag = uri.getQueryParameter("isDownload");
            gameIndex = uri.getQueryParameter("index");
            activityClassName = uri.getQueryParameter("activity");
            tuiCode = uri.getQueryParameter("code");
            extraParam = uri.getQueryParameter("extra");
            actionParam = uri.getQueryParameter("action");
            dataParam = uri.getQueryParameter("data");
            tradeId = uri.getQueryParameter("tradeId");
            classId = uri.getQueryParameter("classId");

        }
        // These come from intent extras rather than URI query parameters, so they are read even
        // when there is no URI.
        pipUrl = getIntent().getStringExtra("url");
        sourceParam = getIntent().getStringExtra("source");
    }

    @Override
    public boolean isCheckJumpGameDetails() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // 开屏页屏蔽返回键
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When another activity already sits below this one, the app is already running: the
        // splash goes straight to the deep-link target and finishes without ads, configuration or
        // privacy checks.
        if (!isTaskRoot()) {
            launchTargetFromIntent();
            finish();
            return;
        }

        BarUtils.setNavBarVisibility(getWindow(), false);

        // A mismatch only shows a toast; startup continues either way.
        verifySignature();
    }

    @Override
    public void onDestroy() {
        // Stops a pending countdown from calling tryJump on a destroyed activity.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes any tryJump that arrives while the activity is hidden, such as an ad closing after
        // a click, only re-arm the gate instead of navigating.
        canJump = false;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        indexAd = null;

        // With a null ad this only hides the ad area and the skip button and sets a 1000 ms
        // duration, so nothing ad-related is visible until the index data arrives.
        showSplashAd(indexAd);
        checkPrivacyAndProceed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // canJump is true here only if a tryJump call was deferred while paused, or on a later
        // resume; the first resume after creation finds it false, so it does not jump.
        if(canJump){
            tryJump(null);
        }

        canJump = true;

    }
    public boolean loadAD() {
        // A network counts as usable only when its SDK is initialised and its slot id is
        // non-empty; TTAdManagerHolder.appVersion is used as the CSJ slot code id.
        boolean ttAdAvailable = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appVersion);
        boolean gdtAdAvailable = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.nativePosId);

        // Exactly one network usable: load that one. Both usable: the stored toggle chooses CSJ
        // when true and GDT when false.
        if (!ttAdAvailable || !gdtAdAvailable) {
            if(!ttAdAvailable){
                if(gdtAdAvailable){
                    loadGdtSplashAd(GdtAdManager.nativePosId);
                }
            }else{
                loadCsjSplashAd(TTAdManagerHolder.appVersion);
            }
        } else {
            //两个广告都可用，就根据开关来播放
            if (!SharedPreferMagic.getInstance().toggleShowCsjSplashAd()) {
                loadGdtSplashAd(GdtAdManager.nativePosId);
            } else {
                loadCsjSplashAd(TTAdManagerHolder.appVersion);
            }
        }
        // Returns false only when neither network is usable; initOnUiThread then falls back to the
        // plain countdown.
        return !(!ttAdAvailable && !gdtAdAvailable);

    }

    private void loadIndexData(final boolean forceNetRequest) {
        // Guards against overlapping requests; the flag is cleared in both onOk and onNg, so the
        // retry dialog can start a new request.
        if (requestingIndex) {
            return;
        }
        requestingIndex = true;
        String isVirtual = SharedPreferMagic.getInstance().getIsVirtualPhone();
        // selfActivity and the virtual-phone flag go with the request; forceNetRequest is false on
        // first start and true on every retry.
        HttpApi.getInstance().getSettingExtra(selfActivity, true, forceNetRequest, isVirtual, new ResponseListener<JBeanIndexExtra>() {
            @Override
            public void onOk(JBeanIndexExtra response) {
                requestingIndex = false;
                JBeanIndexExtra.DataBean data = response.getData();

                // The configuration is applied at most once, so a retry after an earlier success
                // does not re-apply it.
                if (!ConfigsMagic.getInstance().isConfigsApplied()) {
                    ConfigsMagic.getInstance().applyConfig(selfActivity, data, true, true);
                }

                // applyIndexData continues the startup chain, so the permission prompt, SDK
                // initialisation and ads all wait for a successful response.
                applyIndexData(data);
                MainBottomTabUtils.getInstance().preloadTabImages(SplashActivity.this);
            }

            @Override
            public void onNg(int code, String msg) {
                requestingIndex = false;
                showRetryDialog(msg);
            }

            private void showRetryDialog(String msg) {
                AlertDialogUtils.showCustomButtonDialog(selfActivity, SplashActivity.this.getString(R.string.tips), msg, SplashActivity.this.getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Before retrying, the API scheme is switched and HttpApi is
                        // re-initialised with the resulting URL, so the retry goes to the other
                        // scheme rather than repeating the failed one.
                        ApiDomain.getInstance().switchScheme();
                        String newApiUrl = ApiDomain.getInstance().getApiUrl();
                        HttpApi.getInstance().init(selfActivity, newApiUrl);

                        loadIndexData(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, SplashActivity.this.getString(R.string.quit), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Quitting finishes the splash without navigating, which ends the launch.
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, false);
            }
        });

        ConfigsMagic.getInstance().loadIndexExtra(selfActivity, forceNetRequest, isVirtual, new ConfigsMagic.IndexExtraListener() {
            @Override
            public void onDataLoaded(JBeanIndexExtra.DataBean data) {
            }
        });
    }

    private void applyIndexData(JBeanIndexExtra.DataBean data) {

        if (data != null) {

            // A positive timeout replaces the global BaseHttpOkHttp.TIMEOUT, and HttpApi is
            // re-initialised with the current API URL; zero or negative keeps the existing
            // timeout.
            if (data.getTimeoutSecond() > 0) {
                // 设置超时
                BaseHttpOkHttp.TIMEOUT = data.getTimeoutSecond();
                String newApiUrl = ApiDomain.getInstance().getApiUrl();
                HttpApi.getInstance().init(getApplication(), newApiUrl);
            }

            // 开屏广告
            indexAd = data.getIndexAd();

            // The ad configuration from the response goes to AdsMagic; indexAd, set just above,
            // later decides between the image ad and the SDK ads.
            AdsMagic.Companion.getInstance().init(selfActivity, data.getAdConfig(),true);

            JBeanIndexExtra.ConfigsBean configsBean = data.getConfigs();
            // The copy URL is put on the clipboard only once; markTipPolishSaleAccount records
            // that it was done, and an empty URL leaves the flag unset so a later start can try
            // again.
            if (!SharedPreferMagic.getInstance().isTipPolishSaleAccount()){
                if (configsBean != null && !TextUtils.isEmpty(configsBean.getCopyUrl())) {
                    ClipboardUtils.copyText(configsBean.getCopyUrl());
                    SharedPreferMagic.getInstance().markTipPolishSaleAccount();
                }
            }

            // 推送
            if (data.getPushInfo() != null)
                PushMagic.getInstance().initPush(this, data.getPushInfo().getId(), data.getPushInfo().getAppId());
        }

        // Runs even when data is null, so startup still goes on to the SDKs and ads without index
        // configuration.
        checkPermissionsThenInit();
    }

    private void initQqMiniGame() {
        // The QQ mini-game SDK is initialised only when ConfigsMagic reports a stored token.
        if (ConfigsMagic.getInstance().hasStoredToken()) {
            QQMiniGameManager.get().init(this);
        }
    }

    private void initUnicorn() {
        Unicorn.initSdk();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * 穿山甲加载开屏
     * @param id 广告位ID
     */
    private void loadCsjSplashAd(String id) {

        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.getAdManager().createAdNative(this);

        //step3:创建开屏广告请求参数AdSlot
        int screenWidth = ScreenUtils.getScreenWidth();
        // The express size is in dp: the full screen width, and the screen height minus 106 dp. On
        // a 1080x2340 px screen at density 3, that gives 360 dp by (2340-318)/3 ≈ 674 dp, while
        // the image size gets the pixel values 1080 by 2022.
        int expressSplashWidthDp = SizeUtils.px2dp(screenWidth);
        int screenHeight = ScreenUtils.getScreenHeight();
        int diff = SizeUtils.dp2px(106);
        int expressSplashHeightDp = SizeUtils.px2dp(screenHeight-diff);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setExpressViewAcceptedSize(expressSplashWidthDp,expressSplashHeightDp)
                .setImageAcceptedSize(screenWidth, screenHeight-diff)
                .build();

        if (layoutAd != null) {
            // Independent 5-second fallback: if no CSJ callback has set adRendered by then, the
            // splash jumps on its own, so a stalled SDK cannot hold the screen.
            layoutAd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //广告最多等待5秒，超时就不候了
                    if(!adRendered && !isFinishing()){
                        tryJump(null);
                    }
                }
            }, 5000);
        }

        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // Each of the four load and render callbacks sets adRendered, so any SDK response
                // disarms the 5-second fallback.
                adRendered = true;
                //获取SplashView
                if (null == splashAd) {
                    tryJump(null);
                    return;
                }else{
                    // The rendered ad is kept in csjSplashAd and drawn into flAd; a null ad jumps
                    // at once instead.
                    csjSplashAd = splashAd;
                }

                llSplashAd.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                csjSplashAd.showSplashView(flAd);
                //设置开屏广告交互监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        //广告关闭见的跳转
                        tryJump(null);
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }


                });

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                // A render failure after a successful load still needs this jump, because
                // onSplashLoadSuccess only disarms the fallback and does not navigate.
                adRendered = true;
                tryJump(null);
            }


            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                // A successful load does not navigate; the splash waits for onSplashRenderSuccess
                // or onSplashRenderFail.
                adRendered = true;
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                adRendered = true;
                tryJump(null);
            }

}, 3000);
    }

    //校验签名MD5是否一致
    private void verifySignature() {
        // Takes the MD5 of the installed package's signing certificate and logs it next to the
        // expected constant.
        String signatureMd5 = AppUtils.getSignatureMd5(this, getPackageName());
        Log.i("sign_md5", signatureMd5);
        Log.i("sign_md5", "0C7EF1C64A8197E04A8FEC3586069256");
        // Comparison is by exact string, so a digest that differs only in letter case also counts
        // as a mismatch.
        if (!"0C7EF1C64A8197E04A8FEC3586069256".equals(signatureMd5)) {
            ToastUtils.showToast(this, getString(R.string.inconsistent_signature));
        }
    }

    private void initNotch() {
        NotchTools.getFullScreenTools().j(this,
                new OnNotchCallBack() {
                    @Override
                    public void onNotchPropertyCallback(NotchProperty notchProperty) {
                    }
                });
    }


    /**
     * 广点通开屏广告
     */
    private void loadGdtSplashAd(String id) {
        // The ad container is shown before the request, unlike the CSJ path, which shows it only
        // after a successful render.
        llSplashAd.setVisibility(View.VISIBLE);
        // onADDismissed and onNoAD are the only callbacks that navigate; the final 2000 is the SDK
        // fetch delay in milliseconds.
        SplashAD splashAD = new SplashAD(SplashActivity.this, id, new SplashADListener() {

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADDismissed() {
                tryJump(null);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {

            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onNoAD(AdError adError) {
                tryJump(null);
            }
        },2000);
        // Full-screen mode draws into flAd; this path has no separate timeout and relies on onNoAD
        // or onADDismissed to call tryJump.
        splashAD.showFullScreenAd(flAd);
    }

    private void launchTargetFromIntent() {


        // The PiP URL and the push code each return early; the game, activity, web and trade
        // targets that follow are independent checks, so several of them can open in one call.
        if(!isEmptyText(pipUrl)){
            H5GamePipActivity.start(selfActivity, pipUrl, true, null);
            return;
        }

        // The push code goes into a BeanPushAd as its tui type, and extraParam serves as both type
        // id and URL, so AppUtils.handlePushAdWithViews picks the destination.
        if (!TextUtils.isEmpty(tuiCode)) {
            BeanPushAd beanPushAd = new BeanPushAd();
            beanPushAd.setTitle("");
            beanPushAd.setDesc("");
            beanPushAd.setTuiType(tuiCode);
            beanPushAd.setTuiTypeId(extraParam);
            beanPushAd.setUrl(extraParam);
            AppUtils.handlePushAdWithViews(selfActivity, beanPushAd, null, null, null, null);
            return;
        }

        if (!isEmptyText(gameId)) {
            BeanGame beanGame = new BeanGame();
            beanGame.setId(gameId);
            beanGame.setClassid(classId);
            // The index defaults to 0 and stays 0 when the "index" parameter is not a number, for
            // example "abc".
            int index = 0;
            if (!isEmptyText(gameIndex)) {
                try {
                    index = Integer.parseInt(gameIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(!SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips()){
                ClipboardUtils.copyText("");
            }

            GameDetailActivity.start(selfActivity, beanGame,
                    index, actionParam, downloadFlag);
        }

        // The activity is loaded by its fully qualified class name from the URI; an unknown name
        // or a failed start is caught and only logged.
        if (!isEmptyText(activityClassName)) {
            try {
                Class<?> activityClass = Class.forName(activityClassName);
                ActivityUtils.startActivity(selfActivity, activityClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A web URL opens in WebViewActivity only when ApiDomain reports its host as one of the
        // app's own hosts; other hosts are ignored.
        if (webUrl != null && ApiDomain.getInstance().isOwnHost(Uri.parse(webUrl).getHost())) {
            WebViewActivity.start(selfActivity, webUrl);
        }

        // A tradeId that is not an integer is caught and the account-sale page is not opened.
        if (!TextUtils.isEmpty(tradeId)) {
            try {
                AccountSaleDetailActivity.startByTradeId(selfActivity, Integer.parseInt(tradeId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void showSplashAd(BeanPushAd beanPushAd) {

        // Starts from a hidden ad area and skip button, so a null ad, or a hidden download tab,
        // leaves only the logo screen.
        layoutAd.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);

        // The duration is 1000 ms without an image ad. With one it is at least 3000 ms and is
        // raised to the ad's display time when that is longer: 5000 gives 5000, and 2000 stays
        // 3000.
        splashDuration = 1000;

        if (ConfigsMagic.getInstance().isShowDownloadTab() && beanPushAd != null) {
            rlLogoHor.setVisibility(View.VISIBLE);
            layoutAd.setVisibility(View.VISIBLE);

            splashDuration = 3000;
            if (beanPushAd.getDisplayTime() > splashDuration) {
                splashDuration = beanPushAd.getDisplayTime();
            }

            // A full-screen ad hides the logo strip; otherwise the strip is pinned to the bottom
            // of its RelativeLayout parent below the image.
            if (beanPushAd.getIsFullScreen()) {
                rlLogoHor.setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rlLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                rlLogoHor.setLayoutParams(rlLp);
                rlLogoHor.setVisibility(View.VISIBLE);
            }

            // The exposure event is sent only when the image ad is actually set up, never for the
            // plain logo screen.
            AdMagic.getInstance().showAdImage(selfActivity, beanPushAd, ivAD);

            SensorsDataMagic.INSTANCE.trackEventWithProperties("splash_screen_exposure", new SensorsDataMagic.SplashProperties(beanPushAd));
        }

    }

    private void startCountdown() {

        // The timer is built from the current splashDuration, so showSplashAd must run first for
        // the duration to apply.
        countDownTimer = createCountdownTimer();
        if (countdownStarted) return;
        countdownStarted = true;

        // The skip button appears only for the server image ad; the plain 1-second logo screen has
        // no skip.
        if (indexAd != null) {
            tvSkip.setVisibility(View.VISIBLE);
        }

        // Click handlers are bound once, inside the countdownStarted guard, so repeated calls do
        // not stack subscriptions.
        bindSkipAndClicks();

        countDownTimer.start();
    }

    private CountDownTimer createCountdownTimer() {
        return new CountDownTimer(splashDuration, 100) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                if (ActivityUtils.isInvalid(selfActivity)) {
                    return;
                }

                if (tvSkip != null) {
                    // Rounds up to whole seconds for display: 2950 ms left shows 3, and 999 ms
                    // shows 1; onFinish shows 0 separately.
                    long calc = millisUntilFinished / 1000 + 1;
                    tvSkip.setText(String.format(getString(R.string.skip_placeholder), calc));
                }
            }

            @Override
            public void onFinish() {
                if (ActivityUtils.isInvalid(selfActivity)) {
                    return;
                }

                if (tvSkip != null) {
                    tvSkip.setText(String.format(getString(R.string.skip_placeholder), 0));
                }
                // Countdown expiry is the default exit when no click or ad callback has navigated
                // first.
                tryJump(null);
            }
        };
    }

    private void checkPermissionsThenInit() {
        if (ConfigsMagic.getInstance().isAccessTrackingIo()) {
            TrackingMagic.getInstance().preInit(this);
        }

        // The READ_PHONE_STATE request runs only when the remote config allows it and
        // consumeFirstGetDevicePermission returns true.
        if (ConfigsMagic.getInstance().isAccessAuthorityIo() && SharedPreferMagic.getInstance().consumeFirstGetDevicePermission()) {
            PermissionUtils.requestPermissionsWithRationaleMessage(this, new String[]{"android.permission.READ_PHONE_STATE"}, "是否允许访问设备信息权限，用于识别设备，进行信息推送和安全保证等功能", new PermissionListener() {
                @Override
                public void onGranted(boolean success) {
                    SharedPreferMagic.getInstance().saveImei(SplashActivity.this);
                    // Granting stores the device id through saveImei before continuing.
                    initThirdPartySdks();
                }

                @Override
                public void onDenied() {
                    // Denial still continues startup; the permission only adds the stored device
                    // id.
                    initThirdPartySdks();
                }
            });
        } else {
            initThirdPartySdks();
        }
    }

    private void tryJump(BeanPushAd beanPushAd) {
        // A call made while paused or before the first resume only sets canJump and returns;
        // onResume then calls tryJump(null), so a deferred jump loses any ad passed here.
        if (!canJump) {
            canJump = true;
            return;
        }
        // jumped is set before the wait thread starts, so a second call during the wait still
        // returns here.
        if (jumped) {
            return;
        }
        jumped = true;

        cancelCountdown();

        // If the home-tab preload has not started, a background thread polls isPreloading up to
        // five times at 200 ms intervals, about one second at most, before navigating.
        if (!MainBottomTabUtils.getInstance().isPreloading()) {
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        int count = 0;
                        // The loop stops as soon as preloading is reported or after the fifth
                        // sleep, and navigation follows either way.
                        while (count < 5 && !MainBottomTabUtils.getInstance().isPreloading())
                        {
                            Thread.sleep(200);
                            count++;
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Navigation is posted back through HandlerTool because finishJump starts
                    // activities and finishes this one, which is not done from the polling thread.
                    HandlerTool.instance().post(new Runnable() {
                        @Override
                        public void run() {
                            finishJump(beanPushAd);
                        }
                    });
                }
            };

            t.start();
        } else {
            finishJump(beanPushAd);
        }
    }

    private void onPrivacyAgreed() {
        // Records the privacy consent with the app and with Umeng before any network call.
        App.Companion.getInstance().afterPrivacyResult();
        UmengMagic.getInstance().submitPolicyGranted(getApplicationContext());

        AppUtils.initSharedPreferences(selfActivity);

        // Uses cached index data when allowed; only the retry dialog forces a network request.
        loadIndexData(false);

    }

    // 需要时先弹出隐私与权限提示，同意后继续初始化
    private void checkPrivacyAndProceed() {
        // The dialog is shown only when the stored flag asks for it; otherwise consent counts as
        // already given and startup continues at once.
        if (SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips()) {
            new UserPrivacyAndPermissionTipsDialog(selfActivity)
                    .setOnPrivacyChoose(new UserPrivacyAndPermissionTipsDialog.IPrivacyChoose() {
                        @Override
                        public void onChoose(boolean agreed) {
                            if (agreed) {
                                onPrivacyAgreed();
                            } else {
                                // Refusing finishes the splash, and the app does not continue
                                // starting up.
                                finish();
                            }
                        }
                    }).show();
        } else {
            onPrivacyAgreed();
        }
    }

    private void initThirdPartySdks() {
        //渠道
        AppsflyerMagic.getInstance().init(this);
        AdjustMagic.getInstance().init(this);
        AggregatedAdPlacementMagic.getInstance().init(this);
        TrackingMagic.getInstance().init(getApplication());

        SeaVPNManager.getInstance().init(getApplication());

        // The rest of startup, ads and navigation included, continues only when the VPN manager
        // invokes onVpnReady.
        SeaVPNManager.getInstance().startVpnWithCallback(selfActivity, this::onVpnReady);
        //下载
        DownloadNewManager.getInstance().init(getApplication());

        // Starts the home preload here, so tryJump usually finds isPreloading already true and
        // skips the wait thread.
        MainPreManager.getInstance().preloadOnSplash(this);
    }
    private void onVpnReady() {
        initOnUiThread();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // VPN activity results are forwarded only when ConfigsMagic.isHw() is true and the VPN
            // manager is initialised; any Throwable from the VPN library is caught so the splash
            // does not crash.
            if (ConfigsMagic.getInstance().isHw()) {
                if (SeaVPNManager.getInstance().initialized) {
                    QuickfoxVpn.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private void initOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses any progress dialog still shown when the VPN callback arrives.
                ProgressDialogUtils.dismiss();

                // Flavor 0 means not yet decided. It becomes 1 when the package is a special one
                // or the download tab is shown, and 2 otherwise; navigateToHome reads it.
                if (SharedPreferMagic.getInstance().getFlavor() == 0) {
                    int flavor = AppUtils.isInSpecialPackages(selfActivity) || ConfigsMagic.getInstance().isShowDownloadTab() ? 1 : 2;
                    SharedPreferMagic.getInstance().setFlavor(flavor);
                }

                UmengMagic.getInstance().init(selfActivity);
                initUnicorn();
                initQqMiniGame();

                // With an image ad, loadAD is skipped by short-circuit and the countdown runs.
                // Without one, an SDK ad is tried, and only when no network is usable does the
                // 1-second logo countdown run.
                if (indexAd != null || !loadAD()) {
                    showSplashAd(indexAd);
                    startCountdown();
                }

                SimulatorPluginMagic.INSTANCE.fetchLastVersion(SplashActivity.this);

            }
        });
    }

    private void navigateToHome(BeanPushAd ad) {

//        是否显示游戏宝APP，false代表显示，true代表webApp，红包就显示游戏宝APP
        String webAppUrl = SharedPreferMagic.getInstance().getWebAppUrl();
        Log.i("Ghunt", "webAppUrl=: " + webAppUrl);
        Log.i("Ghunt", "SharedPreferMagic.getInstance().getFlavor()==: " + SharedPreferMagic.getInstance().getFlavor());
        // Flavor 2 opens the home class supplied by the vest controller, falling back to
        // MainTabActivity when that class is null.
        if (SharedPreferMagic.getInstance().getFlavor() == 2) {
            Class<?> clsMine = App.Companion.getInstance().getIVestController().getHomeActivityClass();

            // Both branches hand the ad on: MainTabActivity receives it as an argument, and the
            // custom class receives it as the "serializable" extra.
            if (clsMine == null) {
                MainTabActivity.start(selfActivity, ad);
            } else {
                Intent it = new Intent(selfActivity, clsMine);
                it.putExtra("serializable", ad);
                startActivity(it);
            }
        } else {
            if (!ConfigsMagic.getInstance().isShowRedPacket()) {
                // The web app opens only when red packets are off, the package is neither special
                // nor secondary, and a web-app URL is stored.
                if (!AppUtils.isInSpecialPackages(selfActivity) && !TextUtils.isEmpty(webAppUrl) && !AppUtils.isInSecondaryPackages(selfActivity)) {
                    String webAppUrlTest = SharedPreferMagic.getInstance().getWebAppUrlTest();
                    String finalStr = webAppUrlTest;
                    // A stored test URL takes precedence over the regular web-app URL.
                    if(TextUtils.isEmpty(webAppUrlTest)){
                        finalStr = webAppUrl;
                    }
                    // webAPP
                    SharedPreferMagic.getInstance().setWebAppIs(true);
                    MainWebAppActivity.start(selfActivity, finalStr);
                    return;
                }
                // Recorded as not being in web-app mode before the native main screen opens.
                SharedPreferMagic.getInstance().setWebAppIs(false);
            }
            startMainActivity(ad);
        }
    }

    private void startMainActivity(BeanPushAd ad) {
        Map<String, String> loginInfo = new HashMap<>();
        // The source extra is passed through the login-info map and may be null when the intent
        // had no "source".
        loginInfo.put("source", sourceParam);
        MainActivity.start(selfActivity, ad, dataParam, loginInfo);
    }

    private void finishJump(BeanPushAd beanPushAd) {
        // The home screen opens first and the deep-link target second, so the target is opened
        // after the home screen.
        navigateToHome(beanPushAd);

        // Deep-link targets open on this path too, not only when the activity is not the task
        // root.
        launchTargetFromIntent();
        finish();
        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
    }

    @SuppressLint("CheckResult")
    private void bindSkipAndClicks() {
        // Both streams drop clicks within 1000 ms of the previous one; tryJump's jumped flag also
        // ignores any click after the first navigation.
        RxView.clicks(layoutAd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SensorsDataMagic.INSTANCE.trackEventWithProperties("splash_screen_click", new SensorsDataMagic.SplashProperties(indexAd));
                        // An ad click passes indexAd, so the home screen receives the ad; the skip
                        // button and every other path pass null.
                        tryJump(indexAd);
                    }
                });

        RxView.clicks(tvSkip)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Skipping navigates at once and cancels the countdown through tryJump.
                        tryJump(null);
                    }
                });
    }

}
