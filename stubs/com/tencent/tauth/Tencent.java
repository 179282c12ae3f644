// Stand-in for the QQ Open SDK (QQ sign-in and share). There is no QQ client here: QQ counts as
// not installed, no session is ever valid, and a login reports cancel through the listener passed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {
    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public String getAppId() { return appId; }

    public boolean isQQInstalled(Context context) { return false; }

    public boolean isSessionValid() { return false; }

    public void logout(Context context) {}

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return 0;
    }
}
