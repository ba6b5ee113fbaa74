/*
 * Attaches the calling activity to SessionState on construction, then fetches cashier content for
 * an order string through a new CashierContentClient on each call, passing the result or error to
 * the given Volley listeners.
 */
package com.renbenix.sdk.app;

import android.app.Activity;

import com.android.volley.Response;
import com.renbenix.sdk.net.CashierContentClient;
import com.renbenix.sdk.session.SessionState;

public class CashierContentTask {
	
	public CashierContentTask(Activity activity) {
		SessionState.getInstance().attachActivity(activity);
	}
	
	public void getCashierContent(String orderInfo, Response.Listener<String> callbackListener, Response.ErrorListener errorListener) {
		CashierContentClient client = new CashierContentClient();
		client.fetch(orderInfo, callbackListener, errorListener);
	}
}
