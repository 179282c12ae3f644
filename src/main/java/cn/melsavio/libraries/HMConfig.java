/*
 * Process-wide static settings: the app name (also used as the folder name), a debug flag and a
 * swipe switch. BasicActivity reads the swipe switch in onCreate, so a change affects only
 * activities created afterwards.
 */
package cn.melsavio.libraries;

import android.text.TextUtils;

public class HMConfig {

    public static String appName = "sampleapp";

    public static boolean debug = false;


    public static String getAppName() {
        return appName;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean _debug) {
        debug = _debug;
    }




    /**
     * BasicActivity attaches swipe-to-close only when this is true and the activity's
     * isSlidrEnabled() also returns true.
     */
    public static boolean swipeEnabled = true;

    public static void setAppName(String _appName){
        // A null or empty name is ignored, so appName keeps its previous value. For example,
        // setAppName("") leaves "sampleapp" in place.
        if (!TextUtils.isEmpty(_appName)) {
            appName = _appName;
        }
    }

    /**
     * Name of the app's folder under Pictures and the like: the app name.
     */
    public static String getDirName() {
        return appName;
    }
}
