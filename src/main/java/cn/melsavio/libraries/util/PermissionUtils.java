/*
 * Wraps the XXPermissions library behind PermissionListener. Checks go through hasPermission, and
 * requests end in requestPermissionsDirect or, for calendars, a similar direct request; each turns
 * the library callback into onGranted or onDenied. The rationale path first checks
 * hasAllPermissions, then shows a dialog whose positive button starts the direct request. Read and
 * write external storage are treated as MANAGE_EXTERNAL_STORAGE in checks and, when first in the
 * array, in requests. The rationale and settings dialogs return early without showing anything
 * when ActivityUtils reports the activity dead.
 */
package cn.melsavio.libraries.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.melsavio.libraries.base.BasicFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PermissionUtils {
    public static final String TAG = "PermissionUtils";


    /**
     * Same as requestPermissionsDirect: no prior check and no dialog.
     */
    public static void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        PermissionUtils.requestPermissionsDirect(activity, permissions, listener);
    }


    /**
     * <p> 统计授权结果的个数</p>
     *
     * @param grantResults 授权结果
     * @return 已授权的个数
     */
    public static int countGranted(int[] grantResults) {
        int count = 0;
        // Null or empty input gives 0. Example: {GRANTED, DENIED, GRANTED} counts 2.
        if (grantResults != null && grantResults.length >= 1) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 是否具有读取日历或写入日历的权限
     *
     * @return true-具有权限, false-没有权限
     */
    public static boolean hasCalendarPermission(Context context) {
        // Either calendar permission alone is enough for true, unlike hasAllPermissions.
        return XXPermissions.isGranted(context, Manifest.permission.READ_CALENDAR) ||
                XXPermissions.isGranted(context, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * 是否具有某一项权限
     *
     * @param permission 权限名称, 比如 Manifest.permission.CAMERA;
     *                   {@link Manifest.permission#READ_EXTERNAL_STORAGE} 和 {@link Manifest.permission#WRITE_EXTERNAL_STORAGE}
     *                   按 {@link Manifest.permission#MANAGE_EXTERNAL_STORAGE} 检查
     * @return true-具有权限, false-没有权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Example: checking WRITE_EXTERNAL_STORAGE returns whatever the check for
        // MANAGE_EXTERNAL_STORAGE returns.
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            permission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        }
        return XXPermissions.isGranted(context, permission);
    }

    /**
     * 是否具有全部权限
     *
     * @param permissions 权限名称数组
     * @return true-全部允许, false-没有全部允许
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // An empty array returns true, so the callers then report onGranted(true) without any
        // request.
        for (String permission : permissions) {
            if (!hasPermission(context, permission))
                return false;
        }
        return true;
    }

    /**
     * 请求多项权限, 先弹出说明对话框
     *
     * @param activity    Activity
     * @param permissions 权限数组
     * @param listener    请求权限后的回调接口
     */
    public static void requestPermissionsWithRationale(Activity activity, String[] permissions, PermissionListener listener) {
        requestPermissionsWithRationaleMessage(activity, permissions, null, listener);
    }

    /**
     * 请求多项权限, 先弹出说明对话框
     *
     * @param activity    Activity
     * @param permissions 权限数组
     * @param message     说明文字
     * @param listener    请求权限后的回调接口
     */
    public static void requestPermissionsWithRationaleMessage(Activity activity, String[] permissions, String message, PermissionListener listener) {
        boolean cancelable = true;
        showRationaleAndRequest(activity, permissions, message, cancelable, listener);
    }

    public static void showRationaleAndRequest(Activity activity, String[] permissions, String message, boolean cancelable, PermissionListener listener) {
        // When everything is already granted, the listener hears onGranted(true) at once and no
        // dialog appears.
        if (hasAllPermissions(activity, permissions)) {
            listener.onGranted(true);
            return;
        }

        if (TextUtils.isEmpty(message))
            message = "为了让您享受到完整的应用服务，我们需要您授予一些权限哦！";

        // A dead activity ends the call here, and the listener then receives neither callback.
        if (ActivityUtils.isActivityDead(activity)) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("权限申请");
        builder.setMessage(message);

        builder.setPositiveButton("去允许", (dialog, which) -> {
            // The three-argument overload goes straight to requestPermissionsDirect, so the
            // storage mapping applies there.
            requestPermissions(activity, permissions, listener);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });


        // When cancelable, both the negative button and a back-button cancel report onDenied;
        // otherwise the dialog has only the positive button and cannot be dismissed by back.
        if (cancelable) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                listener.onDenied();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });

            builder.setOnCancelListener(dialog -> listener.onDenied());
        }

        Dialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        // Touches outside never dismiss it, so closing always passes through a button or, if
        // cancelable, back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 请求多项权限, 在有权限时不会重复请求, 适合首次请求权限的情况
     *
     * @param activity    Activity
     * @param permissions 权限数组
     * @param listener    请求权限后的回调接口
     */
    public static void requestPermissionsIfNeeded(Activity activity, String[] permissions, PermissionListener listener) {
        // Unlike the rationale path, a missing permission goes straight to the system request with
        // no explanation dialog.
        if (hasAllPermissions(activity, permissions)) {
            listener.onGranted(true);
            return;
        }

        requestPermissionsDirect(activity, permissions, listener);
    }

    /**
     * 请求日历的权限
     */
    public static void requestCalendarPermissions(Activity activity, PermissionListener listener) {
        // Calendar requests skip the storage mapping and ask for both permissions together.
        String[] permissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // The library's allGranted flag is passed on as the listener's argument.
                        listener.onGranted(allGranted);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        listener.onDenied();
                    }
                });
    }

    /**
     * 请求多项权限, 不判断是否已有权限;
     * 首项为读写外部存储时改为请求 MANAGE_EXTERNAL_STORAGE
     *
     * @param activity    Activity
     * @param permissions 请求的权限数组
     * @param listener    请求权限后的回调接口
     */
    public static void requestPermissionsDirect(Activity activity, String[] permissions, PermissionListener listener) {
        String[] targetPermissions = permissions;
        // Only the first entry is examined: {WRITE_EXTERNAL_STORAGE, CAMERA} becomes a request for
        // MANAGE_EXTERNAL_STORAGE alone, while {CAMERA, WRITE_EXTERNAL_STORAGE} passes unchanged;
        // an empty array also passes unchanged.
        if (permissions.length > 0) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) {
                targetPermissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
            }
        }

        XXPermissions.with(activity)
                .permission(targetPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        listener.onGranted(allGranted);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        listener.onDenied();
                    }
                });
    }

    /**
     * 判断是否需要解释权限申请
     *
     * @param object 调用的 Activity 或 Fragment
     * @param perms  权限数组
     * @return true-需要解释为什么要申请权限
     */
    public static boolean shouldShowRationale(Object object, String[] perms) {

        // Only an Activity or a BasicFragment is consulted; any other object, or an empty array,
        // gives false. The first permission that needs an explanation returns true.
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            for (String perm : perms) {
                if (activity.shouldShowRequestPermissionRationale(perm)) {
                    return true;
                }
            }
        } else if (object instanceof BasicFragment) {
            BasicFragment fragment = (BasicFragment) object;
            for (String perm : perms) {
                if (fragment.shouldShowRequestPermissionRationale(perm)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示设置权限的提示对话框
     *
     * @param activity Activity
     * @param title    标题
     * @param message  说明文字
     */
    public static void showGoToSettingsDialog(final Activity activity, final String title, final String message) {
        if (ActivityUtils.isActivityDead(activity)) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // An empty title leaves the dialog without one; the message is set even when it is empty.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("现在去设置", (dialog, which) -> {
            // The package URI opens this app's own details page in system settings, where the user
            // can change permissions by hand.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });

        // Declining only records the click; the dialog closes with no further action.
        builder.setNegativeButton("下次再说", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which));

        Dialog dialog = builder.create();
        // Back still cancels this dialog, because setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Explains why with the message first, then asks.
     */
    public static void requestPermissions(Activity activity, String[] permissions, String message, PermissionListener listener) {
        // The dialog here is always cancelable, unlike a direct call to showRationaleAndRequest
        // with false.
        requestPermissionsWithRationaleMessage(activity, permissions, message, listener);
    }

    public static void showDeniedDialog(final Activity activity, final String title, final String message) {
        showGoToSettingsDialog(activity, title, message);
    }
}
