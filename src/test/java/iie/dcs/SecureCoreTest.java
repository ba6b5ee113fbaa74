/*
 * Exercises the SecureCoreDevice singleton through its public interfaces under Robolectric. Each
 * test initializes the device with the application context, creates an application and a
 * container, generates an SM2 key pair under a PIN, and then signs, verifies, encrypts, decrypts,
 * stores files or exports session keys. Because the device is shared by every test, each test is
 * disconnected afterwards and starts again with Initialize. The second test disconnects and
 * initializes again partway through, to show that applications, containers and keys are kept in
 * between. PIN checks, and the data key the PIN unlocks for files, are checked through the result
 * codes returned.
 */
package iie.dcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import iie.dcs.securecore.SecureCoreDevice;
import iie.dcs.securecore.blob.BlockCipherParam;
import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCKeyPairBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.cls.ILocalApplication;
import iie.dcs.securecore.cls.ILocalContainer;
import iie.dcs.securecore.cls.ILocalDevice;
import iie.dcs.securecore.cls.ISessionKey;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ContainerType;
import iie.dcs.securecore.data.PaddingType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The secure core's public calls against the stand-in soft device (the README example first). */
@Config(application = android.app.Application.class)
public class SecureCoreTest extends AppTestHost {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One instance for the whole run; state left by one test is still there in the next unless it
     * is disconnected or deleted.
     */
    private final ILocalDevice device = SecureCoreDevice.getInstance();

    @After
    public void disconnect() {
        // Runs after each test, so the next test's Initialize starts from a disconnected device.
        device.SKF_DisconnectDev();
    }

    @Test
    public void readmeExampleSignsVerifiesEncryptsAndDecrypts() throws Exception {
        assertEquals(ResultCode.SAR_OK, device.Initialize(context));
        ILocalApplication app = device.SKF_CreateApplication("demo");
        ILocalContainer container = app.SKF_CreateContainer("signer");
        ECCPublicKeyBlob publicKey = new ECCPublicKeyBlob();
        // Fills publicKey with the new pair's public half; the private half stays in the container
        // under PIN "12345678".
        assertEquals(ResultCode.SAR_OK, container.SKF_GenECCKeyPair("12345678", Algorithm.SGD_SM2_1, publicKey));

        byte[] message = "hello".getBytes(StandardCharsets.UTF_8);
        ECCSignatureBlob signature = new ECCSignatureBlob();
        assertEquals(ResultCode.SAR_OK, container.SKF_ECCHashAndSignData("12345678", message, signature));
        assertEquals(ResultCode.SAR_OK, device.SKF_ECCHashAndVerify(publicKey, message, signature));
        // A single changed letter makes verification return SAR_FAIL rather than throw.
        assertEquals(ResultCode.SAR_FAIL, device.SKF_ECCHashAndVerify(publicKey, "hellO".getBytes(StandardCharsets.UTF_8), signature));

        ECCCipherBlob cipher = new ECCCipherBlob();
        assertEquals(ResultCode.SAR_OK, device.SKF_ExtECCEncrypt(publicKey, message, cipher));
        // The container decrypts with the private key that matches publicKey, so the original
        // message comes back.
        assertArrayEquals(message, container.decryptBySignKey("12345678", cipher));

        // a key pair made outside the containers: encrypt to it, SM2Decrypt with its private key
        ECCKeyPairBlob pair = device.generateECCKeyPair();
        device.SKF_ExtECCEncrypt(pair.getPublicKey(), message, cipher);
        // SM2Decrypt takes the cipher's serialized bytes and the raw private key, not a blob.
        assertArrayEquals(message, device.SM2Decrypt(pair.getPrivateKey(), cipher.toByteArray()));

        assertEquals(ResultCode.SAR_OK, container.SKF_CloseContainer());
        assertEquals(ResultCode.SAR_OK, app.SKF_CloseApplication());
        assertEquals(ResultCode.SAR_OK, device.SKF_DeleteApplication("demo"));
    }

