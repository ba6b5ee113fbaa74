package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;

import javax.crypto.Cipher;

/**
 * The client side of the RSA/AES key exchange (ACCOUNT_SET_RSA_KEY).
 * Scheme (the stand-in backend does the same): the client makes a 2048-bit RSA key pair and posts
 * the public key as "rsaPublicKey" (Base64 NO_WRAP of X.509); the server answers data = Base64
 * NO_WRAP of "RSA/ECB/PKCS1Padding" encryption, under that public key, of a 16-character AES key
 * text (UTF-8); rsaDecrypt with the private key gives back the key text's bytes (see AesUtils).
 */
public class CryptUtil {
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Makes a new 2048-bit RSA key pair and stores it as Base64 NO_WRAP text in SP:
     * "mPublicKeyStringBank" (X.509) and "mPrivateKeyStringBank" (PKCS#8).
     */
    public static void rsaInitBank(Context context) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            SpUtil.getInstance().savaString("mPublicKeyStringBank",
                    Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
            SpUtil.getInstance().savaString("mPrivateKeyStringBank",
                    Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RSA/ECB/PKCS1Padding decryption of data with privateKey; null when it fails (no key, wrong
     * key, damaged data).
     */
    public static byte[] rsaDecrypt(byte[] data, PrivateKey privateKey) {
        if (data == null || privateKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
