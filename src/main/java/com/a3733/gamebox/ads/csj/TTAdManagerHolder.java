/*
 * Wraps the com.bytedance openadsdk ad library behind static helpers. A one-time initialisation is
 * guarded by a static flag. Template (express) and banner loaders render into a caller's
 * FrameLayout, a full-screen video loader shows its ad once it is cached, and a rewarded video
 * loader reports the reward outcome through OnAwardADListener. Callers set appId and then call
 * initSdkIfConfigured, and every loader gets its TTAdNative from TTAdSdk.getAdManager(), so
 * initialisation has to come first. The express and banner loaders share one flow: clear the
 * container, load one ad, hand it to the listener, attach listeners, render, and add the view only
 * on a successful render.
 */
package com.a3733.gamebox.ads.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

public class TTAdManagerHolder {
    public static final String TAG = "TTAdManagerHolder";
    /**
     * Read by buildConfig as the SDK app id and checked by initSdkIfConfigured, where a null or
     * empty value skips initialisation entirely.
     */
    public static String appId;
    public static String appKey;
    public static String appChannel;
    public static String appSecret;
    /**
     * Set to true as soon as start has been requested, not when the SDK reports success, so a
     * start that ends in fail still leaves it true and later initSdk calls do nothing.
     */
    public static boolean sdkInitialized;
    public static String appVersion;
    public static String appIconUrl;

    /**
     * Only appId comes from the static state; the name, notification, direct-download network and
     * single-process settings are fixed here and read once by TTAdSdk.init.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName("示例应用")
                .allowShowNotify(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * init must run before start; start reports asynchronously and its callbacks only log, so this
     * method returns before success or fail is known.
     */
    public static void initSdk(Context context) {
        if (!sdkInitialized) {
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.e(TAG, "success: " + TTAdSdk.isSdkReady());
                }

                @Override
                public void fail(int code, String msg) {
                    Log.e(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
            sdkInitialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * With appId null or empty nothing is initialised and sdkInitialized stays false, so calling
     * again after appId is set still initialises the SDK.
     */
    public static void initSdkIfConfigured(Context context) {
        if (TextUtils.isEmpty(appId))
            return;
        initSdk(context);
    }


    /**
     * width and height are the accepted template view size in dp, as the builder comment says. A
     * null container returns at once without any listener callback.
     */
    public static void loadExpressAd(Activity activity, String codeId, int width, int height, final FrameLayout container, final OnGetADListener listener) {
        if (container == null)
            return;
        TTAdNative mTTAdNative = getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)//期望模板广告view的size,单位dp
                .build();
        // The container is cleared before the request, so the previous ad disappears even if this
        // load later fails.
        container.removeAllViews();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ad_csj", message);
                // A load failure clears the container again and reports only onAdFailed.
                if (container != null)
                    container.removeAllViews();
                if (listener != null)
                    listener.onAdFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result ends the load with no listener callback at all, neither
                // onAdLoaded nor onAdFailed.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching the slot's count of one; the slide interval
                // is set to 30 * 1000 = 30000.
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                // onAdLoaded fires before render, so the listener gets the ad object while the
                // container is still empty.
                if (listener != null) {
                    listener.onAdLoaded(mTTAd);
                }

                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure reports onAdFailed after onAdLoaded has already been
                        // called for the same ad, so a listener can receive both.
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces whatever the container holds, so repeated
                        // loads into one container leave a single ad view.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //设置dislike弹窗
                mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Picking a dislike reason removes the ad and reports onAdClose;
                        // cancelling or merely showing the dialog leaves the ad in place.
                        container.removeAllViews();
                        if (listener != null)
                            listener.onAdClose();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                // The download listener is attached only to ads whose interaction is an app
                // download, and all of its callbacks are empty, so download progress is not passed
                // on to callers.
                if (mTTAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    mTTAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
                // Rendering comes after the listeners are attached, because its outcome arrives
                // through onRenderSuccess or onRenderFail set above.
                mTTAd.render();
            }
        });
    }

