/*
 * Hash session: SKF_DigestUpdate adds data and SKF_DigestFinal finishes, or SKF_Digest hashes one
 * message at once.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

public interface IHash extends ISecureObject {
    byte[] SKF_Digest(byte[] message) throws SecureCoreException;
    byte[] SKF_DigestFinal() throws SecureCoreException;
    ResultCode SKF_DigestUpdate(byte[] message);
}
