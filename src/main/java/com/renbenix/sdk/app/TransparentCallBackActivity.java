/*
 * Invisible callback screen that, when created, registers itself in SessionState as the attached
 * and current activity and wakes PayHelper. Its visibility drives SessionState's result-ready
 * flag, set true in onResume and false in onStop. onNewIntent only logs, so a redelivered intent
 * does not call wakeUp again.
 */
package com.renbenix.sdk.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renbenix.sdk.pay.PayHelper;
import com.renbenix.sdk.pay.SdkLog;
import com.renbenix.sdk.session.SessionState;

public class TransparentCallBackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SessionState.getInstance().attachActivity(this);
		SessionState.getInstance().currentActivity = this;
		PayHelper.getInstance().wakeUp();
		SdkLog.error("TransparentCallBackActivity", "onCreate");
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		SdkLog.error("TransparentCallBackActivity", "onNewIntent");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SdkLog.error("TransparentCallBackActivity", "onResume");
		SessionState.getInstance().setResultReady(true);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SdkLog.error("TransparentCallBackActivity", "onStop");
		SessionState.getInstance().setResultReady(false);
	}
}
