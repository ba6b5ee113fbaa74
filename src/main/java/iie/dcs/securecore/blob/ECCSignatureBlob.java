package iie.dcs.securecore.blob;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * SM2 signature (SKF ECCSIGNATUREBLOB): r and s. Its byte form is r || s, 32 bytes each.
 */
public class ECCSignatureBlob {

    private static final int PART_LENGTH = 32;

    private byte[] r = null;
    private byte[] s = null;

    /**
     * Takes the 64-byte r || s form. Any other length returns false and leaves the blob as it was.
     */
    public boolean readFromByteArray(byte[] data) {
        if (data == null || data.length != 2 * PART_LENGTH) {
            return false;
        }
        r = Arrays.copyOfRange(data, 0, PART_LENGTH);
        s = Arrays.copyOfRange(data, PART_LENGTH, 2 * PART_LENGTH);
        return true;
    }

    /**
     * r || s, or null while the blob is empty.
     */
    public byte[] toByteArray() {
        if (r == null || s == null) {
            return null;
        }
        byte[] out = new byte[2 * PART_LENGTH];
        System.arraycopy(r, 0, out, 0, PART_LENGTH);
        System.arraycopy(s, 0, out, PART_LENGTH, PART_LENGTH);
        return out;
    }

    /**
     * True when r and s both lie in [1, n-1], n being the order of the SM2 curve.
     */
    public boolean isValid() {
        return inRange(r) && inRange(s);
    }

    private static boolean inRange(byte[] part) {
        if (part == null || part.length != PART_LENGTH) {
            return false;
        }
        BigInteger value = new BigInteger(1, part);
        return value.signum() > 0 && value.compareTo(ECCPublicKeyBlob.SM2.getN()) < 0;
    }
}
