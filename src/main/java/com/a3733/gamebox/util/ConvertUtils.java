/*
 * Turns a byte array into upper-case hex text by looking up each half of every byte in HEX_DIGITS.
 */
package com.a3733.gamebox.util;

public class ConvertUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two digits a byte; "" for null.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0x0F keeps the shifted value of a negative byte in range. For example, (byte)
            // 0xA5 gives 'A' and then '5'.
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
