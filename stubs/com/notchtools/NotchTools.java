// Stand-in for NotchTools (repackaged copy, no registry serves it), under the member names the
// code calls: lays an activity's window out over the notch area, full screen, and reports the
// notch through the window's display cutout.
package com.notchtools;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.notchtools.core.NotchProperty;
import com.notchtools.core.OnNotchCallBack;

public class NotchTools {

    private static final NotchTools FULL_SCREEN = new NotchTools();

    private boolean showNavigation = true;

    /** The shared full-screen helper. */
    public static NotchTools getFullScreenTools() {
        return FULL_SCREEN;
    }

    /** Whether later full-screen calls leave the navigation bar shown. */
    public NotchTools showNavigation(boolean showNavigation) {
        this.showNavigation = showNavigation;
        return this;
    }

    /** Full screen over the notch, status bar hidden. */
    public void g(Activity activity) {
        fullScreen(activity, null);
    }

    /** Full screen over the notch; the callback is told of the notch once the window is laid out. */
    public void j(Activity activity, OnNotchCallBack callBack) {
        fullScreen(activity, callBack);
    }

    private void fullScreen(Activity activity, final OnNotchCallBack callBack) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        final View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!showNavigation) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decor.setSystemUiVisibility(flags);
        if (callBack != null) {
            decor.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onNotchPropertyCallback(notchOf(decor));
                }
            });
        }
    }

    private static NotchProperty notchOf(View decor) {
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                height = cutout.getSafeInsetTop();
            }
        }
        return new NotchProperty(height > 0, height);
    }
}
