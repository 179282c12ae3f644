/*
 * Builds and runs Android runtime permission requests through a fluent builder: `with` picks the
 * target, `setPermissions` and `setCallback` configure it, and `request` fires it. Permissions
 * already granted are filtered out first; if none remain, the callback gets `onGranted` at once.
 * Otherwise the missing ones are requested from the Activity or Fragment under a fresh request
 * code. The callback is stored in a static map under that code. The host must forward its
 * permission result to `handleResult`, which takes the callback out of the map and reports granted
 * or denied.
 */
package com.qiyukf.unicorn.async;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.qiyukf.module.log.base.AbsUnicornLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequest {

    /**
     * Source of request codes. `incrementAndGet` makes the first code 1 and gives each request a
     * distinct value.
     */
    private static AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * Pending callbacks keyed by request code, shared by all instances. An entry is added in
     * `request` and removed in `handleResult`.
     */
    private static SparseArray<PermissionCallback> callbacks = new SparseArray<>();

    private Object target;

    private String[] permissions;

    private PermissionCallback callback;

    private PermissionRequest(Object target) {
        this.target = target;
    }

    public static PermissionRequest with(@NonNull Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(@NonNull Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest with(@NonNull Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    /**
     * Callbacks are matched by request code, so a result for an unknown code, or one already
     * handled, is ignored.
     */
    public static void handleResult(Context context, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            PermissionCallback callback = callbacks.get(requestCode);
            if (callback == null) {
                return;
            }
            // Removing the entry before notifying means each request code reports at most once.
            callbacks.remove(requestCode);

            // An empty grantResults array leaves this true, so the callback receives `onGranted`.
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                callback.onGranted();
            } else if (MediaPermissionHelper.supportsPartialMediaAccess()) {
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                if ((permissionList.contains(Manifest.permission.READ_MEDIA_IMAGES)
                        || permissionList.contains(Manifest.permission.READ_MEDIA_VIDEO)
                        || permissionList.contains(Manifest.permission.READ_MEDIA_AUDIO))
                        && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            } else {
                callback.onDenied();
            }
        } catch (Throwable t) {
            // Any exception is swallowed and logged with the requested permissions joined by
            // commas, so the callback gets neither result.
            StringBuilder sb = new StringBuilder();
            for (String permission : permissions) {
                sb.append(permission).append(",");
            }
            AbsUnicornLog.e("PermissionReq", "onRequestPermissionsResult permissions: " + sb, t);
        }
    }

    /**
     * Only an explicit `PERMISSION_DENIED` fails the check; an empty list returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects, in input order, every permission not reported as `PERMISSION_GRANTED`.
     */
    private static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    public final PermissionRequest setCallback(@Nullable PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public final PermissionRequest setPermissions(@NonNull String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * `setPermissions` must be called first, because `getDeniedPermissions` iterates the array. A
     * Fragment that is not attached has no Activity, which ends in `IllegalArgumentException`.
     */
    public final void request() {
        Context context = null;
        if (target != null) {
            if (target instanceof Activity) {
                context = (Activity) target;
            } else if (target instanceof Fragment) {
                context = ((Fragment) target).getActivity();
            } else {
                context = (Context) target;
            }
        }
        if (context == null) {
            throw new IllegalArgumentException(target.getClass().getName() + " is not supported");
        }

        List<String> deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.isEmpty()) { // 所有权限都已授予
            if (callback != null) {
                callback.onGranted();
            }
        } else { // 有权限被拒（包括拒绝后选择了不再提示的），请求未授予的权限
            // Only the permissions still missing are requested, so the grant results seen later
            // cover just that subset.
            int requestCode = requestCounter.incrementAndGet();
            String[] deniedArray = deniedPermissions.toArray(new String[deniedPermissions.size()]);
            if (target instanceof Activity) {
                ((Activity) target).requestPermissions(deniedArray, requestCode);
            } else if (target instanceof Fragment) {
                ((Fragment) target).requestPermissions(deniedArray, requestCode);
            } else {
                // A plain Context cannot show the system dialog, so missing permissions are
                // reported as denied at once and nothing is stored.
                if (callback != null) {
                    callback.onDenied();
                }
                return;
            }
            // The callback, possibly null, is stored after the request is issued. A null entry is
            // skipped by `handleResult`.
            callbacks.put(requestCode, callback);
        }
    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }
}
