// Stand-in for GDT's splash ad: there is no ad network here, so showing answers "no ad" through
// the listener (on the main thread) and the splash goes on.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.MainThread;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void showFullScreenAd(ViewGroup container) {
        if (listener != null) {
            MainThread.post(() -> listener.onNoAD(AdError.noAd()));
        }
    }
}
