/*
 * Sets the status bar colour of the Activity behind a Context and picks light or dark status bar
 * icons from the colour's luminance. Any failure, such as a Context that is not an Activity, is
 * caught and logged at info level.
 */
package com.qiyukf.unicorn.async;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.qiyukf.module.log.base.AbsUnicornLog;

public final class StatusBarUtils {

    public static void setStatusBarColor(Context context, @ColorInt int statusBarColor) {
        try {
            Window window = ((Activity) context).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加该标签才能改变颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //清除透明状态栏标签
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // This call replaces all system UI flags at once, so the light-status-bar bit is added
            // afterwards on top of the fresh value.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(statusBarColor); //设置状态栏颜色

            double darkness = ColorUtils.calculateLuminance(statusBarColor);
            // Luminance runs from 0 (black) to 1 (white). White gives 1.0, which is not dark, so
            // dark icons are used; black gives 0, which keeps light icons.
            boolean isDark = darkness < 0.5;
            boolean useDarkFont = !isDark;

            View decorView = window.getDecorView();
            // Reads back the current flags so that toggling `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`
            // leaves the other bits intact.
            int vis = decorView.getSystemUiVisibility();
            if (useDarkFont) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        } catch (Throwable t) {
            AbsUnicornLog.i("StatusBarUtils", "StatusBarUtils setColor error");
        }
    }
}
