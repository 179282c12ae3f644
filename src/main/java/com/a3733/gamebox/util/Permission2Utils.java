/*
 * Asks for runtime permissions through XXPermissions, optionally behind an explanation dialog.
 * showPermissionDialog and the requestPermissions wrappers check first, show the dialog and call
 * requestPermissionsDirectly only when the user taps allow; checkAndRequestPermissions skips the
 * dialog. Both checking and requesting map READ_ or WRITE_EXTERNAL_STORAGE to
 * MANAGE_EXTERNAL_STORAGE. Results reach the caller's PermissionListener as onGranted(flag) or
 * onDenied().
 */
package com.a3733.gamebox.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.base.BasicFragment;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PermissionListener;

import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog;
import com.a3733.gamebox.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class Permission2Utils {

    public static final String TAG = "Permission2Utils";

    /**
     * Null or empty input gives 0. Example: {GRANTED, DENIED, GRANTED} gives 2.
     */
    public static int countGranted(int[] grantResults) {
            if (grantResults == null || grantResults.length < 1) {
                return 0;
            }
            int count = 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    count++;
                }
            }
            return count;
    }

    /**
     * Example: READ_EXTERNAL_STORAGE counts as granted only if MANAGE_EXTERNAL_STORAGE is; CAMERA
     * is checked as given.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // 针对存储权限使用MANAGE_EXTERNAL_STORAGE
        String actualPermission = permission;
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || 
            Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            actualPermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        }
        return XXPermissions.isGranted(context, actualPermission);
    }

    /**
     * Stops at the first permission not granted; an empty array counts as all granted.
     */
    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * If the activity is destroyed nothing is shown and the listener is never called.
     */
    public static void showPermissionDialog(
            Activity activity,
            String[] permissions,
            String customMessage,
            boolean showCancel,
            PermissionListener listener) {
        
        // 检查是否所有权限都已经授予
        boolean allGranted = arePermissionsGranted(activity, permissions);
        
        if (allGranted) {
            listener.onGranted(true);
            return;
        }

        String message = TextUtils.isEmpty(customMessage)
                ? "为了让您享受到完整的应用服务，我们需要您授予一些权限哦！"
                : customMessage;

        if (!ActivityUtils.isDestroyed(activity)) {
            Dialog dialog = NewCommonDialog.Companion.create(activity, "权限申请", message,
                    (dialogView, v) -> {
                        // 取消按钮
                        v.setText(activity.getString(R.string.cancel));
                        // With showCancel false the cancel button is hidden and the dialog cannot
                        // be cancelled, so the allow button is the only way out.
                        v.setVisibility(showCancel ? View.VISIBLE : View.GONE);
                        // throttleFirst keeps only the first click in each 1000 ms window, so a
                        // double tap cannot call the listener twice.
                        RxView.clicks(v)
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe(o -> {
                                    listener.onDenied();
                                    dialogView.dismiss();
                                });

                        return null;
                    },
                    (dialogView, v) -> {
                        // 允许按钮
                        v.setText("去允许");
                        RxView.clicks(v)
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe(o -> {
                                    // The system request starts before the dialog closes; its
                                    // result arrives later through requestPermissionsDirectly's
                                    // callback.
                                    requestPermissionsDirectly(activity, permissions, listener);
                                    dialogView.dismiss();
                                });
                        return null;
                    });
            if (dialog != null) {
                dialog.setCancelable(showCancel);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Offers to open this app's system details page for changing permissions by hand; it reports
     * nothing back, and a destroyed activity shows nothing.
     */
    public static void showSettingsDialog(
            Activity activity,
            String title,
            String message) {
        
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }
        Dialog dialog = NewCommonDialog.Companion.create(
                activity,
                title,
                message,
                (dialogView, v) -> {
                    // 取消按钮
                    v.setText("下次再说");
                    RxView.clicks(v)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(o -> {
                                dialogView.dismiss();
                            });
                    return null;
                },
                (dialogView, v) -> {
                    // 设置按钮
                    v.setText("现在去设置");

                    RxView.clicks(v)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(o -> {
                                Intent intent;
                                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                                dialogView.dismiss();
                            });
                    return null;
                });
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Uses the default message; this path and requestPermissionsWithMessage always offer a cancel
     * button.
     */
    public static void requestPermissions(
            final Activity activity,
            String[] permissions,
            PermissionListener listener) {
        
        requestPermissionsWithMessage(activity, permissions, null, listener);
    }

    public static void requestPermissionsWithMessage(
            final Activity activity,
            String[] permissions,
            String customMessage,
            PermissionListener listener) {
        
        showPermissionDialog(activity, permissions, customMessage, true, listener);
    }

    /**
     * Already granted sets report onGranted(true) at once; otherwise the system request starts
     * with no explanation dialog.
     */
    public static void checkAndRequestPermissions(
            final Activity activity,
            String[] permissions,
            PermissionListener listener) {
        
        // 先检查权限是否已经授予
        if (arePermissionsGranted(activity, permissions)) {
            listener.onGranted(true);
            return;
        }
        
        requestPermissionsDirectly(activity, permissions, listener);
    }

    public static void requestPermissionsDirectly(
            final Activity activity,
            String[] permissions,
            PermissionListener listener) {

        // 将存储权限转换为 MANAGE_EXTERNAL_STORAGE
        String[] actualPermissions = permissions;
        // Each storage entry is asked for as MANAGE_EXTERNAL_STORAGE; other entries are kept.
        Set<String> mapped = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) ||
                Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                mapped.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            } else {
                mapped.add(permission);
            }
        }
        // The LinkedHashSet drops duplicates and keeps order. Example: {READ_EXTERNAL_STORAGE,
        // WRITE_EXTERNAL_STORAGE, CAMERA} becomes {MANAGE_EXTERNAL_STORAGE, CAMERA}.
        actualPermissions = mapped.toArray(new String[0]);

        // Forwards the library's all flag, false when only part of the set was granted; on denial
        // the list and doNotAskAgain flag are dropped and only onDenied() is called.
        XXPermissions.with(activity)
                .permission(actualPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        listener.onGranted(all);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        listener.onDenied();
                    }
                });
    }

    // 根据目标类型检查权限请求理由
    public static boolean shouldShowRationale(Object target, String[] permissions) {
        // Any other target type, or an empty array, gives false; names are checked as given,
        // without the storage mapping.
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            for (String permission : permissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
        } else if (target instanceof BasicFragment) {
            BasicFragment fragment = (BasicFragment) target;
            for (String permission : permissions) {
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

}
