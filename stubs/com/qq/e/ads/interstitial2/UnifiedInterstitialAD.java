// Stand-in for GDT's interstitial ad: a load answers "no ad" through onNoAD (on the main thread);
// the ad is never valid and never shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.MainThread;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {}

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {}

    public void loadAD() {
        if (listener != null) {
            MainThread.post(() -> listener.onNoAD(AdError.noAd()));
        }
    }

    public boolean isValid() { return false; }

    public void show() {}

    public void close() {}

    public void destroy() {}
}
