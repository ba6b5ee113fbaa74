/*
 * Hosts the web payment flow: reads the order string from the "orderInfo" extra, takes its
 * returnUrl query parameter, and POSTs the order string as the body to the configured pay-order
 * URL in a WebView whose PayWebViewClient detects the success or error page.
 */
package com.renbenix.sdk.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.renbenix.sdk.config.EnvConfig;
import com.renbenix.sdk.pay.HttpUtils2;
import com.renbenix.sdk.pay.ResourceUtils;
import com.renbenix.sdk.pay.SdkLog;
import com.renbenix.sdk.pay.WebViewUtils;

/**
 * H5
 */
public class WapPayActivity extends BaseActivity2 {
	String orderInfo;
	String returnUrl;
	WebView webView;
	PayWebViewClient webViewClient;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtils.getResourceId("renbenix_activity_wap", "layout"));
		
		orderInfo = getIntent().getStringExtra("orderInfo");
		returnUrl = HttpUtils2.getQueryParam(orderInfo, "returnUrl");
		
		// initViews must run first because loadPayPage uses the webView it looks up.
		initViews();
		loadPayPage();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is cleared, destroyed and the field nulled once the activity is gone; the
		// decor teardown that follows is wrapped so any exception there is only logged.
		if (webView != null) {
			webView.clearHistory();
			webView.clearCache(true);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
		try {
			((ViewGroup)getWindow().getDecorView()).removeAllViews();
		} catch (Exception ex) {
			SdkLog.logException(ex);
		}
	}
	
	@Override
	protected void initViews() {
		closeButton = (ImageView) findViewById(ResourceUtils.getResourceId("btn_close", "id"));
		closeButton.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(ResourceUtils.getResourceId("pay_webview", "id"));
		super.initViews();
	}
	
	private void loadPayPage() {
		WebViewUtils.initWebView(webView);
		webViewClient = new PayWebViewClient(WapPayActivity.this,
				findViewById(ResourceUtils.getResourceId("title", "id")),
				webView, returnUrl);
		webView.setWebViewClient(webViewClient);
		webView.postUrl(EnvConfig.getInstance().payOrderUrl, orderInfo.getBytes());
	}
}
