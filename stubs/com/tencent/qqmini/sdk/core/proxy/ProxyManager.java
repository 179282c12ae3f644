// Stand-in for the QQ mini-game SDK: the registry of proxies (the SDK's hooks into the
// app): the SDK's default of each type, made once and kept.
package com.tencent.qqmini.sdk.core.proxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProxyManager {
    private static final Map<Class<?>, Object> PROXIES = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> type) {
        Object p = PROXIES.get(type);
        if (p == null) {
            try {
                p = type.getDeclaredConstructor().newInstance();
                PROXIES.put(type, p);
            } catch (Exception e) {
                return null;
            }
        }
        return type.cast(p);
    }
}
