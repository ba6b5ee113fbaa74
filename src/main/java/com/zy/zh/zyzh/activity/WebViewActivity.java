/*
 * Hosts an H5 page in the com.tencent.smtt WebView and acts as the native side of its JavaScript
 * bridge. onCreate reads the url, origin, strCookies, title and orderId extras, configures the web
 * settings, exposes JsInteration to the page as "android", and registers MyReceiver and an
 * EventBus subscription; onDestroy releases all of them. Page calls on JsInteration read stored
 * user, device and account values, open native screens, pick or capture images and files, start
 * Alipay, WeChat and PASCPay payments, and save images. Results go back to the page as
 * webView.loadUrl("javascript:...") calls from onActivityResult, mHandler, MyReceiver and the
 * network callbacks. Many features go bridge call, then handler message, then getFaceState(type),
 * then getNetUtil_Pay, then the target activity, and the file-chooser callbacks uploadMessage and
 * mUploadMessage are shared by webChromeClient, onActivityResult, MyReceiver and onEvent.
 */
package com.zy.zh.zyzh.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.callback.OnPayListener;
import com.garneren.business.ewallet.openapi.PASCPay;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.videogo.util.MediaScanner;
import com.wintone.smartvision_bankCard.ScanCamera;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.App.Share;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.Item.AliOrderInfoItem;
import com.zy.zh.zyzh.Item.DeviceInfoItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.HomeInfoArticleItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.SocialCardItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.WebFaceInfoItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AACamera;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.EquipmentUtil;
import com.zy.zh.zyzh.Util.EventMessageBean;
import com.zy.zh.zyzh.Util.GPSWebUtils;
import com.zy.zh.zyzh.Util.IPUtil;
import com.zy.zh.zyzh.Util.ImgUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.MapUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.Util.WebViewJsInterface;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentCodeActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayStateActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.StructureListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.mypage.MyOrderInfoActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.FileUtil;
import com.zy.zh.zyzh.activity.mypage.order.NewMyOrderInfoActivity;
import com.zy.zh.zyzh.activity.mypage.order.OrderParkListActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDetailActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardOpenActivity;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPublishActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.PopNoRecordProxy;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;
import com.zy.zh.zyzh.view.zxing.encoding.EncodingHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.util.encoders.Base64;

/**
 * h5页面
 */
public class WebViewActivity extends BaseActivity {

    /**
     * title is the intent's title extra, shown in the action bar (empty when absent); orderId is
     * the intent's orderId extra, which openWebActivity forwards to MyOrderInfoActivity.
     */
    private String title, orderId;
    ImageView actionBarNewBack;
    /**
     * Static handle that onCreate sets to each new instance; getLocation and the request-code-2
     * permission result pass it to GPSWebUtils so location output can reach this page's WebView.
     */
    public static WebViewActivity webViewActivity;
    private String area;
    /**
     * Launch origin extra; when it is empty and url is the medical-care order list, both title-bar
     * buttons send the user to MainActivity and dispatchKeyEvent swallows the hardware back key.
     */
    private String origin;
    /**
     * Set true by the bridge's openPhotoAlbum; in the request-code-2 branch of onActivityResult it
     * makes the picked image go to updata for upload instead of back to a pending file chooser.
     */
    private boolean isback;
    /**
     * Drawable chosen for the article collection button: the filled icon when the article is
     * already saved, the outline icon otherwise.
     */
    private int rightImage;
    /**
     * Mirrors whether the current article is saved; getNetUtilCollection reads it at click time to
     * choose the delete or save request, then flips it on success.
     */
    private boolean isCollection = false;
    /**
     * Set by the page through the bridge's isShowDialog; while true, a back key press with web
     * history is consumed without going back, so a page-level dialog is not left stranded.
     */
    private boolean isShowDialog = false;
    /**
     * Set false when a file chooser opens and true once the camera permission check for it
     * succeeds, in onShowFileChooser.
     */
    boolean isPermission = false;

    /**
     * Builds the screen from the intent: url is required, since it is dereferenced without a null
     * check by the button listeners and the article check below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Registration here pairs with the unregister in onDestroy; onEvent then receives
        // EventMessageBean posts on the main thread.
        EventBus.getDefault().register(this);
        webViewActivity = this;
        actionBarNewBack = (ImageView) findViewById(R.id.image_back);
        actionBarNewBack.setImageResource(R.mipmap.top_back);
        textLoading = findViewById(R.id.linear_text_loading);
        url = getIntent().getStringExtra("url");
        origin = getIntent().getStringExtra("origin");
        strCookies = getIntent().getStringExtra("strCookies");
        actionBarNewBack.setVisibility(View.VISIBLE);
        // Back button: step back through web history first; with none left, leave the page,
        // routing to MainActivity for the medical-care list without origin or when launched with a
        // start extra.
        actionBarNewBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Medical-care order list opened without an origin has no screen beneath it to
                    // return to, so MainActivity is opened explicitly before finishing.
                    if (url.contains("app-v/#/government/estate/orderList/medicalCare") && StringUtil.isEmpty(origin)) {
                        openActivity(MainActivity.class);
                        WebViewActivity.this.finish();
                        return;
                    }
                    // A start extra marks a launch that did not come from MainActivity, so
                    // MainActivity is opened with from=welcome before this page closes.
                    if (getIntent().getStringExtra("start") != null) {
                        Bundle b = new Bundle();
                        b.putString("from", "welcome");
                        openActivity(MainActivity.class, b);
                    }
                    finish();
                }
            }
        });

        // The close icon leaves the page directly, ignoring web history, with the same
        // medical-care and start-extra routing as the back button.
        setTitleRight(R.mipmap.web_close, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (url.contains("app-v/#/government/estate/orderList/medicalCare") && StringUtil.isEmpty(origin)) {
                    openActivity(MainActivity.class);
                    WebViewActivity.this.finish();
                    return;
                }
                if (getIntent().getStringExtra("start") != null) {
                    Bundle b = new Bundle();
                    b.putString("from", "welcome");
                    openActivity(MainActivity.class, b);
                }
                finish();
            }
        });
        //兼容h5 通知
        if (url.contains("/app-server/article/h5/")){
            // The article id is whatever follows the marker path; for a url ending in
            // /app-server/article/h5/123 the split gives "123", which getNetUtil uses to swap the
            // close icon for a collection toggle.
            String sz = url.split("/app-server/article/h5/")[1];
            getNetUtil(sz);
        }

        title = getIntent().getStringExtra("title");
        orderId = getIntent().getStringExtra("orderId");
        // A missing or empty title extra leaves an empty title; onReceivedTitle later replaces it
        // with the page's own title.
        if (!StringUtil.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("");
        }
        webView = findViewById(R.id.webview);

        if (!StringUtil.isEmpty(url)) {
            // The party-building page is loaded with all cookies cleared first, so it starts
            // without any session cookie left by earlier pages.
            if (url.contains("app-v/#/partyBuilding/page")) {
                removeCookie(WebViewActivity.this);
            }
            webView.loadUrl(url); //打开相应的Url
        }

        LogUtil.showLog("=====>>>>" + url);

        // The second back arrow stays hidden until the page calls showImgback; its click
        // broadcasts platform_add_bank_card and finishes.
        actionbarLayoutId = getRelativeLayout(R.id.actionbarLayoutId);
        imgback = getImageView(R.id.imgback);
        imgback.setVisibility(View.GONE);
        // Every public @JavascriptInterface method of JsInteration becomes callable from page
        // scripts as window.android.
        webView.addJavascriptInterface(new JsInteration(this), "android");

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Network images stay blocked until onProgressChanged sees progress 100 and unblocks them,
        // so text renders before images load.
        webSettings.setBlockNetworkImage(true);//页面加载完成前先不加载网络图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 是否允许访问文件
        webSettings.setAllowFileAccess(true);

        WebView.setWebContentsDebuggingEnabled(true);//允许 Chrome inspect 调试

        //不使用缓存，只从网络获取数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // setMixedContentMode exists from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许https页面加载http内容
        }

        //设置webview缩放
        webSettings.setSupportZoom(true);
        // Built-in zoom is enabled for pinch gestures while the on-screen zoom buttons stay
        // hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // The broadcast reaches other registered receivers and also this activity's MyReceiver,
        // which reloads the page just before finish runs.
        imgback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendBroadcast(new Intent("platform_add_bank_card"));
                finish();
            }
        });
        // Registered after the WebView is ready because MyReceiver's branches call webView
        // directly; onDestroy unregisters it.
        initBroadCastReceiver();
    }

    /**
     * When the user refuses a permission while a web file chooser is pending, the page's callback
     * is answered with null, which releases the chooser so the page can open another; nothing
     * happens for other actions or when no web chooser is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessageBean mb) {
        switch (mb.getAction()) {
            case "action_not_agree_permission":
                if (isWebSelectedFile && uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    isWebSelectedFile = false;
                    uploadMessage = null;
                }
                break;
        }
    }

    /**
     * Logo image address for QR-code saving; the three-argument saveBitmap sets it, while the
     * two-argument saveBitmap and the 11005 permission result reuse whatever value was stored
     * last, starting from empty.
     */
    private String logoUrlImg = "";
    /**
     * 兼容h5 通知
     */
    private void getNetUtil(String id) {
        // Loads an article for the h5 notification page by posting its id to ARTICLE_FINDONE; on a
        // success status the right title button becomes a collection toggle showing the saved
        // state, otherwise the server message is toasted.
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        OkHttp3Util.doPost(this, UrlUtils.ARTICLE_FINDONE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run on a background thread, so the progress dialog and toast
                // are moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read before switching threads because string() does blocking I/O and
                // can be consumed only once.
                String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            // A null article leaves the close icon that onCreate installed in
                            // place.
                            HomeInfoArticleItem item = new Gson().fromJson(JSONUtil.getData(res), HomeInfoArticleItem.class);
                            if (item != null) {
                                if (item.isSaved()) {
                                    isCollection = true;
                                    rightImage = R.mipmap.title_collection_yes;
                                } else {
                                    isCollection = false;
                                    rightImage = R.mipmap.title_collection;
                                }
                                // 文章页右上角为收藏按钮
                                setTitleRight(rightImage, new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        // isCollection is read when the button is clicked, not
                                        // when it is created, so each click sends the opposite of
                                        // the last confirmed state.
                                        getNetUtilCollection(isCollection, id);
                                    }
                                });
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
    /**
     * 收藏
     */
    private void getNetUtilCollection(boolean save, String id) {

        // Toggles the saved state: save true means the article is saved now, so COLLECTION_DELETE
        // is posted; false posts COLLECTION_SAVE. For example, a saved article (true) becomes
        // unsaved, isCollection flips to false and the outline icon returns.
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        OkHttp3Util.doPost(this, save ? UrlUtils.COLLECTION_DELETE : UrlUtils.COLLECTION_SAVE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure leaves isCollection and the icon unchanged, so the next click
                // repeats the same request.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            if (save) {
                                isCollection = false;
                                setTitleRight(R.mipmap.title_collection);
                                showToast("取消收藏");
                            } else {
                                isCollection = true;
                                setTitleRight(R.mipmap.title_collection_yes);
                                showToast("收藏成功");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is checked before the web history is used: a page with history steps back
        // unless the page has flagged an open dialog through isShowDialog.
        Log.i("zyzh", "是否有上一个页面:" + webView.canGoBack());

        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            {
                // The key is consumed but nothing moves, leaving the page to handle its own
                // dialog.
                if (isShowDialog) {
                    return true;
                }
                webView.goBack();// 返回前一个页面
                return true;
            }
        } else {
            // With no web history left, a start-extra launch routes to MainActivity with
            // from=welcome and the event is consumed; otherwise the default handling finishes the
            // activity.
            if (getIntent().getStringExtra("start") != null) {
                Bundle b = new Bundle();
                b.putString("from", "welcome");
                openActivity(MainActivity.class, b);
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, keyEvent);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (getIntent().getStringExtra("start") != null) {
            Bundle b = new Bundle();
            b.putString("from", "welcome");
            openActivity(MainActivity.class, b);
            finish();
        }
    }

    private void setCookies(String url) {
        if (TextUtils.isEmpty(strCookies)) {
            webView.loadUrl(url); //打开相应的Url
        } else {
            String[] cookies = strCookies.split(";");
            if (cookies != null && cookies.length > 0) {
                for (String item : cookies) {
                    synCookies(this, url, item);
                }
            } else {
                webView.loadUrl(url); //打开相应的Url
            }
        }
    }

    private void synCookies(String url, String cookies) {
        try {
            CookieManager ck = CookieManager.getInstance();
            ck.setAcceptCookie(true);
            ck.setCookie(url, cookies);
            ck.flush();
        } catch (Exception e) {
        }
    }

    /** * 同步cookie */
    public void synCookies(Context context, String url, String cookies) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url); //打开相应的Url
    }

