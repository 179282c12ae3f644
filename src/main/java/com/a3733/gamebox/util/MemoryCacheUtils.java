/*
 * Provides a process-wide in-memory bitmap cache keyed by string. Its budget is an eighth of the
 * VM's maximum heap, measured in bytes, and LruCache evicts the least recently used entries when
 * the total exceeds it.
 */
package com.a3733.gamebox.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片Bitmap缓存到内存
 */
public class MemoryCacheUtils {

    /**
     * volatile with double-checked locking makes threads racing on the first call share one
     * instance.
     */
    public static volatile MemoryCacheUtils instance;
    public LruCache<String, Bitmap> cache;

    public static MemoryCacheUtils getInstance() {
        if (instance == null) {
            synchronized (MemoryCacheUtils.class) {
                if (instance == null) {
                    instance = new MemoryCacheUtils();
                }
            }
        }
        return instance;
    }

    public MemoryCacheUtils() {
        // For example, a 256 MB maximum heap gives a 32 MB budget; sizeOf returns bytes, so the
        // units match.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxMemory) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap value) {
        // LruCache rejects a null key or value with a NullPointerException.
        cache.put(key, value);
    }
}
