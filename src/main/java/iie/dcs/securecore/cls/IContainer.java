/*
 * Operations on one key container: checking, generating and importing key pairs, importing and
 * exporting certificates and public keys, managing named files, RSA signing, and turning an
 * encrypted session key into an ISessionKey. Calls that return bytes or objects may throw
 * SecureCoreException, while the rest report a ResultCode.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.RSAPublicKeyBlob;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ContainerType;
import iie.dcs.securecore.data.FileAttribute;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

import java.util.List;

public interface IContainer extends ISecureObject {
    ResultCode SKF_CheckKeyPairExistence(boolean isSignKey);
    ResultCode SKF_CloseContainer();
    ResultCode SKF_CreateFile(String name, int size);
    ResultCode SKF_DeleteFile(String name);
    /**
     * Wraps an ECC-encrypted session key for the given algorithm as an ISessionKey for encryption,
     * decryption and MAC work.
     */
    ISessionKey SKF_ECCExportSessionKey(Algorithm alg, ECCPublicKeyBlob publicKey, ECCCipherBlob encryptedSessionKey) throws SecureCoreException;
    ResultCode SKF_EnumFiles(List names);
    byte[] SKF_ExportCertificate(boolean fromSignKey) throws SecureCoreException;
    byte[] SKF_ExportPublicKey(boolean isSignKey) throws SecureCoreException;
    ResultCode SKF_GenRSAKeyPair(int bits, RSAPublicKeyBlob publicKeyBlob);
    ContainerType SKF_GetContainerType();
    ResultCode SKF_GetFileInfo(String name, FileAttribute fileAttribute);
    ResultCode SKF_ImportCertificate(boolean isSignKey, byte[] certificate);
    ResultCode SKF_ImportRSAKeyPair(Algorithm alg, byte[] encryptedPrivateKey, byte[] iv);
    /**
     * Same as the ECC variant, but the encrypted key arrives as raw bytes rather than an
     * ECCCipherBlob.
     */
    ISessionKey SKF_RSAExportSessionKey(Algorithm alg, RSAPublicKeyBlob publicKey, byte[] encryptedSessionKey) throws SecureCoreException;
    byte[] SKF_RSASignData(byte[] message) throws SecureCoreException;
}
