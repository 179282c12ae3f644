package cn.melsavio.libraries.util;

/**
 * <p>A callback interface for reporting about permission request results.
 */
public interface PermissionListener {

    /**
     * 授予了权限
     *
     * @param alreadyHad <b>true</b> 所申请的权限已全部授予
     */
    void onGranted(boolean alreadyHad);

    /**
     * 用户拒绝授权
     */
    void onDenied();
}
