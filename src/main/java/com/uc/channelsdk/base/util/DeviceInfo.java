/*
 * Provides static helpers for device, build, package, telephony, network and display details. Each
 * get method that takes a Context delegates to a read method, and that read method caches its
 * result in a pair of static fields: a value and a Loaded flag. The flag is set in a finally
 * block, so the first lookup fixes the value for the life of the process, whether it succeeds or
 * fails. The flags are plain static fields with no locking, so first calls made at the same time
 * may each run the lookup. IMEI and IMSI are read only when PermissionUtil reports
 * READ_PHONE_STATE as granted.
 */
package com.uc.channelsdk.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Enumeration;

/**
 * 设备信息。
 */
public final class DeviceInfo {

    /**
     * 返回制造商
     *
     * @return 返回制造商，如HUAWEI
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 返回设备ANDROID_ID，不需要READ_PHONE_STATE权限
     *
     * @param context context实例
     * @return 设备AndroidId
     */
    public static String getAndroidId(Context context) {
        // Shares the androidId cache with readAndroidId.
        return readAndroidId(context);
    }

    /**
     * 返回当前手机的型号
     *
     * @return 型号字符串，如OPPO R9ml
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 返回当前的包名
     *
     * @param context context环境
     * @return 当前程序的包名，如com.uc.sample
     */
    public static String getPackageName(Context context) {
        return readPackageName(context);
    }

    /**
     * 返回当前平台
     *
     * @return 当前平台，如android
     */
    public static String getPlatform() {
        return "android";
    }

    /**
     * 返回当前包的版本名
     *
     * @param context context环境
     * @return 返回包的版本号，如5.1
     */
    public static String getVersionName(Context context) {
        return readVersionName(context);
    }

    /**
     * 返回SDK版本号
     *
     * @return 当前sdk版本，如21
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取手机IMEI号
     * 需要READ_PHONE_STATE权限
     *
     * @param context context实例
     * @return 返回手机IMEI
     */
    public static String getImei(Context context) {
        return readImei(context);
    }

    /**
     * 返回Android版本，与SDK版本分开
     *
     * @return 返回当前Android的版本号，如5.1
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取IMSI号
     * 需要READ_PHONE_STATE权限
     *
     * @param context context实例
     * @return 返回手机IMSI
     */
    public static String getImsi(Context context) {
        return readImsi(context);
    }

    /**
     * 获取屏幕尺寸
     *
     * @param context context实例
     * @return 当前屏幕尺寸，context为null时返回null
     */
    @SuppressWarnings("deprecation")
    public static Point getScreenSize(Context context) {
        // Returns null for a null context instead of throwing.
        if (context == null) {
            return null;
        }

        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealSize reports the full display size, with no system bars subtracted.
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * 获取当前的机器的内网IP
     *
     * @return 找到的非回环IPv4地址，获取失败时返回空串
     */
    public static String getLocalIp() {
        // Stays empty when no non-loopback IPv4 address is found or when enumeration throws.
        String ip = "";
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            // The break below ends only the address loop for the current interface; later
            // interfaces are still scanned, so the last interface with a non-loopback IPv4 address
            // supplies the result.
            for (NetworkInterface networkInterface : Collections.list(networkInterfaceEnumeration)) {
                for (InetAddress addr : Collections.list(networkInterface.getInetAddresses())) {
                    if (addr.isLoopbackAddress())
                        continue;
                    String address = addr.getHostAddress();
                    // IPv6 text forms always contain a colon, so the absence of a colon marks
                    // IPv4.
                    boolean isIPv4 = address.indexOf(':') < 0;
                    if (!isIPv4)
                        continue;
                    ip = address;
                    break;
                }
            }
        } catch (Throwable e) {
            Logger2.errorMessage("ChannelSDK", "get local ip error ");
        }
        return ip;
    }

