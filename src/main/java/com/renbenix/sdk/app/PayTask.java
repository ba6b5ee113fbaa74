/*
 * Entry point the host app uses to start a payment from an activity. Construction attaches the
 * activity to SessionState and registers, once per session, an application-level receiver for
 * download events. pay and h5Pay validate the order string, then pay through PayHelper's service
 * call when isLegacyPayAppInstalled is true; otherwise pay uses PayHelper.pay while h5Pay returns
 * a PayResult built from null. payInterceptorWithUrl runs h5Pay on a new thread for URLs carrying
 * the pay prefix. The public methods are synchronized on the instance, so calls on one PayTask run
 * one at a time.
 */
package com.renbenix.sdk.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.renbenix.sdk.receiver.DownloadCompleteReceiver;
import com.renbenix.sdk.net.PayRecorder;
import com.renbenix.sdk.dialog.LoadingDialog;
import com.renbenix.sdk.pay.HttpUtils2;
import com.renbenix.sdk.pay.PayHelper;
import com.renbenix.sdk.pay.SdkLog;
import com.renbenix.sdk.model.PayResult;
import com.renbenix.sdk.session.SessionState;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付任务类
 * 
 */
public class PayTask {
	private Activity activity;

	public PayTask(Activity activity) {
		this.activity = activity;
		SessionState.getInstance().attachActivity(activity);
		registerDownloadReceiver(activity.getApplication());
	}
	
	/**
	 * The receiver is kept in SessionState and registered on the application context, so later
	 * PayTask instances skip registration while that field stays set.
	 */
	private void registerDownloadReceiver(Context application) {
		if (SessionState.getInstance().downloadReceiver == null) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
			intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
			SessionState.getInstance().downloadReceiver = new DownloadCompleteReceiver();
			application.registerReceiver(SessionState.getInstance().downloadReceiver, intentFilter);
		}
	}
	
	/**
	 * Returns null when orderInfo is non-empty, letting the caller proceed; otherwise returns a
	 * map with a cancel status and an error message, which the caller wraps in a PayResult.
	 */
	private Map<String, String> checkPayParams(String orderInfo, boolean showLoading) {
		Map<String, String> errorData = null;
		
		if (TextUtils.isEmpty(orderInfo)) {
			errorData = new HashMap<String, String>();
			errorData.put("resultStatus", PayResultStatus.REQ_CANCEL_CODE.getText());
			errorData.put("result", "appId不能为空");
		} else {
			if (showLoading) {
				LoadingDialog.getInstance().showDefault(activity);
				LoadingDialog.getInstance().cancel();
			}
		}
		return errorData;
	}

	/**
	 * Returns the text after the first '?' only for URLs starting with the fixed pay-scheme
	 * prefix; for example prefix plus "?a=1" gives "a=1", while a URL ending in '?' or lacking the
	 * prefix gives an empty string.
	 */
	private synchronized String extractQuery(String url) {
		String query = "";
		if (url.startsWith("snpayapp://ExampleOpenPay/doPay")) {
			int idx = url.indexOf("?");
			if (idx >= 0 && idx != url.length() - 1) {
				query = url.substring(idx + 1);
			}
		}
		return query;
	}

	/**
	 * 支付接口（拦截wap页面链接后调用）
	 * 
	 * @param extInfo
	 *            订单信息
	 * @param isShowPayLoading
	 *            设置是否显示Loading界面
	 * 
	 * @return 支付结果
	 */
	public synchronized PayResult h5Pay(final String extInfo,
			boolean isShowPayLoading) {
		PayResult payResult = null;
		Map<String, String> checkResult = null;
		String appId = HttpUtils2.getQueryParam (extInfo, "appId");
		// Validation passes false so no loading dialog is shown here; the dialog is handled below
		// only on the installed-app path.
		checkResult = checkPayParams(extInfo, false);
		if (checkResult != null) {
			return new PayResult (checkResult);
		}
		
		if (HttpUtils2.isLegacyPayAppInstalled(activity.getApplicationContext())) {
			if (isShowPayLoading) {
				LoadingDialog.getInstance().showDefault(activity);
				LoadingDialog.getInstance().cancel();
			}
			new PayRecorder().record(appId, "epp", null, null);
			String ret = PayHelper.getInstance().payWithService(extInfo);
		    Map<String, String> rawResult = HttpUtils2.parseJsonToMap(ret);
		    payResult = new PayResult(rawResult);
		} else {
			// With the app absent, a PayResult built from null is returned rather than an error
			// map.
			payResult = new PayResult(null);
		}
		LoadingDialog.getInstance().dismiss();
		return payResult;
	}

	/**
	 * 支付接口
	 * 
	 * @param extInfo
	 *            订单信息
	 * @param isShowPayLoading
	 *            设置是否显示Loading界面
	 * 
	 * @return 支付结果
	 */
	public synchronized PayResult pay(final String extInfo, boolean isShowPayLoading) {
		PayResult payResult = null;
		Map<String, String> checkResult = null;
		String appId = HttpUtils2.getQueryParam (extInfo, "appId");

		checkResult = checkPayParams(extInfo, isShowPayLoading);
		if (checkResult != null) {
			return new PayResult (checkResult);
		}
		
		if (HttpUtils2.isLegacyPayAppInstalled(activity.getApplicationContext())) {
			new PayRecorder().record(appId, "epp", null, null);
			String ret = PayHelper.getInstance().payWithService(extInfo);
		    Map<String, String> rawResult = HttpUtils2.parseJsonToMap(ret);
		    payResult = new PayResult(rawResult);
		} else {
			String ret = PayHelper.getInstance().pay(activity, extInfo);
			Map<String, String> rawResult = HttpUtils2.parseJsonToMap(ret);
		    payResult = new PayResult(rawResult);
		}
		LoadingDialog.getInstance().dismiss();
		return payResult;
	}

	/**
	 * 用于wap页面返回外部序列化串后调用SDK发起支付
	 */
	public synchronized boolean payInterceptorWithUrl(String url,
			boolean isShowPayLoading) {
		boolean isIntercepted = false;
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		String payTag = extractQuery(url);
		SdkLog.error("----ex-----", payTag);
		if (!TextUtils.isEmpty(payTag)) {
			isIntercepted = true;
			// 开启支付
			Runnable payRunnable = new PayRunnable(this, payTag, isShowPayLoading);
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		}
		return isIntercepted;
	}
}
