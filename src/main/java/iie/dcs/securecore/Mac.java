/*
 * Wraps a native MAC handle opened from a session key and offers one-shot, update and final MAC
 * calls on it. Each operation first checks that the handle is still open, then makes its native
 * call while holding the device object as a lock. Update returns a ResultCode, while the one-shot
 * and final calls throw SecureCoreException with the native code. Closing removes the object from
 * container.macs, which frees one of the 16 slots that SessionKey.SKF_MacInit allows.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;
import iie.dcs.securecore.util.ResultCodeConverter;

/**
 * 仅作为{@link iie.dcs.securecore.cls.IMac}接口的实现类，所有功能都已在接口中定义，文档请参考{@link iie.dcs.securecore.cls.IMac}
 */
class Mac extends SecureHandle implements iie.dcs.securecore.cls.IMac {
    /**
     * Owning container; closing removes this object from its macs list.
     */
    final Container container;

    /**
     * SessionKey.SKF_MacInit passes the key's own parent here, not the key, together with the
     * handle from the native MacInit.
     */
    Mac(Container container, ISecureObject parent, int handle){
        super(parent, handle, "");
        this.container = container;

        this.type = ObjectType.Mac;
    }

    @Override
    public ResultCode SKF_CloseHandle(){
        if (!isOpened()) {
            return ResultCode.SAR_ALREADYCLOSED;
        }

        // Done under the shared device lock so the removal is serialized with every other list
        // change and native call.
        synchronized (this.container.application.device) {
            this.container.macs.remove(this);
        }

        // The object has already left container.macs, so it stays out of the list even if the
        // native close fails.
        return super.SKF_CloseHandle();
    }

    @Override
    public byte[] SKF_Mac(byte[] data) throws SecureCoreException {
        if(!isOpened()) {
            throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
        } else if (null == data) {
            // A null buffer is rejected without reaching the device; an empty array is passed on.
            throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
        }

        ByteArray encrypted = new ByteArray();
        int resultCode;
        synchronized (this.container.application.device) {
            resultCode = this.container.application.device.coreLib.Mac(handle, data, encrypted);
        }

        // Any non-OK native status becomes an exception carrying that code, and the output buffer
        // is dropped.
        if(ResultCode.SAR_OK.value() != resultCode) {
            throw new SecureCoreException(resultCode);
        }

        return encrypted.getByteArray();
    }

    @Override
    public byte[] SKF_MacFinal() throws SecureCoreException {
        if(!isOpened()) {
            throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
        }

        ByteArray encrypted = new ByteArray();
        int resultCode;
        synchronized (this.container.application.device) {
            resultCode = this.container.application.device.coreLib.MacFinal(handle, encrypted);
        }

        if(ResultCode.SAR_OK.value() != resultCode) {
            throw new SecureCoreException(resultCode);
        }

        return encrypted.getByteArray();
    }

    @Override
    public ResultCode SKF_MacUpdate(byte[] data) {
        if (!isOpened()) {
            return ResultCode.SAR_ALREADYCLOSED;
        }

        if (null == data) {
            return ResultCode.SAR_OBJERR;
        }

        int resultCode;
        synchronized (this.container.application.device) {
            resultCode = this.container.application.device.coreLib.MacUpdate(handle, data);
        }

        return (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, resultCode);
    }
}
