/*
 * Device entry point: Initialize takes an Android Context, and applications are created or opened
 * as ILocalApplication.
 */
package iie.dcs.securecore.cls;

import android.content.Context;

import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;

public interface ILocalDevice extends IDevice {
    ResultCode Initialize(Context context);
    ILocalApplication SKF_CreateApplication(String appName) throws SecureCoreException;
    ILocalApplication SKF_OpenApplication(String appName) throws SecureCoreException;
}
