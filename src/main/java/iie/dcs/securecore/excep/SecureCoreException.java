package iie.dcs.securecore.excep;

import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.util.ResultCodeConverter;

/**
 * Thrown by the secure core calls that return an object; carries the failing result code.
 */
public class SecureCoreException extends Exception {

    private final int resultCode;

    public SecureCoreException(int resultCode) {
        super(describe(resultCode));
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** e.g. "SAR_PININVALID (0x0a000026)" */
    private static String describe(int resultCode) {
        Object code = ResultCodeConverter.fromValue(ResultCode.class, resultCode);
        return (code != null ? code + " " : "") + String.format("(0x%08x)", resultCode);
    }
}