    /**
     * 获取MAC地址
     *
     * @return 设备的MAC地址
     */
    public static String getMacAddress() {
        String macAddress = "";

        //容错
        if (macLoaded) {
            return mac;
        }

        // Whichever way control leaves this try, including the early return below, the finally
        // block caches macAddress and sets macLoaded. A failure therefore fixes "" for every later
        // call.
        try {

            //get the just operate 'wlan0' device
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            if (null == networkInterfaceEnumeration) {
                return macAddress;
            }

            // Reads the wifi.interface system property through reflection, using wlan0 as the
            // default. If reflection fails, the throwable is caught and the result stays "".
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", new Class[]{String.class, String.class});
            String wlanName = (String) get.invoke(null, "wifi.interface", "wlan0");

            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                byte[] address = networkInterface.getHardwareAddress();

                // Interfaces without a hardware address, such as loopback, are skipped.
                if (null == address || address.length == 0) {
                    continue;
                }

                if (wlanName.equalsIgnoreCase(networkInterface.getName())) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte one : address) {
                        // Each byte becomes two uppercase hex digits and a colon. For a Byte, %X
                        // adds 256 to negative values, so 0x0A, 0xFF gives "0A:FF:" and then
                        // "0A:FF" after the trim.
                        stringBuilder.append(String.format("%02X:", one));
                    }

                    //去除最后一个冒号
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }

                    //拼接结果
                    macAddress = stringBuilder.toString();
                    // Stops at the first matching interface that yields a non-blank address.
                    if (!StringUtil2.isEmpty(macAddress)) {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.errorMessage("ChannelSDK", "get mac address error");
        } finally {
            //容错
            macLoaded = true;

            //缓存结果
            mac = macAddress;
        }
        //返回结果
        return mac;
    }

    /**
     * 读取Android Id
     *
     * @param context content实例
     * @return AndroidId, or null
     */
    public static String readAndroidId(Context context) {
        // A null context returns null without setting the cache, so a later call that has a
        // context still performs the lookup.
        if (context == null) {
            return null;
        }

        if (androidIdLoaded) {
            return androidId;
        }

        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger2.errorMessage("ChannelSDK", "get android id error ");
        } finally {
            // Set even after an exception, so androidId then stays null for the rest of the
            // process.
            androidIdLoaded = true;
        }

        return androidId;
    }

    /**
     * 获取当前Build的Id
     *
     * @return 当前系统build的Id信息
     */
    @SuppressWarnings("deprecation")
    public static String getBuildId() {
        return Build.ID;
    }

    /**
     * 返回当前的包名
     *
     * @param context context环境
     * @return 当前程序的包名，如com.uc.sample
     */
    public static String readPackageName(Context context) {

        // 这里先判断是否为null
        if (context == null) {
            return null;
        }

        // 快速返回
        if (packageNameLoaded) {
            // The cache ignores which context is passed after the first successful read.
            return packageName;
        }

        // 读取包名
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            Logger2.errorMessage("ChannelSDK", "get package name error ");
        } finally {
            // packageNameLoaded置TRUE，用于快速缓存
            packageNameLoaded = true;
        }

        // 返回结果
        return packageName;
    }

    /**
     * Builds "<release>; <model> Build/<id>" and places it in the fixed template. For example,
     * release 5.1, model R9 and id ABC1 give "Mozilla/5.0 (Linux; U; Android 5.1; R9 Build/ABC1)
     * ..." followed by the unchanged remainder of the template.
     */
    public static String getUserAgent() {
        StringBuffer sb = new StringBuffer();

        String version = Build.VERSION.RELEASE;
        // An empty release becomes "1.0", and one starting with a non-digit becomes "4.3".
        if (version.length() <= 0) {
            version = "1.0";
        } else if (!Character.isDigit(version.charAt(0))) {
            // Some versions may start with letters, use 4.3 instead
            version = "4.3";
        }
        sb.append(version);

        String model = Build.MODEL;
        if (model.length() > 0) {
            sb.append("; ");
            sb.append(model);
        }
        String buildId = Build.ID;
        if (buildId != null && buildId.length() > 0) {
            // The single-argument URLEncoder.encode uses the platform default charset and turns
            // spaces into '+'.
            String encoded = URLEncoder.encode(buildId);
            sb.append(" Build/");
            sb.append(encoded);
        }
        Object[] formatArgs = new Object[1];
        // The StringBuffer is the only %s argument; String.format renders it through toString.
        formatArgs[0] = sb;
        return String.format(
                "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/000.00 (KHTML, like Gecko) Version/0.0 Chrome/00.00.0000.00",
                formatArgs);
    }

    /**
     * 返回当前包的版本名
     *
     * @param context context环境
     * @return 返回包的版本号，如5.1
     */
    public static String readVersionName(Context context) {

        // 这里先判断是否为null
        if (context == null) {
            return null;
        }

        // 快速返回
        if (versionNameLoaded) {
            // Like the other readers, this returns the value from the first attempt, which may be
            // null after a failure.
            return versionName;
        }

        // 读取版本号
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Logger2.errorMessage("ChannelSDK", "get version name error ");
        } finally {
            // versionNameLoaded置TRUE，用于快速缓存
            versionNameLoaded = true;
        }

        // 返回结果
        return versionName;
    }

    /**
     * 读取IMEI信息
     *
     * @param context context实例
     * @return 返回IMEI，或者NULL
     */
    public static String readImei(Context context) {

        // 这里先判断是否为null
        if (context == null) {
            return null;
        }

        //容错，必须要有权限
        if (!PermissionUtil.hasReadPhoneState(context)) {
            // The permission check comes before the cache check. PermissionUtil caches its own
            // answer, though, so a permission granted after the first check is still seen as
            // missing.
            return null;
        }

        // 快速返回
        if (imeiLoaded) {
            return imei;
        }

        // 读取IMEI信息
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId may throw SecurityException or return null; both end with imei cached as
            // null.
            imei = tm.getDeviceId();
        } catch (Throwable e) {
            Logger2.errorMessage("ChannelSDK", "get imei error");
        } finally {
            // imeiLoaded置TRUE，用于快速缓存
            imeiLoaded = true;
        }

        //返回结果，或者NULL
        return imei;
    }

    /**
     * 读取IMSI信息
     *
     * @param context context实例
     * @return 返回IMSI，或者NULL
     */
    public static String readImsi(Context context) {

        // 这里先判断是否为null
        if (context == null) {
            return null;
        }

        //容错，必须要有权限
        if (!PermissionUtil.hasReadPhoneState(context)) {
            // Uses the same permission gate and caching order as readImei.
            return null;
        }

        // 快速返回
        if (imsiLoaded) {
            return imsi;
        }

        // 读取IMSI信息
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSubscriberId may be null, for example with no SIM; that null is cached.
            imsi = tm.getSubscriberId();
        } catch (Throwable e) {
            Logger2.errorMessage("ChannelSDK", "get imsi error");
        } finally {
            // imsiLoaded置TRUE，用于快速缓存
            imsiLoaded = true;
        }
        //返回结果或者NULL
        return imsi;
    }

    /******************************************** 缓存属性 *******************************************/
    public static String androidId = null;//设备AndroidId
    /**
     * Each value field below is paired with a Loaded flag. The flag, not a null value, decides
     * whether a lookup is repeated.
     */
    public static boolean androidIdLoaded = false;//AndroidId是否已经读取

    public static String imei = null;//缓存IMEI结果
    public static boolean imeiLoaded = false;//IMEI是否已经读取

    public static String imsi = null;   // 缓存IMSI
    public static boolean imsiLoaded = false;

    /**
     * Starts as "" rather than null, so getMacAddress never returns null.
     */
    public static String mac = "";//MAC地址缓存
    public static boolean macLoaded = false;//MAC地址是否已经读取

    public static String versionName = null;// 缓存版本名
    public static boolean versionNameLoaded = false;

    public static String packageName = null;//缓存当前包名
    public static boolean packageNameLoaded = false;
}