    /**
     * Same flow as loadExpressAd, but it goes through loadBannerExpressAd without deep-link
     * support, and a dislike choice only clears the container without calling onAdClose.
     */
    public static void loadBannerAd(Activity activity, String codeId, int width, int height, final FrameLayout container, final OnGetADListener listener) {
        if (container == null)
            return;
        TTAdNative mTTAdNative = getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        container.removeAllViews();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Unlike the express loader, nothing is logged on failure; the container is
                // cleared and onAdFailed is reported.
                if (container != null)
                    container.removeAllViews();
                if (listener != null)
                    listener.onAdFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // As in loadExpressAd, an empty list ends the load without any callback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                if (listener != null) {
                    // The listener gets the ad before render; the view reaches the container only
                    // in onRenderSuccess below.
                    listener.onAdLoaded(mTTAd);
                }
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //设置dislike弹窗
                mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Removing the view is the whole reaction; the listener is not told that
                        // the banner was closed.
                        container.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                // The download callbacks below are empty, as in the express loader.
                if (mTTAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    mTTAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
                // Render last, once the interaction, dislike and download listeners are in place.
                mTTAd.render();
            }
        });
    }

    /**
     * Loads one full-screen video and shows it as soon as the no-argument cached callback fires.
     * The listener hears only about load errors; onFullScreenAdLoaded is not called from here.
     */
    public static void loadFullScreenVideoAd2(Activity activity, String codeId, final OnGetADListener listener) {
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(activity);
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null)
                    listener.onAdFailed();
            }

            // Holds the loaded ad between the load and cached callbacks; it is a field of this
            // per-call anonymous listener, so separate calls never share it.
            TTFullScreenVideoAd fullScreenAd;

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd TTFullScreenVideoAd) {
                this.fullScreenAd = TTFullScreenVideoAd;
            }

            // The overload that receives the ad does nothing; showing happens in the no-argument
            // overload using the ad stored at load time.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {
                // Shows once with the GAME_GIFT_BONUS scene, then clears the field so a repeated
                // cached callback cannot show the same ad twice.
                if (fullScreenAd != null) {
                    fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    fullScreenAd = null;
                }
            }
        });
    }

    public static void loadRewardAd(Activity activity, String codeId, final OnAwardADListener listener) {
        // Passing an empty value makes loadRewardAdWithName skip the reward name and amount
        // settings.
        loadRewardAdWithName(activity, codeId, "", listener);
    }

    /**
     * A non-empty value becomes the reward amount through StringUtils.p, together with a fixed
     * reward name; a null or empty value leaves both unset. The ad is shown as soon as it loads,
     * without waiting for a cached callback.
     */
    public static void loadRewardAdWithName(Activity activity, String codeId, String value, final OnAwardADListener listener) {
        TTAdNative mTTAdNative = getAdManager().createAdNative(activity);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)//激励视频广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .setAdLoadType(TTAdLoadType.LOAD);
        // TextUtils.isEmpty treats null and "" alike, so either one produces a slot with no reward
        // settings.
        if (!TextUtils.isEmpty(value)) {
            builder.setRewardName("云玩时长分钟数") //奖励的名称
                    .setRewardAmount(StringUtils.p(value));  //奖励的数量
        }
        AdSlot adSlot = builder.build();
        // One-element arrays let the anonymous callbacks change these flags, because captured
        // locals must be effectively final; each call gets its own pair.
        boolean[] videoCompleted = new boolean[1];
        boolean[] rewardReported = new boolean[1];
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error logs the code and message, shows a toast and reports onAdError;
                // onAdClosed and onRewardVerified are not called for this load.
                Log.e("AdsMagic", "22 ===> 穿山甲广告  " + code + "  " + message);
                ToastUtils.b(activity, "拉取广告失败");
                if (listener != null)
                    listener.onAdError();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onAdClose() {
                        // onAdClosed always comes first. If onRewardArrived did not report,
                        // onRewardVerified then gets the completion flag: a video watched to the
                        // end gives true, and one skipped early gives false.
                        if (listener != null)
                            listener.onAdClosed();
                        if (listener != null && !rewardReported[0])
                            listener.onRewardVerified(videoCompleted[0]);
                    }

                    @Override
                    public void onVideoComplete() {
                        // Recorded only for onAdClose, which uses it when no type-0 reward
                        // arrived.
                        videoCompleted[0] = true;
                    }

                    @Override
                    public void onVideoError() {
                        // Reports onAdError, yet a later close can still trigger onAdClosed and
                        // onRewardVerified.
                        if (listener != null)
                            listener.onAdError();
                    }

                    // Only a verified reward with type 0 reports onRewardVerified(true). Any other
                    // type is ignored here. Once reported here, onAdClose does not report again.
                    @Override
                    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle) {
                        if (!rewardVerify)
                            return;
                        if (rewardType == 0) {
                            rewardReported[0] = true;
                            if (listener != null)
                                listener.onRewardVerified(true);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Shown right after the listener is attached, so no interaction callbacks are
                // missed.
                ad.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }


    /**
     * An abstract class rather than an interface, so onAdClosed is optional with an empty default.
     * onRewardVerified receives true from onRewardArrived, or the completion flag from onAdClose
     * when nothing was reported earlier.
     */
    public static abstract class OnAwardADListener {
        public void onAdClosed() {
        }

        public abstract void onRewardVerified(boolean verified);

        public abstract void onAdError();
    }

    /**
     * Callbacks for the express and banner loaders; only the express loader's dislike handler
     * calls onAdClose, and none of the loaders in this class call onFullScreenAdLoaded.
     */
    public interface OnGetADListener {
        void onAdFailed();

        void onAdLoaded(TTNativeExpressAd ttNativeExpressAd);

        void onFullScreenAdLoaded(TTFullScreenVideoAd ttFullScreenVideoAd);

        void onAdClose();
    }
}
