package com.zy.zh.zyzh.NewAccount.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.bjt.activity.BjtPayPwsActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *
 * 绑定银行卡  web
 */

public class AddBankHtmlActivity extends BaseActivity {
    private WebView webView;
    private ImageView image_back;
    private String cardNo;
    private String bankName;
    private String cardType;
    private String mchNo;
    private int from=0;//来源
    /**
     * Counts polling runs so far; the loop stops on the sixth.
     */
    private int n;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_html);
        from=getIntent().getIntExtra("from",0);
        cardNo=getIntent().getStringExtra("cardNo");
        bankName=getIntent().getStringExtra("bankName");
        cardType=getIntent().getStringExtra("cardType");
        mchNo=getIntent().getStringExtra("mchNo");
        init();
    }

    private void init() {
        webView = findViewById(R.id.webview);
        image_back = getImageView(R.id.image_back);
        // Exposes JsInteration to page scripts as the object android; scripts can reach it only
        // because JavaScript is enabled below.
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置允许 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 设置内置数据库可用
        webSettings.setDatabaseEnabled(true);

        // 设置自适应屏幕
        // 将图片调整到适合webView的大小，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //如果要允许从HTTPS页面请求HTTP内容，
        // 则可以设置该值以允许请求http和https混合内容
        //一般被称为 Mixed Content。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 设置可缩放，两者合用
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // The request is sent after the WebView and its clients are set up, because its success
        // callback loads the returned HTML into webView.
        getNetUtil();
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Broadcasting before finishing lets receivers of action_pay_add_bank_ok refresh
                // even when the user leaves by the back arrow.
                sendBroadcast(new Intent("action_pay_add_bank_ok"));
                AddBankHtmlActivity.this.finish();
            }
        });
    }

    private WebChromeClient webChromeClient=new WebChromeClient(){

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("zyzh","网页标题:"+title);
        }


        // Shows the page's alert text in a non-cancelable dialog whose OK button closes this
        // screen; result.confirm() is called at once, so the script continues without waiting for
        // the tap.
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {

            AlertDialog.Builder builder = new  AlertDialog.Builder(webView.getContext());

            builder.setMessage(message).setPositiveButton("确定", new  DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AddBankHtmlActivity.this.finish();
                }
            });
            builder.setCancelable(false);

            AlertDialog dialog = builder.create();

            dialog.show();
            result.confirm();
            return true;
        }
        // The undocumented magic method override
        // Eclipse will swear at you if you try to put @Override here
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        }

        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType ) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
            openFileChooser(uploadMsg);
        }

        public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams){
            return true;

        }
    };



    private WebViewClient webViewClient=new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
            Log.i("zyzh","拦截url:"+url);

            // When the flow redirects to the UnionPay auth-pay callback, that page is not loaded;
            // the screen reports success and closes instead.
            if (url.contains("95516.com/mobile/authPay/callback.action")) {
                //接管银联绑卡回调
                sendBroadcast(new Intent("action_pay_add_bank_ok"));
                AddBankHtmlActivity.this.finish();
                return true;
            }
            if (url.equals("http://www.google.com/")) {
                showToast("国内不能访问google,拦截该url");
                return true;
            }
            // tel: links are handed to the system dialer instead of being loaded in the page.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // Every other URL loads in this same WebView, and returning true marks the navigation
            // as handled here.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A progress dialog is shown on every page start and closed in onPageFinished.
            OkHttp3Util.showPd(AddBankHtmlActivity.this,"");
            if (url.contains("pascpay://")){
                switch (from){
                    case 0:
                        openActivity(AddBankHtmlOkActivity.class);
                        finish();
                        break;
                    case 1:
                        // Runs the first poll immediately; the task then reposts itself every 10
                        // seconds.
                        handler.post(task);
                        break;
                }
            }

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            OkHttp3Util.closePd();
        }
    };

    /**
     * Set once the sixth poll has been sent; only then do the status callbacks show a message, so
     * earlier unsuccessful polls stay silent.
     */
    private boolean is=false;
    private Handler handler = new Handler();
    private Runnable task = new Runnable() {
        public void run() {
            // 循环时间操作
            n++;
            // The next run is queued before the query. With runs at 0, 10, 20, 30, 40 and 50
            // seconds, n reaches 6 on the sixth run, and removeCallbacks drops the repost it just
            // queued, giving six queries in all.
            handler.postDelayed(this, 10000);
            // 查询开通状态
            getNetUtilOpenBankPay();
            if (n==6){
                handler.removeCallbacks(task);
                OkHttp3Util.closePd();
                is=true;
            }
        }
    };


    private void getNetUtil() {

            Map<String,String> para = new HashMap<>();
            // payMemberNo comes from the stored account member number, and unionPayOpenChannel is
            // always 1.
            para.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
            para.put("cardNo",cardNo);
            para.put("unionPayOpenChannel","1");
            para.put("bankName",bankName);
            // Maps the caller's card type to the server's codes: "1" becomes "0" and "2" becomes
            // "1". Any other non-empty value leaves cardType out of the request.
            if (!StringUtil.isEmpty(cardType)) {
                if (cardType.equals("1")) {
                    cardType = "0";
                    para.put("cardType", "0");
                } else if (cardType.equals("2")) {
                    cardType = "1";
                    para.put("cardType", "1");
                }
            }
            if (!StringUtil.isEmpty(mchNo)) {
                para.put("mchNo", mchNo);
            }
        for(String key:para.keySet()){
            Log.d("打印传参=",key + "&&"+ para.get(key));
        }
        OkhttpUtils.getInstance(AddBankHtmlActivity.this).doPostkey(UrlUtils.OPEN_CARD, para, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    // On a success status, listeners are told via action_pay_add_bank_ok;
                    // otherwise the server message is shown as a toast.
                    sendBroadcast(new Intent("action_pay_add_bank_ok"));
                    // Strips literal escaped \r\n and \t text and backslash-quote pairs from the
                    // data string, then loads it as HTML with no base URL.
                    String html=JSONUtil.getData(res).replace("\\r\\n","").replace("\\t","").replace("\\\"","");
                    LogUtil.showLog(html);
                    webView.loadDataWithBaseURL(null, html,"text/html", "utf-8", null);

                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }
            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtilOpenBankPay() {

        Map<String,String> para = new HashMap<>();
		para.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // Posts the member number to OPEN_BANK_PAY; both callbacks switch to the UI thread before
        // touching the handler, dialog or screen.
        OkHttp3Util.doPostkey(AddBankHtmlActivity.this, UrlUtils.OPEN_BANK_PAY, para,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any network failure ends polling at once; the toast appears only if the
                        // sixth poll had already been sent.
                        handler.removeCallbacks(task);
                        OkHttp3Util.closePd();
                        if (is) {
                            showToast(getResources().getString(R.string.app_add_bank_html_text));
                            is = false;
                        }
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result=null;
                        try {
                            // The body may be AES-encrypted with the shared key bytes; if
                            // decryption throws or yields an empty string, the raw body is parsed
                            // instead.
                            result=AesUtils.decrypt(OkHttp3Util.decryptBytes,res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)){
                            result=res;
                        }
                        LogUtil.showLog(result);
                        if (JSONUtil.isStatus(result)) {
                            // Opening succeeded: stop polling and move to the payment password
                            // screen with from=2.
                            handler.removeCallbacks(task);
                            OkHttp3Util.closePd();
                            is=false;
                            Bundle bundle=new Bundle();
                            bundle.putInt("from",2);
                            openActivity(BjtPayPwsActivity.class,bundle);
                            finish();
                        }else {
                            // 当的 task  不会被使用的时候，没有必要让他一直在消息队列中
                                if (is) {
                                    // A not-yet-open status is ignored until the final poll, which
                                    // then reports the server message and clears the flag.
                                    handler.removeCallbacks(task);
                                    OkHttp3Util.closePd();
                                    showToast(JSONUtil.getMessage(result));
                                    is = false;
                                }
                        }
                    }
                });
            }
        });

    }
    public class JsInteration{

        @JavascriptInterface
        public void getClient(String msg){
            Log.i("zyzh","html调用客户端:"+msg);
        }
        @JavascriptInterface
        public void openWebActivity(){
            LogUtil.showLog("web+++++++++++++++++++++++++++");
        }
        @JavascriptInterface
        public void goToAppHome(){
            // Finishes every activity tracked by ActivityCollector, then this one explicitly.
            ActivityCollector.finishAll();
            AddBankHtmlActivity.this.finish();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the task keeps a pending poll from running after the WebView is destroyed.
        handler.removeCallbacks(task);
        webView.destroy();
        webView=null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("zyzh","是否有上一个页面:"+webView.canGoBack());
        // The back key steps back through web history while any exists; otherwise it falls through
        // to default handling.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                sendBroadcast(new Intent("action_pay_add_bank_ok"));
                AddBankHtmlActivity.this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
