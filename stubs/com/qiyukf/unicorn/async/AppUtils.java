// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the app's version name.
package com.qiyukf.unicorn.async;

import android.content.Context;

public final class AppUtils {
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
