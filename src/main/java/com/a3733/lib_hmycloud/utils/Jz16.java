/*
 * Static helpers that read a color's channels, judge its brightness and format ints or longs as
 * zero-padded lowercase hex.
 */
package com.a3733.lib_hmycloud.utils;

import android.graphics.Color;

public class Jz16 {

    public static int alphaChannel(int color) {
        try {
            return Color.alpha(color);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 颜色是format之后的8位数0xAARRGGBB
    public static String formatArgb(int color) {
        return String.format("%08x", color);
    }

    // 看任意一个通道（红、绿、蓝）>127就为亮
    public static boolean hasBrightChannel(int color) {
        return Color.red(color) > 127 ||
                Color.green(color) > 127 ||
                Color.blue(color) > 127;
    }

    // 看r/g/b三个通道的平均值, >127就为亮，否则为暗色
    public static boolean isBright(int color) {
        // Integer division averages the channels: (200+100+90)/3 = 130 counts as bright, while an
        // average of exactly 127 does not.
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3 > 127;
    }

    public static int alphaFromHex(int color) {
        try {
            // Masking keeps only the alpha byte, e.g. 0x80FF0000 formats to "80000000", whose
            // first two characters "80" parse to 128.
            String argb = formatArgb(color & 0xFF000000);
            String alphaStr = argb.substring(0, 2);
            return parseHex(alphaStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int parseHex(String hexStr) {
        return Integer.parseInt(hexStr, 16);
    }

    /**
     * Negative values print as their two's-complement bits, e.g. -1 gives sixteen "f" characters.
     */
    public static String formatHex64(long n) {
        return String.format("%016x", n);
    }
}
