// Stand-in for GDT's reward video ad: a load answers "no ad" through onError (on the main thread);
// the ad is never valid and never shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.MainThread;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            MainThread.post(() -> listener.onError(AdError.noAd()));
        }
    }

    public boolean isValid() { return false; }

    public boolean hasShown() { return false; }

    public void showAD() {}
}
