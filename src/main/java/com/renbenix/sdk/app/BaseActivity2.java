/*
 * Base for the SDK's pay screens: on creation it stores the application context in the shared
 * SessionState if none is set yet, and every exit path (system back, or the back and close image
 * buttons) cancels the pending payment through PayHelper. Subclasses assign backButton and
 * closeButton from their layout and then call super.initViews().
 */
package com.renbenix.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.renbenix.sdk.pay.PayHelper;
import com.renbenix.sdk.session.SessionState;

public abstract class BaseActivity2 extends Activity {
	protected ImageView backButton;
	protected ImageView closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (SessionState.getInstance().appContext == null) {
			SessionState.getInstance().appContext = getApplicationContext();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		PayHelper.getInstance().cancelPayment();
	}
	
	/**
	 * Must run after subclasses assign the button fields; a field still null gets no listener.
	 */
	protected void initViews() {
		if (backButton != null) {
			backButton
					.setOnClickListener(new ImageView.OnClickListener() {
						@Override
						public void onClick(View v) {
							exitPayPage();
						}
					});
		}

		if (closeButton != null) {
			closeButton
					.setOnClickListener(new ImageView.OnClickListener() {
						@Override
						public void onClick(View v) {
							exitPayPage();
						}
					});
		}
	}

	private void exitPayPage() {
		PayHelper.getInstance().cancelPayment();
		finish();
	}
}
