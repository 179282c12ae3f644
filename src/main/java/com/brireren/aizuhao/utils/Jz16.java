package com.brireren.aizuhao.utils;

import android.graphics.Color;

public class Jz16 {
    //检查颜色两位透明度-----
    /**
     * 从32位颜色值中提取Hex格式的透明度分量（0x00-0xFF）并转为整数

     * @param color 32位颜色值（ARGB格式）
     * @return 透明度 0-255，出错时为0
     */
    public static  int getAlphaFromColor(int color) {
        try {
            int alpha = color & 0xFF000000;

            String str=toHex8(alpha);
            String alphastr1=str.substring(0,2);
            return parseHexInt(alphastr1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }


    //检查颜色透明度-----
    /**
     * <pre>
     *     alpha = Color.alpha(0X66FFFFFF)
     *           = (0X66FFFFFF >>> 24) & 0xFF
     *           = 0X66 & 0xFF
     *           = 102
     * </pre>
     *
     * @return l颜色透明度 0-255
     */
    public static int getAlpha(int color) {
        try {
            return Color.alpha(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 转为8位十六进制字符串
     * @param color
     * @return
     */
    public static String toHex8(int color) {
        return String.format("%08x", color);
    }


    /**
     * 转为16位十六进制字符串
     * @param val
     * @return
     */
    public static String toHex16(long val) {
        return String.format("%016x", val);
    }

    /**
     * 判断是否是浅色
     *
     * @param color 32位颜色值
     * @return true为浅色，反之深色
     */
    public static boolean isLightColor(int color) {
        double brightness = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
        return brightness > 255 * 0.5;
    }

    /**
     * 判断是否是亮色
     * <p>
     * <pre>
     *     brightness = red * 0.299 + green * 0.587 + blue * 0.114
     * </pre>
     *
     * @return {@code true}: 亮<br>{@code false}: 暗
     */
    public static boolean isBrightColor(int color) {
        double brightness = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
        return brightness > 255 * 0.5;
    }



    /**
     * 解析十六进制字符串
     *
     * @param color
     * @return
     */
    public static int parseHexInt(String color) {
        return Integer.parseInt(color, 16);
    }
}
