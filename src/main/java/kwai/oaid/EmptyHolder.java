package kwai.oaid;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Shared state of the OAID read: the value found, whether it came back empty, whether a read is
 * running, and a lock that callers wait on until OaidFetchTask has finished.
 */
public class EmptyHolder {
    public static volatile String oaid = "";
    public static volatile boolean oaidEmpty = false;
    public static volatile boolean fetching = false;
    public static final Object LOCK = new Object();

    public static void setOaidEmpty(boolean empty) {
        oaidEmpty = empty;
    }

    public static void setFetching(boolean isFetching) {
        fetching = isFetching;
    }

    public static void notifyOaidReady() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    /** Freeme OS (used by several small makers) names itself in ro.build.freeme.label. */
    public static boolean isFreemeOs() {
        return !TextUtils.isEmpty(systemProperty("ro.build.freeme.label"));
    }

    /** SSUI names itself in ro.ssui.product. */
    public static boolean isSsuiOs() {
        String value = systemProperty("ro.ssui.product");
        return !TextUtils.isEmpty(value) && !"unknown".equals(value);
    }

    private static String systemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
