/*
 * Returned by ILocalContainer.SKF_GenerateAgreementDataWithECC; combines remote static and
 * temporary public keys and IDs into an ISessionKey.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.excep.SecureCoreException;

public interface ILocalAgreement extends ISecureObject {
    ISessionKey SKF_GenerateKeyWithECC(String userID, ECCPublicKeyBlob remoteEccPublicBlob, ECCPublicKeyBlob remoteEccTempPublicBlob, byte[] remoteID)  throws SecureCoreException;
}
