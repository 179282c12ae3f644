package com.ali.security;

import java.util.concurrent.atomic.AtomicBoolean;

public class MinosSecurityLoad_bbc1bffae6ebd3190382c8ec0f7941ad {
    // 防止同时重复加载
    public static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadNativeLibrary(String libName) {
        // A concurrent caller returns immediately without waiting. If loadLibrary throws, the flag
        // stays set.
        if (loading.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            loading.set(false);
        }
    }
}
