package iie.dcs.securecore.blob;

import org.spongycastle.asn1.gm.GMNamedCurves;
import org.spongycastle.asn1.x9.X9ECParameters;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * SM2 public key (SKF ECCPUBLICKEYBLOB): a 256-bit point. Its byte form is X || Y, 32 bytes each,
 * the form the device exports and the server key is written in.
 */
public class ECCPublicKeyBlob {

    static final int COORDINATE_LENGTH = 32;
    static final int BIT_LENGTH = 256;
    static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");

    private int bitLen = 0;
    private byte[] x = null;
    private byte[] y = null;

    /**
     * Takes the 64-byte X || Y form. Any other length returns false and leaves the blob as it was.
     */
    public boolean readFromByteArray(byte[] data) {
        if (data == null || data.length != 2 * COORDINATE_LENGTH) {
            return false;
        }
        x = Arrays.copyOfRange(data, 0, COORDINATE_LENGTH);
        y = Arrays.copyOfRange(data, COORDINATE_LENGTH, 2 * COORDINATE_LENGTH);
        bitLen = BIT_LENGTH;
        return true;
    }

    /**
     * X || Y, or null while the blob is empty.
     */
    public byte[] toByteArray() {
        if (x == null || y == null) {
            return null;
        }
        byte[] out = new byte[2 * COORDINATE_LENGTH];
        System.arraycopy(x, 0, out, 0, COORDINATE_LENGTH);
        System.arraycopy(y, 0, out, COORDINATE_LENGTH, COORDINATE_LENGTH);
        return out;
    }

    /**
     * True when the blob holds a 256-bit point that lies on the SM2 curve.
     */
    public boolean isValid() {
        return bitLen == BIT_LENGTH && isOnCurve(x, y);
    }

    public static boolean isValid(ECCPublicKeyBlob blob) {
        return blob != null && blob.isValid();
    }

    static boolean isOnCurve(byte[] x, byte[] y) {
        if (x == null || y == null || x.length != COORDINATE_LENGTH || y.length != COORDINATE_LENGTH) {
            return false;
        }
        try {
            return SM2.getCurve().createPoint(new BigInteger(1, x), new BigInteger(1, y)).isValid();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
