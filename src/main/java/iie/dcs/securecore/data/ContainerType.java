package iie.dcs.securecore.data;

/**
 * What a container holds: nothing yet, an RSA key, an SM2 key kept on the device, or an SM2 key
 * shared with the server (cooperative signing).
 */
public enum ContainerType {
    NoKey(0),
    RSA(1),
    SM2_LOCAL(2),
    SM2_COOP(3);

    private final int mValue;

    ContainerType(int value) {
        mValue = value;
    }

    public final int value() {
        return mValue;
    }

    /**
     * Unknown codes fall back to NoKey.
     */
    public static ContainerType get(int value) {
        for (ContainerType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return NoKey;
    }
}
