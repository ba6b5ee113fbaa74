package com.zy.zh.zyzh.Util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA key text helpers for the key exchange.
 * Scheme (the stand-in backend does the same): keys are stored as Base64 NO_WRAP text of their
 * encoded form, the public key as X.509 (SubjectPublicKeyInfo), the private key as PKCS#8.
 */
public class RSAUtil {

    /**
     * The private key from its Base64 PKCS#8 text (as CryptUtil.rsaInitBank stores it in SP
     * "mPrivateKeyStringBank"); null when the text is not such a key.
     */
    public static PrivateKey keyStrToPrivate(String privateKeyStr) {
        try {
            byte[] encoded = Base64.decode(privateKeyStr, Base64.NO_WRAP);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
