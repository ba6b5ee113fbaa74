package iie.dcs.utils;

import java.util.regex.Pattern;

/**
 * Checks the secure core makes before it touches the device. Names become entries of the soft
 * device's store, so they may not hold path separators or control characters.
 */
public final class ValidationUtils {

    /** PINs: 6 to 16 printable ASCII characters, no space. */
    private static final Pattern PIN = Pattern.compile("^[\\x21-\\x7e]{6,16}$");
    /** Application and container names and file names: no control characters, no / \ : * ? " < > | */
    private static final Pattern NAME_CHARS = Pattern.compile("^[^\\x00-\\x1f\\x7f/\\\\:*?\"<>|]+$");
    /** Application ids and secrets are letters and digits, as key ids are. */
    private static final Pattern APP_ID = Pattern.compile("^[a-zA-Z0-9]{1,32}$");
    private static final Pattern APP_SECRET = Pattern.compile("^[a-zA-Z0-9]{1,64}$");

    /** Longest application name; the device prefixes it with the caller's package. */
    private static final int MAX_APP_NAME_LENGTH = 32;
    /** Longest container name. */
    private static final int MAX_NAME_LENGTH = 64;
    /** Longest file name, the size of the name field of a file attribute. */
    private static final int MAX_FILE_NAME_LENGTH = 32;

    private ValidationUtils() {
    }

    public static boolean isValidPin(String pin) {
        return pin != null && PIN.matcher(pin).matches();
    }

    /** Container names: 1 to 64 characters. */
    public static boolean isValidName(String name) {
        return isValidName(name, MAX_NAME_LENGTH);
    }

    /** Application names: 1 to 32 characters. */
    public static boolean isValidAppName(String appName) {
        return isValidName(appName, MAX_APP_NAME_LENGTH);
    }

    /** File names: 1 to 32 characters. */
    public static boolean isValidFileName(String fileName) {
        return isValidName(fileName, MAX_FILE_NAME_LENGTH);
    }

    public static boolean isValidAppId(String appId) {
        return appId != null && APP_ID.matcher(appId).matches();
    }

    public static boolean isValidAppSecret(String appSecret) {
        return appSecret != null && APP_SECRET.matcher(appSecret).matches();
    }

    private static boolean isValidName(String name, int maxLength) {
        return name != null && name.length() <= maxLength && NAME_CHARS.matcher(name).matches()
                && !name.equals(".") && !name.equals("..");
    }
}