    // 清除浏览器缓存
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie(); // 用来清除Cookie
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Handles action_clear_cache_h5: cookies are removed and the WebView cache cleared with false,
     * which leaves disk files in place.
     */
    private void clearCacheH5() {
        removeCookie(WebViewActivity.this);
        webView.clearCache(false);
    }

    private void getNetUtilCZ() {
        // Opens recharge for the first bank card bound to the stored account_memberNo; an empty
        // card list does nothing, a failed status shows the server message, and network errors are
        // ignored.
        Map<String, String> map = new HashMap<>();
        String memberNo = SpUtil.getInstance().getString("account_memberNo");
        map.put("payMemberNo", memberNo);
        OkhttpUtils.getInstance(WebViewActivity.this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle b = new Bundle();
                        // list.get(0) is the card handed to NewRechargeActivity; any further cards
                        // are not passed on.
                        b.putSerializable("item", (Serializable) list.get(0));
                        openActivity(NewRechargeActivity.class, b);
                    }
                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * call alipay sdk pay. 调用SDK支付
     */
    public void payV2(String string) {

        // Starts an Alipay payment: the string is either a JSON AliOrderInfoItem holding
        // alipayData and returnUrl or raw order info used as it is.
        LogUtil.showLog(string);

        // 订单信息
        String orderInfo = string;
        String returnUrl = "";

        // Parsing failures, including a null item from empty input, are caught, leaving the raw
        // string as order info and returnUrl empty.
        try {

            AliOrderInfoItem item = new Gson().fromJson(string, AliOrderInfoItem.class);
            orderInfo = item.getAlipayData();
            returnUrl = item.getReturnUrl();
        } catch (Exception e) {

        }


        final String finalReturnUrl = returnUrl;
        final String finalOrderInfo = orderInfo;

        // PayTask.payV2 blocks until the payment screen returns, so it runs on a new thread and
        // hands its result map, plus returnUrl, to mHandler for the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewActivity.this);
                LogUtil.showLog(finalOrderInfo);
                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                result.put("returnUrl", finalReturnUrl);
                Message msg = new Message();
                // mHandler does not inspect what, so the flag only labels the message.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created while the activity is constructed, so it is bound to the main looper; it turns the
     * Alipay result map into a PayResult and passes its resultStatus to the page's thirdClose, the
     * same function MyReceiver calls for WeChat results.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResultStatus();
            webView.loadUrl("javascript:thirdClose(\"" + resultInfo + "\")");
        }
    };

    /**
     * Main-thread dispatcher for work that bridge calls trigger: 0x123 comes from recharge, 4657
     * from the forgotten-password link, 4659 to 4665 from the service bridge methods, and 4672
     * from closeKeyBoardTip with the order number in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x123:
                    // 已设置支付密码则去充值，否则提示设置
                    LogUtil.showLog("收到handler");
                    // Recharge needs a payment password; account_setPayPwd "1" means one is set,
                    // anything else prompts to set one.
                    if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {
                        getNetUtilCZ();
                    } else {
                        showCustomizeDialog();
                    }
                    break;
                // Each code maps to a getFaceState type; for example gasPayment posts 4662,
                // getFaceState(6) checks identity, and getNetUtil_Pay(6) opens
                // StructureListActivity with type 2.
                case 4657:
                    getFaceState(1);
                    break;
                case 4659:
                    getFaceState(3);
                    break;
                case 4660:
                    getFaceState(4);
                    break;
                case 4661:
                    getFaceState(5);
                    break;
                case 4662:
                    getFaceState(6);
                    break;
                case 4663:
                    getFaceState(7);
                    break;
                case 4664:
                    getFaceState(8);
                    break;
                case 4665:
                    getFaceState(9);
                    break;
                case 4672:
                    // msg.obj holds the order number put there by closeKeyBoardTip; String.valueOf
                    // turns a null obj into "null".
                    closeOrder(String.valueOf(msg.obj));
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Single slot for the password pop-up; each showPassPop1 or showHealthPassPop1 call replaces
     * it, and closeHealthPassPop dismisses whichever pop-up it refers to now.
     */
    private PopupWindow popupWindow;

    /**
     * Password entry sheet for the page: the finished password is handed to the page's
     * putPasswordInfo and the sheet stays open until the page calls closeHealthPassPop or the user
     * closes it.
     */
    private void showPassPop1(String amount) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        // The amount and tip views are hidden, so the amount written to amout_tv further down
        // never shows.
        popupView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popupView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // The key listener catches the back key while the focusable pop-up has focus, closing the
        // sheet instead of the activity.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {


