package iie.dcs.securecore.blob;

import iie.dcs.securecore.data.PaddingType;

/**
 * Parameters of a block cipher or MAC operation with a session key (SKF BLOCKCIPHERPARAM): the IV
 * (none for ECB) and the padding.
 */
public class BlockCipherParam {

    private static final int MAX_IV_LENGTH = 32;

    private final byte[] iv;
    private final PaddingType paddingType;

    public BlockCipherParam(byte[] iv, PaddingType paddingType) {
        this.iv = iv;
        this.paddingType = paddingType;
    }

    public byte[] getIV() {
        return iv;
    }

    public PaddingType getPaddingType() {
        return paddingType;
    }

    /**
     * True when a padding is named and the IV, if any, fits the 32-byte IV field.
     */
    public boolean isValid() {
        return paddingType != null && (iv == null || iv.length <= MAX_IV_LENGTH);
    }
}
