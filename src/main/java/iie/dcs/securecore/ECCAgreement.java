/*
 * Derives a session key by ECC key agreement for a container, through the native core library, and
 * registers the result with that container. The agreement keeps its parent's handle as the key
 * whose data key must be unlocked with the PIN. SKF_GenerateKeyWithECC unlocks that key, asks the
 * library for the agreed key, erases the data key again, and wraps the new handle in a SessionKey
 * listed in container.sessionKeys. SKF_CloseHandle takes the agreement out of container.agreements
 * before the base class closes it.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.data.Handle;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;
import iie.dcs.utils.ValidationUtils;

/**
 * 仅作为{@link iie.dcs.securecore.cls.ILocalAgreement}接口的实现类，所有功能都已在接口中定义，文档请参考{@link iie.dcs.securecore.cls.ILocalAgreement}
 */
class ECCAgreement extends SecureHandle implements iie.dcs.securecore.cls.ILocalAgreement {
    final Container container;
    /**
     * Handle of the parent object, used for prepareDataKey and EraseDataEncryptionKey, while the
     * agreement's own handle is what GenerateKeyWithECC receives.
     */
    private int keyHandle = 0;

    ECCAgreement(Container container, ISecureObject parent, int handle){
        super(parent, handle, "");
        this.container = container;

        this.type = ObjectType.Agreement;
        keyHandle = parent.getHandle();
    }

    @Override
    public ResultCode SKF_CloseHandle(){
        if (!isOpened()) {
            return ResultCode.SAR_ALREADYCLOSED;
        }

        synchronized (this.container.application.device) {
            // Taken under the device lock that also guards the container's lists in
            // SKF_GenerateKeyWithECC, so removal cannot interleave with key generation.
            this.container.agreements.remove(this);
        }

        return super.SKF_CloseHandle();
    }

    @Override
    public iie.dcs.securecore.cls.ISessionKey SKF_GenerateKeyWithECC(String pin, ECCPublicKeyBlob initiatorPublicKey,
                                                                       ECCPublicKeyBlob publicKey, byte[] initiatorId) throws SecureCoreException {
        // Checks run in this order, so a closed handle is reported before a bad PIN, and null
        // arguments before an initiator ID longer than 32 bytes.
        if(!isOpened()) {
            throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
        } else if (!ValidationUtils.isValidPin(pin)) {
            throw new SecureCoreException(ResultCode.SAR_PININVALID.value());
        } else if(null == initiatorPublicKey || null == publicKey || null == initiatorId) {
            throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
        } else if (initiatorId.length > 32) {
            throw new SecureCoreException(ResultCode.SAR_INDATALENERR.value());
        } else if (!initiatorPublicKey.isValid() || !publicKey.isValid()) {
            throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
        }

        Handle sessionKeyHandle = new Handle();
        int resultCode;
        synchronized (this.container.application.device) {
            // At most 16 session keys per container; a 17th request fails with
            // SAR_MAXOPENEDCIPHEROBJCOUNT without touching the key.
            if(this.container.sessionKeys.size() < 16) {
                resultCode = ResultCode.SAR_OK.value();
                resultCode = this.container.prepareDataKey(keyHandle, pin);

                if(ResultCode.SAR_OK.value() == resultCode) {
                    resultCode = this.container.application.device.coreLib.GenerateKeyWithECC(handle, initiatorPublicKey, publicKey, initiatorId, sessionKeyHandle);

                    // Erased whether or not generation succeeded, so the data key stays unlocked
                    // only for this one call.
                    this.container.application.device.coreLib.EraseDataEncryptionKey(keyHandle);

                    if (resultCode == ResultCode.SAR_OK.value()) {
                        SessionKey sessionKey = new SessionKey(this.container, this, sessionKeyHandle.getHandle());
                        this.container.sessionKeys.add(sessionKey);
                        return sessionKey;
                    }
                } else {
                    // Any failure from prepareDataKey is reported as SAR_DATAKEYERR in place of
                    // its own code.
                    resultCode = ResultCode.SAR_DATAKEYERR.value();
                }
            } else {
                resultCode = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
            }
        }

        throw new SecureCoreException(resultCode);
    }
}
