// Stand-in for Pangle's splash ad seen through the bridge (renamed internal the in-tree listener
// routers create): a CSJSplashAd that forwards nothing and shows nothing.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.function.Function;

public class iz implements CSJSplashAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public iz(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {}

    @Override
    public void showSplashView(ViewGroup container) {}
}
