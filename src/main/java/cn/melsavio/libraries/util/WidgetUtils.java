package cn.melsavio.libraries.util;

import android.view.View;

/**
 * <p>Margin and padding helpers of the photo viewer; they work as {@link ViewUtil}'s.
 */
public class WidgetUtils {

    public static void setMarginBottom(View view, int px) {
        ViewUtil.setMarginBottom(view, px);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewUtil.setMargins(view, left, top, right, bottom);
    }

    public static void setPaddingTop(View view, int px) {
        ViewUtil.setPaddingTop(view, px);
    }
}
