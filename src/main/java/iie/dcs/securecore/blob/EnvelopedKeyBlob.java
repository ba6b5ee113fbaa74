package iie.dcs.securecore.blob;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * An SM2 key pair sent in an envelope (SKF ENVELOPEDKEYBLOB): the private key encrypted with a
 * session key, the public key, and the session key encrypted to the receiving container's sign
 * key. Byte form, integers big-endian:
 * version (4) | symmetric algorithm id (4) | bits (4) | encrypted private key (32) |
 * public key X || Y (64) | ECC cipher blob (97 + 16).
 */
public class EnvelopedKeyBlob {

    public static final int VERSION = 1;
    /** SGD_SM4_ECB, the only algorithm the device wraps private keys with */
    public static final int SYMM_ALG_SM4_ECB = 0x00000401;
    private static final int PRIVATE_KEY_LENGTH = 32;
    private static final int PUBLIC_KEY_LENGTH = 64;
    private static final int HEADER_LENGTH = 12 + PRIVATE_KEY_LENGTH + PUBLIC_KEY_LENGTH;

    private int version = 0;
    private int symmAlgID = 0;
    private int bits = 0;
    private byte[] encryptedPrivateKey = null;
    private ECCPublicKeyBlob publicKey = null;
    private ECCCipherBlob eccCipherBlob = null;

    /**
     * Takes the byte form; returns false and leaves the blob as it was when it is too short or
     * its key parts do not parse.
     */
    public boolean readFromByteArray(byte[] data) {
        if (data == null || data.length <= HEADER_LENGTH + ECCCipherBlob.HEADER_LENGTH) {
            return false;
        }
        ECCPublicKeyBlob pub = new ECCPublicKeyBlob();
        ECCCipherBlob cipher = new ECCCipherBlob();
        if (!pub.readFromByteArray(Arrays.copyOfRange(data, 12 + PRIVATE_KEY_LENGTH, HEADER_LENGTH))
                || !cipher.readFromByteArray(Arrays.copyOfRange(data, HEADER_LENGTH, data.length))) {
            return false;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        version = buffer.getInt();
        symmAlgID = buffer.getInt();
        bits = buffer.getInt();
        encryptedPrivateKey = Arrays.copyOfRange(data, 12, 12 + PRIVATE_KEY_LENGTH);
        publicKey = pub;
        eccCipherBlob = cipher;
        return true;
    }

    /**
     * The byte form, or null while a part is missing.
     */
    public byte[] toByteArray() {
        byte[] pub = publicKey == null ? null : publicKey.toByteArray();
        byte[] cipher = eccCipherBlob == null ? null : eccCipherBlob.toByteArray();
        if (pub == null || cipher == null || encryptedPrivateKey == null
                || encryptedPrivateKey.length != PRIVATE_KEY_LENGTH) {
            return null;
        }
        return ByteBuffer.allocate(HEADER_LENGTH + cipher.length).putInt(version).putInt(symmAlgID)
                .putInt(bits).put(encryptedPrivateKey).put(pub).put(cipher).array();
    }

    /**
     * True for a version 1, SM4-ECB, 256-bit envelope whose public key and cipher blob are valid.
     */
    public boolean isValid() {
        return version == VERSION && symmAlgID == SYMM_ALG_SM4_ECB && bits == ECCPublicKeyBlob.BIT_LENGTH
                && encryptedPrivateKey != null && encryptedPrivateKey.length == PRIVATE_KEY_LENGTH
                && ECCPublicKeyBlob.isValid(publicKey) && eccCipherBlob != null && eccCipherBlob.isValid();
    }

    public int getSymmAlgID() {
        return symmAlgID;
    }

    public byte[] getEncryptedPrivateKey() {
        return encryptedPrivateKey;
    }

    public ECCPublicKeyBlob getPublicKey() {
        return publicKey;
    }

    public ECCCipherBlob getECCCipherBlob() {
        return eccCipherBlob;
    }
}
