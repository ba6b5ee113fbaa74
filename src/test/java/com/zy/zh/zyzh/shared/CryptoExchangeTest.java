/*
 * Checks the key exchange end to end. CryptUtil.rsaInitBank stores an RSA key pair as Base64
 * strings in SpUtil, and a server side built only from the JDK wraps an AES key text for the
 * stored public half. clientUnwrap then opens it with the stored private half, and the unwrapped
 * bytes key AesUtils, whose Base64 output the JDK decrypts, and the reverse. The last test runs
 * the same flow over HTTP against the stub backend held by AppTestHost. Every test calls
 * rsaInitBank first, because both helpers read the pair it stored.
 */
package com.zy.zh.zyzh.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SpUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The RSA/AES key exchange and the encrypted "data" field (NOTES.md): the app's CryptUtil, RSAUtil
 * and AesUtils against the server side done with the JDK alone, then against the stand-in backend.
 */
public class CryptoExchangeTest extends AppTestHost {
    /**
     * The 16 ASCII characters double as a 128-bit AES key, since the JDK side builds its
     * SecretKeySpec straight from these UTF-8 bytes; AES accepts only 16, 24 or 32 key bytes.
     */
    private static final String KEY_TEXT = "Ab3dEf7hJk9mNp2q";

    /** the server's half of ACCOUNT_SET_RSA_KEY, JDK only: RSA/ECB/PKCS1Padding to the client's X.509 key */
    private static String serverWrapKey(String clientPublicKeyBase64, String keyText) throws Exception {
        // The client key string is Base64 of an X.509 SubjectPublicKeyInfo encoding, so
        // X509EncodedKeySpec is the only parsing needed.
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(clientPublicKeyBase64)));
        // PKCS#1 v1.5 padding caps the plaintext at the modulus length minus 11 bytes, and the
        // 16-byte key text is well under that.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The UTF-8 bytes of the text are wrapped, not decoded key bytes, so the client gets back
        // exactly KEY_TEXT's bytes; the JDK encoder writes standard Base64 without line breaks.
        return Base64.getEncoder().encodeToString(cipher.doFinal(keyText.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Reads the private key from SpUtil at call time, so it uses whichever pair rsaInitBank stored
     * last; Android's NO_WRAP decoding accepts the JDK's unbroken standard Base64.
     */
    private static byte[] clientUnwrap(String data) {
        return CryptUtil.rsaDecrypt(android.util.Base64.decode(data, android.util.Base64.NO_WRAP),
                RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
    }

    @Test
    public void keyExchangeAndEncryptedFieldAgainstJdkServerSide() throws Exception {
        // Generates and stores a fresh pair; the server side below reads its public half back from
        // SpUtil.
        CryptUtil.rsaInitBank(RuntimeEnvironment.getApplication());
        String data = serverWrapKey(SpUtil.getInstance().getString("mPublicKeyStringBank"), KEY_TEXT);

        byte[] keyBytes = clientUnwrap(data);
        // Byte equality shows the round trip lost nothing: the client now holds exactly the text
        // the server wrapped.
        assertArrayEquals(KEY_TEXT.getBytes(StandardCharsets.UTF_8), keyBytes);

        // the request field: fastjson of the params, AES/ECB/PKCS5Padding, Base64 (doPostkey)
        Map<String, String> params = new LinkedHashMap<>();
        params.put("payMemberNo", "M001");
        // The Chinese text, ampersand and equals sign check that the JSON passes AES and Base64
        // intact, with no form-style escaping applied to it.
        params.put("remark", "中文 & =");
        // AesUtils is keyed with the unwrapped bytes and the JDK opens the field with KEY_TEXT's
        // own bytes, so success shows both sides agree on mode, padding and key.
        String field = AesUtils.encrypt(keyBytes, JSON.toJSONString(params));
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY_TEXT.getBytes(StandardCharsets.UTF_8), "AES"));
        JSONObject opened = new JSONObject(new String(aes.doFinal(Base64.getDecoder().decode(field)), StandardCharsets.UTF_8));
        assertEquals("M001", opened.getString("payMemberNo"));
        assertEquals("中文 & =", opened.getString("remark"));

        // an encrypted answer opens with the same key; the key text in SP "aes_key" gives the same cipher text
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY_TEXT.getBytes(StandardCharsets.UTF_8), "AES"));
        // Cipher text made by the JDK checks the reverse direction: AesUtils.decrypt must open
        // what it did not produce.
        String answer = Base64.getEncoder().encodeToString(aes.doFinal("{\"status\":1}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("{\"status\":1}", AesUtils.decrypt(keyBytes, answer));
        // The context overload of AesUtils.encrypt takes its key from SpUtil "aes_key". ECB with a
        // fixed key is deterministic, so with KEY_TEXT stored there both overloads must give
        // identical cipher text for "pwd123".
        SpUtil.getInstance().savaString("aes_key", KEY_TEXT);
        assertEquals(AesUtils.encrypt(keyBytes, "pwd123"), AesUtils.encrypt(RuntimeEnvironment.getApplication(), "pwd123"));
    }

    @Test
    public void failuresGiveNullOrThrow() throws Exception {
        CryptUtil.rsaInitBank(RuntimeEnvironment.getApplication());
        // This data is wrapped for the first pair; the second rsaInitBank call replaces the stored
        // pair before the unwrap.
        String data = serverWrapKey(SpUtil.getInstance().getString("mPublicKeyStringBank"), KEY_TEXT);
        // a new key pair can't open what was wrapped for the old one
        CryptUtil.rsaInitBank(RuntimeEnvironment.getApplication());
        // A failed RSA decryption surfaces as a null return rather than an exception.
        assertNull(clientUnwrap(data));
        assertNull(RSAUtil.keyStrToPrivate("not a key"));
        // A null private key likewise gives null instead of throwing.
        assertNull(CryptUtil.rsaDecrypt(new byte[]{1, 2, 3}, null));
        // no exchange yet: the password can't be encrypted
        SpUtil.getInstance().remove("aes_key");
        try {
            AesUtils.encrypt(RuntimeEnvironment.getApplication(), "pwd123");
            fail("encrypted without a key");
        } catch (Exception expected) {
        }
        // a plain JSON answer is no cipher text
        try {
            // Plain JSON is not Base64 cipher text, and the test requires decrypt to throw on it
            // rather than return something.
            AesUtils.decrypt(KEY_TEXT.getBytes(StandardCharsets.UTF_8), "{\"status\":1}");
            fail("decrypted plain text");
        } catch (Exception expected) {
        }
    }

    @Test
    public void keyExchangeWithStandInBackend() throws Exception {
        // The fresh public key is what the backend's setRsaKey call receives in the rsaPublicKey
        // form field.
        CryptUtil.rsaInitBank(RuntimeEnvironment.getApplication());
        OkHttpClient client = new OkHttpClient();
        String body;
        try (Response response = client.newCall(new Request.Builder()
                .url(backend.url() + "/app-server/rsa/setRsaKey")
                .post(new FormBody.Builder().add("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank")).build())
                .build()).execute()) {
            // The body is read inside try-with-resources, because closing the Response releases it
            // and it can't be read afterwards.
            body = response.body().string();
        }
        JSONObject envelope = new JSONObject(body);
        assertEquals(1, envelope.getInt("status"));
        byte[] keyBytes = clientUnwrap(envelope.getString("data"));
        assertNotNull(keyBytes);
        // The backend's own AES key must come out of the unwrap, showing that its wrap matches the
        // JDK side above.
        assertEquals(backend.aesKey(), new String(keyBytes, StandardCharsets.UTF_8));

        // the encrypted field of an account call, as the server opens it
        Map<String, String> params = new LinkedHashMap<>();
        params.put("payMemberNo", "M001");
        // The response is opened only to be closed; the check below reads the backend's record of
        // the request instead.
        try (Response ignored = client.newCall(new Request.Builder()
                .url(backend.url() + "/upp/v2/member/register")
                .post(new FormBody.Builder().add("data", AesUtils.encrypt(keyBytes, JSON.toJSONString(params))).build())
                .build()).execute()) {
        }
        // dataField reads one parameter from the encrypted "data" field as the backend opened and
        // recorded it.
        assertEquals("M001", backend.lastRequest("/upp/v2/member/register").dataField("payMemberNo"));
    }
}
