/*
 * Throttles clicks through one static timestamp that every caller shares.
 */
package cn.melsavio.libraries.util;

/**
 * @Desciption 快速点击的工具类
 */
@SuppressWarnings("unused")
public class FastClickUtils {

    /**
     * 最后一次点击事件的时间
     */
    public static long lastClickTime;


    /**
     * 是否是快速点击
     *默认时间间隔500ms
     * @return 是否快速点击
     */
    public static boolean isFastClick() {
        return isFastClickWithin(500);

    }


    /**
     * 是否是快速点击
     * 自定义时间间隔ms
     * @return 是否快速点击
     */
    public static boolean isFastClickWithin(long duration) {
        long currentTime = System.currentTimeMillis();
        // The timestamp moves only on an accepted click. With a 500 ms window and an acceptance at
        // 1000, a click at 1300 is rejected and one at 1600 is accepted.
        if (currentTime - lastClickTime < duration) {
            return true;
        }
        lastClickTime = currentTime;
        return false;

    }

    public static boolean a() {
        return isFastClick();
    }
}
