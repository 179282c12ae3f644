package com.a3733.gamebox.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

    public EncryptUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return the hash of the data with the given algorithm.
     *
     * @param data The data.
     * @param algorithm The name of the digest algorithm.
     * @return the digest, or null if data is empty or the algorithm is unknown
     */
    public static byte[] digest(byte[] data, String algorithm) {
        if (data == null || data.length <= 0) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
