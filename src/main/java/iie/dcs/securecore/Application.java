/*
 * Wraps one opened application on a secure device and manages the containers opened beneath it.
 * Each operation checks that the native handle is still open, then calls the device's core library
 * while holding the device object as a lock, so container bookkeeping and native calls for one
 * device run one at a time. Closing the application closes each tracked container before it
 * releases its own handle.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.securecore.cls.ILocalApplication;
import iie.dcs.securecore.cls.ILocalContainer;
import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.data.Handle;
import iie.dcs.securecore.data.Int;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.PINInfo;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;
import iie.dcs.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

class Application extends SecureHandle implements ILocalApplication {
	final SecureCoreDevice device;
	/**
	 * Containers opened or created through this application and not yet closed. The device lock
	 * guards this list, and the create and open paths cap it at 16 entries.
	 */
	List containers = new ArrayList();

	Application(SecureCoreDevice device, ISecureObject parent, int handle, String name) {
		super(parent, handle, name);
		this.device = device;
		type = ObjectType.Application;
	}

	@Override
	@Deprecated
	public ResultCode SKF_ChangePIN(int pinType, String oldPin, String newPin, Int retryCount) {
		return ResultCode.SAR_NOTSUPPORTYETERR;
	}

	@Override
	@Deprecated
	public ResultCode SKF_ClearSecureState() {
		return ResultCode.SAR_NOTSUPPORTYETERR;
	}

	@Override
	public ResultCode SKF_CloseApplication() {
		// A handle of zero marks a closed object, so a second close returns an error instead of
		// calling the native library again.
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		synchronized (device) {
			// Always takes index 0 and relies on each container's close call removing that
			// container from this list; otherwise the loop would not end.
			while (containers.size() > 0) {
				ILocalContainer container = (ILocalContainer) containers.get(0);
				container.SKF_CloseContainer();
			}
			// Unlinks from the device's application list before the handle is released, all under
			// the same lock.
			device.applications.remove(this);
		}
		return SKF_CloseHandle();
	}

	@Override
	public ILocalContainer SKF_CreateContainer(String containerName) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		if (!ValidationUtils.isValidName(containerName)) {
			throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
		}
		Handle newHandle = new Handle();
		synchronized (device) {
			// With 16 containers already tracked, creation is refused before the native library is
			// touched.
			if (containers.size() >= 16) {
				throw new SecureCoreException(ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value());
			}
			int res = device.coreLib.CreateContainer(handle, containerName, newHandle);
			if (res != ResultCode.SAR_OK.value()) {
				throw new SecureCoreException(res);
			}
			Container container = new Container(this, this, newHandle.getHandle(), containerName);
			containers.add(container);
			return container;
		}
	}

	@Override
	public ResultCode SKF_DeleteContainer(String containerName) {
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		if (!ValidationUtils.isValidName(containerName)) {
			return ResultCode.SAR_INVALIDPARAMERR;
		}
		int res;
		synchronized (device) {
			// A container that is currently open here cannot be deleted. Names are compared
			// exactly, case included.
			for (ILocalContainer c : (List<ILocalContainer>) containers) {
				if (c.getName().equals(containerName)) {
					return ResultCode.SAR_CONTAINERALREADYOPENED;
				}
			}

			res = device.coreLib.DeleteContainer(handle, containerName);
		}
		return (ResultCode) ResultCodeConverter.toEnum(ResultCode.class, res);
	}

	@Override
	public ResultCode SKF_EnumContainer(List containers) {
		if (!isOpened()) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		if (containers == null) {
			return ResultCode.SAR_OBJERR;
		}
		// The caller's list is emptied first so it holds only the names the native call adds. A
		// null list is rejected above with SAR_OBJERR.
		containers.clear();
		int res = 0;
		synchronized (device) {
			res = device.coreLib.EnumContainers(handle, containers);
		}
		return (ResultCode) ResultCodeConverter.toEnum(ResultCode.class, res);
	}

	@Override
	@Deprecated
	public ResultCode SKF_GetPINInfo(int pinType, PINInfo pinInfo) {
		return ResultCode.SAR_NOTSUPPORTYETERR;
	}

	@Override
	public ILocalContainer SKF_OpenContainer(String containerName) throws SecureCoreException {
		if (!isOpened()) {
			throw new SecureCoreException(ResultCode.SAR_ALREADYCLOSED.value());
		}
		if (!ValidationUtils.isValidName(containerName)) {
			throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
		}
		Handle newHandle = new Handle();
		synchronized (device) {
			if (containers.size() >= 16) {
				throw new SecureCoreException(ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value());
			}
			// Opening the same name twice is refused, so each open container appears in the list
			// at most once.
			for (ILocalContainer container : (List<ILocalContainer>) containers) {
				if (container.getName().equals(containerName)) {
					throw new SecureCoreException(ResultCode.SAR_CONTAINERALREADYOPENED.value());
				}
			}

			// For example, opening "c1" while "c1" is already in the list throws
			// SAR_CONTAINERALREADYOPENED and never reaches this call. Any non-OK status here is
			// thrown as its raw code.
			int res = device.coreLib.OpenContainer(handle, containerName, newHandle);
			if (res != ResultCode.SAR_OK.value()) {
				throw new SecureCoreException(res);
			}
			Container c = new Container(this, this, newHandle.getHandle(), containerName);
			containers.add(c);
			return c;
		}
	}

	@Override
	@Deprecated
	public ResultCode SKF_UnblockPIN(String adminPin, String newUserPin, Int retryCount) {
		return ResultCode.SAR_NOTSUPPORTYETERR;
	}

	@Override
	@Deprecated
	public ResultCode SKF_VerifyPIN(int pinType, String pin, Int retryCount) {
		return ResultCode.SAR_NOTSUPPORTYETERR;
	}
}
