package iie.dcs.securecore.data;

/**
 * Algorithm identifiers of the SKF interface (GM/T 0006) the secure core works with.
 */
public enum Algorithm {
    SGD_SM3(0x00000001),
    SGD_SM4_ECB(0x00000401),
    SGD_SM4_CBC(0x00000402),
    SGD_SM4_MAC(0x00000410),
    /** SM2 signature */
    SGD_SM2_1(0x00020100),
    /** SM2 key exchange */
    SGD_SM2_2(0x00020200),
    /** SM2 encryption */
    SGD_SM2_3(0x00020400);

    private final int mValue;

    Algorithm(int value) {
        mValue = value;
    }

    public final int value() {
        return mValue;
    }
}
