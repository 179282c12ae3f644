package app.vpn;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC of the line server's request and response bodies: Base64 of a 16-byte IV followed by
 * the ciphertext. The key is the first 16 bytes of SHA-256 of the cipher_key setting; without a
 * key set nothing can be encrypted or decrypted.
 */
public class AesCipher {

    private static byte[] key() throws Exception {
        String secret = AppConstants.getSetting(AppConstants.KEY_CIPHER_KEY);
        if (AppUtils2.isEmpty(secret)) {
            throw new IllegalStateException("no cipher key set");
        }
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), 16);
    }

    private static String encrypt(String plain, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static String encrypt(String plain) {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return encrypt(plain, iv);
    }

    /** Same text, same result: the IV is taken from the text itself (the engine's check code). */
    public static String encryptWithSeed(String seed) {
        try {
            byte[] iv = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8)), 16);
            return encrypt(seed, iv);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /** null or "" gives "". */
    public static String decrypt(String encoded) {
        if (AppUtils2.isEmpty(encoded)) {
            return "";
        }
        try {
            byte[] in = Base64.decode(encoded, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(), "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failed", e);
        }
    }

    /** Files shipped with the app use the same format as the bodies. */
    public static String decryptLegacy(String encoded) {
        return decrypt(encoded);
    }
}
