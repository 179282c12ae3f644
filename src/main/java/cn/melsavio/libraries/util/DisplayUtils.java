/*
 * Converts dp and sp to pixels, reads screen and system bar sizes from the platform's own
 * resources, and resizes views. Conversions that take no Context use the system-wide metrics from
 * Resources.getSystem(). Each view setter reads the view's current layout params, changes the
 * width or height, and sets them back, which makes the view lay out again. Several setters scale
 * from the short screen side that getScreenSize returns. The aliases at the end pass their
 * arguments straight to the methods above.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * <p>显示工具类</p>
 */
public class DisplayUtils {

    /**
     * Resource names in the "android" package are resolved at runtime by getIdentifier, so a name
     * the device lacks yields id 0 instead of an error.
     */
    public static final String statusBarHeightName = "status_bar_height";
    public static final String navigationBarHeightName = "navigation_bar_height";
    public static final String navigationBarWidthName = "navigation_bar_width";
    public static final String showNavigationBarConfigName = "config_showNavigationBar";
    public static final String navigationBarHeightLandscapeName = "navigation_bar_height_landscape";

    /**
     * Starts from the framework flag config_showNavigationBar, or false if the flag does not
     * exist. The system property qemu.hw.mainkeys can then override it: "1" forces false, "0"
     * forces true, and any other value keeps the flag. SystemProperties is reached by reflection;
     * if that fails, the stack trace is printed and the flag's value is returned.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier(showNavigationBarConfigName, "bool", "android");
        boolean result = false;
        if (id > 0) {
            result = res.getBoolean(id);
        }

        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                result = false;
            } else if ("0".equals(navBarOverride)) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成于px(像素)
     */
    public static int dpToPx(float dp) {
        if (dp == 0) {
            return 0;
        }
        int px =
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
        // Any nonzero input whose result is under 1 becomes 1, so a tiny size still shows. For
        // example, 0.3 dp at density 2.0 gives 0.6, which casts to 0 and is returned as 1.
        // Negative input also ends up as 1.
        return px < 1 ? 1 : px;
    }

    public static int[] getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The result is always ordered {short side, long side}, whatever the orientation: a
        // 2400x1080 landscape window gives {1080, 2400}.
        boolean isH = height > width;
        return isH ? new int[]{width, height} : new int[]{height, width};
    }

    /**
     * sp转换为px
     */
    public static int spToPx(float sp) {
        if (sp == 0) {
            return 0;
        }
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 15 sp at
        // scaledDensity 2.75 is 41.25, plus 0.5 is 41.75, giving 41. Unlike dpToPx, there is no
        // minimum of 1.
        return (int) (sp * scale + 0.5f);
    }

    public static float distance(PointF p0, PointF p1) {
        // Each axis difference is truncated to an int before the sum of squares, so (0,0) to
        // (3.9,4.9) counts as 3 and 4, giving 5.0.
        int x0 = (int) Math.abs(p0.x - p1.x);
        int y0 = (int) Math.abs(p0.y - p1.y);
        return (float)
                Math.sqrt(Math.pow(x0, 2) + Math.pow(y0, 2));
    }

    public static int getDimenPixelSizeByName(Resources res, String name) {
        // getIdentifier returns 0 for an unknown name, so a result of 0 also means the dimension
        // was not found.
        int id = res.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return 0;
    }

    public static int getNavigationBarHeight(Resources res){
        return getDimenPixelSizeByName(res, navigationBarHeightName);
    }

    /**
     * 把 dp/sp 的单位 转成于px(像素)
     */
    public static float convertDimension(Context context, int targetTypedValue, float dp) {
        // targetTypedValue is a TypedValue.COMPLEX_UNIT_* constant, and the float result is not
        // rounded.
        DisplayMetrics metrics = context == null ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(targetTypedValue, dp, metrics);
    }

    public static int getStatusBarHeight(Resources res){
        return getDimenPixelSizeByName(res, statusBarHeightName);
    }

    /**
     * 设置当前view高度为屏幕短边的长度
     */
    public static void setScreenHeight(Activity activity, View view) {
        // getLayoutParams returns null for a view that has no params yet, and the next line would
        // then throw. The view must already carry layout params, for example from being inflated
        // with a parent.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getScreenSize(activity)[0];
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置view的高度
     */
    public static void setHeight(View view, int height) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置view为正方形，边长为手机屏幕短边
     *
     * @param ratio    与短边比，如需要正方形则ratio为1.0
     */
    public static void setSquareByScreenRatio(Activity activity, View view, float ratio) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both sides are the short screen side times ratio, truncated: 1080 with ratio 0.5 gives a
        // 540x540 view.
        layoutParams.width = layoutParams.height = (int) (getScreenSize(activity)[0] * ratio);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置宽度，高度为比例
     * ratio = 2/3
     * width = height/ratio
     * width * ratio = height
     */
    public static void setWidthWithRatioHeight(View view, int width, float ratio) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        //根据比例设置高度
        layoutParams.height = (int) (width * ratio);
        view.setLayoutParams(layoutParams);
    }

    public static void setSize(View view, int width, int height) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static void setWidth(View view, int width) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    // Other names the callers use for the conversions above.

    public static int b(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    public static int sp2px(float sp) {
        return spToPx(sp);
    }

    public static int[] c(Activity activity) {
        return getScreenSize(activity);
    }

    public static int h(Resources res) {
        return getStatusBarHeight(res);
    }

    public static void setSizeByScreenWidth(Activity activity, View view, float ratio) {
        setSquareByScreenRatio(activity, view, ratio);
    }
}
