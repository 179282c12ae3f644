// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: lenient JSON reads (missing or bad values give
// defaults).
package com.qiyukf.nimlib.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonHelper {
    public static String getString(JSONObject o, String key) { return o == null ? null : o.optString(key, null); }

    public static String getString(JSONArray a, int i) { return a == null ? null : a.optString(i, null); }

    public static int getInt(JSONObject o, String key) { return o == null ? 0 : o.optInt(key); }

    public static long getLong(JSONObject o, String key) { return o == null ? 0L : o.optLong(key); }

    public static double getDouble(JSONObject o, String key) { return o == null ? 0d : o.optDouble(key, 0d); }

    public static JSONObject getJSONObject(JSONObject o, String key) { return o == null ? null : o.optJSONObject(key); }

    public static JSONArray getJSONArray(JSONObject o, String key) { return o == null ? null : o.optJSONArray(key); }

    public static JSONArray getJSONArrayAt(JSONArray a, int i) { return a == null ? null : a.optJSONArray(i); }

    public static JSONObject getObject(JSONArray a, int i) { return a == null ? null : a.optJSONObject(i); }

    public static JSONArray parseArray(String json) {
        if (json == null) return null;
        try {
            return new JSONArray(json);
        } catch (Exception e) {
            return null;
        }
    }
}
