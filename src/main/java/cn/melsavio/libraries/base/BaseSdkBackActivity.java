/*
 * Carries a launched-from-SDK flag along a chain of activities. onCreate reads the boolean extra
 * from the starting intent. Each startActivity and startActivityForResult overload then calls
 * putSdkExtra before delegating, so every activity started from one launched by the SDK inherits
 * the flag. The extra is only ever written as true.
 */
package cn.melsavio.libraries.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * desc: 记录是否从sdk启动，并在跳转时传递该标记
 */
public abstract class BaseSdkBackActivity extends HMBaseActivity {
    /**
     * Intent extra key that onCreate reads; putSdkExtra writes the same literal string.
     */
    public static String IS_LAUNCH_FROM_SDK = "isLaunchFromSdk";
    //是否从sdk启动
    public boolean launchedFromSdk = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to false. The flag is read only here, so an intent that
            // arrives later through onNewIntent does not change it.
            launchedFromSdk = intent.getBooleanExtra(IS_LAUNCH_FROM_SDK, false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the new one.
        setIntent(intent);
    }

    public final void putSdkExtra(Intent intent) {
        // Nothing is added when the flag is false, so the target reads its default of false.
        if (launchedFromSdk) {
            intent.putExtra("isLaunchFromSdk", true);
        }
    }
    @Override
    public void startActivity(Intent intent) {
        // Every outgoing start passes through putSdkExtra first, so the flag is on the intent
        // before the framework sees it.
        putSdkExtra(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        putSdkExtra(intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        putSdkExtra(intent);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        putSdkExtra(intent);
        super.startActivityForResult(intent, requestCode, options);
    }
}
