/*
 * Symmetric session key offering one-shot encryption and decryption or Init, Update and Final
 * sequences, where each Init takes a BlockCipherParam.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.blob.BlockCipherParam;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

public interface ISessionKey extends ISecureObject {
    byte[] SKF_Decrypt(byte[] encryptedData) throws SecureCoreException;
    byte[] SKF_DecryptFinal() throws SecureCoreException;
    ResultCode SKF_DecryptInit(BlockCipherParam param);
    byte[] SKF_DecryptUpdate(byte[] encryptedData) throws SecureCoreException;
    byte[] SKF_Encrypt(byte[] data) throws SecureCoreException;
    byte[] SKF_EncryptFinal() throws SecureCoreException;
    ResultCode SKF_EncryptInit(BlockCipherParam param);
    byte[] SKF_EncryptUpdate(byte[] data) throws SecureCoreException;
    /**
     * Starts a MAC under this key and returns it as an IMac.
     */
    IMac SKF_MacInit(BlockCipherParam param) throws SecureCoreException;

}
