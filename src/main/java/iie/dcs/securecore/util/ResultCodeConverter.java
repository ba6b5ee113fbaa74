package iie.dcs.securecore.util;

import java.lang.reflect.Method;

/**
 * Turns the int codes of the device and the server back into the enum constant whose value()
 * they are, e.g. fromValue(ResultCode.class, 0) gives ResultCode.SAR_OK.
 */
public final class ResultCodeConverter {

    private ResultCodeConverter() {
    }

    /**
     * Returns the constant of the enum type whose value() equals the code, or null when none does
     * (or the type has no value() method).
     */
    public static Object fromValue(Class<? extends Enum> type, int value) {
        try {
            Method valueOf = type.getMethod("value");
            for (Enum constant : type.getEnumConstants()) {
                if (((Integer) valueOf.invoke(constant)) == value) {
                    return constant;
                }
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
        return null;
    }

    /**
     * The same lookup, under the name the handle classes use.
     */
    public static Object toEnum(Class<? extends Enum> type, int value) {
        return fromValue(type, value);
    }
}
