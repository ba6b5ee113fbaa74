package iie.dcs.securecore.cls;

import iie.dcs.securecore.data.ResultCode;

/**
 * A single close operation whose outcome is a ResultCode.
 */
public interface IHandleCloser {
    ResultCode SKF_CloseHandle();
}
