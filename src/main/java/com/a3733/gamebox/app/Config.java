/*
 * Reads outside SDK keys from the application's manifest meta-data. Umeng and Qiyu each hold one
 * meta-data name and pass it to readMetaData, which returns the stored value as a String or null.
 */
package com.a3733.gamebox.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Keys of the outside SDKs, read from the manifest's meta-data so that each build carries its own.
 */
public class Config {

    public static class Umeng {
        public static final String META_APP_KEY = "UMENG_APPKEY";

        public static String getAppKey(Context context) {
            return readMetaData(context, META_APP_KEY);
        }
    }

    public static class Qiyu {
        public static final String META_APP_KEY = "QIYU_APPKEY";

        public static String getAppKey(Context context) {
            return readMetaData(context, META_APP_KEY);
        }
    }

    /**
     * Null when the manifest has no such meta-data.
     */
    public static String readMetaData(Context context, String name) {
        try {
            // The lookup is for the app's own package, so the NameNotFoundException branch only
            // guards the checked call.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(name);
            // Non-string values go through String.valueOf, so an integer meta-data value 123 comes
            // back as "123". A missing key gives null rather than the text "null".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
