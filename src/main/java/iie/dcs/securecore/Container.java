/*
 * Exposes one key container on a security device and forwards each operation to the native library
 * at application.device.coreLib, turning its integer results into ResultCode values or
 * SecureCoreException codes. Native calls are made while holding a lock on application.device. The
 * cached containerType decides between a local SM2 path and a cooperative SM2 path, and the
 * cooperative path also passes the shared serverAuthInfo to each coop* call. Key generation and
 * restore methods update containerType. Operations that need the data encryption key call
 * prepareDataKey before the native call and EraseDataEncryptionKey after it. Session keys and
 * agreements opened here are tracked in lists so that closing the container can close them first.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.blob.EnvelopedKeyBlob;
import iie.dcs.securecore.blob.RSAPublicKeyBlob;
import iie.dcs.securecore.cls.ILocalAgreement;
import iie.dcs.securecore.cls.ILocalContainer;
import iie.dcs.securecore.cls.IMac;
import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.cls.ISessionKey;
import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.ServerInfo;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.securecore.data.ContainerType;
import iie.dcs.securecore.data.FileAttribute;
import iie.dcs.securecore.data.Handle;
import iie.dcs.securecore.data.Int;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;
import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Wraps the native container handle held in the inherited handle field. Most operations return
 * SAR_ALREADYCLOSED or throw with that code once isOpened() is false.
 */
