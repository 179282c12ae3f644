/*
 * Signs a base string with HMAC-SHA1 and returns the Base64 result.
 */
package com.a3733.gamebox.cyan.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMACSHA1 加密算法
 */
public class HmacSha1 {
    public static final String ALGORITHM = "HMACSHA1";

    /**
     * 编码 (HMAC SHA-1)
     */
    public static String hmacSha1(String baseString, String key) {

        try {
            // The key is percent-encoded before use, so it is signed with the same encoding used
            // for the parameters.
            key = SignBaseStringUtils.percentEncode(key);
            Mac mac = Mac.getInstance(ALGORITHM);
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), ALGORITHM);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(baseString.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on a single line with no newline characters.
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
        }
        // Reached only through a caught exception, so callers get an empty signature instead of an
        // exception.
        return "";
    }
}
