/*
 * Asks for the runtime permissions passed in the Intent, then closes once the user grants or
 * denies them. start puts the array under EXTRA_PERMISSIONS. onCreate marks the window secure,
 * requests the permissions through PermissionUtils, and finishes from either callback.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PermissionActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";

    public static void start(Context context, String[] permissions) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With no permissions given, the method returns early and the activity stays open, since
        // finish is called only from the callbacks.
        if (permissions == null || permissions.length <= 0) return;
        PermissionUtils.requestPermissionsIfNeeded(PermissionActivity.this,
                permissions,
                new PermissionListener() {
                    @Override
                    public void onGranted(boolean alreadyHas) {
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent is also passed to PushAutoTrackHelper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
