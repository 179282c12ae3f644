package com.qiyukf.android.extension.util;

import com.qiyukf.android.extension.function.KeyedFactory;

import java.util.Map;
import java.util.function.Function;

/**
 * Map工具类
 */
public final class MapUtils {

    /**
     * 从Map中根据key获取对象，如果不存在则通过计算方法计算获取
     *
     * @param map     map对象
     * @param key     需求的key
     * @param factory 计算方法
     * @param <K>     key类型
     * @param <V>     value类型
     * @return 计算得到的或存在缓存的值
     */
    public static <K, V> V getOrCompute(Map<K, V> map, K key, KeyedFactory<? super K, ? extends V> factory) {
        // The factory is given the key. If it returns null, computeIfAbsent stores nothing and
        // returns null, so the next call computes again.
        return map.computeIfAbsent(key, new Function<K, V>() {
            @Override
            public V apply(K k) {
                return factory.create(k);
            }
        });
    }
}
