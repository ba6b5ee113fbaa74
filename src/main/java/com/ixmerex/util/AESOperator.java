/*
 * Encrypts and decrypts strings with AES in CBC mode under a fixed key and IV. UTF-8 text becomes
 * Base64 ciphertext and back, and each call builds a fresh Cipher, so the singleton holds no
 * cipher state between calls.
 */
package com.ixmerex.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 分享二维码内容的加解密：AES/CBC/PKCS5Padding，密文以 Base64（NO_WRAP）表示。
 * 密钥与向量为模块和门禁读头共用的 16 字节值。
 */
public class AESOperator {

	private static final String KEY = "ixmerex-qr-key16";
	private static final String IV = "ixmerex-qr-iv-16";
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static AESOperator instance;

	private AESOperator() {
	}

	public static synchronized AESOperator getInstance() {
		if (instance == null) {
			instance = new AESOperator();
		}
		return instance;
	}

	public String encrypt(String plain) throws Exception {
		Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
		return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}

	public String decrypt(String encrypted) throws Exception {
		Cipher cipher = cipher(Cipher.DECRYPT_MODE);
		// Malformed Base64, or bad padding from corrupted or wrongly keyed input, surfaces as an
		// exception to the caller.
		return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
	}

	/**
	 * Key and IV are taken as their ASCII bytes. A new Cipher per call avoids sharing one instance
	 * across threads, since Cipher objects are not thread-safe.
	 */
	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
				new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
		return cipher;
	}
}