                    if (popupWindow != null) {
                        // PopNoRecordProxy.noScreenRecord is applied to the window on creation,
                        // after input and on every dismiss path here.
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        popupView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    popupWindow.dismiss();
                }
            }
        });
        // Forgotten password: with a password set (account_setPayPwd "1"), message 4657 leads to
        // getFaceState(1), which opens face detection for a verified user; otherwise the
        // set-password prompt is shown.
        popupView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    handler.sendEmptyMessage(4657);

                } else {
                    showCustomizeDialog();
                }
            }
        });

        ((TextView) popupView.findViewById(R.id.amout_tv)).setText(amount);
        final EwalletPassWordView ewalletPassWordView = popupView.findViewById(R.id.ewallet_password_view);
        final PwdKeyboardView pwdKeyboardView = popupView.findViewById(R.id.ewallet_keyboard_view);

        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String password, boolean isRepeated) {
                // The password goes to the page inside a double-quoted JavaScript string literal,
                // with the WebView call run on the UI thread.
                runOnUiThread(() -> webView.loadUrl("javascript:putPasswordInfo(\"" + password + "\")"));
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }
        });
        // The pop-up covers the whole window with a half-transparent background and is shown at
        // the bottom; focusable makes its key listener receive the back key.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same password sheet as showPassPop1, except that the close icon asks whether to close the
     * transaction and passes orderNo on so the order can be closed on the server.
     */
    private void showHealthPassPop1(String orderNo) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        popupView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popupView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        popupView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    // Closing goes through a confirmation dialog; only the close-transaction
                    // answer dismisses the sheet and closes the order.
                    closeKeyBoardTip(popupWindow, orderNo);
                }
            }
        });
        popupView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {

                    handler.sendEmptyMessage(4657);

                } else {
                    showCustomizeDialog();
                }
            }
        });
        TextView amount_tv = popupView.findViewById(R.id.amout_tv);
        final EwalletPassWordView ewalletPassWordView = popupView.findViewById(R.id.ewallet_password_view);
        final PwdKeyboardView pwdKeyboardView = popupView.findViewById(R.id.ewallet_keyboard_view);

        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String password, boolean isRepeated) {
                // Same hand-off as in showPassPop1: the page receives the password through
                // putPasswordInfo.
                runOnUiThread(() -> webView.loadUrl("javascript:putPasswordInfo(\"" + password + "\")"));
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }
        });
        // Window setup matches showPassPop1, so closeHealthPassPop dismisses either kind of sheet.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    private void showCustomizeDialog() {
        // Prompts for a payment password; confirm opens SetPayPassWordActivity and the cancel
        // choice adds no action here.
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    private void closeKeyBoardTip(PopupWindow p, String orderNo) {
        // Confirmation before abandoning a payment: the negative button (close transaction)
        // reports confirm false, the positive one (continue paying) reports true.
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Closing the transaction dismisses the password sheet p and posts 4672 with
                // orderNo, so closeOrder runs from handler.
                if (!confirm) {
                    p.dismiss();


                    Message msg = new Message();
                    msg.obj = orderNo;
                    msg.what = 4672;
                    handler.sendMessage(msg);
                } else {
                    // Continuing to pay closes only this dialog and leaves the password sheet
                    // open.
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();
    }

    private void closeOrder(String orderNo) {
        // Posts the order number to PAYCODE_ORDER_CLOSE; only a failed status is reported to the
        // user, while success and network errors stay silent.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (!JSONUtil.isStatus(res)) {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 文件选择
     */
    private void openFileChooseProcess() {
        // Any-type document picker; its result arrives as request 0, where onActivityResult sends
        // the file to getUploadFileTwo as Base64 together with its extension.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "上传文件"), 0);
    }

    /**
     * 相册视频选择
     */
    private void openFileChooseProcessVideo() {
        // Video picker started with request code 10001.
        Intent i = new Intent("android.intent.action.GET_CONTENT");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("video/*");
        startActivityForResult(Intent.createChooser(i, "上传视频"), 10001);
    }


    /******************************************
     * WEBVIEW JS 调用时返回
     *****************************************/
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending file-chooser answers: uploadMessage comes from onShowFileChooser and mUploadMessage
     * from the legacy openFileChooser overloads; each is answered at most once and then nulled by
     * onActivityResult, MyReceiver or onEvent.
     */
    public ValueCallback<Uri[]> uploadMessage;


    /**
     * Created in onCreate and destroyed then nulled in onDestroy.
     */
    private WebView webView;
    private String url;
    private String strCookies;
    /**
     * Loading indicator over the page, hidden by onPageFinished.
     */
    private LinearLayout textLoading;
    private ImageView imgback;
    /**
     * Action bar container the page can hide or show through goBackH5, goBackH5Show and
     * isShowTitle.
     */
    private RelativeLayout actionbarLayoutId;


    /*
     * 选择相片弹出框
     */
    Photo_Dialog_Fragment photo_dialog_fragment;

    /*
     * 选择相片弹出框
     */
    private void showPhotoDialog() {
        // A fresh fragment on each call, so the getCameraPath and getUpdatePath calls in
        // onActivityResult read this dialog's paths; crops are written to AAPath.getPathPhoto1.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, this);
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /*
     * 选择录像弹出框
     */
    private void showPhotoDialogQ() {
        // Same picker with the photograph button relabelled to record video, used for video accept
        // types.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, this);
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * 上传方法
     *
     * @param path
     */
    private void updata(String path) {
        // Uploads the image at path as photo1.jpg to UPLOADFILE; on a success status the returned
        // data goes to the page's getPhotoAlbumUrl, otherwise the server message is toasted.
        File file = new File(path);
        OkHttp3Util.uploadFile(this, UrlUtils.UPLOADFILE, file, "photo1.jpg", null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                // The status is checked on the OkHttp thread, and each outcome posts its own
                // UI-thread runnable.
                if (JSONUtil.isStatus(res)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            // The space before the parenthesis still forms a valid JavaScript
                            // call.
                            webView.loadUrl("javascript:getPhotoAlbumUrl (" + "\"" + JSONUtil.getData(res) + "\")");
                            LogUtil.showLog("图片333"+JSONUtil.getData(res));
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });
    }

    /*
     * 选择相片弹出框
     */
    private void showPhotoDialog(boolean click) {
        // Like showPhotoDialog, but the page decides the click mode passed to setDialogListClick.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(click, this);
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are dispatched by request code; only RESULT_OK carries data, and RESULT_CANCELED
        // answers any pending file chooser with an empty Uri.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            /******** 拍照　 **********************************************************************/
            if (requestCode == 51) {
                String cameraPath = photo_dialog_fragment.getCameraPath();
                String imgPath = photo_dialog_fragment.getUpdatePath();
                Photo_Take_Util.startUCrop(this, cameraPath, imgPath, Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);

                /******** 相册选择 **********************************************************************/
            } else if (requestCode == 52) {
                // Request 52 is an album pick; the crop only starts when the resolved absolute
                // path exists on the device.
                String absolutePath = AAImageUtil.getImageAbsolutePath(this, intent.getData());
                if (absolutePath != null && new File(absolutePath).exists()) {
                    Photo_Take_Util.startUCrop(this, absolutePath, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
                } else {
                    showToast("图片在本地不存在");
                }

                /******** 截图结果 **********************************************************************/
            } else if (requestCode == 69) {
                // Request 69 is the UCrop result code; the cropped image is read into a bitmap,
                // Base64-encoded and passed to getUpdateImg.
                final Uri resultUri = UCrop.getOutput(intent);
                if (resultUri != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = ImgUtil.getBitmapFormUri(this, resultUri);
                        String s = FileUtil.bitmapToBase64(bitmap);
                        webView.loadUrl("javascript:getUpdateImg(" + "\"" + s + "\")");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1) {
                // Request 1 is a camera shot written to ImgUtil.imageUri; a pending web chooser
                // gets that URI, otherwise a compressed copy is sent to the page as Base64.
                if (uploadMessage != null) {
                    Uri fileUri = ImgUtil.imageUri;
                    Uri[] result = new Uri[]{fileUri};
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(ImgUtil.imageUri);
                        mUploadMessage = null;
                    }

                } else {
                    Uri path = null;
                    try {
                        // A compression failure leaves path null, so nothing is sent to the page.
                        path = ImgUtil.getCompressUri(this, ImgUtil.imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (path != null) {
                        try {
                            String s = FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this, path));
                            webView.loadUrl("javascript:getUpdateImg(" + "\"" + s + "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            } else if (requestCode == 5) {
                // Request 5 is a picked item handed to whichever chooser is pending; with none
                // pending, the compressed image goes to getUpdateImg instead.
                if (uploadMessage != null) {
                    Uri result[] = new Uri[]{intent.getData()};
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(intent.getData());
                    mUploadMessage = null;
                } else {
                    Uri path = null;
                    try {
                        path = ImgUtil.getCompressUri(this, intent.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (path != null) {
                        try {
                            String s = FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this, path));
                            webView.loadUrl("javascript:getUpdateImg(" + "\"" + s + "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                // Reached only after the uploadMessage branch, so an mUploadMessage pending at the
                // same time also receives the item.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(intent.getData());
                    mUploadMessage = null;
                }
            } else if (requestCode == 2) {
                // Request 2 is the generic chooser result; a null intent does nothing.
                if (intent != null) {
                    try {
                        Log.e("返回", "intent2:" + ImgUtil.getFilePath(this, intent.getData()) + "..." + uploadMessage);
                        Uri path = intent.getData();
                        try {
                            // If compression throws, path keeps the original URI and the steps
                            // below use that.
                            path = ImgUtil.getCompressUri(this, intent.getData());
                        } catch (IOException e) {

                            e.printStackTrace();
                        }
                        // After openPhotoAlbum the image is uploaded by updata and its server
                        // address goes to getPhotoAlbumUrl, instead of a chooser answer.
                        if (isback) {
                            updata(ImgUtil.getFilePath(this, path));
                            return;
                        }
                        // No pending web chooser means the page asked for the image directly, so
                        // it receives Base64 through getUpdateImg.
                        if (uploadMessage == null) {
                            if (path != null) {
                                try {
                                    String s = FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this, path));
                                    webView.loadUrl("javascript:getUpdateImg(" + "\"" + s + "\")");
                                } catch (IOException e) {

                                    e.printStackTrace();
                                }
                            }
                            return;
                        }
                        // The chooser receives the original URI from the intent, not the
                        // compressed copy.
                        Uri result[] = new Uri[]{intent.getData()};
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(intent.getData());
                            mUploadMessage = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("上传失败");

                    }

                }
            } else if (requestCode == 123) {
                // Request 123 passes the face-match similarity to faceRecognitionAPPResult as a
                // quoted string.
                String similarity = intent.getStringExtra("similarity");
                webView.loadUrl("javascript:faceRecognitionAPPResult(\"" + similarity + "\")");
            } else if (requestCode == 1231) {
                String similarity = intent.getStringExtra("similarity");
                String uId = intent.getStringExtra("photoId");
                // Both values are joined into one string; similarity 0.93 and photoId p7 arrive as
                // "0.93,p7".
                webView.loadUrl("javascript:newFaceRecognitionAPPResult(\"" + similarity + "," + uId + "\")");
            } else if (requestCode == 0) {
                Uri uri = null;
                if (intent != null) {
                    uri = intent.getData();
                }
                if (uri != null) {
                    // Request 0 sends a document: its suffix is the text after the last dot, so
                    // report.final.pdf gives pdf, and the file content goes as Base64.
                    String filePath = AAImageUtil.getImageAbsolutePath(this, uri);
                    String[] arr = filePath.split("\\.");
                    String suffix = arr[arr.length - 1];
                    File file = new File(filePath);
                    String paperBase64 = FileUtil.fileToBase64(file);
                    webView.loadUrl("javascript:getUploadFileTwo(\"" +paperBase64 +"\",\""+suffix+"\")");
                }
            } else if (requestCode == 1000) {
                // Request 1000 is a type-"0" scan; the raw text goes to scanQRCodeResult.
                String scanResult = intent.getStringExtra("msg");
                LogUtil.showLog("充电桩扫码结果=" + scanResult);
                webView.loadUrl("javascript:scanQRCodeResult(\"" + scanResult + "\")");
            } else if (requestCode == 1001) {
                String certifyForOther = intent.getStringExtra("certifyForOther");
                LogUtil.showLog("替他人认证信息=" + certifyForOther);
                LogUtil.showLog("替他人认证信息=" + new Gson().toJson(certifyForOther));
                // Gson.toJson turns the string into a quoted, escaped JavaScript literal, or null
                // when the extra is missing.
                webView.loadUrl("javascript:getOtherCertification (" + new Gson().toJson(certifyForOther) + ")");
            } else if (requestCode == 1234) {
                // The recognised text is a char array padded with NUL characters; dropping NULs
                // and spaces turns ['6','2',' ','1','\0'] into "621".
                String StringR = String.valueOf(intent.getCharArrayExtra("StringR")).replaceAll("\0", "").replace(" ", "");
                webView.loadUrl("javascript:getOCR(\"" + StringR + "\")");
            } else if (1002 == requestCode) {
                String bastr64 = intent.getStringExtra("msg");
                // Other scan types are Base64-encoded first, so the quoted literal only holds A-Z,
                // a-z, 0-9, +, / and =; for example "ab" becomes "YWI=".
                bastr64 = new String(Base64.encode(bastr64.getBytes()));
                LogUtil.showLog("扫一扫返回结果=" + bastr64);
                webView.loadUrl("javascript:scanQRCodeResult(\"" + bastr64 + "\")");
            }

        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled chooser must still be answered, otherwise the page cannot open another
            // one; Uri.EMPTY marks the cancel.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(Uri.EMPTY);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                uploadMessage = null;
            }
        }
    }


    /**
     * Bridge object exposed to the page as "android"; the inherited context field is used for
     * resources and package name.
     */
    public class JsInteration extends WebViewJsInterface {

        public JsInteration(BaseActivity context) {
            super(context);
        }

        //屏幕亮度
        private Handler ahandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1001:
                        setWindowBrightness(1.0f);
                        break;
                    case 1002:
                        setWindowBrightness(-1);
                        break;
                    default:
                        break;
                }
            }
        };

        @Override
        @JavascriptInterface
        public void openPhotoAlbum() {
            // Marks the next request-2 result for upload through updata instead of a chooser
            // answer.
            isback = true;
            ImgUtil.openAlbum(WebViewActivity.this);
        }

        @Override
        @JavascriptInterface
        public void startFaceRecognition(String data) {
            // Opens face detection for the name, document number and title in the JSON; an empty
            // type falls back to "4", and type "12" also passes 1231, the code whose result
            // onActivityResult forwards with a photoId.
            if (StringUtil.isEmpty(data)) {
                return;
            }
            LogUtil.showLog("data=" + data);
            WebFaceInfoItem item = new Gson().fromJson(data, WebFaceInfoItem.class);
            if (TextUtils.isEmpty(item.getType())) {
                SkipBoundaryUtil.toFaceDetectForResult(WebViewActivity.this, "4", item.getName(), item.getDocumentNo(), item.getTitle(), 151);
            } else if ("12".equals(item.getType())) {
                SkipBoundaryUtil.toFaceDetectForResult(WebViewActivity.this, item.getType(), item.getName(), item.getDocumentNo(), item.getTitle(), 151, 1231);
            } else {
                SkipBoundaryUtil.toFaceDetectForResult(WebViewActivity.this, item.getType(), item.getName(), item.getDocumentNo(), item.getTitle(), 151);
            }
        }

        @Override
        @JavascriptInterface
        public void seniorAuth() {
            // Utils.isFastClick is given a numeric key; a false result drops the call, and several
            // bridge methods pass the same key.
            if (!Utils.isFastClick(4)) {
                return;
            }
            // Camera access is checked with request code 66; granting opens
            // NewIdentityFaceActivity with type "11", and the stored original name and id number
            // are added only when a name is stored.
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 66, new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 66) {
                        Bundle b = new Bundle();
                        b.putString("type", "11");
                        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                            b.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                            b.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                        }
                        openActivity(NewIdentityFaceActivity.class, b);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 66) {
                        showToast(context.getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void personalCertification(String personInfo) {
            if (!Utils.isFastClick(4)) {
                return;
            }
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 66, new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 66) {
                        try {
                            // personInfo must be JSON with name and idNum; a parse error is only
                            // logged and nothing opens.
                            JSONObject jsonObject = new JSONObject(personInfo);
                            String name = jsonObject.optString("name");
                            String idNum = jsonObject.optString("idNum");
                            Bundle b = new Bundle();
                            b.putString("type", "11");
                            b.putString("UserName", name);
                            b.putString("UserId", idNum);
                            openActivity(NewIdentityFaceActivity.class, b);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 66) {
                        showToast(context.getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void otherPeopleFaceAuth(String data) {
            if (!Utils.isFastClick(24)) {
                return;
            }
            // Opens face verification for another person with type "10" for result 1001, whose
            // outcome onActivityResult passes to getOtherCertification.
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 121, new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 121) {
                        if (!StringUtil.isEmpty(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String name = jsonObject.optString("name");
                                String idNum = jsonObject.optString("idNum");
                                Intent intent = new Intent(WebViewActivity.this, NewIdentityFaceActivity.class);
                                intent.putExtra("type", "10");
                                intent.putExtra("UserName", name);
                                intent.putExtra("UserId", idNum);
                                startActivityForResult(intent, 1001);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.showLog("解析失败");
                            }
                        } else {
                            LogUtil.showLog("传参为空");
                        }
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 121) {
                        showToast(context.getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void getClient(String str) {
            Log.i("zyzh", "html调用客户端:" + str);
        }

        @JavascriptInterface
        public void openWebActivity() {

            // Goes to the native order detail when the intent carried an orderId, then closes this
            // page; without one the call does nothing.
            if (!Utils.isFastClick(0)) {
                return;
            }


            /**
             * 跳转详情页面
             */

            LogUtil.showLog("web+++++++++++++++++++++++++++");
            if (!StringUtil.isEmpty(orderId)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("from", "webview");
                openActivity(MyOrderInfoActivity.class, bundle);
                finish();
            }
        }

        @JavascriptInterface
        public void openMyOrderInfoActivity(String orderNo, String orderId, String serviceType) {

            if (!Utils.isFastClick(1)) {
                return;
            }

            /**
             * 跳转详情页面
             */
            if ("4".equals(serviceType)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderId);
                bundle.putString("from", "webview");
                openActivity(OrderParkListActivity.class, bundle);
            } else {
                Bundle b = new Bundle();
                b.putString("orderNo", orderNo);
                b.putString("orderId", orderId);
                b.putString("type", serviceType);
                b.putString("from", "webview");
                openActivity(NewMyOrderInfoActivity.class, b);
            }
        }

        @JavascriptInterface
        public boolean getLocation() {
            // Returns the permission check result; when true, location starts now, otherwise the
            // request-code-2 branch of onRequestPermissionsResult starts it once the user grants.
            boolean permiss = GPSWebUtils.getLocation(webViewActivity, 2);
            if (permiss) {
                GPSWebUtils.startLocaion(webViewActivity, webView);
            }
            return permiss;
        }


        @Override
        @JavascriptInterface
        public String getArrayAddress() {
            return GPSWebUtils.getAddress();
        }

        @Override
        @JavascriptInterface
        public boolean isAutoLogin() {
            return LoginInfo.getInstance(WebViewActivity.this).isAutoLogin();
        }

        @Override
        @JavascriptInterface
        public String getUserId() {

            LogUtil.showLog("调取getUserId");

            // Reads the stored login user's system id; getUser must return a user, or the call
            // throws.
            return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();

        }

        private void showExternalPermission() {

            new XPopup.Builder(WebViewActivity.this)
                    .asConfirm("\"放新办\"想访问您的存储", "存储权限将用于保存、上传图片等功能",
                            "不允许", "好",
                            () -> ActivityCompat.requestPermissions(WebViewActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11006),
                            () -> {
                            }, false)
                    .show();

        }

        @JavascriptInterface
        public void goToPay(String json) {

            // Opens NewPayActivity with from=1; the JSON fields payAmount, mchOrderNo and type
            // become amount, orderid and type, so
            // {"payAmount":"12.50","mchOrderNo":"A1","type":"3"} yields amount 12.50 and orderid
            // A1.
            if (!Utils.isFastClick(2)) {
                return;
            }

            if (StringUtil.isEmpty(json)) {
                showToast("传参不能为空");
                return;
            }
            LogUtil.showLog(json);

            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject(json);
                    bundle.putInt("from", 1);
                    bundle.putString("amount", jsonObject.optString("payAmount"));
                    bundle.putString("orderid", jsonObject.optString("mchOrderNo"));
                    bundle.putString("type", jsonObject.optString("type"));

                    openActivity(NewPayActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast("传参有误，解析不出来");
            }

        }

        @JavascriptInterface
        @Override
        public String getUser() {

            LogUtil.showLog("调取getUser");

            // Returns the stored login user serialised by Gson, the same value getAppUser gives.
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        @JavascriptInterface
        @Override
        public String getPhone() {

            LogUtil.showLog("调取getPhone");

            return SpUtil.getInstance().getString("account");
        }

        @JavascriptInterface
        @Override
        public String getToken() {
            // Returns the value stored under the key "toke".
            return SpUtil.getInstance().getString("toke");
        }

        @JavascriptInterface
        @Override
        public String getImeI() {

            return Utils.getDeciveId(MyApp.getApplication());
        }

        @JavascriptInterface
        @Override
        public String getVer() {
            // The version name prefixed with "android-", the same value getDeviceInfo puts in ver.
            return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
        }

        @JavascriptInterface
        @Override
        public void openLogin() {

            if (!Utils.isFastClick(3)) {
                return;
            }

            openLoginActivity();
        }

        @JavascriptInterface
        @Override
        public void openIdentity() {

            if (!Utils.isFastClick(4)) {
                return;
            }

            openActivity(NewIdentityInfoActivity.class);
        }

        @JavascriptInterface
        @Override
        public void openIdentity(String from) {

            if (!Utils.isFastClick(4)) {
                return;
            }

            // No argument opens identity entry directly; "1" first checks the camera permission
            // and opens it with type "1"; any other value does nothing.
            if (StringUtil.isEmpty(from)) {
                openActivity(NewIdentityInfoActivity.class);
            } else if ("1".equals(from)) {
                PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 66,new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 66){
                            Bundle b = new Bundle();
                            b.putString("type","1");
                            openActivity(NewIdentityInfoActivity.class, b);
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 66){
                            showToast(context.getResources().getString(R.string.permission_camera));
                        }
                    }
                });


            }

        }

        @Override
        @JavascriptInterface
        public void openGovernmentDetail(String json) {

            if (!Utils.isFastClick(5)) {
                return;
            }

            if (StringUtil.isEmpty(json)) {
                showToast("传参不能为空");
                return;
            }
            LogUtil.showLog(json);

            // Maps GovernmentListItem fields into the detail screen's extras; serviceName is sent
            // under the key typeName.
            GovernmentListItem item = new Gson().fromJson(json, GovernmentListItem.class);
            if (item != null) {

                Bundle b = new Bundle();
                b.putString("id", item.getId());
                b.putString("isSubscribe", item.getIsSubscribe());
                b.putString("starLevel", item.getStarLevel());
                b.putString("deptName", item.getDeptName());
                b.putString("forUser", item.getForUser());
                b.putString("typeName", item.getServiceName());
                openActivity(GovernmentDetailActivity.class, b);
            } else {

                showToast("传参有误，解析不出来");

            }


        }

        @Override
        @JavascriptInterface
        public String getAreaCode() {

            // With no stored areaCode, a fixed default code is returned.
            if (StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))) {
                return "410200000000";
            }

            return SpUtil.getInstance().getString("areaCode");
        }

        @Override
        @JavascriptInterface
        public void recharge() {
            // Posted as 0x123 so the password check and card lookup run on the main thread through
            // handler.
            Message msg = new Message();
            msg.what = 0x123;
            WebViewActivity.this.handler.sendMessage(msg);
        }

        //扫码
        @JavascriptInterface
        public void scanQRCode(String type) {

            if (!Utils.isFastClick(6)) {
                return;
            }

            // Opens the scanner only when camera and storage access are already in place;
            // otherwise this call just asks for the missing access (system settings on Android 11
            // and later, a runtime request below) and scanning waits for a later call.
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.CAMERA}, 11003);
            } else {
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        startActivityForResult(intent, 100);
                    } else {
                        //有权限 在此写入逻辑
                        if ("0".equals(type)) {
                            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                            intent.putExtra("from", "1");
                            startActivityForResult(intent, 1000);
                        } else {
                            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                            intent.putExtra("from", "4");
                            startActivityForResult(intent, 1002);
                        }
                    }
                }else {
                    if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
                    } else {
                        if ("0".equals(type)) {
                            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                            intent.putExtra("from", "1");
                            startActivityForResult(intent, 1000);
                        } else {
                            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                            intent.putExtra("from", "4");
                            startActivityForResult(intent, 1002);
                        }
                    }
                }
            }
        }

        //关闭当前页面
        @Override
        @JavascriptInterface
        public void goToAppHome() {

            // Closes only this page.
            finish();
        }

        @Override
        @JavascriptInterface
        public void isScreenHighLight(boolean bl) {
            if (!Utils.isFastClick(22)) {
                return;
            }
            // true sets full brightness and false passes -1, both through ahandler on the main
            // thread.
            if (bl) {
                Message msg = Message.obtain();
                msg.what = 1001;
                ahandler.sendMessage(msg);
            } else {
                Message msg = Message.obtain();
                msg.what = 1002;
                ahandler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public String getUrlParam() {
            // Returns the app version name.
            return VersionUtil.getVersionName(MyApp.getApplication());
        }

        @Override
        @JavascriptInterface
        public void UpdateImg() {
            // Camera access is checked with request code 105; granting opens the photo source
            // dialog whose results arrive as requests 51, 52 and 69.
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 105,new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 105){
                        showPhotoDialog();
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 105){
                        showToast(getResources().getString(R.string.permission_camera));
                    }
                }
            });

        }

        @Override
        @JavascriptInterface
        public void UpdateImg(boolean click) {
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 105,new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 105){
                        showPhotoDialog(click);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 105){
                        showToast(getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public String getOciInfo() {

            // Returns "name,idNumber" from the stored original values when is_idcode_user is set,
            // otherwise an empty string.
            if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
            }

            return "";
        }

        @Override
        @JavascriptInterface
        public String IdCard() {

            return SpUtil.getInstance().getString("ori_idcode_idcartnum");
        }

        @Override
        @JavascriptInterface
        public String UserName() {
            return SpUtil.getInstance().getString("ori_oriName");
        }

        @Override
        @JavascriptInterface
        public String getAppUser() {
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        @Override
        @JavascriptInterface
        public String getDeviceInfo() {
            // Collects identity, login and hardware values into one DeviceInfoItem and returns it
            // as JSON.
            DeviceInfoItem item = new DeviceInfoItem();
            item.setImei(Utils.getDeciveId(MyApp.getApplication()));
            item.setPhone(SpUtil.getInstance().getString("account"));
            item.setToken(SpUtil.getInstance().getString("toke"));
            item.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
            item.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
            item.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
            item.setPhoneType("android");
            int count = 0;
            // Without phone-state access the SIM count query throws SecurityException and the
            // count stays 0.
            try {
                count = SubscriptionManager.from(WebViewActivity.this).getActiveSubscriptionInfoCount();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            item.setSimCardCount(count);

            try {
                // The MAC address is written with dashes, so aa:bb:cc:dd:ee:ff becomes
                // aa-bb-cc-dd-ee-ff; if it cannot be read the field stays unset.
                item.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
            } catch (Exception e) {

            }
            item.setPhoneVersion(Build.VERSION.RELEASE);
            return new Gson().toJson(item);
        }

        @Override
        @JavascriptInterface
        public String getMemberNo() {

            // account_member_INFO is the account JSON that getNetUtil_Pay saves; without it, or
            // when it parses to null, an empty string is returned.
            if (!TextUtils.isEmpty(SpUtil.getInstance().getString("account_member_INFO"))) {
                AccountOpenItem item = new Gson().fromJson(SpUtil.getInstance().getString("account_member_INFO"), AccountOpenItem.class);
                if (item != null) {
                    return item.getPayMemberNo();
                }
            }


            return "";
        }

        @Override
        @JavascriptInterface
        public String getMemberInfo() {
            LogUtil.showLog(SpUtil.getInstance().getString("account_member_INFO"));
            return SpUtil.getInstance().getString("account_member_INFO");
        }

        @Override
        @JavascriptInterface
        public void openMainActivity() {
            // Opens MainActivity, closes every activity that ActivityCollector tracks, then this
            // one.
            if (!Utils.isFastClick(7)) {
                return;
            }
            openActivity(MainActivity.class);
            ActivityCollector.finishAll();
            finish();
        }

        @Override
        @JavascriptInterface
        public void openMainActivity(int key) {
            if (!Utils.isFastClick(8)) {
                return;
            }

            // Unlike the no-argument version, this keeps the current page and other activities
            // open and passes key to MainActivity.
            Bundle b =new Bundle();
            b.putInt("key",key);
            openActivity(MainActivity.class,b);
        }

        @Override
        @JavascriptInterface
        public void showPassPop(String amount) {
            showPassPop1(amount);
        }

        @Override
        @JavascriptInterface
        public void showHealthPassPop(String orderNo) {
            showHealthPassPop1(orderNo);
        }

        @Override
        @JavascriptInterface
        public void toastTip(String msg) {
            showToast(msg);
        }

        @Override
        @JavascriptInterface
        public void closeHealthPassPop() {
            // Dismisses the password sheet currently held in popupWindow, whichever method showed
            // it.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        @Override
        @JavascriptInterface
        public String getKeyorder(String string) {

            // The stored account_set_rsa_key is Base64-decoded and RSA-decrypted with the stored
            // mPrivateKeyStringBank to get the AES key that encrypts string.
            try {
                byte[] decodeBase64 = android.util.Base64.decode(SpUtil.getInstance().getString("account_set_rsa_key").getBytes(), android.util.Base64.NO_WRAP);
                byte[] decodebyte = null;

                // With no private key stored, decodebyte stays null and is passed to AesUtils as
                // it is; any exception on the way makes the method return an empty string.
                if (!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank"))) {
                    decodebyte = CryptUtil.rsaDecrypt(decodeBase64, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                }


                return AesUtils.encrypt(decodebyte, string);
            } catch (Exception e) {
                return "";
            }

        }

        /**
         * 解密接口
         */
        @Override
        @JavascriptInterface
        public String showKeyorder(String string) {

            try {
                // Same key derivation as getKeyorder, used here to decrypt string; failures also
                // return an empty string.
                byte[] decodeBase64 = android.util.Base64.decode(SpUtil.getInstance().getString("account_set_rsa_key").getBytes(), android.util.Base64.NO_WRAP);
                byte[] decodebyte = null;

                if (!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank"))) {
                    decodebyte = CryptUtil.rsaDecrypt(decodeBase64, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                }


                return AesUtils.decrypt(decodebyte, string);
            } catch (Exception e) {
                return "";
            }

        }

        @Override
        @JavascriptInterface
        public void updataFile() {

            openFileChooseProcess();

        }

        @Override
        @JavascriptInterface
        public void updataFileVideo() {
            openFileChooseProcessVideo();
        }

        @Override
        @JavascriptInterface
        public void ImageFile() {
            // The capture file name is a minute timestamp plus a random int, which may be
            // negative, for example <stamp>-4821.jpg in the cache directory.
            String cameraPath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";
            // onActivityResult request 51 reads both paths from the fragment, so one is created
            // here if no dialog made it earlier.
            if (photo_dialog_fragment == null) {
                photo_dialog_fragment = new Photo_Dialog_Fragment();
                photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
            }
            photo_dialog_fragment.SetCameraPath(cameraPath);
            AACamera.cameraMethod(WebViewActivity.this, 51, cameraPath);
        }

        @JavascriptInterface
        public void goBackH5() {
            LogUtil.showLog("==========>>>>>>goBackH5");
            // View visibility changes are posted to the UI thread, since the page calls the bridge
            // from another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    actionbarLayoutId.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void goBackH5Show() {
            LogUtil.showLog("==========>>>>>>goBackH5Show");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    actionbarLayoutId.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void showImgback() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgback.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void isShowTitle(boolean isShow) {
            LogUtil.showLog("==========>>>>>>isShowTitle");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isShow) {
                        actionbarLayoutId.setVisibility(View.VISIBLE);
                    } else {
                        actionbarLayoutId.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void savePicture(String title, String logoUrl) {
            pathImg = title;
            bast64Img = logoUrl;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(intent, 100);
                } else {
                    saveImg(pathImg, bast64Img);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11005);
                } else {
                    saveImg(pathImg, bast64Img);
                }
            }
        }

        @JavascriptInterface
        //bitmapurl code
        public void saveBitmap(String title, String logoUrl) {
            // Saves a QR code for logoUrl using the logo address left in logoUrlImg by an earlier
            // three-argument call.
            pathImg = title;
            bast64Img = logoUrl;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(intent, 100);
                } else {
                    saveImg(pathImg, bast64Img, logoUrlImg);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11005);
                } else {
                    saveImg(pathImg, bast64Img, logoUrlImg);
                }
            }
        }

        @JavascriptInterface
        // bitmapurl code logoUrl
        public void saveBitmap(String title, String logoUrl, String type) {
            // title names the file, logoUrl is the text encoded into the QR code and type is the
            // address of the logo image placed in it; all three are stored for the permission
            // round trip.
            pathImg = title;
            bast64Img = logoUrl;
            logoUrlImg = type;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(intent, 100);
                } else {
                    saveImg(pathImg, bast64Img, logoUrlImg);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11005);
                } else {
                    saveImg(pathImg, bast64Img, logoUrlImg);
                }
            }
        }

        @Override
        @JavascriptInterface
        public void showShareImageWX(String title, String content, String imageUrl, String appUrl) {
            LogUtil.showLog("showShareImageWX");
            // Delegates to Share with this activity as the host.
            Share.showShareImageWX(WebViewActivity.this, title, content, imageUrl, appUrl);
        }

        @Override
        @JavascriptInterface
        public void showShareType(String title, String content, String imageUrl, String appUrl, String type) {
            LogUtil.showLog("showShareType");
            Share.showShareType(WebViewActivity.this, title, content, imageUrl, appUrl, type);
        }

        @Override
        @JavascriptInterface
        public void shopBankTipOpen() {
            LogUtil.showLog("shopBankTipOpen");
            // Shows the not-yet-opened account prompt, whose confirm opens NewAddBankActivity with
            // key 2.
            shopBankTipOpen1();
        }

        @Override
        @JavascriptInterface
        public void openNewAddBankActivity() {
            LogUtil.showLog("openNewAddBankActivity");
            Bundle b = new Bundle();
            b.putInt("key", 2);
            openActivity(NewAddBankActivity.class, b);
        }

        @Override
        @JavascriptInterface
        public String getAppIdentityAuthInfo() {
            LogUtil.showLog("getAppIdentityAuthInfo");
            // Returns the identity data that getFaceState last stored under ori_info.
            return SpUtil.getInstance().getString("ori_info");
        }

        @Override
        @JavascriptInterface
        public void getIdentityAuthInfo() {
            LogUtil.showLog("getIdentityAuthInfo");
            // Asynchronous: the fresh identity data reaches the page later through its
            // getAppIdentityAuthInfo function.
            getFaceState();
        }

        @Override
        @JavascriptInterface
        public void openWebView(String item) {
            LogUtil.showLog(item);
            if (!Utils.isFastClick(9)) {
                return;
            }
            // Opens another instance of this activity with only the url extra, so it has no title,
            // origin or start routing.
            Bundle b = new Bundle();
            b.putString("url", item);
            openActivity(WebViewActivity.class, b);
        }

        @Override
        @JavascriptInterface
        public void openWebViewClose(String item) {
            LogUtil.showLog(item);
            if (!Utils.isFastClick(9)) {
                return;
            }
            Bundle b = new Bundle();
            b.putString("url", item);
            openActivity(WebViewActivity.class, b);
            // Same as openWebView, but this page closes after launching the new one.
            finish();
        }

        @Override
        @JavascriptInterface
        public void openWebView1(String item) {
            if (!Utils.isFastClick(9)) {
                return;
            }
            Bundle b = new Bundle();
            b.putString("url", item);
            // Opens the url in WebView1Activity instead of this activity.
            openActivity(WebView1Activity.class, b);
        }

        @Override
        @JavascriptInterface
        public void openMaskActivity() {
            if (!Utils.isFastClick(10)) {
                return;
            }

            // Opening is decided by the server: getNetUtilTime shows the stop message or opens
            // MaskActivity.
            getNetUtilTime();
        }

        @Override
        @JavascriptInterface
        public void openEpidemicPublishActivity() {
            LogUtil.showLog("openEpidemicPublishActivity");
            if (!Utils.isFastClick(11)) {
                return;
            }
            openActivity(EpidemicPublishActivity.class);
        }

        @Override
        @JavascriptInterface
        public void openMonitorActivity(String bindId, String appKey) {
            LogUtil.showLog("openMonitorActivity");
            if (!Utils.isFastClick(12)) {
                return;
            }
            // The token request and its progress dialog are started from the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.getNetUtilToken(bindId, appKey);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void openMobileDoorActivity() {
            LogUtil.showLog("openMobileDoorActivity");
            if (!Utils.isFastClick(13)) {
                return;
            }
            openActivity(MobileDoorActivity.class);
        }

        @Override
        @JavascriptInterface
        public void openVisitorsOpenDoorActivity() {

            if (!Utils.isFastClick(14)) {
                return;
            }
            // getNetUtilNewDoor decides whether the visitor door screen gets a device list.
            getNetUtilNewDoor();
        }

        @Override
        @JavascriptInterface
        public void openParkingPayActivity() {

            if (!Utils.isFastClick(15)) {
                return;
            }

            openActivity(ParkingPayActivity.class);
        }

        @Override
        @JavascriptInterface
        public void openResumptionRegistration() {
            if (!Utils.isFastClick(16)) {
                return;
            }

            openActivity(SchoolPlatflamActivity.class);
        }

        @Override
        @JavascriptInterface
        public String getPackageName() {

            // Qualified with WebViewActivity.this because an unqualified call here would call this
            // method itself.
            return WebViewActivity.this.getPackageName();
        }

        @Override
        @JavascriptInterface
        public void OpenSocialCard() {

            // 4659 leads through getFaceState(3) to querySocialCard for a verified user.
            WebViewActivity.this.handler.sendEmptyMessage(4659);

        }

        @Override
        @JavascriptInterface
        public void openPhoneRechargeActivity() {
            if (!Utils.isFastClick(17)) {
                return;
            }
            // A logged-out user is sent to login; otherwise 4660 leads through getFaceState(4) and
            // getNetUtil_Pay(4) to phone recharge.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
            } else {
                WebViewActivity.this.handler.sendEmptyMessage(4660);
            }
        }

        @Override
        @JavascriptInterface
        public void openConvenientPayActivity() {

            if (!Utils.isFastClick(18)) {
                return;
            }

            // Same login gate; 4661 leads to ConvenientPayActivity through getFaceState(5) and
            // getNetUtil_Pay(5).
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
            } else {
                WebViewActivity.this.handler.sendEmptyMessage(4661);
            }
        }

        @JavascriptInterface
        public void openPASCPay(Context context, String orderId, String amount, String orderUrl, OnPayListener callback) {
            // The stored member number is set on UserManager before PASCPay.pay so the payment
            // runs for that account.
            UserManager.getInstance().setMemberNo(SpUtil.getInstance().getString("account_memberNo"));
            PASCPay.getInstance().pay(context, orderId, amount, orderUrl, callback);
        }


        @Override
        @JavascriptInterface
        public void OpenWXPay(String json) {
            // Without a WeChat client a notice dialog is shown and no request is sent.
            if (!Utils.isWeixinAvilible(WebViewActivity.this)) {
                final CommomDialog dialog = new CommomDialog(WebViewActivity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                dialog.setPositiveButton("我知道了");
                dialog.show();
            } else {
                LogUtil.showLog(json);
                NewPayItem item = new Gson().fromJson(json, NewPayItem.class);

                if (item != null) {

                    // Two payload shapes are accepted: top-level appid fields, or a nested
                    // HnnxQrCodePrePayVo; if neither is present nothing is sent.
                    if (!TextUtils.isEmpty(item.getAppid())) {
                        LogUtil.showLog(item.getAppid());
                        IWXAPI api = WXAPIFactory.createWXAPI(WebViewActivity.this, item.getAppid());
                        api.registerApp(item.getAppid());
                        PayReq req = new PayReq();
                        req.appId = item.getAppid();
                        req.partnerId = item.getPartnerid();
                        req.prepayId = item.getPrepayid();
                        req.packageValue = item.getPackageValue();
                        req.nonceStr = item.getNoncestr();
                        req.timeStamp = item.getTimestamp();
                        // extData carries the page's returnUrl with the request.
                        req.extData = item.getReturnUrl();
                        req.sign = item.getSign();

                        api.sendReq(req);
                    } else if (item.getHnnxQrCodePrePayVo() != null) {
                        LogUtil.showLog(item.getHnnxQrCodePrePayVo().getAppId());
                        IWXAPI api = WXAPIFactory.createWXAPI(WebViewActivity.this, item.getHnnxQrCodePrePayVo().getAppId());
                        api.registerApp(item.getHnnxQrCodePrePayVo().getAppId());
                        PayReq req = new PayReq();
                        // For the nested shape the fields are mapped as they stand: subject fills
                        // prepayId and packageValue, charset fills nonceStr, and extData becomes
                        // "RechargePay" followed by subject.
                        req.appId = item.getHnnxQrCodePrePayVo().getAppId();
                        req.partnerId = item.getHnnxQrCodePrePayVo().getPartnerId();
                        req.prepayId = item.getHnnxQrCodePrePayVo().getSubject();
                        req.packageValue = item.getHnnxQrCodePrePayVo().getSubject();
                        req.nonceStr = item.getHnnxQrCodePrePayVo().getCharset();
                        req.timeStamp = item.getHnnxQrCodePrePayVo().getTimeStamp();
                        req.extData = "RechargePay" + item.getHnnxQrCodePrePayVo().getSubject();
                        req.signType = item.getHnnxQrCodePrePayVo().getSignType();
                        req.sign = item.getHnnxQrCodePrePayVo().getSign();
                        api.sendReq(req);
                    }

                } else {
                    // A payload that parses to null is shown back to the user as a toast.
                    showToast(json);
                }
            }
        }

        @Override
        @JavascriptInterface
        public void openConvenientPayStateActivity(String json) {

            if (!Utils.isFastClick(19)) {
                return;
            }

            if (StringUtil.isEmpty(json)) {
                showToast("传参不能为空");
                return;
            }
            LogUtil.showLog(json);

            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject(json);
                    // Keys are renamed for the result screen: amount to payAmount, serialNumber to
                    // transactionNumber and cardNo to payType.
                    bundle.putString("payFrom", jsonObject.optString("payFrom"));
                    bundle.putString("state", jsonObject.optString("state"));
                    bundle.putString("payAmount", jsonObject.optString("amount"));
                    bundle.putString("transactionNumber", jsonObject.optString("serialNumber"));
                    bundle.putString("payType", jsonObject.optString("cardNo"));

                    openActivity(ConvenientPayStateActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast("传参有误，解析不出来");
            }
        }

        @Override
        @JavascriptInterface
        public void isShowDialog(boolean isShowDialog) {
            // Read by onKeyDown to hold the back key while the page shows a dialog.
            WebViewActivity.this.isShowDialog = isShowDialog;
        }

        @Override
        @JavascriptInterface
        public void openScanCamera() {
            // Camera access is checked with request code 99; the card scanner result returns as
            // request 1234 and is passed to getOCR.
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 99,new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 99) {
                        Intent intent = new Intent(WebViewActivity.this, ScanCamera.class);
                        startActivityForResult(intent, 1234);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 99) {
                        showToast(context.getResources().getString(R.string.permission_camera));
                    }
                }
            });

        }

        @Override
        @JavascriptInterface
        public String getIPAddress() {
            String ip;
            // Tries the local IPv4 address first and falls back to IPv6 only when the first lookup
            // comes back empty or throws.
            try {
                ip = IPUtil.getLocalIPAddress();
            } catch (SocketException e) {
                e.printStackTrace();
                ip = "";
            }
            if (StringUtil.isEmpty(ip)) {
                try {
                    ip = IPUtil.getLocalIPV6();
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }
            return ip;
        }

        @Override
        @JavascriptInterface
        public void gasPayment() {
            if (!Utils.isFastClick(20)) {
                return;
            }

            // Logged-in users go through 4662 and getFaceState(6) to the structure list with type
            // 2.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                WebViewActivity.this.openLoginActivity();
            } else {
                WebViewActivity.this.handler.sendEmptyMessage(4662);
            }
        }


        @Override
        @JavascriptInterface
        public void orderSX() {
            // Broadcast for other screens that listen for action_my_order_sx.
            sendBroadcast(new Intent("action_my_order_sx"));
        }

        @Override
        @JavascriptInterface
        public void dialogLoading(boolean isShow) {
            // Showing is posted to the UI thread; closing calls closePd directly from the bridge
            // thread.
            if (isShow) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.showPd(WebViewActivity.this);
                        }
                    });

                } catch (Exception e) {

                }
            } else {
                OkHttp3Util.closePd();

            }
        }

        @Override
        @JavascriptInterface
        public void AliPay(String res) {

            // Starts payV2, whose result the page receives through thirdClose.
            payV2(res);
        }

        @Override
        @JavascriptInterface
        public void showPayQrCode(String json) {

            if (!Utils.isFastClick(21)) {
                return;
            }

            // Logged-in users go through 4663 and getFaceState(7), which opens the payment code
            // when a payment password is set.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                WebViewActivity.this.openLoginActivity();
            } else {
                WebViewActivity.this.handler.sendEmptyMessage(4663);
            }
        }


        @Override
        @JavascriptInterface
        public void getNavigation(String navigation) {
            try {
                // latitude and longitude arrive as strings and are parsed to doubles; an empty msg
                // selects the navigation dialog without a message.
                JSONObject jsonObject = new JSONObject(navigation);
                String latitude = jsonObject.optString("latitude");
                String longitude = jsonObject.optString("longitude");
                String address = jsonObject.optString("address");
                String msg = jsonObject.optString("msg");
                if (StringUtil.isEmpty(msg)) {
                    MapUtil.showNaviDialog(WebViewActivity.this.context, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), address);
                } else {
                    MapUtil.showNaviDialog(WebViewActivity.this.context, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), address, msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        @Override
        public void waterPayment() {

            if (!Utils.isFastClick(22)) {
                return;
            }
            // 4664 leads through getFaceState(8) to the structure list with type 0.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                WebViewActivity.this.openLoginActivity();
            } else {
                WebViewActivity.this.handler.sendEmptyMessage(4664);
            }
        }

        @JavascriptInterface
        @Override
        public void electricPayment() {

            if (!Utils.isFastClick(23)) {
                return;
            }
            // 4665 leads through getFaceState(9) to the structure list with type 1.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                WebViewActivity.this.openLoginActivity();
            } else {
                WebViewActivity.this.handler.sendEmptyMessage(4665);
            }
        }

        @JavascriptInterface
        public void penPASCPay(String appId, String cPartnerId, String orderId, String returnUrl) {
            LogUtil.showLog(appId + "+" + cPartnerId + "+" + orderId);
            UserManager.getInstance().setMemberNo(SpUtil.getInstance().getString("account_memberNo"));
            // The result code is appended to returnUrl, so x?id=1 with code 0 opens x?id=1&code=0
            // in a new WebViewActivity after the message is toasted.
            PASCPay.getInstance().pay(WebViewActivity.this, appId, cPartnerId, orderId, new OnPayListener() {
                @Override
                public void onPayResult(int resultCode, String resultMsg) {
                    showToast(resultMsg);
                    Bundle b = new Bundle();
                    b.putString("url", returnUrl + "&code=" + resultCode);
                    openActivity(WebViewActivity.class, b);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void CustomizeDialog() {
            showCustomizeDialog();
        }

        @Override
        @JavascriptInterface
        public void CustomizeDialog(String type) {
            // "1" opens password setup directly; any other value shows the set-password prompt
            // first.
            if ("1".equals(type)) {
                openActivity(SetPayPassWordActivity.class);
            } else {
                showCustomizeDialog();
            }
        }

        @Override
        @JavascriptInterface
        public void downloadFile(String url) {
            if (TextUtils.isEmpty(url)){
                showToast("下载地址不能为空");
                return;
            }
            // File_url keeps the address so the 11006 permission result can start the download
            // after the request.
            File_url = url;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(intent, 100);
                }else {
                    // OkHttp3Util.download saves into Constant.FILE_UPDATAPATH.
                    OkHttp3Util.download(WebViewActivity.this, url, Constant.FILE_UPDATAPATH);
                }
            }else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11006);
                } else {
                    OkHttp3Util.download(WebViewActivity.this, url, Constant.FILE_UPDATAPATH);
                }
            }
        }

        @Override
        @JavascriptInterface
        public void openMySettingActivity() {
            // Turns Wi-Fi on through the application's WifiManager.
            WifiManager wifiManager = (WifiManager) WebViewActivity.this.getApplicationContext().getSystemService(WIFI_SERVICE);
            //开启wifi
            wifiManager.setWifiEnabled(true);
        }

        @Override
        @JavascriptInterface
        public void openCameraActivity() {
            // Camera and write access are checked together with request code 117 before
            // Camera1Activity opens.
            PermissionCheckUtil.checkCameraWritePermiss(WebViewActivity.this, 117,new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 117){
                        openActivity(Camera1Activity.class);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 117){
                        showToast(getResources().getString(R.string.permission_camera));
                    }
                }
            });

        }

        @Override
        @JavascriptInterface
        public void mapSelection(String address){
            // Broadcasts life_map_selection carrying the address for another screen to receive.
            Intent intent = new Intent("life_map_selection");
            intent.putExtra("address",address);
            sendBroadcast(intent);
        }
    }

    /**
     * Handles the broadcasts registered in initBroadCastReceiver, forwarding each result to the
     * page or refreshing it.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_name_success") || intent.getAction().equals(
                    "action_face_identity_success")) {
                // A finished name or face verification refreshes the stored identity data and
                // passes it to the page.
                getFaceState();
            } else if(intent.getAction().equals("person_identify")){
                String personInfo = intent.getStringExtra("person_identify");
                LogUtil.showLog("个人认证信息=="+personInfo);
                // Gson.toJson makes the personal information a quoted JavaScript string literal
                // for getPersonalCertification.
                webView.loadUrl("javascript:getPersonalCertification("+new Gson().toJson(personInfo)+")");
            }else if (intent.getAction().equals("action_updata_qx")) {
                // action_updata_qx cancels both pending choosers with empty URIs so the page can
                // open another chooser.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessage = null;
                }
            } else if (intent.getAction().equals("action_closeAppPage")) {
                /************************
                 *应用页面关闭时通知h5
                 ***********************/
                webView.loadUrl("javascript:closeAppPage()");

            } else if (intent.getAction().equals("action_pay_wx") || intent.getAction().equals("action_pay_wx_cancel")) {
                //发送通知给页面
                String errCode = intent.getStringExtra("errCode");
                // WeChat results reach the page through the same thirdClose function as Alipay
                // results, carrying the errCode extra.
                webView.loadUrl("javascript:thirdClose(\"" + errCode + "\")");
            } else if (intent.getAction().equals("action_clear_cache_h5")) {

                clearCacheH5();

            } else if (intent.getAction().equals("action_account_success") || intent.getAction().equals("platform_add_bank_card")) {
                // A new account or bank card reloads the page so it shows the changed data.
                webView.reload();
            } else if (intent.getAction().equals("action_camear_preview_wh")){
                // A url from action_camear_preview_wh goes to getUpdateImg; an empty one is
                // ignored.
                String url = intent.getStringExtra("url");
                if (!StringUtil.isEmpty(url)){
                    webView.loadUrl("javascript:getUpdateImg(" + "\"" + url + "\")");
                }
            }
        }
    }

    /**
     * webview client
     */
    private WebViewClient webViewClient = new WebViewClient() {

        // Hides the loading indicator once a page has finished loading.
        @Override
        public void onPageFinished(WebView view, String url) {
            textLoading.setVisibility(View.GONE);
        }

        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Checks run in order and each true return stops the WebView from loading the url
            // itself; urls that pass every check load normally.
            LogUtil.showLog("拦截url:" + url);
            // The bank card authorisation callback page ends this flow: other screens are told a
            // card was added and this page closes.
            if (url.contains("95516.com/mobile/authPay/callback.action")){
                sendBroadcast(new Intent("platform_add_bank_card"));
                WebViewActivity.this.finish();
                return true;
            }

            // This one fixed address is blocked with a toast.
            if (url.equals("http://www.google.com/")) {
                showToast("国内不能访问google,拦截该url");
                return true;
            }

            // Links using the e-sscard scheme are swallowed without opening anything.
            if (url.startsWith("e-sscard")) {
                return true;
            }
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // Alipay links are handed to the installed app; without one, the start fails and a
            // dialog offers the download page.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                OkHttp3Util.closePd();
                try {
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    new android.app.AlertDialog.Builder(context)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                }
                            }).setNegativeButton("取消", null).show();
                }

                return true;
            }

            if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin:")) {
                try {
                    // WeChat links are parsed as intent URIs; the BROWSABLE category and a null
                    // component keep the launch to the url, and a failed launch shows the
                    // missing-client notice.
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    startActivity(intent);
                } catch (Exception e) {
                    final CommomDialog dialog = new CommomDialog(WebViewActivity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                    dialog.setPositiveButton("我知道了");
                    dialog.show();
                }
                return true;
            }

            // The Alipay return page steps back in web history or closes the activity, then still
            // falls through to the default handling below.
            if (url.contains("https://admin.portal.example/aliPay")) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else if (!url.substring(0, 4).contains("http")) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);


        }

    };

    /**
     * Lets the legacy openFileChooser overloads open one chooser at a time; onShowFileChooser sets
     * it but does not check it.
     */
    private boolean isOpenFileChooser = false;
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String titleS) {
            super.onReceivedTitle(view, titleS);
            // A page title containing a particular address is shown as a fixed label; any other
            // non-empty title replaces the action bar title.
            if (!StringUtil.isEmpty(titleS)) {
                if (titleS.contains("https://run.vendor.example")){
                    setTitle("跑步修");
                }else {
                    setTitle(titleS);
                }

                // The electronic social security card page closes the loading dialog once its
                // title arrives.
                if ("电子社保卡".equals(titleS)) {
                    OkHttp3Util.closePd();
                }

                // On the select-department page the right button becomes empty text with a
                // listener that does nothing.
                if (titleS.equals("选择科室")){
                    setTitleRight("", new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View view) {

                        }
                    });
                }
            }

            Log.i("zyzh", "网页标题:" + titleS);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 percent the image block set in onCreate is lifted for this WebView.
            if (newProgress == 100) {
                view.getSettings().setBlockNetworkImage(false);//加载完成后加载网络图片
            }
        }

        // Legacy one-argument chooser: stores the callback and opens ImgUtil.choicePhoto, without
        // setting isOpenFileChooser.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (isOpenFileChooser) {
               return;
            }
            mUploadMessage = uploadMsg;
            ImgUtil.choicePhoto(WebViewActivity.this);
        }

        // Routes by accept type: image/camera opens the camera, other image types the photo
        // dialog, video/camera records video, other video types the record dialog, and anything
        // else a generic chooser for request 2; image/png, for example, gets the photo dialog.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;
            mUploadMessage = uploadMsg;
            isOpenFileChooser = true;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)){
                if (acceptType.equals("image/camera")){
                    //启动系统相机拍摄
                    ImgUtil.openCameraQ(WebViewActivity.this);
                }else if (acceptType.contains("image")){
                    //拍摄，系统相机确定是否上传图片
                    showPhotoDialog();
                }else if (acceptType.equals("video/camera")){
                    ImgUtil.recordVideo(WebViewActivity.this);
                }else if (acceptType.contains("video")){
                    showPhotoDialogQ();
                }else {
                    i.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            2);
                }
            }else {
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        2);
            }
        }

        // Same routing as the two-argument overload; capture is not used.
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)){
                if (acceptType.equals("image/camera")){
                    //启动系统相机拍摄
                    ImgUtil.openCameraQ(WebViewActivity.this);
                }else if (acceptType.contains("image")){
                    //拍摄，系统相机确定是否上传图片
                    showPhotoDialog();
                }else if (acceptType.equals("video/camera")){
                    ImgUtil.recordVideo(WebViewActivity.this);
                }else if (acceptType.contains("video")){
                    showPhotoDialogQ();
                }else {
                    i.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            2);
                }
            }else {
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        2);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath,
                                         FileChooserParams fileChooserParams) {

            Log.d("WebViewActivity", "onShowFileChooser: 岁数大的发生打发打发是啊地方");
            isPermission = false;
            isWebSelectedFile = true;
            uploadMessage = filePath;
            // Camera access is checked with request code 115 before any picker opens, and a denial
            // answers the callback with null and shows the failure notice.
            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, 115, new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 115) {
                        isPermission = true;
                        if (isPermission){
                            isOpenFileChooser = true;
                            String[] acceptTypeOnWebView = fileChooserParams.getAcceptTypes();
                            isOpenFileChooser = true;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            if (acceptTypeOnWebView.length > 0){
                                if (acceptTypeOnWebView[0].equals("image/camera")){
                                    //启动系统相机拍摄
                                    ImgUtil.openCameraQ(WebViewActivity.this);
                                }else if (acceptTypeOnWebView[0].contains("image")){
                                    //拍摄，系统相机确定是否上传图片
                                    showPhotoDialog();
                                }else if (acceptTypeOnWebView[0].equals("video/camera")){
                                    ImgUtil.recordVideo(WebViewActivity.this);
                                }else if (acceptTypeOnWebView[0].contains("video")){
                                    showPhotoDialogQ();
                                }else {
                                    i.setType("*/*");
                                    startActivityForResult(
                                            Intent.createChooser(i, "File Chooser"),
                                            2);
                                }
                            }else {
                                i.setType("*/*");
                                startActivityForResult(
                                        Intent.createChooser(i, "File Chooser"),
                                        2);
                            }
                        }

                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 115) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                    }
                }
            });

            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            final String[] requestedResources = request.getResources();
            if (Build.VERSION.SDK_INT < 23) {
                request.grant(requestedResources);
                return;
            }
            // Collects missing permissions: with VIDEO_CAPTURE and AUDIO_CAPTURE requested, the
            // camera granted and the microphone not, array becomes [RECORD_AUDIO].
            ArrayList<String> array = new ArrayList<>();
            for (int i = 0; i < requestedResources.length; i++) {
                if (requestedResources[i].equals("android.webkit.resource.VIDEO_CAPTURE")
                        && ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    array.add(Manifest.permission.CAMERA);
                } else if (requestedResources[i].equals("android.webkit.resource.AUDIO_CAPTURE")
                        && ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                    array.add(Manifest.permission.RECORD_AUDIO);
                }

            }
            if (array.isEmpty()) {
                // 不需要额外的系统权限
                request.grant(requestedResources);
                return;
            }
            // The page's request is denied now and the permissions requested for the future, so a
            // later media request from the page can be granted.
            request.deny();
            ActivityCompat.requestPermissions(WebViewActivity.this, array.toArray(new String[0]), 11003);


        }
    };


    /**
     * Set by onShowFileChooser so onEvent knows a web chooser is waiting for an answer.
     */
    private boolean isWebSelectedFile = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 comes from getLocation; starting location runs on the UI thread.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GPSWebUtils.startLocaion(webViewActivity, webView);
                    }
                });
            } else {
                PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
            }
        } else if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImgUtil.openCamera(WebViewActivity.this);
            } else {
                PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
            }
        } else if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImgUtil.openAlbum(WebViewActivity.this);
            } else {
                PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
            }
        } else if (requestCode == 115) {
            Log.d("ssdsdfsdaf", "onRequestPermissionsResult: ddeeddddddddddd");
        }else if (requestCode == 11006){
            OkHttp3Util.download(this, File_url, Constant.FILE_UPDATAPATH);
        }else if (requestCode == 11005) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImg(pathImg, bast64Img, logoUrlImg);
            } else {
                PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
            }
        }
    }

    /**
     * Arguments kept across the permission round trip: pathImg is the file title, bast64Img the
     * image address or QR content, File_url the download address.
     */
    private String pathImg, bast64Img, File_url;

    /**
     * Downloads the image at logoUrl with a blocking connection and saves it; bridge calls reach
     * it off the main thread, so the network step does not block the UI.
     */
    private void saveImg(String title, String logoUrl) {
        Bitmap loaded;
        if (!TextUtils.isEmpty(logoUrl)) {
            URL bitmapUrl = null;
            try {
                bitmapUrl = new URL(logoUrl);
                URLConnection conn = bitmapUrl.openConnection();
                // Requesting the identity encoding lets getContentLength report the real body
                // size, which then sets the read buffer size.
                conn.setRequestProperty("Accept-Encoding", "identity");

                HttpURLConnection httpURLConnection = (HttpURLConnection) conn;
                int filesize = httpURLConnection.getContentLength();

                conn.connect();//连接会话
                // 获得输入流
                InputStream input = conn.getInputStream();
                loaded = BitmapFactory.decodeStream(new BufferedInputStream(input,filesize));
            } catch (IOException e) {
                e.printStackTrace();
                loaded = null;
            }
        } else {
            loaded = null;
        }
        // Copied to a final variable so the UI-thread runnable can use it; an empty address or
        // failed download gives null and the failure toast.
        final Bitmap bitmap = loaded;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    // File names are prefixed with bjb, so title "card" is saved as bjbcard.jpg
                    // under Constant.FXB_PIC_PATH.
                    String path = Constant.FXB_PIC_PATH + "bjb" + title + ".jpg";
                    EZUtils.saveCapturePictrue(path, bitmap);
                    MediaScanner ms = new MediaScanner(WebViewActivity.this);
                    // MediaScanner makes the new jpg visible to gallery apps.
                    ms.scanFile(path, "jpg");

                    showToast("保存图片成功");
                } else {
                    showToast("保存图片失败");
                }

            }
        });


    }

    /**
     * Builds and saves a QR code: logoUrl2 is downloaded as the centre logo, logoUrl is the
     * encoded text, and nothing happens when logoUrl is empty.
     */
    private void saveImg(String title, String logoUrl, String logoUrl2) {
        Bitmap loadedLogo;

        if (!TextUtils.isEmpty(logoUrl2)) {
            URL bitmapUrl = null;
            try {
                bitmapUrl = new URL(logoUrl2);
                URLConnection conn = bitmapUrl.openConnection();
                conn.setRequestProperty("Accept-Encoding", "identity");

                HttpURLConnection httpURLConnection = (HttpURLConnection) conn;
                int filesize = httpURLConnection.getContentLength();

                conn.connect();//连接会话
                // 获得输入流
                InputStream input = conn.getInputStream();
                loadedLogo = BitmapFactory.decodeStream(new BufferedInputStream(input,filesize));
            } catch (IOException e) {
                e.printStackTrace();
                loadedLogo = null;
            }
        } else {
            loadedLogo = null;
        }
        final Bitmap bitmaplogo = loadedLogo;

        if (!StringUtil.isEmpty(logoUrl)) {
            // An empty title is replaced by the current time in milliseconds, so a time of 12345
            // saves zkt12345.jpg.
            if (TextUtils.isEmpty(title)) {
                title = System.currentTimeMillis() + "";
            }

            final String finalTitle = title;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap;
                    if (!TextUtils.isEmpty(logoUrl2)) {
                        // Codes are 224dp square, in pixels for this screen; the logo is added
                        // only when a logo address was given, though a failed logo download passes
                        // null here too.
                        bitmap = EncodingHandler.createQRCode(logoUrl, getResources().getDimensionPixelOffset(R.dimen.dp_224),
                                getResources().getDimensionPixelOffset(R.dimen.dp_224),
                                bitmaplogo);
                    } else {
                        bitmap = EncodingHandler.createQRCode(logoUrl, getResources().getDimensionPixelOffset(R.dimen.dp_224),
                                getResources().getDimensionPixelOffset(R.dimen.dp_224), null);

                    }
                    if (bitmap != null) {
                        String path = Constant.FXB_PIC_PATH + "zkt" + finalTitle + ".jpg";
                        EZUtils.saveCapturePictrue(path, bitmap);
                        MediaScanner ms = new MediaScanner(WebViewActivity.this);
                        ms.scanFile(path, "jpg");

                        showToast("保存图片成功");
                    } else {
                        showToast("保存图片失败");
                    }

                }
            });


        }
    }

    private void shopBankTipOpen1() {
        // Shown when the user has no opened electronic account; confirm opens NewAddBankActivity
        // with key 2 and the other choice does nothing.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle b = new Bundle();
                    b.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, b);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    private void getFaceState() {
        // Refreshes identity data without checking the status: the data part is stored under
        // ori_info and the whole response, unquoted, is passed to the page's
        // getAppIdentityAuthInfo as a JavaScript object.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(res));
                webView.loadUrl("javascript:getAppIdentityAuthInfo(" + res + ")");
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getFaceState(int type) {
        // Checks identity status before a feature opens: unverified users get the identity dialog;
        // verified users have their card and name values stored and are routed by type.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(res), FaceIdentityItem.class);
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(res));
                    if (item != null) {

                        //判断  item.getStatus() == 1是 已认证，其他未认证

                        Bundle b = new Bundle();

switch (item.getStatus()){


    case 1:

        // These stored values feed the bridge's IdCard, UserName, getOciInfo and the seniorAuth
        // extras.
        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
        SpUtil.getInstance().savaString("idcode_userName", item.getName());
        SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
        // The login user must exist here; its name is replaced by the original name and saved back
        // through LoginInfo.
        UserItem user = LoginInfo.getInstance(MyApp.getApplication()).getUser();
        user.setName(item.getOriName());

        LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(user), WebViewActivity.this);

        // Type 1 opens face detection, type 3 the social card query, and types 2 and 4 to 9 check
        // the account through getNetUtil_Pay(type).
        if (type == 1) {
            SkipBoundaryUtil.toFaceDetect(WebViewActivity.this, "2", item, 105);
        }else if (type == 2){
            getNetUtil_Pay(type);
        } else if (type == 3) {
            querySocialCard();
        } else if (type == 4) {
            getNetUtil_Pay(type);
        } else if (type == 5) {
            getNetUtil_Pay(type);

        } else if (type == 6) {
            getNetUtil_Pay(type);
        } else if (type == 7) {
            getNetUtil_Pay(type);
        }else if (type == 8){
            getNetUtil_Pay(type);
        }else if (type == 9){
            getNetUtil_Pay(type);
        }

        break;

    default:
        SkipBoundaryUtil.showIdentityDialog(WebViewActivity.this);
        break;
}


                    }
                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void querySocialCard() {
        // A signStatus of "1" opens the card detail with the holder's data; any other status, or
        // no card data, opens the card application screen.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    SocialCardItem socialCardItem = new Gson().fromJson(JSONUtil.getData(res), SocialCardItem.class);
                    if (socialCardItem != null) {
                        if ("1".equals(socialCardItem.getSignStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("name", socialCardItem.getName());
                            bundle.putString("idCardNo", socialCardItem.getIdCardNo());
                            bundle.putString("cardNo", socialCardItem.getCardNo());
                            bundle.putString("signType", socialCardItem.getSignType());
                            openActivity(SocialCardDetailActivity.class, bundle);
                        } else {
                            openActivity(SocialCardOpenActivity.class);
                        }
                    } else {
                        openActivity(SocialCardOpenActivity.class);
                    }
                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtil_Pay(int isFrom) {
        // Fetches account info with frontChannel "0", stores it for getMemberNo and getMemberInfo,
        // then opens the feature that matches isFrom.
        Map<String, String> map = new HashMap<>();

        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(res));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(res), AccountOpenItem.class);

                    if (item != null) {
                        LoginInfo.getInstance(WebViewActivity.this).saveAccountInfo(item);
                        SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());
                        // With a third-party account, isFrom picks the screen: 2 parking, 4 phone
                        // recharge, 5 convenient pay, 6, 8 and 9 the structure list with types 2,
                        // 0 and 1, and 7 the payment code once a password is set.
                        if (item.getThirdAcc()) {
                            if (isFrom == 2) {
                                openActivity(ParkingPayActivity.class);
                            } else if (isFrom == 4) {
                                openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (isFrom == 5) {
                                openActivity(ConvenientPayActivity.class);
                            } else if (isFrom == 6) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            } else if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            }else if (isFrom == 8){
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            }else if (isFrom == 9){
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            }
                        } else {
                            // Without a third-party account only the payment code (isFrom 7) still
                            // opens; every other feature shows the account prompt.
                            if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else {
                                shopBankTipOpen1();
                            }
                        }
                    } else {
                        shopBankTipOpen1();
                    }
                } else {
                    // Tip code "1508" shows the account prompt; other failures still let isFrom 7
                    // reach the payment code and toast the server message for the rest.
                    if (JSONUtil.getTipString(res).equals("1508")) {
                        shopBankTipOpen1();
                        return;
                    }
                    if (isFrom == 7) {
                        if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                            openActivity(PaymentCodeActivity.class);
                        } else {
                            showCustomizeDialog();
                        }
                    } else {
                        showToast(JSONUtil.getMessage(res));
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtilTime() {
        // Checks whether the mask service is open; isEnabled "0" shows the stop message from the
        // server, any other value opens MaskActivity with the item.
        OkHttp3Util.doPost(this, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (item != null) {
                                if ("0".equals(item.getIsEnabled())) {
                                    shopTipR(item.getStopMsg());
                                    return;
                                }
                                Bundle b = new Bundle();
                                b.putSerializable("item", item);
                                openActivity(MaskActivity.class, b);

                            }
                        } else {

                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });

            }
        });

    }

    private void shopTipR(String string) {
        // Single-button notice for the stop message.
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, string, false);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }

    private void getNetUtilToken(String bindId, final String appKey) {
        // Requests a token for bindId and appKey; MonitorListActivity opens only when both the
        // token and appKey are non-empty, otherwise a no-permission toast is shown.
        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        OkHttp3Util.doPost(this, UrlUtils.YSY_GETTOKEN, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            if (JSONUtil.isStatus(res)) {
                                TokenItem item = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);

                                Bundle b = new Bundle();
                                b.putString("token", item.getToken());
                                b.putString("appKey", appKey);
                                if (StringUtil.isEmpty(item.getToken()) || StringUtil.isEmpty(appKey)) {
                                    showToast("抱歉，您没有该功能的权限");
                                    return;
                                }
                                openActivity(MonitorListActivity.class, b);
                            } else {

                                showToast(JSONUtil.getMessage(res));
                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });

    }

    private void getNetUtilNewDoor() {
        // A non-empty device list opens the visitor door screen with from=true and the list; an
        // empty or missing list opens it with from=false.
        OkhttpUtils.getInstance(WebViewActivity.this).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    List<NetDoorListItem> list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());

                    if (list != null && list.size() > 0) {
                        Bundle b = new Bundle();
                        b.putBoolean("from", true);
                        b.putSerializable("list", (Serializable) list);
                        openActivity(VisitorsOpenDoor.class, b);
                    } else {
                        Bundle b = new Bundle();
                        b.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, b);
                    }
                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void initBroadCastReceiver() {
        // Each action added here has a branch in MyReceiver.onReceive, so a new action needs both
        // an entry here and a branch there.
        receiveBroadCast = new MyReceiver();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("action_name_success");
        myIntentFilter.addAction("action_face_identity_success");
        myIntentFilter.addAction("action_account_success");
        myIntentFilter.addAction("platform_add_bank_card");
        myIntentFilter.addAction("action_updata_qx");
        myIntentFilter.addAction("action_closeAppPage");
        myIntentFilter.addAction("action_pay_wx");
        myIntentFilter.addAction("action_pay_wx_cancel");
        myIntentFilter.addAction("action_clear_cache_h5");
        myIntentFilter.addAction("action_camear_preview_wh");
        myIntentFilter.addAction("person_identify");
        registerReceiver(receiveBroadCast, myIntentFilter);
    }

    private BroadcastReceiver receiveBroadCast;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (url.contains("app-v/#/government/estate/orderList/medicalCare") && StringUtil.isEmpty(origin)) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK

                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
        EventBus.getDefault().unregister(this);
        GPSWebUtils.stopLocation(this);
        webView.destroy();
        webView = null;
    }

    private void videoFromCamera(int requestCode, Intent intent) {

    }
}
