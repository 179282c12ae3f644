// Stand-in for the Pangle download component's settings check: a task passes unless its settings
// say "verify_etag" and it has no etag.
package com.ss.android.ad.api.util;

import org.json.JSONObject;

public class DownloadChecker {
    public static boolean check(JSONObject settings, String etag) {
        if (settings != null && settings.optBoolean("verify_etag", false)) {
            return etag != null && !etag.isEmpty();
        }
        return true;
    }
}
