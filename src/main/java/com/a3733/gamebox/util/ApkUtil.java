/*
 * Inspects installed packages and opens system screens. getSdkGames walks non-system packages and
 * keeps those that declare the SDK activity checked by hasSdkActivity. A kept package must also
 * carry a non-zero HS_APPID and HS_CLIENTID and a non-empty HS_CLIENTKEY in its manifest
 * meta-data, and each one is wrapped as a PackageInfo3733 titled with its app label. launchApp
 * starts a package through its launcher intent. openNotificationSettings picks the notification
 * screen that the running Android version supports.
 */
package com.a3733.gamebox.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.pkg.PackageInfo3733;

import java.util.ArrayList;
import java.util.List;

public class ApkUtil {

    public static List<BeanGame> getSdkGames(Context context) {
        List<PackageInfo> packages = ApkUtils.getNonSystemPackages(context);
        List<BeanGame> games = new ArrayList<>();
        PackageInfo packageInfo;
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo;
        for (PackageInfo packageInfo1 : packages) {
            packageInfo = packageInfo1;
            String packageName = packageInfo.packageName;
            // The component lookup runs first, so meta-data is only read for packages that have
            // the SDK activity.
            if (hasSdkActivity(context, packageName)) {
                appInfo = ApkUtils.getApplicationInfoWithFlags(context, packageName, PackageManager.GET_META_DATA);
                if (appInfo == null) continue;
                final BaseBundle bundle = appInfo.metaData;
                if (bundle != null) {
                    // Missing keys read as 0 or null, which the check below rejects, so a package
                    // lacking any of the three is skipped; for example appId 5 with clientId 0
                    // drops the game.
                    int appId = appInfo.metaData.getInt("HS_APPID", 0);
                    int clientId = appInfo.metaData.getInt("HS_CLIENTID", 0);
                    String clientKey = appInfo.metaData.getString("HS_CLIENTKEY", null);
                    if (appId != 0 && clientId != 0 && !TextUtils.isEmpty(clientKey)) {
                        // It is added to a list of BeanGame, so PackageInfo3733 must be a BeanGame
                        // subtype.
                        PackageInfo3733 packageInfo3733 = new PackageInfo3733(appId, clientId, clientKey, packageInfo);
                        packageInfo3733.setTitle(
                                String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo))
                        );
                        games.add(packageInfo3733);
                    }
                }
            }
        }
        return games;
    }

    /**
     * 根据包名判断应用是否包含SDK的Activity
     */
    public static boolean hasSdkActivity(Context context, String packageName) {

        PackageManager manager = context.getPackageManager();
        // 获取包名
        String packageName2 = packageName;
        // SDK Activity的类名
        String className = "com.c3733.sdk.SDKActivity";

        ComponentName componentName = new ComponentName(packageName2, className);
        // 通过获取到的componentName来判断是否有这个Activity
        try {
            // getActivityInfo throws NameNotFoundException when the package or component does not
            // exist; the catch turns that, and any other failure, into false.
            ActivityInfo info = manager.getActivityInfo(componentName, 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据包名启动应用
     */
    public static void launchApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A package without a launcher activity gives a null intent, and nothing is started;
            // exceptions are swallowed as well.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                ActivityUtils.startActivity(context, intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 打开通知栏设置界面
     */
    public static void openNotificationSettings(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26. Older versions
        // fall back to the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android 8.0及以上
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        ActivityUtils.startActivity(context, intent);
    }

}