class Container
  extends SecureHandle
  implements ILocalContainer
{
  /**
   * Owning application. It supplies the device, whose monitor serializes native calls and whose
   * coreLib performs them, and the containers list that SKF_CloseContainer removes this object
   * from.
   */
  final Application application;
  /**
   * Session keys created by this container. The export, import and agreement-key methods refuse to
   * add more once it holds 16 entries, and SKF_CloseContainer closes every entry.
   */
  List<ISessionKey> sessionKeys = new ArrayList();
  /**
   * MAC objects tied to this container. SKF_CloseContainer closes every entry before the container
   * handle itself.
   */
  List<IMac> macs = new ArrayList();
  /**
   * Agreement objects created by SKF_GenerateAgreementDataWithECC, which allows at most 16 of
   * them. All of them are closed on container close.
   */
  List<ILocalAgreement> agreements = new ArrayList();
  
  /**
   * Device ID, app ID and secret, server list and key ID handed to every cooperative native call.
   * The constructor fills it, and it is then updated by setServerAuthInfo, by cooperative key
   * generation and by restoreSignKey.
   */
  private ServerAuthInfo serverAuthInfo = new ServerAuthInfo();
  /**
   * Cached key type that picks the signing, decryption and PIN code paths. Generation and restore
   * only run while it is NoKey, and a successful run switches it to SM2_LOCAL or SM2_COOP.
   */
  private ContainerType containerType = ContainerType.NoKey;
  
  /**
   * The parent is expected to be the application; its name becomes part of the device ID. The
   * native handle must already be open, because two native queries run here.
   */
  Container(Application application, ISecureObject parent, int handle, String name)
  {
    super(parent, handle, name);
    this.application = application;
    
    type = ObjectType.Container;
    
    // Builds the device ID as deviceId_parentName_containerName. For example, device "D1",
    // application "APP" and container "C1" give "D1_APP_C1".
    serverAuthInfo.setDeviceID(String.format("%s_%s_%s", new Object[] { SecureCoreDevice.deviceId, parent
      .getName(), name }));
    // The result code is ignored, so serverAuthInfo keeps whatever the native call left in it,
    // including the device ID set just above.
    application.device.coreLib.GetServerAuthInfo(this.handle, serverAuthInfo);
    
    Int length = new Int();
    // The native type code comes back through the Int out-parameter. Any non-OK result leaves the
    // container treated as NoKey, so only the key generation and restore paths stay open.
    containerType = (ResultCode.SAR_OK.value() == application.device.coreLib
      .GetContainerType(handle, length) ? ContainerType.get(length.getInt()) : ContainerType.NoKey);
  }
  
  // Makes sure the data encryption key is loaded, restoring it locally or through the server when needed
  final int prepareDataKey(int containerHandle, String pin)
  {
    // Only SM2 containers have a data encryption key. Every other type gets SAR_KEYNOTFOUNDERR,
    // which callers report as SAR_DATAKEYERR.
    if ((containerType == ContainerType.SM2_COOP || containerType == ContainerType.SM2_LOCAL))
    {
      int okValue = ResultCode.SAR_OK.value();
      // If the key is already loaded, its status is returned at once and the PIN is not used.
      int status = application.device.coreLib.CheckDataEncryptionKeyStatus(containerHandle);
      if (okValue == status) {
        return status;
      }
      // A local container restores the key with the PIN alone, while a cooperative one also sends
      // serverAuthInfo. Any failed restore collapses to SAR_FAIL, so the native error code is not
      // passed on.
      return (ResultCode.SAR_OK.value() == (status = ContainerType.SM2_LOCAL == containerType ? application.device.coreLib.RestoreDataEncryptionKey(containerHandle, pin) : application.device.coreLib.restoreCoopDataEncryptionKey(containerHandle, pin, serverAuthInfo)) ? status : ResultCode.SAR_FAIL.value());
    }
    
    return ResultCode.SAR_KEYNOTFOUNDERR.value();
  }
  
  @Override
  public ResultCode SKF_CheckKeyPairExistence(boolean signFlag)
  {
    // Same guard as the other operations: a closed container answers without touching the native
    // layer.
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    // Every container on the same device locks this one object, so native calls from all of them
    // run one at a time.
    synchronized (application.device)
    {
      // signFlag chooses the signing key pair or the other key pair in the native check.
      int result = application.device.coreLib.CheckKeyPairExistence(handle, signFlag);
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_CloseContainer()
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    synchronized (application.device)
    {
      // Closing a handle removes it from its list
      while (sessionKeys.size() > 0)
      {
        // Always takes index 0. The loop ends only once each close has removed its entry, which
        // makes this drain order independent of list position.
        ISessionKey sessionKey = 
          sessionKeys.get(0);
        sessionKey.SKF_CloseHandle();
      }
      
      while (macs.size() > 0)
      {
        IMac mac = macs.get(0);
        mac.SKF_CloseHandle();
      }
      
      while (agreements.size() > 0)
      {
        ILocalAgreement agreement = 
          agreements.get(0);
        agreement.SKF_CloseHandle();
      }
      // The container leaves the application's list while the device lock is still held. Its own
      // handle is closed afterwards, outside the lock.
      application.containers.remove(this);
    }
    // The inherited close produces the final result, so a failure in closing a child object is not
    // reported here.
    return SKF_CloseHandle();
  }
  
  @Override
  public ResultCode SKF_CreateFile(String fileName, int fileSize)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    // File names are checked before any native call. An invalid name returns SAR_INVALIDPARAMERR
    // without locking the device.
    if (!ValidationUtils.isValidFileName(fileName)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    // A size of zero or less is rejected, so the native call always receives a positive size.
    if (fileSize <= 0) return ResultCode.SAR_INVALIDPARAMERR;
    synchronized (application.device)
    {
      int result = application.device.coreLib.CreateFile(handle, fileName, fileSize, 0, 0);
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_DeleteFile(String fileName)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidFileName(fileName)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    synchronized (application.device)
    {
      // Deletion does not ask for a PIN or the data key, unlike reading or writing a file.
      int result = application.device.coreLib.DeleteFile(handle, fileName);
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public byte[] SKF_ECCDecrypt(String pin, ECCCipherBlob cipher)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    // Input checks run in a fixed order: closed state, then PIN format, then a null cipher, then
    // the cipher's own isValid. Each failure throws a different code.
    if (!ValidationUtils.isValidPin(pin)) { throw new SecureCoreException(ResultCode.SAR_PININVALID.value());
    }
    if (cipher == null) { throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
    }
    if (!cipher.isValid()) { throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
    }
    synchronized (application.device)
    {
      int okValue = ResultCode.SAR_OK.value();
      // Decryption needs the data encryption key. If it cannot be loaded or restored, the
      // exception carries SAR_DATAKEYERR instead of the native code.
      int result = prepareDataKey(handle, pin);
      if (okValue == result)
      {
        ByteArray plain = new ByteArray();
        result = application.device.coreLib.ECCDecrypt(handle, cipher, plain);
        
        // The key is erased whether or not decryption succeeded, so it stays loaded only for this
        // one call.
        application.device.coreLib.EraseDataEncryptionKey(handle);
        
        if (ResultCode.SAR_OK.value() == result) return plain.getByteArray();
      }
      else
      {
        result = ResultCode.SAR_DATAKEYERR.value();
      }
      
      // Reached when decryption returned a non-OK code or prepareDataKey failed. The code in
      // result tells the two cases apart.
      throw new SecureCoreException(result);
    }
  }
  
  @Override
  public ISessionKey SKF_ECCExportSessionKey(Algorithm algorithm, ECCPublicKeyBlob publicKey, ECCCipherBlob cipher)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    // A null public key or a null cipher output gives SAR_OBJERR. Only the public key is checked
    // with isValid, because the cipher is filled in by the native call.
    if ((publicKey == null) || (cipher == null))
    {
      int code = ResultCode.SAR_OBJERR.value();
      throw new SecureCoreException(code);
    }
    if (!publicKey.isValid())
    {
      int code = ResultCode.SAR_INVALIDPARAMERR.value();
      throw new SecureCoreException(code);
    }
    Handle keyHandle = new Handle();
    synchronized (application.device)
    {
      int result;
      // At 16 open session keys the request fails with SAR_MAXOPENEDCIPHEROBJCOUNT before any
      // native work is done.
      if (sessionKeys.size() < 16)
      {
        result = application.device.coreLib.ECCExportSessionKey(handle, algorithm.value(), publicKey, cipher, keyHandle);
        
        if (result == ResultCode.SAR_OK.value())
        {
          // The new key records this container as both its parent and its owner, and it goes into
          // sessionKeys so that closing the container closes it too.
          SessionKey sessionKey = new SessionKey(this, this, keyHandle.getHandle());
          sessionKeys.add(sessionKey);
          return sessionKey;
        }
      }
      else
      {
        result = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
      }
      
      throw new SecureCoreException(result);
    }
  }
  
  @Override
  public ResultCode SKF_ECCHashAndSignData(String pin, byte[] data, ECCSignatureBlob signature)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(pin)) { return ResultCode.SAR_PININVALID;
    }
    if ((data == null) || (signature == null)) return ResultCode.SAR_OBJERR;
    // RSA and NoKey containers cannot sign with SM2 and fail early, without locking the device.
    if ((containerType != ContainerType.SM2_LOCAL) && 
      (containerType != ContainerType.SM2_COOP)) return ResultCode.SAR_KEYNOTFOUNDERR;
    synchronized (application.device)
    {
      int result;
      if (ContainerType.SM2_COOP == containerType)
      {
        // The cooperative signer gets the raw data with the flag set to true. SKF_ECCSignData
        // passes false together with a precomputed digest.
        result = application.device.coreLib.coopSignData(handle, pin, serverAuthInfo, data, true, signature);
      }
      else
      {
        result = application.device.coreLib.ECCHashAndSignData(handle, pin, data, signature);
      }
      // A signature that does not verify with the exported public key means the PIN was wrong
      if (ResultCode.SAR_OK.value() == result)
      {
        ByteArray keyData = new ByteArray();
        ECCPublicKeyBlob publicKey = new ECCPublicKeyBlob();
        int okValue = ResultCode.SAR_OK.value();
        // Exports the signing public key (flag true) to check the new signature. A failed export
        // or an unreadable blob is also reported as SAR_PININCORRECT.
        result = application.device.coreLib.ExportPublicKey(handle, true, keyData);
        if ((okValue != result) || (!publicKey.readFromByteArray(keyData.getByteArray())))
        {
          result = ResultCode.SAR_PININCORRECT.value();
        }
        else
        {
          // Hashes and verifies the same data that was signed. Any non-OK verify result becomes
          // SAR_PININCORRECT, not the native error.
          okValue = ResultCode.SAR_OK.value();result = application.device.coreLib.ECCHashAndVerify(publicKey, data, signature);
          if (okValue != result)
          {
            result = ResultCode.SAR_PININCORRECT.value();
          }
        }
      }
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_ECCSignData(String pin, byte[] digest, ECCSignatureBlob signature)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(pin))
      return ResultCode.SAR_PININVALID;
    if ((digest == null) || (signature == null)) return ResultCode.SAR_OBJERR;
    // The digest must be exactly 32 bytes. Any other length returns SAR_INVALIDPARAMERR before the
    // device is locked.
    if (32 != digest.length) return ResultCode.SAR_INVALIDPARAMERR;
    if ((containerType != ContainerType.SM2_LOCAL) && 
      (containerType != ContainerType.SM2_COOP)) return ResultCode.SAR_KEYNOTFOUNDERR;
    synchronized (application.device)
    {
      int result;
      if (ContainerType.SM2_COOP == containerType)
      {
        result = application.device.coreLib.coopSignData(handle, pin, serverAuthInfo, digest, false, signature);
      }
      else
      {
        result = application.device.coreLib.ECCSignData(handle, pin, digest, signature);
      }
      // A signature that does not verify with the exported public key means the PIN was wrong
      if (ResultCode.SAR_OK.value() == result)
      {
        ByteArray keyData = new ByteArray();
        ECCPublicKeyBlob publicKey = new ECCPublicKeyBlob();
        int okValue = ResultCode.SAR_OK.value();
        result = application.device.coreLib.ExportPublicKey(handle, true, keyData);
        if ((okValue != result) || (!publicKey.readFromByteArray(keyData.getByteArray())))
        {
          result = ResultCode.SAR_PININCORRECT.value();
        }
        else
        {
          okValue = ResultCode.SAR_OK.value();
          // Verifies the digest directly, unlike ECCHashAndVerify in SKF_ECCHashAndSignData,
          // because the input here is already hashed.
          result = application.device.coreLib.ECCVerify(publicKey, digest, signature);
          if (okValue != result)
          {
            result = ResultCode.SAR_PININCORRECT.value();
          }
        }
      }
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_EnumFiles(List fileNames)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (fileNames == null) { return ResultCode.SAR_OBJERR;
    }
    // The caller's list is emptied before the native call fills it, so earlier contents never mix
    // with the returned names, even when the call fails.
    fileNames.clear();
    synchronized (application.device)
    {
      int result = application.device.coreLib.EnumFiles(handle, fileNames);
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public byte[] SKF_ExportCertificate(boolean signFlag)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    ByteArray certificate = new ByteArray();
    synchronized (application.device)
    {
      // signFlag picks which certificate is read. A non-OK code is thrown as it is, and on success
      // the bytes are copied out of the ByteArray holder.
      int result = application.device.coreLib.ExportCertificate(handle, signFlag, certificate);
      if (result != ResultCode.SAR_OK.value()) { throw new SecureCoreException(result);
      }
      return certificate.getByteArray();
    }
  }
  
  @Override
  public byte[] SKF_ExportPublicKey(boolean signFlag)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    ByteArray publicKey = new ByteArray();
    synchronized (application.device)
    {
      // Raw public key bytes are returned as they are. The signing paths parse the same output
      // into an ECCPublicKeyBlob.
      int result = application.device.coreLib.ExportPublicKey(handle, signFlag, publicKey);
      if (result != ResultCode.SAR_OK.value()) { throw new SecureCoreException(result);
      }
      return publicKey.getByteArray();
    }
  }
  
  @Override
  public ResultCode SKF_GenECCKeyPair(String pin, Algorithm algorithm, ECCPublicKeyBlob publicKey)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    // A container holds only one key pair, so any type other than NoKey returns
    // SAR_KEYALREADYEXISTS.
    if (ContainerType.NoKey != containerType) return ResultCode.SAR_KEYALREADYEXISTS;
    if (!ValidationUtils.isValidPin(pin)) {
      return ResultCode.SAR_PININVALID;
    }
    if (publicKey == null) { return ResultCode.SAR_OBJERR;
    }
    synchronized (application.device)
    {
      int result = application.device.coreLib.GenECCKeyPair(handle, pin, algorithm.value(), publicKey);
      // Only success switches the cached type to SM2_LOCAL, which enables the local signing and
      // data key paths.
      if (ResultCode.SAR_OK.value() == result) containerType = ContainerType.SM2_LOCAL;
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_GenECCKeyPair(String pin, Algorithm algorithm, String appId, String appSecret, List servers, ECCPublicKeyBlob publicKey)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (ContainerType.NoKey != containerType) return ResultCode.SAR_KEYALREADYEXISTS;
    if (!ValidationUtils.isValidPin(pin)) {
      return ResultCode.SAR_PININVALID;
    }
    if ((appId == null) || (appSecret == null) || (servers == null) || (publicKey == null)) {
      return ResultCode.SAR_OBJERR;
    }
    // The cooperative key pair supports only SGD_SM2_1. Any other algorithm returns
    // SAR_NOTSUPPORTALG.
    if (Algorithm.SGD_SM2_1 != algorithm) return ResultCode.SAR_NOTSUPPORTALG;
    if (!ValidationUtils.isValidAppId(appId)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    if (!ValidationUtils.isValidAppSecret(appSecret)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    if (servers.size() == 0) return ResultCode.SAR_INVALIDPARAMERR;
    // serverAuthInfo is updated before the native call and keeps these values even if generation
    // fails. setServerAuthInfo, by contrast, stores them only on success.
    serverAuthInfo.setAppID(appId);
    serverAuthInfo.setAppSecret(appSecret);
    serverAuthInfo.setServerList(servers);
    synchronized (application.device)
    {
      // Generation involves the configured servers through serverAuthInfo. The public key blob
      // receives the generated public key.
      int result = application.device.coreLib.coopGenECCKeyPair(handle, pin, serverAuthInfo, publicKey);
      
      if (ResultCode.SAR_OK.value() == result)
      {
        containerType = ContainerType.SM2_COOP;
        // The key ID assigned during cooperative generation is read back into serverAuthInfo so
        // that later coop* calls carry it.
        serverAuthInfo.setKeyID(application.device.coreLib.GetSignKeyID(handle));
      }
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_GenRSAKeyPair(int bits, RSAPublicKeyBlob publicKey)
  {
    // RSA key generation always returns SAR_NOTSUPPORTYETERR.
    return ResultCode.SAR_NOTSUPPORTYETERR;
  }
  
  @Override
  public ISessionKey SKF_GenerateAgreementDataAndKeyWithECC(String pin, Algorithm algorithm, ECCPublicKeyBlob sponsorPublicKey, ECCPublicKeyBlob sponsorTempPublicKey, ECCPublicKeyBlob tempPublicKey, byte[] id, byte[] sponsorId)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    if (!ValidationUtils.isValidPin(pin)) { throw new SecureCoreException(ResultCode.SAR_PININVALID.value());
    }
    if ((sponsorPublicKey == null) || (sponsorTempPublicKey == null) || (tempPublicKey == null) || (id == null) || (sponsorId == null))
    {
      int code = ResultCode.SAR_OBJERR.value();
      throw new SecureCoreException(code);
    }
    // Both identifiers may be at most 32 bytes. An empty array passes this check.
    if ((id.length > 32) || (sponsorId.length > 32))
    {
      int code = ResultCode.SAR_INDATALENERR.value();
      throw new SecureCoreException(code);
    }
    // Only the two sponsor keys are checked with isValid. tempPublicKey is only checked for null.
    if ((!sponsorPublicKey.isValid()) || (!sponsorTempPublicKey.isValid()))
    {
      int code = ResultCode.SAR_INVALIDPARAMERR.value();
      throw new SecureCoreException(code);
    }
    Handle keyHandle = new Handle();
    synchronized (application.device)
    {
      int result;
      // The session key limit is checked before the PIN is used to prepare the data key.
      if (sessionKeys.size() < 16)
      {
        result = ResultCode.SAR_OK.value();
        result = prepareDataKey(handle, pin);
        if (result == 
          ResultCode.SAR_OK.value())
        {
          result = application.device.coreLib.GenerateAgreementDataAndKeyWithECC(handle, algorithm.value(), sponsorPublicKey, sponsorTempPublicKey, tempPublicKey, id, sponsorId, keyHandle);
          
          // The data key is erased right after the agreement call, whether it succeeded or not.
          application.device.coreLib.EraseDataEncryptionKey(handle);
          
          if (result == ResultCode.SAR_OK.value())
          {
            // The derived session key is tracked like the other session keys, so it counts toward
            // the 16-entry limit.
            SessionKey sessionKey = new SessionKey(this, this, keyHandle.getHandle());
            sessionKeys.add(sessionKey);
            return sessionKey;
          }
        }
        else
        {
          result = ResultCode.SAR_DATAKEYERR.value();
        }
        
      }
      else
      {
        result = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
      }
      
      throw new SecureCoreException(result);
    }
  }
  
  @Override
  public ILocalAgreement SKF_GenerateAgreementDataWithECC(Algorithm algorithm, ECCPublicKeyBlob tempPublicKey, byte[] id)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    if ((tempPublicKey == null) || (id == null))
    {
      int code = ResultCode.SAR_OBJERR.value();
      throw new SecureCoreException(code);
    }
    if (id.length > 32)
    {
      int code = ResultCode.SAR_INDATALENERR.value();
      throw new SecureCoreException(code);
    }
    Handle agreementHandle = new Handle();
    synchronized (application.device)
    {
      int result;
      // Agreements have their own limit of 16. This step needs neither a PIN nor the data key.
      if (agreements.size() < 16)
      {
        result = application.device.coreLib.GenerateAgreementDataWithECC(handle, algorithm.value(), tempPublicKey, id, agreementHandle);
        
        if (result == ResultCode.SAR_OK.value())
        {
          // The returned agreement is registered in agreements so the container can close it on
          // shutdown.
          ECCAgreement agreement = new ECCAgreement(this, this, agreementHandle.getHandle());
          agreements.add(agreement);
          return agreement;
        }
      }
      else
      {
        result = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
      }
      
      throw new SecureCoreException(result);
    }
  }
  
  @Override
  public ContainerType SKF_GetContainerType()
  {
    // Returns the cached value without an isOpened check, so it still answers after the container
    // is closed.
    return containerType;
  }
  
  @Override
  public ResultCode SKF_GetFileInfo(String fileName, FileAttribute attribute)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidFileName(fileName)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    // The attribute object is filled by the native call, so it must be supplied non-null.
    if (attribute == null) { return ResultCode.SAR_OBJERR;
    }
    synchronized (application.device)
    {
      int result = application.device.coreLib.GetFileInfo(handle, fileName, attribute);
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_ImportCertificate(boolean signFlag, byte[] certificate)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (certificate == null) { return ResultCode.SAR_OBJERR;
    }
    synchronized (application.device)
    {
      // Certificate bytes go to the native layer unchecked except for null. signFlag picks the
      // certificate slot.
      int result = application.device.coreLib.ImportCertificate(handle, signFlag, certificate);
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode SKF_ImportECCKeyPair(String pin, EnvelopedKeyBlob envelopedKey)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(pin)) {
      return ResultCode.SAR_PININVALID;
    }
    if (envelopedKey == null) { return ResultCode.SAR_OBJERR;
    }
    // The envelope must be structurally valid before the data key is prepared.
    if (!envelopedKey.isValid()) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    int result;
    synchronized (application.device)
    {
      int dataKeyResult = ResultCode.SAR_OK.value();
      dataKeyResult = prepareDataKey(handle, pin);
      // A data key failure returns SAR_DATAKEYERR and skips the erase at the end, because the key
      // was never loaded.
      if (dataKeyResult != ResultCode.SAR_OK.value()) { return ResultCode.SAR_DATAKEYERR;
      }
      // The session key in the envelope is decrypted with the sign key pair, then the key pair is imported with it
      if (ContainerType.SM2_COOP == containerType)
      {
        // Both branches need an existing signing key pair, since it is the key that decrypts the
        // envelope's session key.
        int existence = application.device.coreLib.CheckKeyPairExistence(handle, true);
        if (existence != ResultCode.SAR_OK.value())
        {
          result = ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        else
        {
          ByteArray sessionKey = new ByteArray();
          // The cooperative container decrypts through the servers using serverAuthInfo. Any
          // failure becomes SAR_DECRYPTERR, not the native code.
          int decryptResult = application.device.coreLib.coopDecryptBySignKey(handle, pin, serverAuthInfo, envelopedKey.getECCCipherBlob(), sessionKey);
          if (decryptResult == ResultCode.SAR_OK.value())
          {
            result = application.device.coreLib.ImportECCKeyPairWithSessionKey(handle, envelopedKey, sessionKey.getByteArray());
          }
          else
          {
            result = ResultCode.SAR_DECRYPTERR.value();
          }
        }
      }
      else
      {
        int existence = application.device.coreLib.CheckKeyPairExistence(handle, true);
        if (existence != ResultCode.SAR_OK.value())
        {
          result = ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        else
        {
          ByteArray sessionKey = new ByteArray();
          // The local container decrypts with the signing key pair on the device itself and gets
          // the same SAR_DECRYPTERR mapping on failure.
          int decryptResult = application.device.coreLib.ECCDecryptBySignKeyPair(handle, pin, envelopedKey.getECCCipherBlob(), sessionKey);
          if (decryptResult == ResultCode.SAR_OK.value())
          {
            result = application.device.coreLib.ImportECCKeyPairWithSessionKey(handle, envelopedKey, sessionKey.getByteArray());
          }
          else
          {
            result = ResultCode.SAR_DECRYPTERR.value();
          }
        }
      }
      
      // Every path that got past prepareDataKey reaches this erase, including the missing-key and
      // failed-decrypt branches.
      application.device.coreLib.EraseDataEncryptionKey(handle);
    }
    return 
      (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
  }
  
  @Override
  public ResultCode SKF_ImportRSAKeyPair(Algorithm algorithm, byte[] wrappedKey, byte[] encryptedData)
  {
    // RSA key pair import always returns SAR_NOTSUPPORTYETERR.
    return ResultCode.SAR_NOTSUPPORTYETERR;
  }
  
  @Override
  public ISessionKey SKF_ImportSessionKey(String pin, Algorithm algorithm, byte[] wrappedKey)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    if (!ValidationUtils.isValidPin(pin)) { throw new SecureCoreException(ResultCode.SAR_PININVALID.value());
    }
    if (wrappedKey == null) { throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
    }
    // The wrapped key must be exactly 113 bytes long. Any other length throws SAR_INVALIDPARAMERR
    // before the device is locked.
    if (113 != wrappedKey.length)
    {
      int code = ResultCode.SAR_INVALIDPARAMERR.value();
      throw new SecureCoreException(code);
    }
    synchronized (application.device)
    {
      int result;
      if (sessionKeys.size() < 16)
      {
        result = ResultCode.SAR_OK.value();
        result = prepareDataKey(handle, pin);
        if (result == ResultCode.SAR_OK.value())
        {
          Handle keyHandle = new Handle();
          // The algorithm code and the wrapped bytes go to the native layer, and the new session
          // key handle comes back through the Handle holder.
          result = application.device.coreLib.ImportSessionKey(handle, algorithm.value(), wrappedKey, keyHandle);
          
          application.device.coreLib.EraseDataEncryptionKey(handle);
          
          if (result == ResultCode.SAR_OK.value())
          {
            SessionKey sessionKey = new SessionKey(this, this, keyHandle.getHandle());
            sessionKeys.add(sessionKey);
            return sessionKey;
          }
          
        }
        else
        {
          result = ResultCode.SAR_DATAKEYERR.value();
        }
      }
      else
      {
        result = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
      }
      
      throw new SecureCoreException(result);
    }
  }
  
  @Override
  public ISessionKey SKF_RSAExportSessionKey(Algorithm algorithm, RSAPublicKeyBlob publicKey, byte[] data)
    throws SecureCoreException
  {
    // RSA session key export always throws SAR_NOTSUPPORTYETERR.
    throw new SecureCoreException(ResultCode.SAR_NOTSUPPORTYETERR.value());
  }
  
  @Override
  public byte[] SKF_RSASignData(byte[] data)
    throws SecureCoreException
  {
    // RSA signing always throws SAR_NOTSUPPORTYETERR.
    throw new SecureCoreException(ResultCode.SAR_NOTSUPPORTYETERR.value());
  }
  
  @Override
  public byte[] SKF_ReadFile(String pin, String fileName, int offset, int size)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    if (!ValidationUtils.isValidPin(pin)) { throw new SecureCoreException(ResultCode.SAR_PININVALID.value());
    }
    if (!ValidationUtils.isValidFileName(fileName)) { throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
    }
    // offset may be 0 but not negative, and size must be at least 1. The native layer does not
    // check these against the file length here.
    if (offset < 0) { throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
    }
    if (size <= 0)
    {
      int code = ResultCode.SAR_INVALIDPARAMERR.value();
      throw new SecureCoreException(code);
    }
    ByteArray data = new ByteArray();
    int result;
    synchronized (application.device)
    {
      result = ResultCode.SAR_OK.value();
      result = prepareDataKey(handle, pin);
      // Throws before the read with SAR_DATAKEYERR, so no erase is needed on this path.
      if (result != ResultCode.SAR_OK.value())
      {
        int code = ResultCode.SAR_DATAKEYERR.value();
        throw new SecureCoreException(code);
      }
      result = application.device.coreLib.ReadFile(handle, fileName, offset, size, data);
      
      // The key is erased before the read result is checked. The check then happens after the lock
      // is released.
      application.device.coreLib.EraseDataEncryptionKey(handle);
    }
    
    if (ResultCode.SAR_OK.value() != result) throw new SecureCoreException(result);
    return data.getByteArray();
  }
  
  @Override
  public ResultCode SKF_WriteFile(String pin, String fileName, int offset, byte[] data, int size)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(pin)) return ResultCode.SAR_PININVALID;
    if (!ValidationUtils.isValidFileName(fileName)) return ResultCode.SAR_INVALIDPARAMERR;
    if (data == null) return ResultCode.SAR_OBJERR;
    if (offset < 0) return ResultCode.SAR_INVALIDPARAMERR;
    // size may not exceed the array. For example, a 10-byte array with size 12 is rejected, while
    // size 4 is accepted.
    if ((size <= 0) || (data.length < size)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    synchronized (application.device)
    {
      int result = ResultCode.SAR_OK.value();
      result = prepareDataKey(handle, pin);
      if (result != ResultCode.SAR_OK.value())
      {
        // Returns SAR_DATAKEYERR without erasing, because prepareDataKey did not leave a key
        // loaded.
        return ResultCode.SAR_DATAKEYERR;
      }
      result = application.device.coreLib.WriteFile(handle, fileName, offset, data, size);
      
      application.device.coreLib.EraseDataEncryptionKey(handle);
      
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public byte[] backupSignKey()
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    int result;
    // Backup is allowed only for SM2_LOCAL containers. Cooperative and other types throw
    // SAR_CONTAINERTYPEERR.
    if (ContainerType.SM2_LOCAL == containerType)
    {
      ByteArray keyData = new ByteArray();
      synchronized (application.device)
      {
        // Only a successful call returns the key data. Any other native code is thrown after the
        // lock is released.
        result = application.device.coreLib.BackupSignKeyData(handle, keyData);
        if (ResultCode.SAR_OK.value() == result)
          return keyData.getByteArray();
      }
    }
    else
    {
      result = ResultCode.SAR_CONTAINERTYPEERR.value();
    }
    
    throw new SecureCoreException(result);
  }
  
  @Override
  public ResultCode changeSignKeyPIN(String oldPin, String newPin)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(oldPin))
      return ResultCode.SAR_PININVALID;
    if (!ValidationUtils.isValidPin(newPin))
      return ResultCode.SAR_PININVALID;
    // NoKey and RSA are rejected, so SM2_LOCAL takes the first branch and every other remaining
    // type takes the cooperative branch.
    if ((ContainerType.NoKey == containerType) || (ContainerType.RSA == containerType)) { return ResultCode.SAR_KEYNOTFOUNDERR;
    }
    synchronized (application.device)
    {
      int result;
      if (ContainerType.SM2_LOCAL == containerType)
      {
        int okValue = ResultCode.SAR_OK.value();
        
        // The old PIN is verified first. A wrong PIN returns the verify code without trying the
        // change.
        result = application.device.coreLib.VerifySignKeyPIN(handle, oldPin);
        if (okValue == result)
        {
          result = application.device.coreLib.ChangeSignKeyPIN(handle, oldPin, newPin);
        }
        
      }
      else
      {
        int okValue = ResultCode.SAR_OK.value();
        
        // Verify the old PIN by encrypting test data with the public key and decrypting it with the sign key
        byte[] testData = { 1, 2, 3 };
        ByteArray keyData = new ByteArray();
        ResultCode code;
        int exportResult = application.device.coreLib.ExportPublicKey(handle, true, keyData);
        if (ResultCode.SAR_OK.value() != exportResult)
        {
          code = ResultCode.SAR_FAIL;
        }
        else
        {
          ECCPublicKeyBlob publicKey = new ECCPublicKeyBlob();
          publicKey.readFromByteArray(keyData.getByteArray());
          ECCCipherBlob cipher = new ECCCipherBlob();
          int encryptResult = application.device.coreLib.ExtECCEncrypt(publicKey, testData, cipher);
          if (ResultCode.SAR_OK.value() != encryptResult)
          {
            code = ResultCode.SAR_FAIL;
          }
          else
          {
            ByteArray plain = new ByteArray();
            int decryptResult = application.device.coreLib.coopDecryptBySignKey(handle, oldPin, serverAuthInfo, cipher, plain);
            if (ResultCode.SAR_OK.value() != decryptResult)
            {
              code = ResultCode.SAR_FAIL;
            }
            else
            {
              // A failed export, encryption or decryption gives SAR_FAIL. A successful decryption
              // that does not return {1,2,3} gives SAR_PININCORRECT.
              code = !Arrays.equals(plain.getByteArray(), testData) ? ResultCode.SAR_PININCORRECT
                : ResultCode.SAR_OK;
            }
          }
        }
        result = code.value();
        if (okValue == result)
        {
          // The cooperative PIN change runs only after the test round trip succeeded.
          result = application.device.coreLib.coopChangeSignKeyPIN(handle, oldPin, newPin, serverAuthInfo);
        }
      }
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public byte[] decryptBySignKey(String pin, ECCCipherBlob cipher)
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    if (!ValidationUtils.isValidPin(pin)) { throw new SecureCoreException(ResultCode.SAR_PININVALID.value());
    }
    if (cipher == null) { throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
    }
    if (!cipher.isValid()) { throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
    }
    ByteArray plain = new ByteArray();
    synchronized (application.device)
    {
      int result;
      
      // Only SM2_COOP uses the server path. Every other type, including NoKey, goes to the local
      // sign key pair call, whose code is thrown if it fails.
      if (ContainerType.SM2_COOP == containerType)
      {
        result = application.device.coreLib.coopDecryptBySignKey(handle, pin, serverAuthInfo, cipher, plain);
      }
      else
      {
        result = application.device.coreLib.ECCDecryptBySignKeyPair(handle, pin, cipher, plain);
      }
      if (ResultCode.SAR_OK.value() != result) { throw new SecureCoreException(result);
      }
      return plain.getByteArray();
    }
  }
  
  @Override
  public String getSignKeyID()
  {
    // Returns an empty string rather than throwing when the container is closed or not
    // cooperative.
    if (!isOpened()) return "";
    if (containerType != ContainerType.SM2_COOP) { return "";
    }
    synchronized (application.device)
    {
      return application.device.coreLib.GetSignKeyID(handle);
    }
  }
  
  @Override
  public byte[] getSignKeyPINInfoCipher()
    throws SecureCoreException
  {
    if (!isOpened()) { throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
    }
    ByteArray cipher = new ByteArray();
    synchronized (application.device)
    {
      // The PIN info cipher is produced through the servers using serverAuthInfo. The type of the
      // container is not checked here.
      int result = application.device.coreLib.coopGetSignKeyPINInfoCipher(handle, serverAuthInfo, cipher);
      if (ResultCode.SAR_OK.value() != result) { throw new SecureCoreException(result);
      }
      return cipher.getByteArray();
    }
  }
  
  @Override
  public ResultCode resetSignKeyPIN(byte[] pinInfo, String newPin)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    // pinInfo and newPin must not be null. Only newPin is format-checked, and pinInfo goes to the
    // native reset as given.
    if ((pinInfo == null) || (newPin == null)) return ResultCode.SAR_OBJERR;
    if (!ValidationUtils.isValidPin(newPin)) { return ResultCode.SAR_PININVALID;
    }
    synchronized (application.device)
    {
      int result = application.device.coreLib.coopResetSignKeyPIN(handle, serverAuthInfo, pinInfo, newPin);
      
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode restoreSignKey(String pin, String keyId)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(pin))
      return ResultCode.SAR_PININVALID;
    // keyId must be 1 to 32 ASCII letters or digits, and XOR with true turns a match into
    // acceptance. For example, "abc123" passes while "abc-1" is rejected.
    if ((keyId == null) || keyId.equals("") || (
      
      (Pattern.compile("(^[a-z0-9A-Z]{1,32}$)").matcher(keyId).matches() ^ true))) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    // The key ID is set before the restore so the native call receives it. It stays set even if
    // the restore fails.
    serverAuthInfo.setKeyID(keyId);
    synchronized (application.device)
    {
      int result = application.device.coreLib.coopRestoreSignKey(handle, pin, serverAuthInfo);
      if (ResultCode.SAR_OK.value() == result)
      {
        serverAuthInfo.setKeyID(keyId);
        // After a successful restore, serverAuthInfo is reloaded from the device and the container
        // becomes SM2_COOP.
        application.device.coreLib.GetServerAuthInfo(handle, serverAuthInfo);
        containerType = ContainerType.SM2_COOP;
      }
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode restoreSignKey(String pin, byte[] keyData)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if (!ValidationUtils.isValidPin(pin))
      return ResultCode.SAR_PININVALID;
    // Restoring from backup data requires an empty container. On success the type becomes
    // SM2_LOCAL.
    if (ContainerType.NoKey != containerType) { return ResultCode.SAR_KEYALREADYEXISTS;
    }
    synchronized (application.device)
    {
      int result = application.device.coreLib.RestoreSignKeyData(handle, pin, keyData);
      if (ResultCode.SAR_OK.value() == result) containerType = ContainerType.SM2_LOCAL;
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
  
  @Override
  public ResultCode setServerAuthInfo(String appId, String appSecret, List servers)
  {
    if (!isOpened()) return ResultCode.SAR_ALREADYCLOSED;
    if ((appId == null) || (appSecret == null) || (servers == null)) {
      return ResultCode.SAR_OBJERR;
    }
    
    if (!ValidationUtils.isValidAppId(appId)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    if (!ValidationUtils.isValidAppSecret(appSecret)) { return ResultCode.SAR_INVALIDPARAMERR;
    }
    if (servers.size() == 0) return ResultCode.SAR_INVALIDPARAMERR;
    // Comma-separated list of "ip:port" entries
    String serverList = "";
    for (int i = 0; i < servers.size(); i++)
    {
      // Each element must be a ServerInfo, or the cast throws ClassCastException.
      ServerInfo info = (ServerInfo)servers.get(i);
      serverList = serverList + info.getIP() + ":" + info.getPort() + ",";
    }
    if (serverList.length() > 0) {
      serverList = serverList.substring(0, serverList.length() - 1);
    }
    synchronized (application.device)
    {
      int result = application.device.coreLib.SetServerAuthInfo(handle, appId, appSecret, serverList);
      
      // The cached copy changes only after the device accepted the values, so a failed call leaves
      // the previous server settings in place.
      if (ResultCode.SAR_OK.value() == result)
      {
        serverAuthInfo.setAppID(appId);
        serverAuthInfo.setAppSecret(appSecret);
        serverAuthInfo.setServerList(servers);
      }
      return 
        (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, result);
    }
  }
}
