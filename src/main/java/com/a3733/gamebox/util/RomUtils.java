/*
 * Detects the vendor ROM from Build.MANUFACTURER and from system properties read through
 * reflection. Each check that reads a property returns false instead of throwing when the read
 * fails.
 */
package com.a3733.gamebox.util;

import android.os.Build;

import java.lang.reflect.Method;

class RomUtils {

    public static final String KEY_EMUI_VERSION = "ro.build.version.emui";

    public static final String KEY_DISPLAY_ID = "ro.build.display.id";

    public static final String KEY_MIUI_VERSION = "ro.miui.ui.version.name";

    public RomUtils() {}

    public static boolean isEmui() {
        boolean result = false;
        try {
            // The manufacturer match here is case-sensitive on "HUAWEI", unlike the lowercase
            // matches in the other checks.
            result = Build.MANUFACTURER.contains("HUAWEI") ||
                getSystemProperty(KEY_EMUI_VERSION, "").contains("EmotionUI");
        } catch (Exception ignore) {
        }
        return result;
    }

    public static boolean isFlyme() {
        boolean result = false;
        try {
            result = getSystemProperty(KEY_DISPLAY_ID, "").toLowerCase().contains("flyme") ||
                    Build.MANUFACTURER.toLowerCase().contains("meizu");
        } catch (Exception ignore) {
        }
        return result;
    }

    public static boolean isMiui() {
        try {
            // Any non-empty MIUI version property counts as MIUI; the read falls back to "", so a
            // missing property means false.
            return !getSystemProperty(KEY_MIUI_VERSION, "").isEmpty();
        } catch (Exception ignore) {
            return false;
        }
    }

    public static boolean isOppo() {
        // Any of the three manufacturer names is treated as the same family.
        return Build.MANUFACTURER.toLowerCase().contains("oppo") ||
                Build.MANUFACTURER.toLowerCase().contains("realme") ||
                Build.MANUFACTURER.toLowerCase().contains("oneplus");
    }

    public static boolean isVivo() {
        return Build.MANUFACTURER.toLowerCase().contains("vivo");
    }

    public static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            // SystemProperties is not public API, so it is looked up by reflection; invoke passes
            // the class as receiver, which a static method ignores. Any failure returns
            // defaultValue.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            value = (String)get.invoke(clz, propName, defaultValue);
        } catch (Exception ignore) {
        }
        return value;
    }
}
