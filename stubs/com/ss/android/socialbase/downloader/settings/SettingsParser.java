// Stand-in for the Pangle downloader's settings parser: reads the "download_settings" object of a
// task's extra JSON (null when there is none).
package com.ss.android.socialbase.downloader.settings;

import org.json.JSONObject;

public class SettingsParser {
    public static JSONObject parse(JSONObject extra) {
        return extra == null ? null : extra.optJSONObject("download_settings");
    }
}
