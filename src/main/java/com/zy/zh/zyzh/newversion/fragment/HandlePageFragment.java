/*
 * Hosts a web page in a WebView and connects it to native features through JsInteration, which is
 * exposed to page scripts as "android". The page calls bridge methods and gets answers either as
 * return values or later, when the fragment calls a named JavaScript function through
 * loadUrl("javascript:..."). Native flows started from the page, such as picks, face checks,
 * scans, payments and account queries, report back through onActivityResult,
 * onRequestPermissionsResult, MyReceiver or network callbacks. Bridge calls that must continue on
 * the UI thread post integer codes to handler, which runs a getFaceState mode that can lead on to
 * getNetUtil_Pay or querySocialCard.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.videogo.util.MediaScanner;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.App.Share;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.Item.DeviceInfoItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.SocialCardItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.WebFaceInfoItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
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
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.EquipmentUtil;
import com.zy.zh.zyzh.Util.GPSUtils;
import com.zy.zh.zyzh.Util.ImgUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.MapUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.WebView1Activity;
import com.zy.zh.zyzh.activity.WebViewActivity;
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
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPublishActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CustomWebView;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;
import com.zy.zh.zyzh.view.zxing.encoding.EncodingHandler;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener, but onClick is empty, so all interaction comes from the page,
 * the WebView clients and the broadcast receiver.
 */
