/*
 * Static screen and window helpers that read display metrics and system dimension resources
 * through an application Context. `init` must run first; until then, every helper that uses the
 * stored Context returns 0. The full-screen checks read the `uiCustomization` options instead of
 * the Context.
 */
package com.qiyukf.unicorn.async;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.qiyukf.unicorn.PopupWindowCtorTag;
import com.qiyukf.unicorn.api.UICustomization;

public final class ScreenUtils2 {

    /**
     * Holding the application Context rather than the caller's Context keeps no Activity alive.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static int getScreenWidth() {
        return appContext == null ? 0 : appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return appContext == null ? 0 : appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenMinSize() {
        return appContext == null ? 0 : Math.min(getScreenWidth(), getScreenHeight());
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 + 0.5 = 44.5, truncated to
        // 44.
        return appContext == null ? 0 : (int) (dp * appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isLandscape(Context context) {
        if (context == null) {
            return false;
        } else {
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    public static boolean isFullScreen() {
        // With no `uiCustomization` set, the screen is treated as not full screen.
        UICustomization uiCustomization = PopupWindowCtorTag.getOptions().uiCustomization;
        if (uiCustomization == null) {
            return false;
        }
        return uiCustomization.isFullScreen;
    }

    public static boolean isLandscapeFullScreen(Context context) {
        return isFullScreen() && isLandscape(context);
    }

    public static int getStatusBarHeight() {
        if (appContext == null) {
            return 0;
        }
        Resources resources = appContext.getResources();
        // Looks up the platform's own dimension by name in the android package. An identifier of 0
        // means the resource is absent, so the height is 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavigationBarHeight() {
        if (appContext == null) {
            return 0;
        }
        Resources resources = appContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
