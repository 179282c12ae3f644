/*
 * Converts dp to pixels using the screen density, adding 0.5 to round: 10dp at density 2.75 gives
 * 28px.
 */
package com.a3733.gamebox.cyan.util;

import android.content.Context;

public class WidgetUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
