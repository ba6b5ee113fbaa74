/*
 * Watches navigation in the payment web page and turns it into a result: a URL matching the return
 * URL reports success, a URL containing "path=error" reports failure, and either case finishes the
 * activity. It also takes the back and close buttons from the given title view, making back step
 * through web history and showing it only while history exists.
 */
package com.renbenix.sdk.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.renbenix.sdk.pay.PayHelper;
import com.renbenix.sdk.pay.ResourceUtils;
import com.renbenix.sdk.pay.SdkLog;
import com.renbenix.sdk.pay.ToastUtils2;

public class PayWebViewClient extends WebViewClient {
	private Activity activity;
	private View rootView;
	private WebView webView;
	String returnUrl;
	String errorPath;
	ImageView backButton;
	ImageView closeButton;
	
	public PayWebViewClient(Activity activity, View rootView, WebView webView, String returnUrl) {
		this.activity = activity;
		this.rootView = rootView;
		this.webView = webView;
		// An empty returnUrl leaves the field null, which switches isReturnUrl to matching a fixed
		// success-page path instead of a prefix.
		if (!returnUrl.equals(""))
			this.returnUrl = returnUrl;
		errorPath = "path=error";
		
		backButton = (ImageView) rootView.findViewById (ResourceUtils.getResourceId("btn_back", "id"));
		closeButton = (ImageView) rootView.findViewById (ResourceUtils.getResourceId("btn_close", "id"));
		
		// Back only steps through web history; on the first page it does nothing.
		backButton.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (webView.canGoBack()) {
					webView.goBack();
				}
			}
		});
	}
	
	private boolean isReturnUrl(String url) {
		if (returnUrl == null) {
			return url.contains("epps-pwg/paySuccess.htm");
		} else {
			return url.startsWith(returnUrl);
		}
	}
	
	/**
	 * Called on every page start so the back button tracks whether history exists.
	 */
	private void updateNavButtons() {
		if (webView != null) {
			if (webView.canGoBack()) {
				backButton.setVisibility(View.VISIBLE);
			} else {
				backButton.setVisibility(View.GONE);
			}
			closeButton.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        SdkLog.error("PayWebViewClient", "onPageFinished:" + url);
    }
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		SdkLog.error("PayWebViewClient", "onPageStarted:" + url);
		updateNavButtons();
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		SdkLog.error("PayWebViewClient", "onReceivedError:" + failingUrl);
	}
	
	@Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        SdkLog.error("PayWebViewClient", "onReceivedSslError");
    }
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		SdkLog.error("PayWebViewClient", "shouldOverrideUrlLoading:" + url);
		// An empty URL shows a toast and lets the WebView handle it.
		if (TextUtils.isEmpty(url)) {
			ToastUtils2.showToast("url不能为空，稍后重试！");
			return false;
		}
		
		// Returning true stops the WebView from loading the matched URL; the unmatched case defers
		// to the default handling.
		if (isReturnUrl(url)) {
			PayHelper.getInstance().notifyPaySuccess();
		} else if (url.contains(errorPath)){
			PayHelper.getInstance().notifyPayFailed();
		} else {
			return super.shouldOverrideUrlLoading(view, url);
		}
		activity.finish();
		return true;
	}
}
