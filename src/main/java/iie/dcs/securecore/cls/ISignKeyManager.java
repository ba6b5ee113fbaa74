/*
 * Sign-key management: backup and restore, PIN change and reset from a PIN-info cipher, decryption
 * with the sign key, and server credentials set via setServerAuthInfo or the SKF_GenECCKeyPair
 * overload. The appID, appSecret and serverList arguments match the fields kept by ServerAuthInfo.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

import java.util.List;

public interface ISignKeyManager {
    byte[] backupSignKey() throws SecureCoreException;
    ResultCode changeSignKeyPIN(String oldPin, String newPin);
    byte[] decryptBySignKey(String userID, ECCCipherBlob cipher) throws SecureCoreException;
    String getSignKeyID();
    byte[] getSignKeyPINInfoCipher() throws SecureCoreException;
    ResultCode resetSignKeyPIN(byte[] pinInfoCipher, String newPIN);
    /**
     * Two restore overloads: one by a key ID string, one by raw key bytes such as backupSignKey
     * returns.
     */
    ResultCode restoreSignKey(String userID, String signKeyID);
    ResultCode restoreSignKey(String userID, byte[] keyData);
    ResultCode setServerAuthInfo(String appID, String appSecret, List serverList);
    ResultCode SKF_GenECCKeyPair(String userID, Algorithm alg, String appID, String appSecret, List serverList, ECCPublicKeyBlob publicKey);
}
