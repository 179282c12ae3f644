/*
 * Wraps RSA with PKCS#1 v1.5 padding around keys given as Base64 text. The string methods call
 * processRsa, which splits data into blocks and returns null on any error. They turn null into an
 * empty string and otherwise Base64-encode ciphertext or decode plaintext with the platform
 * default charset. cipherWithPublicKey and the two methods built on it process one block without
 * splitting and pass exceptions on to the caller.
 */
package com.a3733.gamebox.util.encrypt;

import android.util.Base64;

import cn.melsavio.libraries.util.Logger;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA工具类。提供加密、解密方法。
 */
public class RsaUtil {

    /**
     * The API server's public key, read by every request and reply. The system property
     * gamebox.api.publicKey gives another server's key (the stand-in's, for tests and local runs);
     * without it the app keeps this key.
     */
    public static final String PUBLIC_KEY = System.getProperty("gamebox.api.publicKey",
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmhp7mF5m6COjZZbt7nxAfLcGm " +
            "Tbv4gpa3UyAoUBzZpeKwNzXv3nG8xdHtyS0wSKzec5HzJaRkLo7uwuTV6xbBe5qK " +
            "aC9GjiVioyIfnZdah/K3O8QUfweSC+m+zdQ//SlIvHqKjuTeHmKmMw4trzgKZh8w " +
            "ZoCItar4caX4VvlLQwIDAQAB");
    /**
     * 加密算法RSA
     */
    public static final String KEY_ALGORITHM = "RSA";

    /**
     * RSA的加密模式及填充方式
     */
    public static final String CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 使用指定密钥分段加密或解密
     *
     * @param data      需要处理的内容
     * @param key       Base64编码的密钥
     * @param isPrivate 是否为私钥
     * @param isEncrypt 是否为加密
     */
    public static byte[] processRsa(byte[] data, String key,
                                    boolean isPrivate, boolean isEncrypt) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            // isPrivate only picks the key parser, PKCS#8 for a private key and X.509 for a public
            // one; isEncrypt alone sets the direction.
            Key rsaKey = isPrivate ? getPrivateKey(key) : getPublicKey(key);
            int width;
            if (isEncrypt) {// 加密，用公钥加密私钥解密
                cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
                // 117 is 128 - 11, the most plaintext PKCS#1 v1.5 padding fits in a 128-byte
                // block, and decryption reads whole 128-byte blocks, so both widths match a
                // 1024-bit key.
                width = 117;
            } else {// 解密，用公钥加密私钥解密
                cipher.init(Cipher.DECRYPT_MODE, rsaKey);
                width = 128;
            }
            // For example, 300 bytes to encrypt give ceil(300 / 117) = 3 rounds of 117, 117 and 66
            // bytes; each yields 128 bytes, 384 in all. Empty data gives 0 rounds and an empty
            // array.
            int round = (int) Math.ceil(data.length * 1.0 / width);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
            for (int i = 0; i < round; i++) {
                int offset = i * width;
                int size = data.length - offset;
                size = size > width ? width : size;
                // Each doFinal leaves the cipher ready for the next call, so one instance handles
                // every block in turn and the outputs are joined in order.
                byte[] tmpValue = cipher.doFinal(data, offset, size);
                bos.write(tmpValue);
            }
            bos.flush();
            return bos.toByteArray();
        } catch (Exception e) {
            // Any failure, from an unreadable key to a wrong block length, ends here and returns
            // null instead of throwing.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用公钥加密或解密
     *
     * @param inputByte 需要处理的内容，byte数组
     * @param publicKey 公钥
     * @param mode      Cipher 的加密或解密模式
     */
    public static byte[] cipherWithPublicKey(byte[] inputByte, String publicKey, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        KeyFactory rsaKeyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        // This path has no block loop, so inputByte must fit in one RSA block or doFinal throws.
        byte[] buffer = Base64.decode(publicKey, Base64.DEFAULT);
        cipher.init(mode, rsaKeyFactory
                .generatePublic(new X509EncodedKeySpec(buffer)));
        return cipher.doFinal(inputByte);
    }

    public static RSAPrivateKey getPrivateKey(String privateKeyText)
            throws Exception {
        byte[] inputByte = Base64.decode(privateKeyText, Base64.DEFAULT);
        KeyFactory rsaKeyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        return (RSAPrivateKey) rsaKeyFactory
                .generatePrivate(new PKCS8EncodedKeySpec(inputByte));
    }

    public static RSAPublicKey getPublicKey(String publicKeyText)
            throws Exception {
        byte[] inputByte = Base64.decode(publicKeyText, Base64.DEFAULT);
        KeyFactory rsaKeyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        return (RSAPublicKey) rsaKeyFactory
                .generatePublic(new X509EncodedKeySpec(inputByte));
    }

    /**
     * 通过私钥解密
     */
    public static String privateDecrypt(String sourceStr, String privateKeyText) {
        byte[] inputBytes = Base64.decode(sourceStr, Base64.DEFAULT);
        byte[] datas = processRsa(inputBytes, privateKeyText, true, false);
        // A failure shows up as an empty string, the same result as decrypting an empty message.
        String str = datas != null ? new String(datas) : "";
        Logger.debugWithTag("RSA", "privateDecrypt:\nencrypted = " + sourceStr);
        return str;
    }

    /**
     * 通过私钥加密
     */
    public static String privateEncrypt(String sourceStr, String privateKeyText) {
        byte[] datas = processRsa(sourceStr.getBytes(), privateKeyText, true, true);
        // Base64.DEFAULT adds line breaks to long output, so the returned text may contain
        // newlines.
        String str = datas != null ? Base64.encodeToString(datas, Base64.DEFAULT) : "";
        Logger.debugWithTag("RSA", "privateEncrypt:\nstr = " + str);
        return str;
    }

    /**
     * 通过公钥解密
     */
    public static String publicDecrypt(String sourceStr, String publicKey) {
        byte[] inputBytes = Base64.decode(sourceStr, Base64.DEFAULT);
        byte[] datas = processRsa(inputBytes, publicKey, false, false);
        String str = datas != null ? new String(datas) : "";
        Logger.debugWithTag("RSA", "publicDecrypt:\nencrypted = " + sourceStr);
        return str;
    }

    /**
     * Unlike publicDecrypt, this returns raw bytes and throws on failure instead of returning an
     * empty string.
     */
    public static byte[] publicDecryptBytes(String sourceStr, String publicKey) throws Exception {
        byte[] inputBytes = Base64.decode(sourceStr, Base64.DEFAULT);
        return cipherWithPublicKey(inputBytes, publicKey, Cipher.DECRYPT_MODE);
    }

    /**
     * 通过公钥加密
     */
    public static String publicEncrypt(String sourceStr, String publicKey) {
        byte[] datas = processRsa(sourceStr.getBytes(), publicKey, false, true);
        String str = datas != null ? Base64.encodeToString(datas, Base64.DEFAULT) : "";
        Logger.debugWithTag("RSA", "publicEncrypt:\nstr = " + str);
        return str;
    }

    /**
     * Encrypts in a single block: input longer than one block throws instead of being split as in
     * publicEncrypt.
     */
    public static String publicEncryptBytes(byte[] sourceBytes, String publicKey) throws Exception {
        byte[] datas = cipherWithPublicKey(sourceBytes, publicKey, Cipher.ENCRYPT_MODE);
        return Base64.encodeToString(datas, Base64.DEFAULT);
    }

}
