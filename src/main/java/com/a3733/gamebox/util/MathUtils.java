/*
 * Performs decimal arithmetic on strings and doubles through BigDecimal, rounding half-up to a
 * given number of decimal places. Doubles are converted through Double.toString, so 0.1 enters as
 * exactly 0.1 rather than its binary expansion. Only add2 catches parse errors; the other methods
 * throw on null or non-numeric input, and the division methods also throw when dividing by zero.
 */
package com.a3733.gamebox.util;

import java.math.BigDecimal;

/**
 * 数字计算类，解决java浮点数精确运算
 */
public class MathUtils {

    /**
     * 提供精确的两数相加（String类型）
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static BigDecimal add2(String v1, String v2) {
        try {
            // Any parse failure, whether null, empty or non-numeric, yields 0 instead of throwing;
            // for example "1.5" plus "abc" gives 0.
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            return b1.add(b2);
        } catch (Exception exception) {
            return new BigDecimal(0);
        }
    }

    public static boolean isGreaterThan(String a, String b) {
        // Compares by value, ignoring scale, so "1.0" against "1" is false.
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }

    public static boolean isPositive(String a) {
        // Zero is not positive; "0.00" gives false.
        int c = new BigDecimal(a).compareTo(new BigDecimal(0));
        return c > 0;
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divideDouble(double v1, double v2, int scale) {
        // Zero is accepted, which keeps the integer part only.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // For example, 2 / 3 at scale 2 gives 0.67, and 1 / 3 gives 0.33.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static String divide2(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Returns text, for example "10" / "4" at scale 1 gives "2.5".
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double roundDouble(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Using Double.toString makes 2.675 at scale 2 round to 2.68; the exact binary value of
        // 2.675 lies just below it.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String multiply2(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Rounds after multiplying: "1.25" × "3" = 3.75, which at scale 1 becomes "3.8".
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String scale(String v1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Half-up rounds away from zero, so "2.5" gives "3" and "-2.5" gives "-3" at scale 0.
        return new BigDecimal(v1).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String remainder2(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // The remainder takes the sign of the dividend, so "-7" and "3" give "-1".
        return new BigDecimal(v1).remainder(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String subtract2(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // For example, "5" − "2.333" = 2.667, which at scale 2 becomes "2.67".
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
