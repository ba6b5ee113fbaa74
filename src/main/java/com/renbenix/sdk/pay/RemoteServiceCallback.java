/*
 * Receives calls from the wallet's remote service. payEnd passes the result JSON to PayHelper,
 * which wakes the waiting pay call. startActivity opens a component of another package from the
 * host's current activity, adding the calling pid and the appId parsed from the order info. Each
 * launch also dismisses the loading overlay.
 */
package com.renbenix.sdk.pay;

import android.content.Intent;
import android.os.Bundle;

import com.renbenix.android.IRemoteServiceCallback;
import com.renbenix.sdk.dialog.LoadingDialog;
import com.renbenix.sdk.session.SessionState;

public class RemoteServiceCallback extends IRemoteServiceCallback.Stub {

	@Override
	public boolean isHideLoadingScreen() {
		return false;
	}

	@Override
	public void payEnd(boolean isSuccess, String resultJson) {
		PayHelper.getInstance().notifyPayEnd(resultJson);
	}

	@Override
	public void startActivity(String pkgName, String className, int iCallingPid, Bundle extras) {
		// Requests with a missing name, or naming the host app's own package, are refused and only
		// logged.
		if (pkgName == null || className == null
				|| pkgName.equals(SessionState.getInstance().appContext.getPackageName())) {
			SdkLog.error("RemoteServiceCallback", "startActivity rejected: " + pkgName + "__" + className);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		if (extras == null) {
			extras = new Bundle();
		}
		extras.putInt("CallingPid", iCallingPid);
		String orderInfo = extras.getString("orderInfo", "");
		SdkLog.error("RemoteServiceCallback", pkgName + "__" + className + "__" + orderInfo);
		// appId is read from the order info as a query string and is "" when absent.
		String appId = HttpUtils2.getQueryParam(orderInfo, "appId");
		extras.putString("appId", appId);
		intent.putExtras(extras);
		intent.setClassName(pkgName, className);
		// Some devices need the caller to be ready first: poll up to three times, 300 ms apart
		if (extras.getBoolean("needSleep", false)) {
			SdkLog.error("RemoteServiceCallback", "isoppo true");
			if (SessionState.getInstance().isResultReady()) {
				launchActivity(intent);
				return;
			}
			// Each wait is on serviceLock, so it lasts the full 300 ms unless that lock is
			// notified. After the third wait the launch below happens whether or not the result is
			// ready.
			PayHelper.getInstance().waitOnServiceLock(300);
			SdkLog.error("RemoteServiceCallback", "延时300ms" + SessionState.getInstance().isResultReady());
			if (SessionState.getInstance().isResultReady()) {
				launchActivity(intent);
				return;
			}
			PayHelper.getInstance().waitOnServiceLock(300);
			SdkLog.error("RemoteServiceCallback", "延时600ms" + SessionState.getInstance().isResultReady());
			if (SessionState.getInstance().isResultReady()) {
				launchActivity(intent);
				return;
			}
			PayHelper.getInstance().waitOnServiceLock(300);
			SdkLog.error("RemoteServiceCallback", "延时900ms" + SessionState.getInstance().isResultReady());
		}
		launchActivity(intent);
	}

	/**
	 * With no current activity the intent is dropped silently, though the overlay is still
	 * dismissed.
	 */
	private void launchActivity(Intent intent) {
		LoadingDialog.getInstance().dismiss();
		if (SessionState.getInstance().currentActivity != null) {
			SessionState.getInstance().currentActivity.startActivity(intent);
		}
	}
}
