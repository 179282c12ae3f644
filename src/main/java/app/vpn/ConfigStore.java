package app.vpn;

import android.content.Context;

/**
 * The tunnel configuration (LineConfigInfo JSON) last received from the line server.
 */
public class ConfigStore {
    public static final String KEY_LINE_CONFIG = "line_config";

    public static String load() {
        return AppConstants.getSetting(KEY_LINE_CONFIG);
    }

    public static void save(String json) {
        Session.getContext().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LINE_CONFIG, json).apply();
    }
}
