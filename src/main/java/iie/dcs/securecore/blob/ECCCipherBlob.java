package iie.dcs.securecore.blob;

import java.util.Arrays;

/**
 * SM2 ciphertext (SKF ECCCIPHERBLOB): the point C1 (X, Y), the SM3 check value C3 (HASH) and the
 * encrypted data C2. Its byte form is 0x04 || X || Y || HASH || C2, 97 bytes plus the data.
 */
public class ECCCipherBlob {

    private static final int HASH_LENGTH = 32;
    /** 0x04, X, Y and HASH in front of the encrypted data */
    public static final int HEADER_LENGTH = 1 + 2 * ECCPublicKeyBlob.COORDINATE_LENGTH + HASH_LENGTH;

    private byte[] x = null;
    private byte[] y = null;
    private byte[] hash = null;
    private byte[] cipher = null;

    /**
     * Takes the byte form; fewer than 98 bytes or a first byte other than 0x04 returns false and
     * leaves the blob as it was.
     */
    public boolean readFromByteArray(byte[] data) {
        if (data == null || data.length <= HEADER_LENGTH || data[0] != 0x04) {
            return false;
        }
        int c = ECCPublicKeyBlob.COORDINATE_LENGTH;
        x = Arrays.copyOfRange(data, 1, 1 + c);
        y = Arrays.copyOfRange(data, 1 + c, 1 + 2 * c);
        hash = Arrays.copyOfRange(data, 1 + 2 * c, HEADER_LENGTH);
        cipher = Arrays.copyOfRange(data, HEADER_LENGTH, data.length);
        return true;
    }

    /**
     * The byte form, or null while the blob is empty.
     */
    public byte[] toByteArray() {
        if (x == null || y == null || hash == null || cipher == null) {
            return null;
        }
        int c = ECCPublicKeyBlob.COORDINATE_LENGTH;
        byte[] out = new byte[HEADER_LENGTH + cipher.length];
        out[0] = 0x04;
        System.arraycopy(x, 0, out, 1, c);
        System.arraycopy(y, 0, out, 1 + c, c);
        System.arraycopy(hash, 0, out, 1 + 2 * c, HASH_LENGTH);
        System.arraycopy(cipher, 0, out, HEADER_LENGTH, cipher.length);
        return out;
    }

    /**
     * True when C1 lies on the SM2 curve, the check value is 32 bytes and there is encrypted data.
     */
    public boolean isValid() {
        return ECCPublicKeyBlob.isOnCurve(x, y) && hash != null && hash.length == HASH_LENGTH
                && cipher != null && cipher.length > 0;
    }
}
