/*
 * Container with local ECC keys, adding ECC decryption, signing, key generation and import, key
 * agreement, session key import and file reads and writes to the IContainer set, plus the sign-key
 * calls of ISignKeyManager. All but one of its own methods take a userID string first.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.blob.EnvelopedKeyBlob;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

public interface ILocalContainer extends IContainer, ISignKeyManager {
    byte[] SKF_ECCDecrypt(String userID, ECCCipherBlob encryptedBlob) throws SecureCoreException;
    ResultCode SKF_ECCHashAndSignData(String userID, byte[] data, ECCSignatureBlob signature);
    ResultCode SKF_ECCSignData(String userID, byte[] m, ECCSignatureBlob signature);
    /**
     * ISignKeyManager adds an overload of this name that also takes an app ID, secret and server
     * list.
     */
    ResultCode SKF_GenECCKeyPair(String userID, Algorithm alg, ECCPublicKeyBlob publicKey);
    /**
     * Does both sides of agreement in one call and returns the session key directly, whereas
     * SKF_GenerateAgreementDataWithECC returns an ILocalAgreement to finish later.
     */
    ISessionKey SKF_GenerateAgreementDataAndKeyWithECC(String userID, Algorithm alg, ECCPublicKeyBlob remoteECCPub, ECCPublicKeyBlob tempECCPub1, ECCPublicKeyBlob tempECCPub2, byte[] remoteID, byte[] selfID) throws SecureCoreException;
    /**
     * The only method here without a userID argument.
     */
    ILocalAgreement SKF_GenerateAgreementDataWithECC(Algorithm alg, ECCPublicKeyBlob remoteECCPub, byte[] selfID) throws SecureCoreException;
    ResultCode SKF_ImportECCKeyPair(String userID, EnvelopedKeyBlob envelopedKeyBlob);
    ISessionKey SKF_ImportSessionKey(String userID, Algorithm alg, byte[] encryptedSessionKey) throws SecureCoreException;
    /**
     * Reads size bytes of the named file starting at offset.
     */
    byte[] SKF_ReadFile(String userID, String fileName, int offset, int size) throws SecureCoreException;
    /**
     * The byte count is passed separately from the data array.
     */
    ResultCode SKF_WriteFile(String userID, String filename, int offset, byte[] data, int size);
}
