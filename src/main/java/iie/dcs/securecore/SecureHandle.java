/*
 * Base for the native-backed objects here: holds the native handle, name, object type and parent,
 * and treats a handle of zero as closed.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.securecore.cls.ISecureObject;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;

abstract class SecureHandle implements ISecureObject {
	protected static final String LOC_TAG = "SC-LOC";
	protected int handle = 0;
	protected String name = "";
	protected ObjectType type = ObjectType.Unknown;
	protected ISecureObject parent = null;

	public SecureHandle(ISecureObject parent, int handle, String name) {
		this.parent = parent;
		this.handle = handle;
		this.name = name;
	}

	@Override
	public ResultCode SKF_CloseHandle() {
		if (handle == 0) {
			return ResultCode.SAR_ALREADYCLOSED;
		}
		// Closes through the shared CoreLib instance using the subclass's type value. The handle
		// is cleared even when the native call fails, so later calls see the object as closed.
		int res = CoreLib.getInstance().CloseHandle(type.value, handle);
		handle = 0;
		return (ResultCode) ResultCodeConverter.toEnum(ResultCode.class, res);
	}

	@Override
	public int getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ISecureObject getParent() {
		return parent;
	}

	@Override
	public ObjectType getType() {
		return type;
	}

	@Override
	public boolean isOpened() {
		return handle != 0;
	}
}
