package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the encrypted request field and passwords.
 * Scheme (the stand-in backend does the same): Cipher "AES/ECB/PKCS5Padding"; the plain text is
 * UTF-8; the cipher text travels as Base64 NO_WRAP text. The key is the 16 UTF-8 bytes of the key
 * text the server sent in the RSA key exchange (SP "aes_key"), which are also the bytes that
 * RSA-decrypting SP "account_set_rsa_key" gives (OkHttp3Util.decryptBytes).
 */
public class AesUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Base64 (NO_WRAP) of the AES encryption of data's UTF-8 bytes under key.
     */
    public static String encrypt(byte[] key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * The UTF-8 text that encrypt(key, text) turned into base64Data.
     */
    public static String decrypt(byte[] key, String base64Data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] decrypted = cipher.doFinal(Base64.decode(base64Data.trim(), Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * encrypt with the key text of the last key exchange (SP "aes_key"); fails when there was none.
     */
    public static String encrypt(Context context, String data) throws Exception {
        String keyText = SpUtil.getInstance().getString("aes_key");
        if (StringUtil.isEmpty(keyText)) {
            throw new IllegalStateException("no AES key: the RSA key exchange has not run");
        }
        return encrypt(keyText.getBytes(StandardCharsets.UTF_8), data);
    }
}
