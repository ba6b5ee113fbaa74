/*
 * Wraps one open hash object of a device and runs digest operations through the device's core
 * library while holding the device lock. Closing removes the object from the device's hash list
 * before the base class releases the native handle.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.securecore.cls.IHash;
import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

class Hash extends SecureHandle implements IHash {
	final SecureCoreDevice device;

	Hash(SecureCoreDevice device, ISecureObject parent, int handle) {
		super(parent, handle, "");
		this.device = device;
		type = ObjectType.Hash;
	}

	@Override
	public ResultCode SKF_CloseHandle() {
		// A closed hash returns early without touching the device list or the native library.
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		synchronized (device) {
			device.hashes.remove(this);
		}
		return super.SKF_CloseHandle();
	}

	@Override
	public byte[] SKF_Digest(byte[] data) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		// Null input is rejected with SAR_OBJERR, while an empty array is passed on to the native
		// call.
		if (data == null) {
			throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (device) {
			res = device.coreLib.Digest(handle, data, output);
		}

		// The status is checked after the lock is released. Any non-OK code is thrown as the raw
		// native value, and the digest bytes are returned only on success.
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public byte[] SKF_DigestFinal() throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		ByteArray output = new ByteArray();
		int res = 0;
		synchronized (device) {
			res = device.coreLib.DigestFinal(handle, output);
		}
		if (res != ResultCode.SAR_OK.value()) {
			throw new SecureCoreException(res);
		}
		return output.getByteArray();
	}

	@Override
	public ResultCode SKF_DigestUpdate(byte[] data) {
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		if (data == null) {
			return ResultCode.SAR_OBJERR;
		}
		int res = 0;
		synchronized (device) {
			res = device.coreLib.DigestUpdate(handle, data);
		}
		return (ResultCode) ResultCodeConverter.toEnum(ResultCode.class, res);
	}
}
