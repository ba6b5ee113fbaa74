/*
 * MAC session from ISessionKey.SKF_MacInit, with update-and-final steps or one-shot SKF_Mac.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

public interface IMac extends ISecureObject {
    byte[] SKF_Mac(byte[] message) throws SecureCoreException;
    byte[] SKF_MacFinal() throws SecureCoreException;
    ResultCode SKF_MacUpdate(byte[] message);
}
