/*
 * Answers questions about the active network through ConnectivityManager: whether it is connected,
 * its type, and whether its extra info names a WAP gateway. getType returns -1 when there is no
 * active network, so isMobile, isWifi and their aliases return false in that case.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

/**
 * <p> 网络相关工具类</p>
 *
 * @depend Manifest.permission#ACCESS_NETWORK_STATE
 */
public class NetworkUtils {

    public static final String TAG = "NetworkUtils";

    /**
     * <p> 网络无法连接时出toast并打印日志</p>
     *
     * @param context Context instance
     */
    public static void showNetworkErrorIfDisconnected(final Context context) {
        // Passing true means isNetworkAvailable already shows its own disconnected toast before
        // this method adds another and writes an error log.
        if (!isNetworkAvailable(context, true)) {
            ToastUtils.show(context, "network error");
            Log.e(TAG, "network error");
        }
    }

    /**
     * 判断网络是否可用
     *
     * @param context      Context
     * @param enableToast  无网络时是否弹出警告
     */
    public static boolean isNetworkAvailable(Context context, boolean enableToast) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        boolean result = false;
        if (ni != null) {
            boolean isAvailable = ni.isAvailable();
            boolean isConnected = ni.isConnected();

            Logger.verboseWithTag(TAG, "isAvailable=" + isAvailable + ", isConnected=" + isConnected);
            // A network must be both available and connected to count; no active network leaves
            // result false.
            result = isAvailable && isConnected;
        }

        // The toast appears on every false result, including when there is no active network at
        // all.
        if (!result && enableToast) {
            ToastUtils.show(context, "网络已断开");
        }
        return result;
    }

    /**
     * 判断是否为mobile网络
     *
     * @param context Context
     */
    public static boolean isMobile(Context context) {
        return getType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 判断是否是网络代理: cmwap等
     *
     * @param context Context
     */
    public static boolean isWapProxy(Context context) {
        boolean isWapProxy = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            String extraInfo = networkInfo.getExtraInfo();
            // Missing or empty extra info counts as no proxy.
            if (TextUtils.isEmpty(extraInfo)) {
                return isWapProxy;
            }
            // Matching ignores case, so "CMWAP" counts while an APN such as "cmnet" does not.
            isWapProxy = "cmwap".equalsIgnoreCase(extraInfo) || "3gwap".equalsIgnoreCase(extraInfo)
                    || "uniwap".equalsIgnoreCase(extraInfo);
        }
        return isWapProxy;
    }

    /**
     * 判断是否为wifi网络
     *
     * @param context Context
     */
    public static boolean isWifi(Context context) {
        return getType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 当前所使用的网络的类型
     *
     * @param context Context
     * @return 当前网络的类型, -1表示未知
     */
    public static int getType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Example: with Wi-Fi active this returns ConnectivityManager.TYPE_WIFI; with nothing
        // active it returns -1, which matches neither TYPE_MOBILE nor TYPE_WIFI.
        return networkInfo != null ? networkInfo.getType() : -1;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    /**
     * The flag is not used: the type check shows nothing.
     */
    public static boolean isWifi(Context context, boolean showToast) {
        return isWifi(context);
    }

    public static boolean isMobileConnected(Context context) {
        return isMobile(context);
    }
}
