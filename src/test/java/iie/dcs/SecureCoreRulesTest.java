/*
 * Plain JUnit checks, without Robolectric, of the pure rules the secure core uses: StringUtils hex
 * conversion, ValidationUtils, the read, write and isValid methods of four blob types, result-code
 * conversion and ServerAuthInfo server-list parsing. The 64 bytes of G serve as a public key
 * point, as a signature, and inside the cipher and envelope layouts, so every blob test starts
 * from one known-good value.
 */
package iie.dcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.blob.EnvelopedKeyBlob;
import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.utils.StringUtils;
import iie.dcs.utils.ValidationUtils;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** The rules the secure core rests on: hex, validations, blob byte layouts, result codes, server lists. */
public class SecureCoreRulesTest {

    /** the SM2 generator point, X || Y */
    private static final String G = "32c4ae2c1f1981195f9904466a39c9948fe30bbff2660be1715a4589334c74c7"
            + "bc3736a2f4f6779c59bdcee36b692153d0a9877cc62a474002df32e52139f0a0";

    @Test
    public void hexConversionsRoundTripAndRefuseBadInput() {
        // Output is lowercase with two digits per byte, so 0x0a keeps its leading zero.
        assertEquals("0aff00", StringUtils.bytesToHexString(new byte[]{0x0a, (byte) 0xff, 0}));
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0}, StringUtils.hexStringToBytes("0AfF00"));
        // Empty input gives an empty array. Odd length ("abc") and non-hex characters both give
        // null.
        assertEquals(0, StringUtils.hexStringToBytes("").length);
        assertNull(StringUtils.hexStringToBytes("abc"));
        assertNull(StringUtils.hexStringToBytes("zz"));
        assertNull(StringUtils.bytesToHexString(null));
    }

    @Test
    public void validations() {
        assertTrue(ValidationUtils.isValidPin("123456"));
        // Of the lengths shown, 6 digits pass while 5 and 17 fail, and a space also fails.
        assertFalse(ValidationUtils.isValidPin("12345"));
        assertFalse(ValidationUtils.isValidPin("12345678901234567"));
        assertFalse(ValidationUtils.isValidPin("1234 56"));
        assertTrue(ValidationUtils.isValidAppName("demo-app"));
        assertFalse(ValidationUtils.isValidAppName("a/b"));
        // new String(new char[n]).replace('\0', c) builds n copies of c; 33 copies fail as an app
        // name, while 64 copies pass as a name.
        assertFalse(ValidationUtils.isValidAppName(new String(new char[33]).replace('\0', 'a')));
        assertTrue(ValidationUtils.isValidName(new String(new char[64]).replace('\0', 'c')));
        assertFalse(ValidationUtils.isValidName(""));
        assertFalse(ValidationUtils.isValidName(".."));
        assertFalse(ValidationUtils.isValidFileName("a:b"));
        assertTrue(ValidationUtils.isValidAppId("App01"));
        // A hyphen is allowed in an app name but not in an app id.
        assertFalse(ValidationUtils.isValidAppId("app-01"));
        assertFalse(ValidationUtils.isValidAppSecret(null));
    }

    @Test
    public void blobLayoutsRoundTrip() {
        byte[] g = StringUtils.hexStringToBytes(G);
        ECCPublicKeyBlob pub = new ECCPublicKeyBlob();
        assertTrue(pub.readFromByteArray(g));
        assertTrue(pub.isValid());
        assertArrayEquals(g, pub.toByteArray());
        // A 65-byte input is refused.
        assertFalse(pub.readFromByteArray(new byte[65]));
        byte[] offCurve = g.clone();
        // Flips the low bit of Y's last byte. The length is still right, so reading works, but the
        // point no longer checks out as valid.
        offCurve[63] ^= 1;
        pub.readFromByteArray(offCurve);
        assertFalse(pub.isValid());
        assertFalse(ECCPublicKeyBlob.isValid(null));

        // 0x04 || X || Y || HASH || C2
        byte[] cipherBytes = ByteBuffer.allocate(100).put((byte) 4).put(g).put(new byte[32]).put(new byte[]{1, 2, 3}).array();
        ECCCipherBlob cipher = new ECCCipherBlob();
        assertTrue(cipher.readFromByteArray(cipherBytes));
        assertTrue(cipher.isValid());
        assertArrayEquals(cipherBytes, cipher.toByteArray());
        // 97 bytes is exactly 1 + 64 + 32, leaving no C2 at all, and is refused.
        assertFalse(cipher.readFromByteArray(Arrays.copyOf(cipherBytes, 97)));

        ECCSignatureBlob signature = new ECCSignatureBlob();
        // The same 64 bytes are read as a signature's two 32-byte halves.
        assertTrue(signature.readFromByteArray(g));
        assertArrayEquals(g, signature.toByteArray());
        assertTrue(signature.isValid());
        byte[] above = new byte[64];
        Arrays.fill(above, (byte) 0xff);
        signature.readFromByteArray(above);
        assertFalse(signature.isValid()); // r and s not below the curve order

        // Three 4-byte ints (12), 32 zero bytes, the 64 point bytes and the 100 cipher bytes, 208
        // in all.
        byte[] envelope = ByteBuffer.allocate(12 + 32 + 64 + 100).putInt(1).putInt(0x401).putInt(256)
                .put(new byte[32]).put(g).put(cipherBytes).array();
        EnvelopedKeyBlob enveloped = new EnvelopedKeyBlob();
        assertTrue(enveloped.readFromByteArray(envelope));
        assertTrue(enveloped.isValid());
        assertArrayEquals(envelope, enveloped.toByteArray());
        // The trailing 100 bytes come back as the embedded cipher blob.
        assertArrayEquals(cipherBytes, enveloped.getECCCipherBlob().toByteArray());
    }

    @Test
    public void resultCodesAndServerListsConvert() {
        assertEquals(ResultCode.SAR_PININCORRECT, ResultCodeConverter.fromValue(ResultCode.class, 0x0A000024));
        // A value with no matching constant gives null.
        assertNull(ResultCodeConverter.toEnum(ResultCode.class, 12345));

        ServerAuthInfo info = new ServerAuthInfo();
        // "bad" has no port, "host: 80" has a space and the trailing comma leaves an empty entry;
        // all three are dropped, leaving 2.
        info.setServerListString("127.0.0.1:9000,bad,host: 80,10.0.0.2:9001,");
        assertEquals(2, info.getServerList().size());
        // Written back, each entry is followed by a comma, including the last one.
        assertEquals("127.0.0.1:9000,10.0.0.2:9001,", info.getServerListString());
    }
}
