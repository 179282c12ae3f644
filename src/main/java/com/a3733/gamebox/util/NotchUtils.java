/*
 * Adds top padding to a view to clear a display notch. applyNotchPadding prefers the cutout from
 * the window insets and falls back to a vendor-specific utility class loaded by reflection;
 * setupInsetListener installs it as the view's insets listener.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.view.View;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class NotchUtils {

    public static void setupInsetListener(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> NotchUtils.applyNotchPadding(v, insets)
        );
    }

    public static int getNotchHeight(Context context) {
        int[] notchSize = queryNotchSize(context);
        return notchSize[1];
    }

    /**
     * 获取刘海屏的尺寸
     */
    public static int[] queryNotchSize(Context context) {
        // Stays {0, 0} if the class is missing or the call fails; getNotchHeight reads index 1 as
        // the height.
        int[] ret = new int[] { 0, 0 };
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The methods are static, so the receiver passed to invoke is ignored.
            ret = (int[]) HwNotchSizeUtil.getMethod("getNotchSize").invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断是否有刘海屏
     */
    public static boolean queryHasNotch(Context context) {
        // Any reflection failure gives false, so on devices without the vendor class the fallback
        // never adds padding.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            ret = (boolean) HwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 通用是否刘海屏判断工具
     */
    public static boolean hasNotch(Context context) {
        return queryHasNotch(context);
    }

    public static WindowInsetsCompat applyNotchPadding(View view, WindowInsetsCompat insets) {
        // 首先，尝试通过 WindowInsets 获取刘海屏高度
        int topInset = 0;
        DisplayCutoutCompat displayCutout = insets.getDisplayCutout();
        if (displayCutout != null) {
            topInset = displayCutout.getSafeInsetTop(); // 获取刘海屏的顶部高度
        } else if (hasNotch(view.getContext())) {
            topInset = getNotchHeight(view.getContext());
        }

        // 设置顶部的 padding 来适配刘海屏高度
        if (topInset > 0) {
            // Left, right and bottom padding are set to 0 as well, and each new insets pass sets
            // the top again.
            view.setPadding(0, topInset, 0, 0); // 只设置顶部 padding
        }

        // 原样返回 WindowInsetsCompat
        return insets;
    }

}
