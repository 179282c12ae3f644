package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.bean.BeanApkInfo;

/**
 * <p>Installed apps and APK files through the package manager: whether a package is installed,
 * its version, its signing certificate; starting the system installer and uninstaller.
 */
public class ApkUtils {

    public static final String TAG = "ApkUtils";
    public static final String MIME_APK = "application/vnd.android.package-archive";

    public static int cachedVersionCode = -1;

    // ---------------- installed packages ----------------

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean z(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /**
     * Version code of an installed package, -1 when it is not installed.
     */
    public static int getInstalledVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        return info == null ? -1 : info.versionCode;
    }

    /**
     * "v" and the version name of an installed package, empty when it is not installed.
     */
    public static String getPackageVersionLabel(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        if (info == null || info.versionName == null) {
            return "";
        }
        return "v" + info.versionName;
    }

    /**
     * This app's version code, read once.
     */
    public static int getCachedVersionCode(Context context) {
        if (cachedVersionCode < 0) {
            PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
            if (info == null) {
                return 0;
            }
            cachedVersionCode = info.versionCode;
        }
        return cachedVersionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static ApplicationInfo getApplicationInfoWithFlags(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Installed apps that are not part of the system image.
     */
    public static List<PackageInfo> getNonSystemPackages(Context context) {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(info);
            }
        }
        return result;
    }

    public static List<BeanApkInfo> getBeanApkInfoList(Context context) {
        List<BeanApkInfo> result = new ArrayList<>();
        for (PackageInfo info : getNonSystemPackages(context)) {
            result.add(new BeanApkInfo(info.packageName, info.versionCode, info.versionName));
        }
        return result;
    }

    // ---------------- signatures ----------------

    @SuppressWarnings("deprecation")
    public static Signature getInstalledSignature(PackageManager pm, String packageName) {
        try {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return info.signatures == null || info.signatures.length == 0 ? null : info.signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether the installed package is signed with the certificate whose MD5 (hex, any case) the
     * server gave. No MD5 from the server means there is nothing to check against; a package that
     * is not installed, or has no certificate, does not match.
     */
    public static boolean isLicenseValid(PackageManager pm, String packageName, String licenseMd5) {
        if (TextUtils.isEmpty(licenseMd5)) {
            return true;
        }
        if (pm == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Signature signature = getInstalledSignature(pm, packageName);
        return signature != null && licenseMd5.equalsIgnoreCase(MD5Utils.md5Hex(signature.toByteArray()));
    }

    public static boolean checkSignatureMd5(PackageManager pm, String packageName, String licenseMd5) {
        return isLicenseValid(pm, packageName, licenseMd5);
    }

    // ---------------- APK files ----------------

    @SuppressWarnings("deprecation")
    public static PackageInfo getArchiveInfo(Context context, String apkPath, int flags) {
        if (context == null || TextUtils.isEmpty(apkPath) || !new File(apkPath).isFile()) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(apkPath, flags);
    }

    /**
     * Version code written in an APK file, 0 when the file is missing or unreadable.
     */
    public static int getApkVersionCode(Context context, String apkPath) {
        PackageInfo info = getArchiveInfo(context, apkPath, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static int getArchiveVersionCode(Context context, String apkPath) {
        return getApkVersionCode(context, apkPath);
    }

    public static String getPackageNameFromApk(Context context, File apkFile) {
        PackageInfo info = apkFile == null ? null : getArchiveInfo(context, apkFile.getAbsolutePath(), 0);
        return info == null ? null : info.packageName;
    }

    /**
     * The signing certificate of an APK file, null when it is unsigned or unreadable.
     */
    @SuppressWarnings("deprecation")
    public static Signature getApkSignature(String apkPath) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        PackageInfo info = getArchiveInfo(context, apkPath, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        return info.signatures[0];
    }

    // ---------------- installer and uninstaller ----------------

    /**
     * Hands the APK to the system installer. Returns false when there is no file or nothing
     * could take the request.
     */
    public static boolean installApk(Context context, File apkFile) {
        if (context == null || apkFile == null || !apkFile.isFile()) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The same provider as FileUtils.getFileUri: the package name plus ".fileProvider".
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
            intent.setDataAndType(uri, MIME_APK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.errorWithTag(TAG, "install " + apkFile + ": " + e);
            return false;
        }
    }

    public static boolean install(Context context, String apkPath) {
        return !TextUtils.isEmpty(apkPath) && installApk(context, new File(apkPath));
    }

    /**
     * Starts the installer and, when finish is set and it started, closes the screen.
     */
    public static boolean installApkWithFinish(Activity activity, File apkFile, boolean finish) {
        boolean started = installApk(activity, apkFile);
        if (started && finish && activity != null) {
            activity.finish();
        }
        return started;
    }

    /**
     * Asks the system to uninstall the package; the user confirms there.
     */
    public static void uninstallPackage(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.errorWithTag(TAG, "uninstall " + packageName + ": " + e);
        }
    }

    public static void uninstall(Context context, String packageName) {
        uninstallPackage(context, packageName);
    }

    public static void uninstallApp(Context context, String packageName) {
        uninstallPackage(context, packageName);
    }

    public static void ab(Context context, String packageName) {
        uninstallPackage(context, packageName);
    }
}
