// Stand-in for EasyFloat's DisplayUtils (not served), under the member names the code calls:
// the screen's size and the navigation bar's height.
package com.lzf.easyfloat.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class DisplayUtils {

    public static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    private static Point realSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    /** Screen width in pixels. */
    public int getScreenWidth(Context context) {
        return realSize(context).x;
    }

    /** Screen height in pixels. */
    public int getScreenHeight(Context context) {
        return realSize(context).y;
    }

    /** Navigation bar height in pixels, 0 when there is none. */
    public int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
