package iie.dcs.utils;

/**
 * Hex conversions used by the secure core: server fields arrive hex-encoded and byte buffers are
 * logged as hex.
 */
public final class StringUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private StringUtils() {
    }

    /**
     * Lower-case hex, two digits per byte, e.g. {0x0a, (byte) 0xff} gives "0aff". Null gives null.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * Reads upper- or lower-case hex, two digits per byte; "" gives an empty array. Null, an odd
     * length or a character that is not a hex digit gives null.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