    @Test
    public void keysSurviveAReconnectAndAWrongPinIsRefused() throws Exception {
        device.Initialize(context);
        ILocalApplication app = device.SKF_CreateApplication("keep");
        ILocalContainer container = app.SKF_CreateContainer("c1");
        ECCPublicKeyBlob publicKey = new ECCPublicKeyBlob();
        container.SKF_GenECCKeyPair("12345678", Algorithm.SGD_SM2_1, publicKey);
        // A second generation in the same container is refused. The export at 436 shows the first
        // key was kept.
        assertEquals(ResultCode.SAR_KEYALREADYEXISTS, container.SKF_GenECCKeyPair("12345678", Algorithm.SGD_SM2_1, publicKey));
        device.SKF_DisconnectDev();

        device.Initialize(context);
        List names = new ArrayList();
        assertEquals(ResultCode.SAR_OK, device.SKF_EnumApplication(names));
        // Only one application is expected, so no other application may remain in the device's
        // storage at this point.
        assertEquals(1, names.size());
        assertEquals("keep", names.get(0));
        app = device.SKF_OpenApplication("keep");
        container = app.SKF_OpenContainer("c1");
        assertEquals(ContainerType.SM2_LOCAL, container.SKF_GetContainerType());
        // The exported bytes match the key generated before the disconnect, so the key survived
        // the reconnect.
        assertArrayEquals(publicKey.toByteArray(), container.SKF_ExportPublicKey(true));

        ECCSignatureBlob signature = new ECCSignatureBlob();
        // A wrong PIN of the right form gives SAR_PININCORRECT; the 3-digit "123" at 440 gives
        // SAR_PININVALID instead, as it fails the PIN format check.
        assertEquals(ResultCode.SAR_PININCORRECT, container.SKF_ECCHashAndSignData("87654321", new byte[]{1}, signature));
        assertEquals(ResultCode.SAR_PININVALID, container.SKF_ECCHashAndSignData("123", new byte[]{1}, signature));
        assertEquals(ResultCode.SAR_OK, container.changeSignKeyPIN("12345678", "87654321"));
        // After the change only the new PIN signs.
        assertEquals(ResultCode.SAR_OK, container.SKF_ECCHashAndSignData("87654321", new byte[]{1}, signature));
        try {
            // c1 is still open from 434, so opening it again throws, carrying the int value of
            // SAR_CONTAINERALREADYOPENED.
            app.SKF_OpenContainer("c1");
            fail("opened twice");
        } catch (SecureCoreException e) {
            assertEquals(ResultCode.SAR_CONTAINERALREADYOPENED.value(), e.getResultCode());
        }
    }

    @Test
    public void filesAndSessionKeysNeedTheDataKeyThePinOpens() throws Exception {
        device.Initialize(context);
        ILocalApplication app = device.SKF_CreateApplication("data");
        ILocalContainer container = app.SKF_CreateContainer("c");
        // An 8-byte file is created.
        assertEquals(ResultCode.SAR_OK, container.SKF_CreateFile("note", 8));
        // no key yet, so no data key to keep the file under
        assertEquals(ResultCode.SAR_DATAKEYERR, container.SKF_WriteFile("12345678", "note", 0, new byte[]{1, 2}, 2));
        ECCPublicKeyBlob publicKey = new ECCPublicKeyBlob();
        container.SKF_GenECCKeyPair("12345678", Algorithm.SGD_SM2_1, publicKey);
        assertEquals(ResultCode.SAR_OK, container.SKF_WriteFile("12345678", "note", 2, new byte[]{7, 8, 9}, 3));
        // For file writes a wrong PIN shows up as SAR_DATAKEYERR, not as a PIN error.
        assertEquals(ResultCode.SAR_DATAKEYERR, container.SKF_WriteFile("00000000", "note", 0, new byte[]{1}, 1));
        // Writing 3 bytes at offset 2 fills bytes 2 to 4. Asking for 100 bytes returns only the
        // file's 8.
        assertArrayEquals(new byte[]{0, 0, 7, 8, 9, 0, 0, 0}, container.SKF_ReadFile("12345678", "note", 0, 100));

        ECCCipherBlob wrapped = new ECCCipherBlob();
        // Returns a usable session key and also fills wrapped with that key encrypted to
        // publicKey.
        ISessionKey key = container.SKF_ECCExportSessionKey(Algorithm.SGD_SM4_CBC, publicKey, wrapped);
        // A 16-byte zero IV with PKCS5 padding.
        BlockCipherParam param = new BlockCipherParam(new byte[16], PaddingType.PKCS5Padding);
        assertEquals(ResultCode.SAR_OK, key.SKF_EncryptInit(param));
        byte[] encrypted = key.SKF_Encrypt("twenty bytes of text".getBytes(StandardCharsets.UTF_8));
        // 20 bytes padded to the next 16-byte block boundary give 32: 20 plus 12 bytes of padding.
        assertEquals(32, encrypted.length);
        assertEquals(ResultCode.SAR_OK, key.SKF_DecryptInit(param));
        assertEquals("twenty bytes of text", new String(key.SKF_Decrypt(encrypted), StandardCharsets.UTF_8));
        // the receiver of the wrapped key (here the sign key's holder) gets the same 16 bytes
        assertEquals(16, container.decryptBySignKey("12345678", wrapped).length);
        // An 8-byte IV is refused, where the 16-byte one above was accepted.
        assertEquals(ResultCode.SAR_INVALIDPARAMERR, key.SKF_EncryptInit(new BlockCipherParam(new byte[8], PaddingType.NoPadding)));
    }
}
