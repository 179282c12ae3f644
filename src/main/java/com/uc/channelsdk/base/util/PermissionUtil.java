package com.uc.channelsdk.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * {@link #checkSelfPermission(Context, String)}} 判断权限是否开启
 * {@link #hasReadPhoneState(Context)}} 判断是否有读取IMEI IMSI的权限，等同于READ_PHONE_STATE权限
 */
public final class PermissionUtil {

    /**
     * 是否进行运行时权限检查，API 23及以上为true
     */
    public static boolean FIX_MARSHMALLOW_VERSION =
            "MNC".equals(Build.VERSION.CODENAME) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    /**
     * 检查回调的权限是否允许
     *
     * @param context        context环境
     * @param permissionName 权限值
     * @return 返回0表示权限开启，-1表示权限未开启
     */
    public static int checkSelfPermission(Context context, String permissionName) {

        // 未开启检查时快速返回
        if (!FIX_MARSHMALLOW_VERSION) {
            // Reached below API 23, or if FIX_MARSHMALLOW_VERSION is set to false at runtime; then every
            // permission reads as granted.
            return PackageManager.PERMISSION_GRANTED;
        }

        // context为null，则返回错误
        if (context == null) {
            return PackageManager.PERMISSION_DENIED;
        }

        // 通过反射调用checkSelfPermission判断当前权限是否打开
        try {
            if (checkSelfPermissionMethod == null) {
                // The method is looked up on the runtime class of the first context seen and
                // cached for all later calls. If it cannot be found, the catch below reports
                // PERMISSION_DENIED.
                checkSelfPermissionMethod = context.getClass().getMethod("checkSelfPermission", String.class);
                checkSelfPermissionMethod.setAccessible(true);
            }

            // A result that is not an Integer throws, and that is also reported as denied.
            return (Integer) checkSelfPermissionMethod.invoke(context, permissionName);
        } catch (Exception e) {
            Logger2.error("ChannelSDK", "checkSelfPermission Error", e);
        }
        return PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断是否有Read Phone State权限，等同于android.permission.READ_PHONE_STATE
     *
     * @param context context实例
     * @return 存在返回true，不存在返回false
     */
    public static boolean hasReadPhoneState(Context context) {

        //容错
        if (checked) {
            return granted;
        }

        // The answer is cached for the life of the process after the first call, including a
        // denial or a null context. A grant made later is not seen.
        granted = PackageManager.PERMISSION_GRANTED == PermissionUtil.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        checked = true;
        return granted;
    }

    public static boolean checked = false;//是否已检查过权限
    public static boolean granted = false;//是否允许获取IMEI和IMSI的节点

    //self permission check method
    public static Method checkSelfPermissionMethod = null;
}
