/*
 * Encrypts text with DES in CBC mode with PKCS5 padding and returns it as Base64, reverses that,
 * and also gives an MD5 hex digest. The one-argument encode and decode use KEY.
 * encode(String,String) turns the text into bytes and passes them to the byte encoder. decodeValue
 * Base64-decodes, decrypts through decode(String,byte[]) and rebuilds a String. Both cipher paths
 * build the DES key and the IV from the same key string, so text decodes only with the key that
 * encoded it.
 */
package com.zy.zh.zyzh.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesUtil {
    /**
     * Used as both the DES key and the IV, so it must encode to exactly 8 bytes: DESKeySpec needs
     * at least 8, and a DES CBC IV must be exactly 8.
     */
    public static final String KEY = "CHANGEME";
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";

    /**
     * Hashes the UTF-8 bytes and returns 32 lowercase hex characters.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            hash = digest.digest(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Integer.toHexString drops leading zeros, so small bytes are padded: 0x0A gives "a"
            // and becomes "0a". The & 0xFF turns a signed byte such as -1 into 255, which gives
            // "ff".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Any failure becomes an empty string. A successful result is never empty, because padding
     * always adds at least one 8-byte block.
     */
    public static String encode(String data) {
        try {
            return encode(KEY, data);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns an empty string when the input is not valid Base64 or does not decrypt with KEY.
     */
    public static String decode(String data) {
        return decodeValue(KEY, data);
    }

    public static String encode(String key, String data) throws Exception {
        // getBytes() uses the platform default charset, and decodeValue rebuilds the text with the
        // same default, so a round trip on one device keeps the text.
        return encode(key, data.getBytes());
    }

    // The key bytes double as the CBC initialisation vector.
    public static String encode(String key, byte[] data) throws Exception {
        try {
            // DESKeySpec takes only the first 8 key bytes.
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(key.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] bytes = cipher.doFinal(data);
            // Base64.DEFAULT wraps lines and ends with a newline; Base64.decode in decodeValue
            // skips them.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown as a plain Exception with the original as the
            // cause.
            throw new Exception(e);
        }
    }

    public static byte[] decode(String key, byte[] data) throws Exception {
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(key.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // A wrong key or damaged data usually ends here with a padding exception, which is
            // wrapped below.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public static String decodeValue(String key, String encryptParam) {
        String value = "";
        try {
            byte[] decodeData;
            if (System.getProperty("os.name") != null && (System.getProperty("os.name").equalsIgnoreCase("sunos") || System.getProperty("os.name").equalsIgnoreCase("linux"))) {
                decodeData = decode(key, Base64.decode(encryptParam, Base64.DEFAULT));
            } else {
                decodeData = decode(key, Base64.decode(encryptParam, Base64.DEFAULT));
            }
            // Uses the default charset, matching the getBytes() call in encode.
            value = new String(decodeData);
        } catch (Exception ex) {
        }
        return value;
    }
}
