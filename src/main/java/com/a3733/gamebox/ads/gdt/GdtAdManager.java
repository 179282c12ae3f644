/*
 * Wraps the Tencent GDT ad SDK in static helpers that start the SDK and then load interstitial,
 * rewarded video, banner and native express ads. initSdk has to run first with a non-empty appId.
 * Each loader builds its SDK object, starts the load at once and sends results through its
 * listener. For the reward flow, one flag per call is shared between the reward, close and error
 * callbacks. Banner and native ads are placed into a caller-supplied FrameLayout after that layout
 * is emptied, while interstitial and reward objects are returned to the caller without being shown
 * here.
 */
package com.a3733.gamebox.ads.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.ToastUtils;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

public class GdtAdManager {

    /**
     * initSdk does nothing while this is null or empty, so it must be assigned before that call.
     */
    public static String appId;
    public static String splashPosId;
    public static String interstitialPosId;
    public static String bannerPosId;
    public static String nativePosId;
    public static String rewardPosId;

    /**
     * Set as soon as start has been requested, not in onStartSuccess, so it records that an
     * appId-backed start was attempted and stays true even when onStartFailed fires.
     */
    public static boolean initialized = false;

    public static void initSdk(Context context) {
        if (!TextUtils.isEmpty(appId)) {
            // The SDK is given the application context instead of whatever Context the caller
            // passed, which may be an Activity.
            GDTAdSdk.initWithoutStart(context.getApplicationContext(), appId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                               @Override
                               public void onStartSuccess() {
                                   Log.e("AdsMagic", " ===> 优量汇广告  onStartSuccess ");
                               }

                               @Override
                               public void onStartFailed(Exception e) {
                                   // A start failure is only logged; it is not reported to any
                                   // caller.
                                   Log.e("AdsMagic", " ===> 优量汇广告  onStartFailed " + e.getMessage());
                               }
                           }
            );
            initialized = true;
        }
    }

    //加载插屏广告
    public static UnifiedInterstitialAD loadInterstitialAd(Activity context, String posId,
                                                                 UnifiedInterstitialADListener listener) {
        // Load results reach the caller only through the supplied listener; the media listener
        // below ignores every video event.
        UnifiedInterstitialAD iad = new UnifiedInterstitialAD(context , posId , listener);
        // A builder with no settings changed, so the SDK's default video behaviour applies.
        VideoOption videoOption = new VideoOption.Builder()
                .build();
        iad.setVideoOption(videoOption);
        iad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(AdError error) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
        // The load is asynchronous, so the returned ad is usually not ready yet; the caller learns
        // readiness from its listener.
        iad.loadAD();
        return iad;
    }

    //加载激励视频广告
    public static RewardVideoAD loadRewardVideoAd(Context context, String posId, OnAwardADListener awardListener) {
        // A one-element array lets the anonymous listener change a flag that a captured local
        // could not hold; each call gets its own array, starting false.
        boolean[] state = new boolean[1];
        ///激励视频广告
        RewardVideoAD rewardVideoAD = new RewardVideoAD(context, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (awardListener != null) {
                    awardListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward is only recorded here and reported to the caller when the ad closes.
                state[0] = true;
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                // onAdClosed always comes before onReward2. If the user closes before
                // onReward, the result is false.
                if (awardListener != null) {
                    awardListener.onAdClosed();
                    awardListener.onReward2(state[0]);
                }
            }

            @Override
            public void onError(AdError adError) {
                // Errors show a toast and a log line, and awardListener gets onReward2(false).
                ToastUtils.show(context, "拉取广告失败");
                Log.e("AdsMagic", "33 ===> 优量汇广告  " + adError.getErrorCode() + "  " + adError.getErrorMsg());
                // This path calls onReward2(false) without onAdClosed, so the caller can get a
                // result without a close callback.
                if (awardListener != null) {
                    awardListener.onReward2(false);
                }
            }
        }, false);
        rewardVideoAD.loadAD();
        return rewardVideoAD;
    }

    //加载banner广告
    public static UnifiedBannerView loadBannerAd(Activity activity, String posId, FrameLayout container) {
        // With no container there is nowhere to place the banner, so no banner is created and null
        // is returned.
        if (container == null) {
            return null;
        }

        // Removes any earlier banner so repeated calls replace it instead of stacking views.
        container.removeAllViews();
        UnifiedBannerView bv = new UnifiedBannerView(activity, posId,
                new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {

                    }

                    @Override
                    public void onADReceive() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }
                });

        // The view is added and sized before loading; every banner callback is empty, so a failed
        // load leaves the empty view in place with no report.
        container.addView(bv, createBannerLayoutParams(activity));
        bv.loadAD();

        return bv;
    }

    /**
     * Width is the display width and height is that width divided by 6.4, rounded; for example
     * 1080 px gives 168.75, which rounds to 169.
     */
    public static FrameLayout.LayoutParams createBannerLayoutParams(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4f));
    }

    //获取广告
    public static void loadNativeExpressAd(Activity activity, String posId, int width, int height, FrameLayout container,
                                           OnGetGdtADListener listener) {
        // Without a container the method returns at once, and no listener method is called.
        if (container == null) {
            return;
        }
        container.removeAllViews();

        NativeExpressAD              mAdManager   = new NativeExpressAD(activity, new ADSize(width, height),
                posId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        //失败
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Only the first view is used, which matches the single ad requested by
                        // loadAD(1).
                        final NativeExpressADView bannerView = list.get(0);
                        bannerView.getBoundData().getAdPatternType();

                        // Rendering is reported later in onRenderSuccess or onRenderFail, so a
                        // caller can receive onAdLoaded and afterwards onAdFailed for the same ad.
                        bannerView.render();

                        // The container is cleared again because it may have gained children while
                        // the request was pending, leaving only this ad view.
                        if (container.getChildCount() > 0) {
                            container.removeAllViews();
                        }

                        container.addView(bannerView);

                        if (listener != null) {
                            listener.onAdLoaded(bannerView);
                        }
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        // The failed view stays in the container; only the listener is told.
                        if (listener != null)
                            listener.onAdFailed();
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        // The view is not removed here; the caller decides what to do after
                        // onAdClose.
                        if (listener != null)
                            listener.onAdClose();

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    }
                });
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();


        VideoOption videoOption = videoOptionBuilder
                .setAutoPlayPolicy(0)                                          // 自动播放策略
                .setAutoPlayMuted(true)                                        // 自动播放时为静音
                .build();
        mAdManager.setVideoOption(videoOption);

        // Requests exactly one ad, which is why onADLoaded reads only index 0.
        mAdManager.loadAD(1);
    }

    public static void loadFeedAd(Activity activity, String posId,
                                  FrameLayout container, OnGetGdtADListener listener) {
        // Feed ads are native express ads with a fixed width of 340 and WRAP_CONTENT passed as the
        // height.
        loadNativeExpressAd(activity, posId, 340, ViewGroup.LayoutParams.WRAP_CONTENT, container, listener);
    }

    /**
     * onAdLoaded receives a view that has already been added to the container, so the caller does
     * not need to add it again.
     */
    public interface OnGetGdtADListener {
        void onAdLoaded(NativeExpressADView bannerView);

        void onAdFailed();

        void onAdClose();
    }

    /**
     * An abstract class rather than an interface so that onAdClosed can have an empty default and
     * need no override.
     */
    public static abstract class OnAwardADListener {
        public abstract void onAdLoaded();

        /**
         * True only when onReward fired before the ad closed; false on close without a reward and
         * on any load or play error.
         */
        public abstract void onReward2(boolean state);

        public void onAdClosed() {

        }
    }

}
