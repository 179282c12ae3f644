package com.a3733.gamebox.ui.etc;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.etc.IH5GameWebImpl;

/**
 * An H5 game in full screen, in its own task titled with the game's name, that the game page can
 * shrink to a picture-in-picture window (JsBridge.minimization).
 */
public class H5GamePipActivity extends FullScreenWebViewActivity implements IH5GameWebImpl {

    /**
     * @param landscape the game plays in landscape
     * @param title     the task's title; null keeps the app's
     */
    public static void start(Context context, String url, boolean landscape, String title) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, H5GamePipActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, true);
        intent.putExtra(KEY_FULL_S, true);
        intent.putExtra(KEY_SCREEN_ORIENTATION, landscape);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(TASK_LABEL, title);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Called from the page's script thread; the window shrinks on the main thread. Devices without
     * picture-in-picture keep the game as it is.
     */
    @Override
    public void minimization() {
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                return;
            }
            Rational ratio = screenOrientation ? new Rational(16, 9) : new Rational(9, 16);
            try {
                enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(ratio).build());
            } catch (IllegalStateException e) {
                // the activity is not in a state that allows it
                e.printStackTrace();
            }
        });
    }
}
