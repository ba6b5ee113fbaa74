package com.renbenix.sdk.pay;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings the WAP cashier page needs: JavaScript, DOM storage, no cached pages (every pay page
 * is fresh), and a page scaled to the screen width.
 */
public class WebViewUtils {

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
    }
}
