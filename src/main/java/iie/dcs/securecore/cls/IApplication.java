/*
 * Application-level operations on a secure device: PIN change, verification, unblocking and
 * status, container enumeration and deletion, and closing. Each call returns a ResultCode, and the
 * caller passes List, Int or PINInfo objects alongside its inputs.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.data.Int;
import iie.dcs.securecore.data.PINInfo;
import iie.dcs.securecore.data.ResultCode;

import java.util.List;

public interface IApplication extends ISecureObject {
    ResultCode SKF_ChangePIN(int pinType, String oldPIN, String newPIN, Int retryCount);
    ResultCode SKF_ClearSecureState();
    ResultCode SKF_CloseApplication();
    ResultCode SKF_DeleteContainer(String name);
    ResultCode SKF_EnumContainer(List names);
    ResultCode SKF_GetPINInfo(int pinType, PINInfo pinInfo);
    ResultCode SKF_UnblockPIN(String adminPIN, String newPIN, Int retryCount);
    ResultCode SKF_VerifyPIN(int pinType, String pin, Int retryCount);
}
