/*
 * Wraps one session key inside a container and drives encryption, decryption and MAC creation
 * through the device's core library. Each operation checks that the key is open and validates its
 * input. It then makes the native call while holding the device object reached through container
 * and application, the same lock the other wrappers of that device use. Byte results come back
 * through a ByteArray out parameter, and non-OK statuses are thrown as SecureCoreException, while
 * the init methods return the mapped ResultCode instead. Closing removes the key from the
 * container's session key list before the base class releases the native handle.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.securecore.blob.BlockCipherParam;
import iie.dcs.securecore.cls.IMac;
import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.cls.ISessionKey;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.securecore.data.Handle;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

class SessionKey extends SecureHandle implements ISessionKey {
	/**
	 * Owning container. Its application's device serves as the lock, and its session key and MAC
	 * lists are updated here.
	 */
	final Container container;

	SessionKey(Container container, ISecureObject parent, int handle) {
		super(parent, handle, "");
		this.container = container;
		type = ObjectType.SessionKey;
	}

	@Override
	public ResultCode SKF_CloseHandle() {
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		synchronized (container.application.device) {
			container.sessionKeys.remove(this);
		}
		// The base close clears the handle, so a second close returns SAR_ALREADYCLOSED at the
		// check above.
		return super.SKF_CloseHandle();
	}

	@Override
	public byte[] SKF_Decrypt(byte[] data) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		// Null data is refused before locking; an empty array reaches the native call.
		if (data == null) {
			throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.Decrypt(handle, data, output);
		}
		// The status is examined after the lock is released, and output bytes are returned only
		// when the native call reports SAR_OK.
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public byte[] SKF_DecryptFinal() throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.DecryptFinal(handle, output);
		}
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public ResultCode SKF_DecryptInit(BlockCipherParam param) {
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		if (param == null) {
			return ResultCode.SAR_OBJERR;
		}
		// The parameter must pass its own validity check, and an IV, when present, must be exactly
		// 16 bytes. A 16-byte IV passes, an 8-byte IV returns SAR_INVALIDPARAMERR, and a null IV
		// skips the length check.
		if ((!param.isValid()) || ((param.getIV() != null) && (param.getIV().length != 16))) {
			return ResultCode.SAR_INVALIDPARAMERR;
		}
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.DecryptInit(handle, param);
		}
		return (ResultCode) ResultCodeConverter.toEnum(ResultCode.class, res);
	}

	@Override
	public byte[] SKF_DecryptUpdate(byte[] data) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		if (data == null) {
			throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.DecryptUpdate(handle, data, output);
		}
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public byte[] SKF_Encrypt(byte[] data) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		if (data == null) {
			throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.Encrypt(handle, data, output);
		}
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public byte[] SKF_EncryptFinal() throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.EncryptFinal(handle, output);
		}
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public ResultCode SKF_EncryptInit(BlockCipherParam param) {
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		if (param == null) {
			return ResultCode.SAR_OBJERR;
		}
		// Same IV rule as decryption init: any non-null IV whose length is not 16 is rejected.
		if ((!param.isValid()) || ((param.getIV() != null) && (param.getIV().length != 16))) {
			return ResultCode.SAR_INVALIDPARAMERR;
		}
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.EncryptInit(handle, param);
		}
		return (ResultCode) ResultCodeConverter.toEnum(ResultCode.class, res);
	}

	@Override
	public byte[] SKF_EncryptUpdate(byte[] data) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		if (data == null) {
			throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (container.application.device) {
			res = container.application.device.coreLib.EncryptUpdate(handle, data, output);
		}
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public IMac SKF_MacInit(BlockCipherParam param) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		if (param == null) {
			throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
		}
		// Unlike the cipher inits, no IV length check is made here; only the parameter's own
		// validity check applies.
		if (!param.isValid()) {
			throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
		}
		Handle newHandle = new Handle();
		synchronized (container.application.device) {
			// at most 16 MAC objects may be open per container
			if (container.macs.size() >= 16) {
				throw new SecureCoreException(ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value());
			}
			// The native call fills newHandle with the MAC object's handle. On failure nothing is
			// added to the container's list.
			int res = container.application.device.coreLib.MacInit(handle, param, newHandle);
			if (res != ResultCode.SAR_OK.value()) {
				throw new SecureCoreException(res);
			}
			// The new MAC gets this key's parent, not the key itself, as its parent. It is tracked
			// in the container's list so the limit of 16 counts it.
			Mac m = new Mac(container, getParent(), newHandle.getHandle());
			container.macs.add(m);
			return m;
		}
	}
}
