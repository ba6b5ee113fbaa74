/*
 * Carries a pay URL and a loading flag onto a worker thread and calls PayTask.h5Pay with them; the
 * returned PayResult is discarded.
 */
package com.renbenix.sdk.app;

final class PayRunnable implements Runnable {

	PayTask payTask;
	String payUrl;
	boolean showLoading;
	
	PayRunnable(PayTask payTask, String payUrl, boolean showLoading) {
		this.payTask = payTask;
		this.payUrl = payUrl;
		this.showLoading = showLoading;
	}

	@Override
	public void run() {
		payTask.h5Pay (payUrl, showLoading);
	}
}
