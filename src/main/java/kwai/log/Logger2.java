package kwai.log;

import android.util.Log;

/**
 * Debug log of the OAID reader.
 */
public class Logger2 {
    public static final String TAG = "KwaiOaid";

    public static void log(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }
}
