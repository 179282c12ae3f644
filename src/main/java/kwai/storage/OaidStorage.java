package kwai.storage;

import android.content.Context;

/**
 * Keeps the OAID read from the device in the app's own preferences.
 */
public class OaidStorage {
    public static final String PREFS_NAME = "kwai_oaid";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
