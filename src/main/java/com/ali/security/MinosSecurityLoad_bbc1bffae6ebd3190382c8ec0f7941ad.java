package com.ali.security;

import java.util.concurrent.atomic.AtomicBoolean;

public class MinosSecurityLoad_bbc1bffae6ebd3190382c8ec0f7941ad {
    // 防止同时重复加载
    public static AtomicBoolean loading = new AtomicBoolean(false);

    public static synchronized void loadNativeLibrary(String libName) {
        // Concurrent callers wait for the load to finish. The flag is cleared even if loadLibrary
        // throws.
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }
}
