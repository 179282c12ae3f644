package app.vpn;

import android.content.Context;

import java.io.File;

/**
 * Paths and limits of the VPN code, and its settings: the line server's address, a backup IP for
 * it and the key of the encrypted bodies are set in the "quickfox" preferences (no address is
 * built in).
 */
public class AppConstants {
    /** Attempts of one request, alternating host and IP, before it fails. */
    public static final int RETRY_LIMIT = 3;
    public static final String PREFS_NAME = "quickfox";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_SERVER_IP = "server_ip";
    public static final String KEY_CIPHER_KEY = "cipher_key";

    public static String getLogDirectory() {
        return new File(Session.getContext().getFilesDir(), "quickfox_log").getAbsolutePath();
    }

    public static String getLogZipPath() {
        return new File(Session.getContext().getCacheDir(), "zip_log.zip").getAbsolutePath();
    }

    public static String getSetting(String key) {
        return Session.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getServerUrl() {
        return getSetting(KEY_SERVER_URL);
    }
}
