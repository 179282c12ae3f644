/*
 * Hashes text (as UTF-8) or bytes with MD5 and writes the digest as hex.
 */
package cn.melsavio.libraries.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>MD5 digests as 32 lower-case hex digits.
 */
public class MD5Utils {

    public static String md5(String text) {
        // Null text hashes like an empty string.
        return md5(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(byte[] data) {
        return md5Hex(data);
    }

    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking after the shift drops the sign bits: byte -93 shifts to -6, and -6 & 0xf
                // is 10, giving 'a'; its low nibble 3 then gives "a3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
