/*
 * Holds the wallet service's binder stub for PayHelper. On connect it wraps the binder, registers
 * a RemoteServiceCallback for results, and notifies PayHelper's result lock so the connect wait in
 * payWithService ends. On disconnect it clears the stub and posts a cancel result. pay and
 * unregisterCallback do nothing while no stub is held.
 */
package com.renbenix.sdk.pay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.renbenix.android.IRenbeNix;

public class PayServiceConnection implements ServiceConnection {

	private IRenbeNix payService = null;

	public IRenbeNix getPayService() {
		return payService;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		SdkLog.error("PayServiceConnection", "onServiceConnected");
		// Holding the result lock is required for the notify below. It also makes the stub
		// assignment visible before the waiter checks isServiceBound.
		synchronized (PayHelper.getResultLock()) {
			// 获取service stub
			payService = IRenbeNix.Stub.asInterface(service);
			try {
				payService.registerCallback(new RemoteServiceCallback());
			}
			catch (RemoteException e) {
				e.printStackTrace();
			}
			PayHelper.getResultLock().notify();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		SdkLog.error("PayServiceConnection", "onServiceDisconnected");
		// Clearing the stub makes isServiceBound false, and notifyServiceLost wakes any pending
		// wait with a cancel result.
		payService = null;
		PayHelper.getInstance().notifyServiceLost();
	}

	public void pay(String orderInfo) {
		try {
			if (payService != null) {
				payService.pay(orderInfo);
			}
		}
		catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void unregisterCallback() {
		try {
			if (payService != null) {
				payService.unregisterCallback(null);
			}
		}
		catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
