/*
 * Logging and map-lookup helpers shared by the parsers and adapters. log writes at error level
 * under the TrackingSdk class name only while the static enabled flag is true, and swallows any
 * exception.
 */
package com.c3733.sdk.tracking.util;

import android.text.TextUtils;
import android.util.Log;

import com.c3733.sdk.tracking.TrackingSdk;

import java.util.Map;

/**
 * 调试日志
 */
public final class DebugLog {
    public static final String TAG = TrackingSdk.class.getSimpleName();
    public static boolean enabled = false;

    public static void log(String text) {
        try {
            if (enabled)
                Log.e(DebugLog.TAG, text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getValueOrDefault(Map values, String key, Object defaultVal) {
        // A null map, an empty key or a null default returns defaultVal without a lookup, so a
        // null default always yields null.
        if (values == null || TextUtils.isEmpty(key) || defaultVal == null)
            return defaultVal;
        try {
            Object value = values.get(key);
            // missing keys fall back to the default value
            return value != null ? value : defaultVal;
        } catch (Exception e) {
            DebugLog.log(key + " 转换出错 " + values.get(key) + "->" + defaultVal.getClass().getSimpleName());
        }
        return defaultVal;
    }
}