public class HandlePageFragment extends BaseFragment implements View.OnClickListener {
    private View mView;
    private CustomWebView webView;
    private PopupWindow popupWindow;
    /**
     * Set while a file pick is in progress so that repeat chooser callbacks return early. It is
     * cleared at the start of every onActivityResult and by the action_updata_qx broadcast.
     */
    private boolean isOpenFileChooser = false;
    /**
     * Single-Uri upload callback stored by the openFileChooser overloads. It is answered once,
     * then set to null, in onActivityResult or in MyReceiver.
     */
    private android.webkit.ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    /**
     * Array upload callback from onShowFileChooser. When it is null, image results from codes 1
     * and 2 go to the page's getUpdateImg function as Base64 instead.
     */
    public android.webkit.ValueCallback<Uri[]> uploadMessage;
    /**
     * Semicolon-separated cookie text read by setCookies; each piece is set as a separate cookie.
     */
    private String strCookies;
    /**
     * The most recent photo dialog. onActivityResult reads its camera and update paths for request
     * codes 51 and 52, so it must still be the dialog that started the capture when the result
     * arrives.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Loading overlay, hidden in onPageFinished.
     */
    private LinearLayout textLoading;
    /**
     * Registered on the application context in initBroadCastReceiver and unregistered in
     * onDestroyView.
     */
    private BroadcastReceiver receiveBroadCast;
    /**
     * getArrayAddress formats lat, lon and area as "lat,lon(area)". With the field defaults it
     * returns "0.0,0.0(null)".
     */
    private double lat;
    private double lon;
    private String area;
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only while mView is null, but init and initBroadCastReceiver run
        // on every call. onDestroyView sets mView to null, so the next view creation inflates a
        // fresh layout.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_handle_page, null);
        }
        init();
        initBroadCastReceiver();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden page is moved to a software layer. The scroll listener set in init moves it
        // back to a hardware layer as soon as the page scrolls.
        if (!isVisibleToUser) {
            if (webView != null) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    private void init() {
        webView = mView.findViewById(R.id.webview);
        textLoading = mView.findViewById(R.id.linear_text_loading);
        // Reads orderId from the host activity's launching intent. openWebActivity uses it to
        // decide whether to jump to the order screen.
        orderId = getActivity().getIntent().getStringExtra("orderId");
        // Every @JavascriptInterface method in JsInteration becomes callable from page script as
        // android.methodName. These calls run on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Images stay blocked until onProgressChanged reaches 100, so text and layout render
        // first.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // setAppCacheEnabled is set here while setCacheMode below is LOAD_NO_CACHE, so page
        // resources are fetched from the network on each load.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources. The setter only exists from Lollipop,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //是否可用缩放，默认为 true
        webSettings.setSupportZoom(true);
        // 是否显示缩放按钮，默认为 false
        webSettings.setBuiltInZoomControls(true);
        // 不显示缩放控件
        webSettings.setDisplayZoomControls(false);

        // View.setOnScrollChangeListener exists only from Android M. Below that, a page hidden
        // once keeps its software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            });
        }
    }

    private void setCookies(String url) {
        // Each semicolon-separated piece goes through the public synCookies overload, which also
        // loads url, so the page loads once per cookie. Example: "a=1; b=2" gives "a=1" and "
        // b=2", which means two setCookie calls and two loads. With no cookie text, url is loaded
        // once directly.
        if (!TextUtils.isEmpty(strCookies)) {
            String[] cookies = strCookies.split(";");
            if (cookies != null && cookies.length > 0) {
                for (String data : cookies) {
                    synCookies(MyApp.getApplication(), url, data);
                }
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.loadUrl(url);
        }
    }

    private void synCookies(String url, String cookie) {
        // Sets one cookie and flushes the cookie store to disk. Any exception is caught and
        // ignored, so the caller learns nothing of a failure.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            cookieManager.flush();
        } catch (Exception e) {

        }
    }

    //添加cookie
    public void synCookies(Context context, String url, String cookie) {
        // CookieSyncManager.createInstance must run before getInstance().sync(). The method ends
        // by loading url, so each cookie set through it also triggers a page load.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
    }

    //清除cookie
    public static void removeCookie(Context context) {
        // removeAllCookie clears the cookie store shared by every WebView in the process, not only
        // this fragment's page.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built the fragment. Bridge methods post here to leave the WebView thread. The codes map to
     * getFaceState modes: 4657 is 1, 4659 is 3, 4660 is 4, 4661 is 5, 4662 is 6, 4663 is 7, 4664
     * is 8 and 4665 is 9.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    LogUtil.showLog("收到handler");
                    // Message 291 comes from the recharge bridge call. Only a stored value of
                    // exactly "1" runs the bound-card check. Any other value, including a missing
                    // one, opens the set-password prompt first.
                    if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {
                        getNetUtilCZ();
                    } else {
                        showCustomizeDialog();
                    }
                    break;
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

            }

        }
    };

    // 设置用户支付密码
    private void showCustomizeDialog() {
        // Falls back to the application context when the fragment is detached. Confirming opens
        // SetPayPassWordActivity; the negative button only closes the dialog.
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog,
                "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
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


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        // 页面加载结束
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loading overlay once any page finishes. Later navigations do not show it
            // again.
            textLoading.setVisibility(View.GONE);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading url itself. The checks run in order by
            // prefix: dial links, alipay-prefixed schemes, WeChat pay links, a fixed
            // payment-return address, and finally a filter that drops anything whose first four
            // characters lack "http".
            Log.i("zyzh", "拦截url:" + url);

            // One fixed address is refused with a toast and never loaded.
            if (url.equals("http://www.google.com/")) {
                showToast("国内不能访问google,拦截该url");
                return true;
            }
            if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                startActivity(intent);
                return true;
            }
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                // Closes the shared progress dialog before control leaves the app. When no
                // installed app handles the scheme, startActivity throws and the install prompt is
                // shown.
                OkHttp3Util.closePd();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    new AlertDialog.Builder(getActivity() == null ? MyApp.getApplication() : getActivity())
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The install button opens the fixed download page in
                                    // whichever app handles VIEW for that link.
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                }
                            }).setNegativeButton("取消", null).show();
                }
                return true;
            }
            // WeChat pay links are handed to the system. If nothing handles them, a one-button
            // notice is shown instead, and the WebView never loads the link.
            if (url.startsWith("weixin://wap/pay?")) {
                try {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    final CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                    dialog.setPositiveButton("我知道了");
                    dialog.show();
                }
                return true;
            }
            // For the fixed payment-return address the WebView steps back one entry when history
            // allows. It then still falls through to the default handling below.
            if (url.contains("https://admin.app-service.example/aliPay")) {

                if (webView.canGoBack()) {
                    webView.goBack();
                }
            } else {
                String httpUrl = url.substring(0, 4);
                if (!httpUrl.contains("http")) {
                    return true;//非http链接不加载
                }
            }
            // The default WebViewClient returns false here, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {//用于网页使用alert()时跳出的对话框

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {

            // Every page alert becomes a native dialog that cannot be cancelled, and its single
            // button finishes the host activity. result.confirm() is called right away, so the
            // script continues without waiting for the tap.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
            builder.setCancelable(false);
            builder.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only logs the title. The detached check keeps a late callback from running after the
            // fragment has left its activity.
            if (getActivity() == null) {
                return;
            }
            Log.i("zyzh", "网页标题:" + title);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                // Lifts the image block set in init once loading completes.
                view.getSettings().setBlockNetworkImage(false);
            }

        }

        /**
         * 选择图片
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            // Not an override: a public method with this signature is what older WebView builds
            // invoke for file inputs. It stores the callback and hands off to ImgUtil.choicePhoto.
            if (isOpenFileChooser) {
                return;
            }
            mUploadMessage = uploadMsg;
            ImgUtil.choicePhoto(getActivity());
        }

        /**
         * 支持文件调用
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {

            // Returns early while a pick is in progress, so two inputs cannot overwrite each
            // other's callback.
            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;
            // This generic content intent is only launched in the fallback branches. Camera, photo
            // and video routes start their own flows.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                // Exact matches are tested before the contains tests because "image/camera" also
                // contains "image". For example, "image/png" shows the photo dialog,
                // "video/camera" records, "video/mp4" shows the dialog with its capture button
                // relabelled, and "application/pdf" opens the generic chooser with request code 2.
                if (acceptType.equals("image/camera")) {
                    ImgUtil.openCameraQ(getActivity());
                } else if (acceptType.contains("image")) {
                    showPhotoDialog();
                } else if (acceptType.equals("video/camera")) {
                    ImgUtil.recordVideo(getActivity());
                } else if (acceptType.contains("video")) {
                    showPhotoDialogQ();
                } else {
                    i.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            2);
                }
            } else {
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        2);
            }

        }

        /**
         * 支持文件调用
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {

            // The capture argument is not read. Routing is the same as in the two-argument
            // overload.
            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) {
                    ImgUtil.openCameraQ(getActivity());
                } else if (acceptType.contains("image")) {
                    showPhotoDialog();
                } else if (acceptType.equals("video/camera")) {
                    ImgUtil.recordVideo(getActivity());
                } else if (acceptType.contains("video")) {
                    showPhotoDialogQ();
                } else {
                    i.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            2);
                }
            } else {
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        2);
            }

        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Only acceptTypes[0] decides the route. Example: ["video/mp4","image/png"] shows the
            // video dialog, and [""] falls through to the generic chooser. Returning true tells
            // the WebView the app will answer filePathCallback, which onActivityResult or the
            // action_updata_qx broadcast does, after which new chooser requests are possible.
            isOpenFileChooser = true;
            uploadMessage = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (acceptTypes.length > 0) {
                if (acceptTypes[0].equals("image/camera")) {
                    ImgUtil.openCameraQ(getActivity());
                } else if (acceptTypes[0].contains("image")) {
                    showPhotoDialog();
                } else if (acceptTypes[0].equals("video/camera")) {
                    ImgUtil.recordVideo(getActivity());
                } else if (acceptTypes[0].contains("video")) {
                    showPhotoDialogQ();
                } else {
                    i.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            2);
                }
            } else {
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        2);
            }

            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Collects the Android permissions still lacking for requested camera or microphone
            // capture. If any are lacking, the page request is denied at once and runtime
            // permission is asked with code 11003, so the page has to ask again after the user
            // grants. Otherwise, and always before API 23 when permissions came with install,
            // every requested resource is granted.
            final String[] resources = request.getResources();
            if (Build.VERSION.SDK_INT >= 23) {
                List<String> permissions = new ArrayList<>();
                for (String resource : resources) {
                    if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                            && ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.CAMERA);
                    }
                    if (resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                            && ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.RECORD_AUDIO);
                    }
                }
                if (!permissions.isEmpty()) {
                    String[] permissionArray = permissions.toArray(new String[0]);
                    request.deny();
                    requestPermissions(permissionArray, 11003);
                } else {
                    request.grant(resources);
                }
            } else {
                request.grant(resources);
            }
        }
    };


    //选择任意文件上传
    private void openFileChooseProcess() {
        // Request code 0. onActivityResult turns the picked file into Base64 and passes it with
        // its extension to the page's getUploadFileTwo.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(
                Intent.createChooser(i, "上传文件"),
                0);
    }

    private void showPhotoDialog() {
        // Each call replaces photo_dialog_fragment, so results for codes 51 and 52 read paths from
        // the dialog opened last. The dialog goes on the platform fragment manager of the host
        // activity.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, getActivity());//开启点击隐藏的dialog
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void showPhotoDialogQ() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, getActivity());//开启点击隐藏的dialog
        // Same dialog as showPhotoDialog, with the capture button relabelled for video.
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void showPhotoDialog(boolean status) {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        // status is passed straight to setDialogListClick in place of the fixed true used by the
        // other two variants.
        photo_dialog_fragment.setDialogListClick(status, getActivity());//开启点击隐藏的dialog
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before anything else so that a new chooser can open whatever the result is,
        // including cancellation.
        isOpenFileChooser = false;
        if (resultCode == Activity.RESULT_OK) {
            // Code 51 is camera capture, started by ImageFile or the photo dialog. The image at
            // the dialog's camera path is cropped into its update path using
            // Photo_Take_Util.max_maxWhSmall and Photo_Take_Util.oneTOone, and the cropped file
            // comes back as UCrop.REQUEST_CROP.
            if (requestCode == 51) {//普通头像拍照
                Photo_Take_Util.startUCrop(getActivity(), photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(),
                        Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);

            } else if (requestCode == 52) {//普通头像相册
                // Code 52 is a gallery pick. The content Uri is resolved to a file path, and only
                // an existing file is cropped; otherwise a toast is shown.
                String realPath = AAImageUtil.getImageAbsolutePath(MyApp.getApplication(), data.getData());
                if (realPath != null && new File(realPath).exists()) {

                    Photo_Take_Util.startUCrop(getActivity(), realPath, photo_dialog_fragment.getUpdatePath(),
                            Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
                } else {
                    showToast("图片在本地不存在");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {//普通头像裁剪
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    try {
                        // The cropped bitmap is sent to the page as Base64 inside a quoted
                        // argument to getUpdateImg. A decode failure is only logged.
                        webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(getActivity(), resultUri)) + "\")");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1) {
                if (null == uploadMessage) {
                    Uri imgUri = null;
                    try {
                        imgUri = ImgUtil.getCompressUri(getActivity(), ImgUtil.imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (imgUri != null) {
                        try {
                            webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(getActivity(), imgUri)) + "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                Uri[] results = new Uri[1];
                if (ImgUtil.imageUri != null) {
                    results[0] = ImgUtil.imageUri;
                    uploadMessage.onReceiveValue(results);
                    uploadMessage = null;
                } else {
                    results[0] = data.getData();
                    uploadMessage.onReceiveValue(results);
                    uploadMessage = null;
                }

                // Older single-Uri callers also receive ImgUtil.imageUri when one is still
                // waiting.
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(ImgUtil.imageUri);
                    mUploadMessage = null;
                }
            } else if (requestCode == 2) {
                if (data != null) {
                    try {
                        // data.getData() is dereferenced for the log inside the try, so a result
                        // without a Uri ends in the catch with the failure toast.
                        Log.e("返回", "intent2:" + data.getData().toString() + "..." + uploadMessage);
                        if (null == uploadMessage) {
                            Uri imgUri = null;
                            try {
                                imgUri = ImgUtil.getCompressUri(getActivity(), data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (imgUri != null) {
                                try {
                                    webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(getActivity(), imgUri)) + "\")");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            return;
                        }
                        // The picked Uri is returned as a one-element array, then the callback is
                        // cleared so a later result cannot answer it twice.
                        Uri[] url = new Uri[1];
                        url[0] = data.getData();
                        uploadMessage.onReceiveValue(url);
                        uploadMessage = null;


                        if (null != mUploadMessage) {
                            mUploadMessage.onReceiveValue(data.getData());
                            mUploadMessage = null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("图片选择失败");
                    }
                }

            } else if (requestCode == 123) {
                // Code 123 passes the similarity extra to faceRecognitionAPPResult inside double
                // quotes. A null extra arrives as the text null.
                String result = data.getStringExtra("similarity");
                webView.loadUrl("javascript:faceRecognitionAPPResult(\"" + result + "\")");
            } else if (requestCode == 0) {
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                if (uri != null) {
                    String filePathYM = AAImageUtil.getImageAbsolutePath(MyApp.getApplication(), uri);
                    if (filePathYM == null) {
                        showToast("文件在本地不存在");
                        return;
                    }
                    // The extension is whatever follows the last dot. Example:
                    // "/s/report.final.pdf" gives "pdf", while a path with no dot yields the whole
                    // path.
                    String[] arr = filePathYM.split("\\.");
                    String fileSuf = arr[arr.length - 1];
                    String value = FileUtil.fileToBase64(new File(filePathYM));
                    webView.loadUrl("javascript:getUploadFileTwo(\"" + value + "\",\"" + fileSuf + "\")");
                }
            } else if (requestCode == 1000) {
                // Code 1000 is the QR scanner started by scanQRCode.
                String msg = data.getStringExtra("msg");
                LogUtil.showLog("充电桩扫码结果=" + msg);
                // 扫码内容作为转义后的字符串传给网页
                webView.loadUrl("javascript:scanQRCodeResult(" + new Gson().toJson(msg) + ")");
            } else if (requestCode == 1001) {
                // Code 1001 carries certifyForOther from NewIdentityFaceActivity, started by
                // otherPeopleFaceAuth, and passes it on as an escaped string.
                String certifyForOther = data.getStringExtra("certifyForOther");
                webView.loadUrl("javascript:getOtherCertification (" + new Gson().toJson(certifyForOther) + ")");
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled pick still answers any waiting callback with Uri.EMPTY and clears it, so
            // the WebView is not left waiting.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 comes from getLocation1 and GPSUtils.getLocation; only grantResults[0] is
        // checked. Code 3 opens the camera and code 4 the album. Any refusal shows
        // PermissionRefuseHandler's notice, and other codes are ignored.
        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Location is started on the UI thread because GPSUtils gets the WebView to
                    // write into.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GPSUtils.startLocaion(getActivity(), webView);
                        }
                    });
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                }
                break;
            }
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openCamera(getActivity());

                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                }
                break;
            }
            case 4: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openAlbum(getActivity());
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                }
            }
            break;
            default:
        }
    }

    /**
     * Set in init from the host's launching intent. It stays null when the intent carried none,
     * which makes openWebActivity do nothing.
     */
    private String orderId;//订单id用于关闭本页跳转到订单页

    /**
     * 供网页调用的JS接口
     */
    public class JsInteration {
        /**
         * Parses data as JSON into WebFaceInfoItem. An empty type falls back to "4", and request
         * code 152 is forwarded with name, document number and title. Empty data does nothing.
         */
        @JavascriptInterface
        public void startFaceRecognition(String data) {
            LogUtil.showLog("startFaceRecognition");
            if (StringUtil.isEmpty(data)) {
                return;
            }
            LogUtil.showLog("data=" + data);
            WebFaceInfoItem faceInfoItem = new Gson().fromJson(data, WebFaceInfoItem.class);
            if (TextUtils.isEmpty(faceInfoItem.getType())) {
                SkipBoundaryUtil.toFaceDetectForResult(MyApp.getApplication(), "4", faceInfoItem.getName(), faceInfoItem.getDocumentNo(), faceInfoItem.getTitle(), 152);
            } else {
                SkipBoundaryUtil.toFaceDetectForResult(MyApp.getApplication(), faceInfoItem.getType(),
                        faceInfoItem.getName(), faceInfoItem.getDocumentNo(), faceInfoItem.getTitle(), 152);
            }
        }


        @JavascriptInterface
        public void getClient(String value) {
            // Only writes the page's message to the log.
            LogUtil.showLog("getClient");
            Log.i("zyzh", "html调用客户端:" + value);
        }


        @JavascriptInterface
        public void openWebActivity() {
            // Every guarded bridge method passes its own index to Utils.isFastClick and returns
            // when it gives false. Some indices are shared: 4 by seniorAuth, personalCertification
            // and both openIdentity methods, and 9 by both openWebView methods.
            if (!Utils.isFastClick(0)) {
                return;
            }
            LogUtil.showLog("openWebActivity");
            // Only when an order id came in with the launch: opens MyOrderInfoActivity marked from
            // "webview", then finishes the host.
            if (!StringUtil.isEmpty(orderId)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("from", "webview");
                openActivity(MyOrderInfoActivity.class, bundle);
                getActivity().finish();
            }

        }

        @JavascriptInterface
        public void openMyOrderInfoActivity(String orderNo, String id, String type) {
            LogUtil.showLog("openMyOrderInfoActivity");
            if (!Utils.isFastClick(1)) {
                return;
            }
            // Type "4" opens OrderParkListActivity with only the id. Every other type opens
            // NewMyOrderInfoActivity, with id passed under the key orderId.
            if ("4".equals(type)) {//停车缴费订单
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("from", "webview");
                openActivity(OrderParkListActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("orderId", id);
                bundle.putString("type", type);
                bundle.putString("from", "webview");
                openActivity(NewMyOrderInfoActivity.class, bundle);
            }

        }


        @JavascriptInterface
        public boolean getLocation() {
            // Request code 2 is passed to GPSUtils.getLocation, and a granted result later arrives
            // in onRequestPermissionsResult case 2. When it returns true, location starts right
            // away, and the page gets true as its answer.
            boolean isOpen = GPSUtils.getLocation(getActivity(), 2);
            if (isOpen) {
                GPSUtils.startLocaion(getActivity(), webView);
            }
            return isOpen;
        }

        @JavascriptInterface
        public String getArrayAddress() {
            LogUtil.showLog("getArrayAddress");
            // Built by string concatenation. Example: lat 34.5, lon 112.4 and area "A" give
            // "34.5,112.4(A)".
            return lat + "," + lon + "(" + area + ")";
        }

        @JavascriptInterface
        public boolean isAutoLogin() {
            LogUtil.showLog("isAutoLogin");
            // Reports LoginInfo's auto-login flag so the page can tell whether a user session
            // exists.
            return LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin();
        }

        @JavascriptInterface
        public String getUserId() {
            LogUtil.showLog("调取getUserId");
            // Reads the system user id from LoginInfo's stored user.
            return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }

        @JavascriptInterface
        public void goToPay(String data) {
            LogUtil.showLog("goToPay");
            if (!Utils.isFastClick(2)) {
                return;
            }
            // Needs JSON with payAmount and mchOrderNo. org.json's optString gives "" for absent
            // keys. They are passed as amount and orderid with from 1. Malformed JSON only prints
            // a stack trace, and no screen opens.
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                if (data != null) {
                    try {
                        Bundle bundle = new Bundle();
                        JSONObject object = new JSONObject(data);
                        bundle.putInt("from", 1);
                        bundle.putString("amount", object.optString("payAmount"));
                        bundle.putString("orderid", object.optString("mchOrderNo"));
                        openActivity(NewPayActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast("传参有误，解析不出来");
                }
            } else {
                showToast("传参不能为空");
            }
        }

        @JavascriptInterface
        public String getUser() {
            LogUtil.showLog("调取getUser");
            // Serializes the whole stored user object to JSON for the page.
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        @JavascriptInterface
        public String getPhone() {
            LogUtil.showLog("调取getPhone");
            // Returns the value stored under "account".
            return SpUtil.getInstance().getString("account");
        }

        @JavascriptInterface
        public String getToken() {
            LogUtil.showLog("getToken");
            // Returns the value stored under the key "toke".
            return SpUtil.getInstance().getString("toke");
        }


        @JavascriptInterface
        public String getImeI() {
            LogUtil.showLog("getImeI");
            // Returns Utils.getDeciveId for the application context.
            return Utils.getDeciveId(MyApp.getApplication());
        }

        @JavascriptInterface
        public String getVer() {
            LogUtil.showLog("getVer");
            // Prefixes the version name. Example: version name 3.2.1 gives "android-3.2.1".
            return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
        }


        @JavascriptInterface
        public void openLogin() {
            LogUtil.showLog("openLogin");
            if (!Utils.isFastClick(3)) {
                return;
            }
            Bundle bundle = new Bundle();
            // from 1 is the only extra passed to NewLoginActivity.
            bundle.putInt("from", 1);
            openActivity(NewLoginActivity.class, bundle);
        }


        @JavascriptInterface
        public void seniorAuth() {

            if (!Utils.isFastClick(4)) {
                return;
            }
            // Camera permission is requested with code 66 and the callback also checks 66. On
            // grant, NewIdentityFaceActivity opens with type "11", and the stored name and id
            // number are added only when a stored name exists.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 66) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "11");
                        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                            bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                            bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                        }
                        openActivity(NewIdentityFaceActivity.class, bundle);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 66) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                    }
                }
            });

        }


        @JavascriptInterface
        public void personalCertification(String personInfo) {

            if (!Utils.isFastClick(4)) {
                return;
            }
            // Reads name and idNum from personInfo JSON and opens NewIdentityFaceActivity with
            // type "11". Malformed JSON opens nothing. A refusal casts the host to BaseActivity to
            // toast, so the host must be one.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 66) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(personInfo);
                            String name = jsonObject.optString("name");
                            String idNum = jsonObject.optString("idNum");
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "11");
                            bundle.putString("UserName", name);
                            bundle.putString("UserId", idNum);
                            openActivity(NewIdentityFaceActivity.class, bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 66) {
                        ((BaseActivity) getActivity()).showToast(getActivity().getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }

        @JavascriptInterface
        public void otherPeopleFaceAuth(String data) {

            if (!Utils.isFastClick(24)) {
                return;
            }
            // Uses code 121 and starts NewIdentityFaceActivity with type "10" through the
            // fragment's startActivityForResult. Its result returns as code 1001 and reaches
            // getOtherCertification.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 121, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 121) {
                        if (!StringUtil.isEmpty(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String name = jsonObject.optString("name");
                                String idNum = jsonObject.optString("idNum");
                                Intent intent = new Intent(MyApp.getApplication(), NewIdentityFaceActivity.class);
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
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                    }
                }
            });
        }


        @JavascriptInterface
        public void openIdentity() {

            if (!Utils.isFastClick(4)) {
                return;
            }
            // Opens the identity info screen with no extras, guarded by the shared index 4.
            openActivity(NewIdentityInfoActivity.class);
        }

        @JavascriptInterface
        public void openIdentity(String type) {

            if (!Utils.isFastClick(4)) {
                return;
            }
            // Empty type opens the info screen. "1" asks for the camera with code 66 first, then
            // opens it with type "1". Any other value does nothing.
            if (StringUtil.isEmpty(type)) {
                openActivity(NewIdentityInfoActivity.class);
            } else {
                if ("1".equals(type)) {//调用摄像头
                    PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode) {
                            if (requestCode == 66) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "1");
                                openActivity(NewIdentityInfoActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onDenied(int requestCode) {
                            if (requestCode == 66) {
                                ((BaseActivity) getActivity()).showToast(getActivity().getResources().getString(R.string.permission_camera));
                            }
                        }
                    });
                }
            }
        }

        @JavascriptInterface
        public void openGovernmentDetail(String data) {

            if (!Utils.isFastClick(5)) {
                return;
            }
            // Reads GovernmentListItem from JSON and forwards six of its fields. serviceName is
            // passed under the key typeName.
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                GovernmentListItem listItem = new Gson().fromJson(data, GovernmentListItem.class);
                if (listItem != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listItem.getId());
                    bundle.putString("isSubscribe", listItem.getIsSubscribe());
                    bundle.putString("starLevel", listItem.getStarLevel());
                    bundle.putString("deptName", listItem.getDeptName());
                    bundle.putString("forUser", listItem.getForUser());
                    bundle.putString("typeName", listItem.getServiceName());
                    openActivity(GovernmentDetailActivity.class, bundle);
                } else {
                    showToast("传参有误，解析不出来");
                }
            } else {
                showToast("传参不能为空");
            }

        }

        @JavascriptInterface
        public String getAreaCode() {
            // Returns the stored areaCode, or the fixed default string when none is stored.
            if (StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))) {
                return "410200000000";
            } else {
                return SpUtil.getInstance().getString("areaCode");
            }
        }

        @JavascriptInterface
        public void recharge() {
            // Posts 291 so that the pay-password check and card query run on the handler's thread
            // instead of the WebView thread.
            Message message = new Message();
            message.what = 291;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void scanQRCode() {
            if (!Utils.isFastClick(6)) {
                return;
            }
            // Without the camera permission it only asks with code 11003 and returns. Nothing
            // calls back into the page, so the page must call again after the grant.
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 11003);
                return;
            }
            // From Android 11, all-files access is also required. Without it the settings screen
            // opens with code 100 and the scan does not start on this call. Below Android 11 the
            // read-storage permission is asked on the activity with code 11004 instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //申请全部文件权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // this.getPackageName() resolves to JsInteration.getPackageName below, which
                    // returns the application's package name.
                    intent.setData(Uri.parse("package:" + this.getPackageName()));
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                    intent.putExtra("from", "1");
                    // from "1" is passed to CaptureActivity. The scan result returns as code 1000
                    // and goes to scanQRCodeResult.
                    startActivityForResult(intent, 1000);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
                    return;
                }
                Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                intent.putExtra("from", "1");
                startActivityForResult(intent, 1000);
            }

        }

        @JavascriptInterface
        public void goToAppHome() {
            // Finishes the host activity and so closes this page.
            getActivity().finish();
        }

        @JavascriptInterface
        public String getUrlParam() {
            // Returns just the version name, without the "android-" prefix that getVer adds.
            return VersionUtil.getVersionName(MyApp.getApplication());
        }

        @JavascriptInterface
        public void UpdateImg() {
            // Code 120 is used for both the request and the callback check. On grant it shows the
            // photo dialog, whose results come back as codes 51 and 52.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 120, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 120) {
                        showPhotoDialog();
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 120) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                    }
                }
            });

        }

        /**
         * 返回姓名和身份证号，以逗号分隔
         *
         * @return
         */
        @JavascriptInterface
        public String getOciInfo() {
            // Example: flag true, name "N" and id "1" give "N,1". When the flag is false the page
            // gets "", and it cannot tell that apart from data that was never stored.
            if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
            } else return "";
        }

        /**
         * 用户身份证号
         */
        @JavascriptInterface
        public String IdCard() {
            // Raw stored value, "" or null if nothing is saved, depending on SpUtil.
            return SpUtil.getInstance().getString("ori_idcode_idcartnum");
        }


        /**
         * 用户姓名
         */
        @JavascriptInterface
        public String UserName() {
            return SpUtil.getInstance().getString("ori_oriName");
        }

        @JavascriptInterface
        public String getAppUser() {

            // Same output as getUser, without the log line.
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            LogUtil.showLog("getDeviceInfo");
            // Assembles device details into one JSON object for the page.
            DeviceInfoItem deviceInfoItem = new DeviceInfoItem();
            deviceInfoItem.setImei(Utils.getDeciveId(MyApp.getApplication()));
            deviceInfoItem.setPhone(SpUtil.getInstance().getString("account"));
            deviceInfoItem.setToken(SpUtil.getInstance().getString("toke"));
            deviceInfoItem.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
            deviceInfoItem.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
            deviceInfoItem.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
            deviceInfoItem.setPhoneType("android");
            // Counting active SIMs needs the phone-state permission. A SecurityException leaves
            // the count at 0.
            int cardNum = 0;
            try {
                cardNum = SubscriptionManager.from(MyApp.getApplication()).getActiveSubscriptionInfoCount();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            deviceInfoItem.setSimCardCount(cardNum);
            try {
                // Colons become dashes, so "aa:bb:cc" turns into "aa-bb-cc". Any failure leaves
                // the MAC field unset.
                deviceInfoItem.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
            } catch (Exception e) {

            }
            deviceInfoItem.setPhoneVersion(Build.VERSION.RELEASE);
            return new Gson().toJson(deviceInfoItem);
        }

        @JavascriptInterface
        public String getMemberNo() {
            // Returns the stored member number. getNetUtilCZ sends the same value as payMemberNo.
            return SpUtil.getInstance().getString("account_memberNo");
        }

        @JavascriptInterface
        public String getMemberInfo() {
            // getNetUtil_Pay caches this value from the account query, so it holds the most recent
            // successful answer.
            return SpUtil.getInstance().getString("account_member_INFO");
        }


        @JavascriptInterface
        public void openMainActivity() {
            if (!Utils.isFastClick(7)) {
                return;
            }
            // Opens MainActivity, finishes every activity ActivityCollector holds, then finishes
            // the host as well.
            openActivity(MainActivity.class);
            ActivityCollector.finishAll();
            getActivity().finish();
        }

        @JavascriptInterface
        public void openMainActivity(int data) {

            if (!Utils.isFastClick(8)) {
                return;
            }
            // Passes data as key to MainActivity and leaves the current activities open.
            Bundle bundle = new Bundle();
            bundle.putInt("key", data);
            openActivity(MainActivity.class, bundle);
        }

        @JavascriptInterface
        public void showPassPop(String data) {
            // Shows the password popup. The entered password later returns to the page through
            // putPasswordInfo.
            showPassPop1(data);
        }

        @JavascriptInterface
        public String getKeyorder(String data) {
            try {
                // Decodes the stored Base64 key and RSA-decrypts it with the private key string
                // under mPrivateKeyStringBank, which yields the AES key used on data. With no
                // private key stored, aesKey is null and the result depends on AesUtils. Any
                // exception makes the page get "".
                String key = SpUtil.getInstance().getString("account_set_rsa_key");
                byte[] bytes = Base64.decode(key.getBytes(), Base64.NO_WRAP);
                String accountS = SpUtil.getInstance().getString("mPrivateKeyStringBank");
                byte[] aesKey = !StringUtil.isEmpty(accountS)
                        ? CryptUtil.rsaDecrypt(bytes, RSAUtil.keyStrToPrivate(accountS)) : null;
                return AesUtils.encrypt(aesKey, data);

            } catch (Exception e) {
                return "";
            }
        }

        @JavascriptInterface
        public String showKeyorder(String data) {
            try {
                // Derives the AES key in the same way as getKeyorder, then decrypts data. Any
                // exception returns "".
                String key = SpUtil.getInstance().getString("account_set_rsa_key");
                byte[] bytes = Base64.decode(key.getBytes(), Base64.NO_WRAP);
                String accountS = SpUtil.getInstance().getString("mPrivateKeyStringBank");
                byte[] aesKey = !StringUtil.isEmpty(accountS)
                        ? CryptUtil.rsaDecrypt(bytes, RSAUtil.keyStrToPrivate(accountS)) : null;
                return AesUtils.decrypt(aesKey, data);

            } catch (Exception e) {
                return "";
            }
        }

        @JavascriptInterface
        public void updataFile() {
            // Opens the any-file chooser with request code 0, which is independent of the
            // WebView's own upload callbacks.
            openFileChooseProcess();
        }

        @JavascriptInterface
        public void ImageFile() {
            // Name is a yyyyMMddHHmm stamp followed by Random.nextInt, which can be negative. With
            // stamp T and value -57 the name becomes "T-57.jpg", so two shots in one minute still
            // differ.
            String filePath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";

            // A dialog is created when none exists, because onActivityResult code 51 reads its
            // camera and update paths. The camera opens with code 51.
            if (photo_dialog_fragment == null) {
                photo_dialog_fragment = new Photo_Dialog_Fragment();
                photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
            }
            photo_dialog_fragment.SetCameraPath(filePath);
            AACamera.cameraMethod(getActivity(), 51, filePath);
        }


        @JavascriptInterface
        public void saveBitmap(String name, String url) {
            if (!StringUtil.isEmpty(url)) {
                // Draws url as a square QR code whose side comes from dp_224. An empty url does
                // nothing.
                int w = getResources().getDimensionPixelOffset(R.dimen.dp_224)
                        , h = getResources().getDimensionPixelOffset(R.dimen.dp_224);
                Bitmap qr = null;
                qr = EncodingHandler.createQRCode(url, w, h, null);
                // An empty name is replaced by the current milliseconds. The file goes under
                // DCIM/Camera on external storage with a .jpg suffix.
                String pathWhole = TextUtils.isEmpty(name) ? "" + System.currentTimeMillis() : name;

                String filePath = Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera" + "/" + pathWhole + ".jpg";

                EZUtils.saveCapturePictrue(filePath, qr);
                // The media scan makes the saved file appear in gallery apps. The toast waits for
                // the UI thread, and a detached fragment skips it.
                new MediaScanner(MyApp.getApplication()).scanFile(filePath, "jpg");
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存图片成功");
                    }
                });

            }
        }


        @JavascriptInterface
        public void showShareImageWX(String title, String content, String imageUrl, String path) {
            // Passes the arguments straight to Share.showShareImageWX with the application
            // context.
            Share.showShareImageWX(MyApp.getApplication(), title, content, imageUrl, path);
        }

        @JavascriptInterface
        public void showShareType(String title, String content, String imageUrl, String path, String type) {
            // Same as showShareImageWX, plus a type argument passed to Share.showShareType.
            Share.showShareType(MyApp.getApplication(), title, content, imageUrl, path, type);
        }

        @JavascriptInterface
        public void shopBankTipOpen() {
            // Shows the prompt to open an electronic account; confirming opens NewAddBankActivity.
            shopBankTipOpen1();
        }

        @JavascriptInterface
        public void openNewAddBankActivity() {
            Bundle bundle = new Bundle();
            // key 2 is the same extra that shopBankTipOpen1 passes on confirm.
            bundle.putInt("key", 2);
            openActivity(NewAddBankActivity.class, bundle);
        }

        @JavascriptInterface
        public String getAppIdentityAuthInfo() {

            // Returns the identity JSON cached by getFaceState(int), or whatever was last cached
            // there.
            return SpUtil.getInstance().getString("ori_info");
        }

        @JavascriptInterface
        public void getIdentityAuthInfo() {
            // Async: this call returns nothing, and the server reply is later passed to the page's
            // getAppIdentityAuthInfo function.
            getFaceState();
        }

        @JavascriptInterface
        public void openWebView(String url) {
            if (!Utils.isFastClick(9)) {
                return;
            }
            Bundle bundle = new Bundle();
            // Opens WebViewActivity with the given url. openWebView1 shares index 9, so a fast
            // second call to either one is dropped.
            bundle.putString("url", url);
            openActivity(WebViewActivity.class, bundle);
        }

        @JavascriptInterface
        public void openWebView1(String url) {
            if (!Utils.isFastClick(9)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            openActivity(WebView1Activity.class, bundle);
        }


        @JavascriptInterface
        public void openMaskActivity() {
            if (!Utils.isFastClick(10)) {
                return;
            }
            // Queries the reservation status first; MaskActivity opens only when the service is
            // enabled.
            getNetUtilTime();
        }

        @JavascriptInterface
        public void openEpidemicPublishActivity() {
            if (!Utils.isFastClick(11)) {
                return;
            }
            openActivity(EpidemicPublishActivity.class);
        }

        @JavascriptInterface
        public void openMonitorActivity(String bindId, String appKey) {
            if (!Utils.isFastClick(12)) {
                return;
            }
            // Fetches a monitor token first. MonitorListActivity opens only when the token and
            // appKey are both non-empty.
            getNetUtilToken(bindId, appKey);
        }

        @JavascriptInterface
        public void openMobileDoorActivity() {
            if (!Utils.isFastClick(13)) {
                return;
            }
            // Opens MobileDoorActivity after the repeat-call guard.
            openActivity(MobileDoorActivity.class);
        }

        @JavascriptInterface
        public void openVisitorsOpenDoorActivity() {
            if (!Utils.isFastClick(14)) {
                return;
            }
            // Queries the device list first, then opens VisitorsOpenDoor with or without it.
            getNetUtilNewDoor();
        }

        @JavascriptInterface
        public void openParkingPayActivity() {
            if (!Utils.isFastClick(15)) {
                return;
            }
            // Opens ParkingPayActivity directly after the repeat-call guard.
            openActivity(ParkingPayActivity.class);
        }

        @JavascriptInterface
        public String getPackageName() {
            // Used by scanQRCode to build the settings Uri for the all-files access screen.
            return MyApp.getApplication().getPackageName();
        }

        @JavascriptInterface
        public void OpenSocialCard() {
            // 4659 leads to getFaceState(3), which on a verified identity calls querySocialCard.
            handler.sendEmptyMessage(4659);
        }

        @JavascriptInterface
        public void OpenWXPay(String data) {
            LogUtil.showLog(data);
            // Gson yields null for empty input, and then data is shown as a toast. With a
            // top-level appid, PayReq is built from the top-level fields, and extData gets
            // "RechargePay" plus the order id so the pay result can be matched.
            NewPayItem item = new Gson().fromJson(data, NewPayItem.class);
            if (item != null) {
                if (!TextUtils.isEmpty(item.getAppid())) {
                    LogUtil.showLog(item.getAppid());
                    IWXAPI api;
                    api = WXAPIFactory.createWXAPI(MyApp.getApplication(), item.getAppid());
                    api.registerApp(item.getAppid());
                    PayReq req = new PayReq();
                    req.appId = item.getAppid();
                    req.partnerId = item.getPartnerid();
                    req.prepayId = item.getPrepayid();
                    req.packageValue = item.getPackageValue();
                    req.nonceStr = item.getNoncestr();
                    req.timeStamp = item.getTimestamp();
                    // extData会随支付结果回传给客户端
                    req.extData = "RechargePay" + item.getOrderId();
                    req.sign = item.getSign();
                    api.sendReq(req);
                } else if (item.getHnnxQrCodePrePayVo() != null) {
                    LogUtil.showLog(item.getHnnxQrCodePrePayVo().getAppId());
                    IWXAPI api;
                    api = WXAPIFactory.createWXAPI(MyApp.getApplication(), item.getHnnxQrCodePrePayVo().getAppId());
                    api.registerApp(item.getHnnxQrCodePrePayVo().getAppId());
                    PayReq req = new PayReq();
                    req.appId = item.getHnnxQrCodePrePayVo().getAppId();
                    req.partnerId = item.getHnnxQrCodePrePayVo().getPartnerId();
                    req.prepayId = item.getHnnxQrCodePrePayVo().getSubject();
                    req.packageValue = item.getHnnxQrCodePrePayVo().getSubject();
                    req.nonceStr = item.getHnnxQrCodePrePayVo().getCharset();
                    req.timeStamp = item.getHnnxQrCodePrePayVo().getTimeStamp();
                    // extData会随支付结果回传给客户端
                    req.extData = "RechargePay" + item.getHnnxQrCodePrePayVo().getSubject();
                    req.signType = item.getHnnxQrCodePrePayVo().getSignType();
                    req.sign = item.getHnnxQrCodePrePayVo().getSign();
                    api.sendReq(req);
                }

            } else {
                showToast(data);
            }
        }

        @JavascriptInterface
        public void openPhoneRechargeActivity() {
            if (!Utils.isFastClick(17)) {
                return;
            }
            // Sends an unlogged user to login. Otherwise posts 4660, which leads to
            // getFaceState(4) and then phone recharge through getNetUtil_Pay.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4660);
            }
        }

        @JavascriptInterface
        public void openConvenientPayActivity() {
            if (!Utils.isFastClick(18)) {
                return;
            }
            // Posts 4661, which leads to getFaceState(5) and opens ConvenientPayActivity once the
            // account check passes.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4661);
            }
        }

        @JavascriptInterface
        public void openConvenientPayStateActivity(String data) {
            if (!Utils.isFastClick(19)) {
                return;
            }
            // Renames JSON keys for ConvenientPayStateActivity: amount becomes payAmount,
            // serialNumber becomes transactionNumber and cardNo becomes payType. Malformed JSON
            // only prints a trace.
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                if (data != null) {
                    try {
                        Bundle bundle = new Bundle();
                        JSONObject object = new JSONObject(data);
                        bundle.putString("payFrom", object.optString("payFrom"));
                        bundle.putString("state", object.optString("state"));
                        bundle.putString("payAmount", object.optString("amount"));
                        bundle.putString("transactionNumber", object.optString("serialNumber"));
                        bundle.putString("payType", object.optString("cardNo"));
                        openActivity(ConvenientPayStateActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast("传参有误，解析不出来");
                }
            } else {
                showToast("传参不能为空");
            }
        }

        @JavascriptInterface
        public void gasPayment() {
            if (!Utils.isFastClick(20)) {
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                // Posts 4662, which leads to getFaceState(6) and StructureListActivity with type
                // 2.
                handler.sendEmptyMessage(4662);
            }
        }

        @JavascriptInterface
        public void orderSX() {
            // Application-wide broadcast of action_my_order_sx. Any receiver registered for that
            // action reacts.
            MyApp.getApplication().sendBroadcast(new Intent("action_my_order_sx"));
        }

        @JavascriptInterface
        public void dialogLoading(boolean status) {
            // Showing the dialog has to go through the UI thread, and a detached fragment throws
            // here, which is caught. Closing is called directly from the bridge thread.
            if (status) {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.showPd(getActivity());
                        }
                    });
                } catch (Exception e) {

                }
            } else
                OkHttp3Util.closePd();
        }

        @JavascriptInterface
        public void showPayQrCode(String data) {
            if (!Utils.isFastClick(21)) {
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                // data is not read. 4663 leads to getFaceState(7), which opens the payment code or
                // the set-password prompt.
                handler.sendEmptyMessage(4663);
            }
        }

        @JavascriptInterface
        public void getNavigation(String data) {
            try {
                // Coordinates arrive as strings. A missing key gives "", which makes parseDouble
                // throw NumberFormatException; that is caught, and no dialog opens.
                JSONObject object = new JSONObject(data);
                String latStr = object.optString("latitude");
                String lonStr = object.optString("longitude");
                String address = object.optString("address");
                LatLng ll = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lonStr));
                MapUtil.showNaviDialog(getActivity(), ll, address);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void waterPayment() {
            if (!Utils.isFastClick(22)) {
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                // Posts 4664, which leads to getFaceState(8) and StructureListActivity with type
                // 0.
                handler.sendEmptyMessage(4664);
            }
        }

        @JavascriptInterface
        public void electricPayment() {
            if (!Utils.isFastClick(23)) {
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                // Posts 4665, which leads to getFaceState(9) and StructureListActivity with type
                // 1.
                handler.sendEmptyMessage(4665);
            }
        }


    }

    //支付密码输入弹窗，输入完成后回传给网页
    private void showPassPop1(String data) {
        // Full-screen popup anchored at the bottom, with the amount and tip views hidden. data is
        // still written into the hidden amount view. Inflating with the application context means
        // the layout does not pick up the activity theme.
        View popView = LayoutInflater.from(MyApp.getApplication()).inflate(R.layout.pop_pay_pass, null, false);
        popView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // Back closes the popup and consumes the key; other keys pass through.
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        popView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forgot link closes the popup. With a pay password set it posts 4657, which
                // is getFaceState(1) and then face detection with code 110; otherwise it prompts
                // to set one.
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    handler.sendEmptyMessage(4657);
                } else {
                    showCustomizeDialog();
                }
            }
        });
        TextView amout_tv = popView.findViewById(R.id.amout_tv);
        amout_tv.setText(data);
        final EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) popView.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView pwdKeyboardView = popView.findViewById(R.id.ewallet_keyboard_view);
        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                // The keyboard listener can fire off the UI thread, so loadUrl is posted to it.
                // The full password is placed inside the quoted putPasswordInfo argument.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(\"" + password + "\")");
                    }
                });

                if (popupWindow != null) popupWindow.dismiss();

            }

            @Override
            public void addPassWord(int length, int maxLength) {
                // Each of these three callbacks redraws the dots for the current and maximum
                // length.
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

        // Focusable so that key events, including back, reach popView. Outside touches can dismiss
        // it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new HandlePageFragment.MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_click_life");//生活服务
        intentFilter.addAction("action_name_success");//办事服务
        intentFilter.addAction("action_face_identity_success");//人脸识别成功回调
        intentFilter.addAction("action_updata_qx");
        intentFilter.addAction("person_identify");//获取个人认证信息


        // Registered on the application context, so it receives these actions even while the
        // fragment is not visible. onDestroyView unregisters it.
        MyApp.getApplication().registerReceiver(receiveBroadCast, intentFilter);
    }

    public class MyReceiver extends BroadcastReceiver {

        public MyReceiver() {
        }

        /**
         * 接收到广播后所做的事
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions reload the service page. CommonUtils.isOnline chooses between the
            // production and test URLs.
            if (intent.getAction().equals("action_name_success") || intent.getAction().equals("action_click_life")) {
                if (CommonUtils.isOnline()) {
                    webView.loadUrl(UrlUtils.APP_BANSHI);
                } else {
                    webView.loadUrl(UrlUtils.APP_BANSHI_TEST);
                }
            } else if (intent.getAction().equals("action_click_news")) {
                if (CommonUtils.isOnline()) {
                    webView.loadUrl(UrlUtils.APP_NEWS);
                } else {
                    webView.loadUrl(UrlUtils.APP_NEWS_TEST);
                }
            } else if (intent.getAction().equals("person_identify")) {
                String person_identify = intent.getStringExtra("person_identify");
                // Gson.toJson turns the extra into an escaped string literal for
                // getPersonalCertification.
                webView.loadUrl("javascript:getPersonalCertification(" + new Gson().toJson(person_identify) + ")");
            } else if (intent.getAction().equals("action_updata_qx")) {
                // Abandons any pending pick: the flag is cleared and each waiting callback
                // receives Uri.EMPTY once, after which a new chooser can open.
                isOpenFileChooser = false;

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
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mView makes the next onCreateView inflate anew. When the fragment is already
        // detached it returns here, before unregistering and destroying the WebView.
        mView = null;
        if (getActivity() == null) {
            return;
        }
        MyApp.getApplication().unregisterReceiver(receiveBroadCast);

        try {
            // Destroying the WebView frees its native resources. Callbacks that arrive later find
            // webView null.
            webView.destroy();
            webView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************************实名认证状态***********************************/
    private void getFaceState() {
        // Sends the raw server reply into getAppIdentityAuthInfo(...) without quotes, so it has to
        // be valid JavaScript such as JSON. Network errors are ignored.
        OkhttpUtils.getInstance(getActivity() == null ? MyApp.getApplication() : getActivity()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                webView.loadUrl("javascript:getAppIdentityAuthInfo(" + result + ")");
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getFaceState(int isFrom) {
        // On a success status the data is cached as ori_info. Status 1 also stores card numbers
        // and names and updates the saved user's name, then routes by isFrom: 1 starts face
        // detection with type "2" and code 110, 3 runs querySocialCard, and 2 and 4 to 9 run
        // getNetUtil_Pay. Any other status shows the identity dialog.
        OkhttpUtils.getInstance(getActivity() == null ? MyApp.getApplication() : getActivity()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                    if (faceIdentityItem != null) {
                        if (faceIdentityItem.getStatus() == 1) {
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                            SpUtil.getInstance().savaString("ori_oriName", faceIdentityItem.getOriName());
                            UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            userItem.setName(faceIdentityItem.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), MyApp.getApplication());
                            if (isFrom == 1) {
                                SkipBoundaryUtil.toFaceDetect(MyApp.getApplication(), "2", faceIdentityItem, 110);
                            } else if (isFrom == 2) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 3) {
                                querySocialCard();
                            } else if (isFrom == 4) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 5) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 6) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 7) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 8) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 9) {
                                getNetUtil_Pay(isFrom);
                            }
                        } else {
                            // Reached when identity is not verified; the handler mode is dropped
                            // and nothing else runs.
                            SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                        }
                    }

                } else showToast(JSONUtil.getMessage(result));
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void querySocialCard() {
        // Only signStatus "1" opens the card detail with name, id, card number and sign type. Any
        // other value, or no data, opens SocialCardOpenActivity.
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    SocialCardItem socialCardItem = new Gson().fromJson(JSONUtil.getData(result), SocialCardItem.class);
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
                    } else openActivity(SocialCardOpenActivity.class);

                } else showToast(JSONUtil.getMessage(result));
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /*****************************查询电子账户信息***********************************/
    private void getNetUtil_Pay(int isFrom) {
        // frontChannel "0" is the only parameter. A success caches the member info, the bound
        // phone and LoginInfo's account, then routes by isFrom: 2 parking, 4 phone recharge, 5
        // convenience pay, 6, 8 and 9 StructureListActivity with types 2, 0 and 1, and 7 the
        // payment code.
        Map<String, String> params = new HashMap<>();
        params.put("frontChannel", "0");
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.ACCOUNT_INFO, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(result));

                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(result), AccountOpenItem.class);
                    if (item != null) {
                        SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());
                        LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(item);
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

                            } else if (isFrom == 8) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            } else if (isFrom == 9) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            }
                        } else {
                            // Without a third-party account only mode 7 goes on, still gated by
                            // the pay-password flag. Every other mode prompts to open an
                            // electronic account.
                            if (isFrom == 7) {//扫码支付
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
                    // Error code "1508" from JSONUtil.getTipString prompts account opening. Other
                    // errors still let mode 7 open the payment code, and the remaining modes show
                    // the server message.
                    if (JSONUtil.getTipString(result).equals("1508")) {
                        shopBankTipOpen1();

                    } else {
                        if (isFrom == 7) {
                            if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                openActivity(PaymentCodeActivity.class);
                            } else {
                                showCustomizeDialog();
                            }
                        } else showToast(JSONUtil.getMessage(result));


                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * 充值前判断当前用户是否有卡
     */
    private void getNetUtilCZ() {
        // Sends the stored member number. Only the first bound card goes to NewRechargeActivity,
        // and an empty or missing list opens nothing.
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.BIND_CARD_LIST, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    List<RechargeItem> rechargeItem = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (rechargeItem != null && rechargeItem.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", (Serializable) rechargeItem.get(0));
                        openActivity(NewRechargeActivity.class, bundle);
                    }

                } else showToast(JSONUtil.getMessage(result));
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /****************************口罩预约*****************************/
    private void getNetUtilTime() {
        // OkHttp callbacks run on a background thread, so UI work is posted to the activity. The
        // body is read before the detached check because a response body can be read only once.
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.MASK_GAUZE_STATUS, null, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (item != null) {
                                // isEnabled "0" shows the server's stop message. Any other value
                                // opens MaskActivity with the whole item.
                                if ("0".equals(item.getIsEnabled())) {
                                    shopTipR(item.getStopMsg());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", item);
                                    openActivity(MaskActivity.class, bundle);
                                }
                            }
                        } else showToast(JSONUtil.getMessage(res));

                    }
                });

            }
        });


    }


    /*****************************获取监控token***********************************/
    private void getNetUtilToken(String bindId, String appKey) {
        Map<String, String> params = new HashMap<>();
        params.put("bindId", bindId);
        params.put("appKey", appKey);
        // The progress dialog is closed on both paths. If getActivity() is null in onResponse,
        // runOnUiThread throws, and the catch closes the dialog instead.
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.YSY_GETTOKEN, params, true, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (HandlePageFragment.this.getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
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
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            if (JSONUtil.isStatus(res)) {
                                TokenItem item = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("token", item.getToken());
                                bundle.putString("appKey", appKey);
                                // A token is required as well as appKey, checked after the item is
                                // read from the reply; otherwise the no-permission toast is shown.
                                if (StringUtil.isEmpty(item.getToken()) || StringUtil.isEmpty(appKey)) {
                                    showToast("抱歉，您没有该功能的权限");
                                } else {
                                    openActivity(MonitorListActivity.class, bundle);
                                }
                            } else showToast(JSONUtil.getMessage(res));

                        }
                    });
                } catch (Exception e) {
                    OkHttp3Util.closePd();
                }
            }
        });
    }

    /*****************************本地门禁***********************************/
    private void getNetUtilNewDoor() {
        // A non-empty device list opens VisitorsOpenDoor with from true and the list. An empty or
        // missing list still opens it, with from false.
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    List<NetDoorListItem> netDoorListItems = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (netDoorListItems != null && netDoorListItems.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        bundle.putSerializable("list", (Serializable) netDoorListItems);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    }

                } else showToast(JSONUtil.getMessage(result));
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void shopTipR(String msg) {
        // One-button notice; false is passed through to CommomDialog's constructor.
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, msg, false);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }

    /**
     * 提示开通电子账户
     */

    private void shopBankTipOpen1() {
        // Shared prompt shown when no electronic account exists. Confirming opens
        // NewAddBankActivity with key 2, the same as the openNewAddBankActivity bridge call.
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog,
                "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }


    public boolean getLocation1() {
        // Collects whichever location permissions are not yet granted. With none outstanding,
        // location starts on the UI thread and true is returned. Otherwise they are requested with
        // code 2, onRequestPermissionsResult case 2 checks only the first result, and false is
        // returned at once.
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (permissionList.size() == 0) { //权限都已通过，开始定位
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GPSUtils.startLocaion(getActivity(), webView);
                }
            });
            return true;

        } else {
            //申请缺少的定位权限
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), 2);

            return false;
        }
    }
}
