/*
 * Runs a payment and blocks the calling thread until a result string arrives or a timeout passes.
 * pay launches PayModeActivity and waits on resultLock. payWithService launches a transparent
 * activity, then registers with the wallet's remote service through PayServiceConnection and waits
 * again. Results arrive through the notify methods, RemoteServiceCallback.payEnd or
 * PayServiceConnection, each of which sets payResult under resultLock and wakes the waiter. The
 * blocking calls therefore need a thread other than the one that delivers those notifications.
 */
package com.renbenix.sdk.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.renbenix.sdk.app.PayModeActivity;
import com.renbenix.sdk.app.PayResultStatus;
import com.renbenix.sdk.app.TransparentCallBackActivity;
import com.renbenix.sdk.app.WapPayActivity;
import com.renbenix.sdk.config.SdkVersion;
import com.renbenix.sdk.dialog.LoadingDialog;
import com.renbenix.sdk.session.SessionState;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {
	private static PayHelper instance;
	private int retryCount = 0;
	private String payResult;
	/**
	 * Both locks are created in the constructor, so getResultLock returns null until getInstance
	 * has run once. PayServiceConnection synchronizes on this lock.
	 */
	private static Object resultLock;
	private static Object serviceLock;
	/**
	 * The field is always a PayServiceConnection, and several methods cast it back to reach pay,
	 * unregisterCallback and getPayService.
	 */
	private ServiceConnection serviceConnection = new PayServiceConnection();

	private PayHelper() {
		resultLock = new Object();
		serviceLock = new Object();
	}

	public static Object getResultLock() {
		return resultLock;
	}

	public static PayHelper getInstance() {
		if (PayHelper.instance == null) {
			PayHelper.instance = new PayHelper();
		}
		return PayHelper.instance;
	}

	/**
	 * Called from RemoteServiceCallback.payEnd; the remote JSON is stored unchanged.
	 */
	public void notifyPayEnd(String result) {
		synchronized (resultLock) {
			this.payResult = result;
			resultLock.notify();
		}
	}

	/**
	 * The service counts as bound only once onServiceConnected has set the stub, not merely when
	 * bindService returned true.
	 */
	private boolean isServiceBound() {
		return ((PayServiceConnection) serviceConnection).getPayService() != null;
	}

	/**
	 * If binding fails, it waits up to 350 ms and retries once. The second result is only logged.
	 */
	public void bindEpaService() {
		Intent bindIntent = new Intent();
		String serviceAction = "com.renbenix.android.RenbenixGphone.IRenbeNix";
		bindIntent.setAction(serviceAction);
		ComponentName comp = new ComponentName("com.suning.mobile.epa", "com.renbenix.android.MspService");
		bindIntent.setComponent(comp);
		boolean bindServiceFlag = SessionState.getInstance().appContext.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		SdkLog.debug("PayHelper", "bindEpaService 111 flag:" + bindServiceFlag);
		if (!bindServiceFlag) {
			waitForResult(350);
			bindServiceFlag = SessionState.getInstance().appContext.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
			SdkLog.debug("PayHelper", "bindEpaService 222 flag:" + bindServiceFlag);
		}
	}

	/**
	 * Wakes the waiter without setting a result, so the wait ends early and the caller sees
	 * whatever payResult already holds.
	 */
	public void wakeUp() {
		synchronized (resultLock) {
			resultLock.notify();
		}
	}

	public void notifyPaySuccess() {
		synchronized (resultLock) {
			payResult = buildResultJson(PayResultStatus.REQ_SUCCESS_CODE, "支付成功");
			resultLock.notify();
		}
	}

	public void cancelPayment() {
		synchronized (resultLock) {
			payResult = buildResultJson(PayResultStatus.REQ_CANCEL_CODE, "操作取消");
			resultLock.notify();
		}
	}

	public void notifyPayFailed() {
		synchronized (resultLock) {
			payResult = buildResultJson(PayResultStatus.REQ_FAIL_CODE, "支付失败");
			resultLock.notify();
		}
	}

    /**
     * Finishing the passed activity after the launch hands the flow over to WapPayActivity.
     */
    public void startH5Pay(Activity activity, String orderInfo) {
        Intent mIntent = new Intent(activity, WapPayActivity.class);
        mIntent.putExtra("orderInfo", orderInfo);
        activity.startActivity(mIntent);
        activity.finish();
    }

	public void notifyWapFlow() {
		synchronized (resultLock) {
			payResult = buildResultJson(PayResultStatus.REQ_WAP_CODE, "进入wap流程");
			resultLock.notify();
		}
	}

	public void notifyDownloadingEpa() {
		synchronized (resultLock) {
			payResult = buildResultJson(PayResultStatus.REQ_CANCEL_CODE, "正在下载安装示例钱包APP，请稍后重试支付！");
			resultLock.notify();
		}
	}

	public void notifyServiceLost() {
		synchronized (resultLock) {
			payResult = buildResultJson(PayResultStatus.REQ_CANCEL_CODE, "操作取消");
			resultLock.notify();
		}
	}

	/**
	 * The wait can end early on any notify on resultLock, including the one from
	 * onServiceConnected. Callers therefore check payResult or isServiceBound afterwards instead
	 * of assuming the full timeout passed. An interrupt is printed and the method returns.
	 */
	private void waitForResult(int timeout) {
		synchronized (resultLock) {
			try {
				resultLock.wait(timeout);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses serviceLock rather than resultLock, so the polling in RemoteServiceCallback never
	 * consumes result notifications.
	 */
	public void waitOnServiceLock(int sleepMillis) {
		synchronized (serviceLock) {
			try {
				serviceLock.wait(sleepMillis);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public String pay(Activity activity, String orderInfo) {
		// Cleared first so that a result left from an earlier payment is not returned.
		payResult = null;
		Intent intent = new Intent(activity, PayModeActivity.class);
		intent.putExtra("orderInfo", orderInfo);
		activity.startActivity(intent);
		waitForResult(SdkVersion.getSessionTimeoutMillis());
		if (payResult != null) {
			// A result whose text contains "1004" starts a second full session wait, after which
			// whatever payResult holds is returned.
			if (payResult.contains("1004")) {
				waitForResult(SdkVersion.getSessionTimeoutMillis());
				if (payResult == null) {
					payResult = buildResultJson(PayResultStatus.REQ_PAY_TIMEOUT, "支付超时");
				}
			}
		}
		else {
			payResult = buildResultJson(PayResultStatus.REQ_PAY_TIMEOUT, "支付超时");
		}
		return payResult;
	}

	public String payWithService(String orderInfo) {
		payResult = null;
		startPayActivity();
		// A result that arrives within 5 s returns at once after release and skips the service
		// path.
		waitForResult(5000);
		if (payResult != null) {
			release();
			return payResult;
		}
		registerClient();
		// onServiceConnected normally cuts this wait short. If the request timeout passes with no
		// stub, the connect-timeout result is returned.
		waitForResult(SdkVersion.getRequestTimeoutMillis());
		if (isServiceBound()) {
			((PayServiceConnection) serviceConnection).pay(orderInfo);
			// The stub's pay call does not deliver the result itself; RemoteServiceCallback.payEnd
			// does, and that wakes this wait.
			waitForResult(SdkVersion.getSessionTimeoutMillis());
			if (payResult == null) {
				LoadingDialog.getInstance().dismiss();
				payResult = buildResultJson(PayResultStatus.REQ_PAY_TIMEOUT, "支付超时");
			}
		}
		else {
			LoadingDialog.getInstance().dismiss();
			payResult = buildResultJson(PayResultStatus.REQ_CONNECT_TIMEOUT, "连接超时");
		}
		// release runs on every exit from this method: it finishes the current activity and
		// unbinds.
		release();
		return payResult;
	}

	/**
	 * Produces {"resultStatus": the status text, "result": message}, and returns null only if
	 * building the JSON throws.
	 */
	private String buildResultJson(PayResultStatus status, String message) {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("resultStatus", status.getText());
			json.put("result", message);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return json != null ? json.toString() : null;
	}

	private void startPayActivity() {
		Intent intent = new Intent(SessionState.getInstance().appContext, TransparentCallBackActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		SessionState.getInstance().appContext.startActivity(intent);
	}

	private void startEpaTransActivity() {
		Intent intent = new Intent();
		intent.putExtra("exSDKVersion", SdkVersion.getVersionName());
		intent.putExtra("externalPkgName", SessionState.getInstance().appContext.getPackageName());
		ComponentName comp = ComponentName.unflattenFromString("com.suning.mobile.epa/com.renbenix.android.app.TransProcessPayActivity");
		intent.setComponent(comp);
		SessionState.getInstance().activity.startActivity(intent);
	}

	/**
	 * If the wallet is at 6.5.5 or newer, this starts its transfer activity, waits 350 ms, then
	 * binds by explicit component. Otherwise it starts and binds the service by action plus
	 * package. Either way the stub arrives through serviceConnection.
	 */
	public void registerClient() {
		SdkLog.debug("PayHelper", "registerClient");
		if (HttpUtils2.isPayAppInstalled(SessionState.getInstance().appContext)) {
			startEpaTransActivity();
			waitForResult(350);
			bindEpaService();
		}
		else {
			Intent intentService = new Intent();
			intentService.setAction("com.renbenix.android.RenbenixGphone.IRenbeNix");
			intentService.setPackage("com.suning.mobile.epa");
			intentService.putExtra("externalPkgName", SessionState.getInstance().appContext.getPackageName());
			intentService.putExtra("exSDKVersion", SdkVersion.getVersionName());
			SessionState.getInstance().appContext.startService(intentService);
			SessionState.getInstance().appContext.bindService(intentService, serviceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * unbindService throws when nothing is bound, as on payWithService's early-return path; the
	 * catch absorbs that.
	 */
	public void release() {
		if (SessionState.getInstance().currentActivity != null) {
			SessionState.getInstance().currentActivity.finish();
		}
		((PayServiceConnection) serviceConnection).unregisterCallback();
		if (serviceConnection != null) {
			try {
				SessionState.getInstance().appContext.unbindService(serviceConnection);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
