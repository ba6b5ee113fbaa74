/*
 * Device-wide operations: authentication and auth-key change, application enumeration and
 * deletion, label, device info, random bytes, locking, raw command transmit, and public-key work
 * that needs no container, such as ECC and RSA verification, external ECC encryption and hashing.
 * It also offers SM2 decryption with a caller-given private key, ECC key pair generation and an
 * admin public key setter.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCKeyPairBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.blob.RSAPublicKeyBlob;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.DeviceInfo;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

import java.util.List;

/**
 * Declared without public, so code outside this package reaches these methods only through the
 * public ILocalDevice.
 */
interface IDevice {
    boolean setAdminPublicKey(ECCPublicKeyBlob publicKey);
    /**
     * Takes the private key as bytes from the caller.
     */
    byte[] SM2Decrypt(byte[] privateKey, byte[] cypherText)  throws SecureCoreException;
    ECCKeyPairBlob generateECCKeyPair() throws SecureCoreException;
    ResultCode SKF_ChangeDevAuthKey(byte[] keyBlob);
    ResultCode SKF_DeleteApplication(String appName);
    ResultCode SKF_DevAuth(byte[] authData);
    IHash SKF_DigestInit(Algorithm alg, ECCPublicKeyBlob publicKeyBlob, byte[] id) throws SecureCoreException;
    ResultCode SKF_DisconnectDev();
    ResultCode SKF_ECCHashAndVerify(ECCPublicKeyBlob publicKey, byte[] data, ECCSignatureBlob signature);
    ResultCode SKF_ECCVerify(ECCPublicKeyBlob publicKey, byte[] hash, ECCSignatureBlob signature);
    ResultCode SKF_EnumApplication(List appNames);
    ResultCode SKF_ExtECCEncrypt(ECCPublicKeyBlob publicKey, byte[] plainText, ECCCipherBlob cipherText);
    byte[] SKF_GenRandom(int length);
    DeviceInfo SKF_GetDevInfo() throws SecureCoreException;
    ResultCode SKF_LockDev(int timeOut);
    ResultCode SKF_RSAVerify(RSAPublicKeyBlob publicKey, byte[] data, byte[] signature);
    ResultCode SKF_SetLabel(String label);
    /**
     * Sends caller-built request bytes and returns the response bytes.
     */
    byte[] SKF_Transmit(byte[] request) throws SecureCoreException;
    ResultCode SKF_UnlockDev();
}
