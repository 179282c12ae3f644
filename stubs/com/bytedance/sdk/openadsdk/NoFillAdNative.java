// Part of the Pangle stand-in: the ad loader. There is no ad network here, so every load answers
// "no ad" (TTAdConstant.NO_AD) through the listener passed, on the main thread after the call
// returns, and the splash and reward paths go on.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

class NoFillAdNative implements TTAdNative {
    static final String NO_AD_MSG = "no ad";

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (listener != null) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(TTAdConstant.NO_AD, NO_AD_MSG)));
        }
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (listener != null) {
            post(() -> listener.onError(TTAdConstant.NO_AD, NO_AD_MSG));
        }
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (listener != null) {
            post(() -> listener.onError(TTAdConstant.NO_AD, NO_AD_MSG));
        }
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (listener != null) {
            post(() -> listener.onError(TTAdConstant.NO_AD, NO_AD_MSG));
        }
    }
}
