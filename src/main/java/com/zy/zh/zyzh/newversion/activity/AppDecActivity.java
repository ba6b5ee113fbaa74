/*
 * Shows the app version, taken from VersionUtil, and renders an HTML string from the launching
 * intent's content extra. The HTML is shown in a WebView that cannot zoom and does not follow
 * links.
 */
package com.zy.zh.zyzh.newversion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

public class AppDecActivity extends BaseActivity {

    private TextView versionTextView;
    private WebView contentWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appdec);

        initBarBack();
        setTitle("APP介绍");


        versionTextView = findViewById(R.id.tv_app_dec_version);
        contentWebView = findViewById(R.id.wv_app_dec_content);

        versionTextView.setText("版本：V" + VersionUtil.getVersionName(this));


        // This runs after both views are looked up, because init configures contentWebView through
        // that field.
        init();
    }

    private void init() {
        WebSettings settings = contentWebView.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false); // 设置内置的缩放控件，若为false，则该WebView不可缩放
        settings.setSupportZoom(false); //是否支持缩放
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL tells the WebView the navigation is handled, so
                // tapping a link in the content loads nothing.
                return true;
            }

        });

        String html = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(html)) {
            contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            // A missing or empty content extra still loads an empty page, which gives a blank view
            // rather than stale content.
            contentWebView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);

        }
    }
}
