/*
 * Hosts a WebView page and bridges it to native app features. Page scripts call methods on a
 * JavaScript interface registered as "android". These methods read cached session values from
 * SpUtil or LoginInfo, start native activities, run server checks, or post codes to a Handler so
 * the work moves to the UI thread. Results that finish later go back to the page by loading
 * "javascript:" URLs, mostly from onActivityResult, the broadcast receiver and the network
 * callbacks. File requests from the page are routed to the camera, a photo dialog or the system
 * picker. Payment entry points first check real-name status, then the account, and only then open
 * a screen.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bridge, both WebView clients, the Handler and the receiver all share this instance's fields.
 * onClick from View.OnClickListener has an empty body, so views given this listener get no
 * reaction here.
 */
public class NewsPageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Semicolon-separated cookie list used by setCookies. A null or empty value makes setCookies
     * load the URL without setting any cookie.
     */
    private String strCookies;
    /**
     * Root view, inflated once. onCreateView reuses it while it is non-null, and onDestroyView
     * clears it so a recreated view gets a fresh layout and WebView.
     */
    private View mView;
    /**
     * The page host. The bridge, the clients, onActivityResult and the receiver push results into
     * it with javascript: URLs. onDestroyView destroys it and sets it to null.
     */
    private CustomWebView webView;
    private LinearLayout textLoading;
    /**
     * Registered on the application context in initBroadCastReceiver. onDestroyView passes this
     * same instance to unregisterReceiver.
     */
    private BroadcastReceiver receiveBroadCast;
    /**
     * Password popup built by showPassPop1. Its back-key, close and keyboard listeners check it
     * for null before dismissing.
     */
    private PopupWindow popupWindow;
    private String url;
    /**
     * Read from the host activity's launch intent in init. openWebActivity acts only when it is
     * non-empty.
     */
    private String orderId;
    /**
     * area, lon and lat are joined by getArrayAddress. If they are never set they keep their field
     * defaults, so the result is "0.0,0.0(null)".
     */
    private String area;
    private double lon;
    private double lat;
    /**
     * Last photo dialog created. onActivityResult reads its camera and upload paths for request
     * codes 51 and 52, so an instance must exist before those results arrive. That is why
     * ImageFile creates one when none exists.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only when no view is kept. init and initBroadCastReceiver still run on every
        // call, so the WebView lookup and receiver setup repeat each time.
        if (mView == null) {
            // Inflated with a null parent, so the layout root's layout_ attributes are not
            // resolved against the container here.
            mView = inflater.inflate(R.layout.fragment_handle_page, null);
        }
        init();
        initBroadCastReceiver();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden, the WebView drops to a software layer. The scroll listener set
        // in init raises it back to a hardware layer on the next scroll.
        if (!isVisibleToUser) {
            if (webView != null) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    private void init() {
        // Needs mView to be inflated already. It must run before any bridge call, because those
        // calls use webView.
        webView = mView.findViewById(R.id.webview);
        textLoading = mView.findViewById(R.id.linear_text_loading);
        // Starts in a software layer. The scroll listener below switches it to hardware once the
        // user scrolls.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // From Android P, one WebView data directory cannot be shared between processes. Any
        // process whose name differs from the fixed main-process name gets its own directory
        // suffix, equal to that process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = MyApp.getCurProcessName(MyApp.getApplication());
            if (!"hnxx.com.zy.zh.zyzh".equals(processName)) {
                //非主进程的webview使用单独的数据目录
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // getActivity() must be non-null here. If the extra is absent, orderId stays null.
        orderId = getActivity().getIntent().getStringExtra("orderId");
        // Exposes JsInteration to page scripts as window.android. Only its @JavascriptInterface
        // methods are reachable, and they run on a WebView background thread rather than the UI
        // thread.
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);  //支持js
        // Network images stay blocked until onProgressChanged reports 100, so text renders first.
        settings.setBlockNetworkImage(true); //把图片加载放在最后来加载渲染
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);  //开启 database storage API 功能
        settings.setUseWideViewPort(true);  //设置此属性，可任意比例缩放。
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);  // 开启 Application Caches 功能
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Loads every resource from the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // From API 21, lets HTTPS pages load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= 23) {
            // View.setOnScrollChangeListener exists only from API 23, hence the guard. Older
            // devices stay in the software layer set above.
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
                }
            });
        }
    }

    /**
     * Each cookie piece goes through synCookies, which also loads the URL. So "a=1;b=2" sets two
     * cookies and loads the page twice. A value made only of separators, such as ";", splits to an
     * empty array and takes the plain loadUrl branch.
     */
    private void setCookies(String url) {
        if (!TextUtils.isEmpty(strCookies)) {
            String cookies[] = strCookies.split(";");
            if (cookies != null && cookies.length > 0) {
                for (String cookie : cookies) {
                    synCookies(MyApp.getApplication(), url, cookie);
                }
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Sets one cookie string for the URL and flushes it to storage. Unlike the public overload, it
     * neither uses CookieSyncManager nor loads the page. Any exception is ignored.
     */
    private void synCookies(String url, String cookies) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookies);
            cookieManager.flush();
        } catch (Exception e) {
        }
    }

    /**
     * Creates the legacy CookieSyncManager before syncing. It then loads the URL, so the new
     * cookie is sent with that request.
     */
    public void synCookies(Context context, String url, String cookie) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
    }

    /**
     * Static, so it needs no WebView. It clears every cookie in the process-wide CookieManager and
     * syncs the change.
     */
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loading overlay when a page finishes. onPageStarted is empty, so nothing
            // shows the overlay again.
            textLoading.setVisibility(View.GONE);
        }

        //加载内容快要显示的时候的回调方法
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("zyzh", "拦截url:" + url);
            // Exact match only, trailing slash included. The URL is blocked with a toast.
            if (url.equals("http://www.google.com/")) {
                showToast("国内不能访问google,拦截该url");
                return true;//表示我已经处理过了
            }

            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            // The "alipay" prefix already covers "alipays:". The progress dialog that
            // dialogLoading may have shown is closed first, then the URL goes to whatever app
            // handles it.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                OkHttp3Util.closePd();
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    // startActivity throws when no app can handle the URL. The dialog then offers
                    // to open the payment app's download page.
                    new AlertDialog.Builder(MyApp.getApplication())
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                }
                            }).setNegativeButton("取消", null).show();
                }
                return true;
            }

            // Payment deep links are handed to an external app. When none can handle them, the
            // catch shows a one-button notice instead.
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // Falls back to the application context when the fragment is detached.
                    CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(),
                            R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                    dialog.setPositiveButton("我知道了");
                    dialog.show();
                }
                return true;
            }

            // For the payment gateway's return address, the WebView steps back one page if it can.
            // The URL then goes on to default handling.
            if (url.contains("https://admin.paygate.example/aliPay")) {
                if (webView.canGoBack()) {
                    webView.goBack();//返回上一页面
                }
            } else {
                String urlPrefix = url.substring(0, 4);//拦截非Http开头的协议链接
                if (!urlPrefix.contains("http")) {
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    /**
     * True while a chooser launched for the page is pending. Every onActivityResult call and the
     * "action_updata_qx" broadcast clear it. The openFileChooser overloads return early while it
     * is set; onShowFileChooser sets it without checking it.
     */
    private boolean isOpenFileChooser = false;
    /**
     * Callback for file inputs that arrive through onShowFileChooser. When it is null,
     * onActivityResult treats a picture as a bridge request and sends Base64 to getUpdateImg
     * instead. It is answered once and then cleared.
     */
    public android.webkit.ValueCallback<Uri[]> uploadMessage;// 表单的数据信息
    /**
     * Single-Uri callback filled by the openFileChooser overloads. It is answered and set to null
     * along with uploadMessage.
     */
    private android.webkit.ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Shows the page's alert as a native dialog whose button finishes the host activity.
            AlertDialog.Builder b2 = new AlertDialog.Builder(view.getContext());
            b2.setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            });
            // Not cancelable, so the back key cannot dismiss it; only the button closes it.
            b2.setCancelable(false);
            b2.create().show();
            // Confirmed at once, so the page's script resumes without waiting for the user's tap.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            // Skips work once the fragment is detached. The title is only logged.
            if (getActivity() == null) return;
            Log.i("zyzh", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress); //run in UI thread
            // Lifts the image block set in init once loading is complete.
            if (newProgress == 100) {
                view.getSettings().setBlockNetworkImage(false);  //网页完全加载后再设置显示图片
            }
        }

        // Not an override. It opens the image picker through ImgUtil.choicePhoto. Unlike the other
        // two overloads, it checks isOpenFileChooser but does not set it.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            if (isOpenFileChooser) return;
            mUploadMessage = valueCallback;
            ImgUtil.choicePhoto(getActivity());
        }

        // Routes by acceptType in this order. "image/camera" opens the camera, any other type
        // containing "image" shows the photo dialog, "video/camera" starts recording, and other
        // "video" types show the video dialog. Exact matches are tested first because
        // "image/camera" also contains "image". For example, "image/png" gets the photo dialog,
        // and "application/pdf" gets the generic chooser with request code 2.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            if (isOpenFileChooser) return;
            isOpenFileChooser = true;
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            // A null or empty type means no filter, so any file can be picked.
            if (TextUtils.isEmpty(acceptType)) {
                i.setType("*/*");
            } else {
                if (acceptType.equals("image/camera")) {  //直接打开相机拍照
                    ImgUtil.openCameraQ(getActivity());
                    // The camera, recorder and dialog branches return without calling
                    // startActivityForResult here. They leave launching to ImgUtil or the photo
                    // dialog.
                    return;
                }

                if (acceptType.contains("image")) {  //弹出图片选择框
                    showPhotoDialog();
                    return;

                }

                if (acceptType.equals("video/camera")) {  //直接打开相机录像
                    ImgUtil.recordVideo(getActivity());
                    return;
                }

                if (acceptType.contains("video")) {  //弹出录像选择框
                    showPhotoDialogQ();
                    return;
                }

                i.setType("*/*");

            }

            startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);
        }

        // Same routing as the two-argument overload. The capture argument is ignored.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (isOpenFileChooser) return;
            isOpenFileChooser = true;
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (TextUtils.isEmpty(acceptType)) {
                i.setType("*/*");
            } else {
                if (acceptType.equals("image/camera")) {  //直接打开相机拍照
                    ImgUtil.openCameraQ(getActivity());
                    return;
                }

                if (acceptType.contains("image")) {  //弹出图片选择框
                    showPhotoDialog();
                    return;

                }

                if (acceptType.equals("video/camera")) {  //直接打开相机录像
                    ImgUtil.recordVideo(getActivity());
                    return;
                }

                if (acceptType.contains("video")) {  //弹出录像选择框
                    showPhotoDialogQ();
                    return;
                }

                i.setType("*/*");
            }

            startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);
        }

        // Framework entry point for file inputs. Every path returns true, which commits this
        // client to calling valueCallback later. onActivityResult or the "action_updata_qx"
        // broadcast makes that call.
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         android.webkit.ValueCallback<Uri[]> valueCallback,
                                         FileChooserParams fileChooserParams) {
            isOpenFileChooser = true;
            uploadMessage = valueCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (acceptTypes.length > 0) {
                if (acceptTypes[0].equals("image/camera")) {  //直接打开相机拍照
                    ImgUtil.openCameraQ(getActivity());
                    return true;
                }
                if (acceptTypes[0].contains("image")) {//弹出图片选择框
                    showPhotoDialog();
                    return true;

                }

                if (acceptTypes[0].equals("video/camera")) {  //直接打开相机录像
                    ImgUtil.recordVideo(getActivity());
                    return true;
                }
                if (acceptTypes[0].contains("video")) {  //弹出录像选择框
                    showPhotoDialogQ();
                    return true;
                }

                i.setType("*/*");
            } else {
                i.setType("*/*");
            }
            // Request code 2 is answered in onActivityResult, which passes the picked Uri to
            // uploadMessage.
            startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);

            return true;
        }

    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, normally
     * the main thread. Bridge methods run on a WebView thread and post codes here, so the network
     * calls and dialogs below start on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Recharge. If the pay-password flag is saved as "1", it fetches bound cards;
                // otherwise it asks the user to set a password.
                case 291:
                    LogUtil.showLog("收到handler");
                    if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) { //已设置支付密码
                        getNetUtilCZ();
                    } else {
                        showCustomizeDialog();
                    }
                    break;
                // Each remaining code maps to one service number for getFaceState, which checks
                // real-name status before opening that service. For example, 4660 gives 4, which
                // leads through getNetUtil_Pay to the phone recharge screen.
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

    /**
     * Confirm opens SetPayPassWordActivity; cancel only closes the dialog. Recharge, the payment
     * code and the popup's forget link use it when no pay password is stored.
     */
    private void showCustomizeDialog() {

        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(),
                R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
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

    /**
     * 打开文件选择控件.
     */
    private void openFileChooseProcess() {
        // Request code 0. onActivityResult sends the chosen file as Base64, plus its extension, to
        // the page's getUploadFileTwo.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "上传文件"), 0);
    }

    private void showPhotoDialog() {
        // A new dialog replaces the field each time, so the later crop step reads this instance's
        // paths.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, getActivity());
        // Uses the host activity's platform FragmentManager, so getActivity() must be non-null.
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void showPhotoDialogQ() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, getActivity());
        // Same as showPhotoDialog, except the capture button is relabelled for video recording.
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void showPhotoDialog(boolean isPhoto) {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        // Passes the flag to setDialogListClick in place of the fixed true used by the other two
        // variants.
        photo_dialog_fragment.setDialogListClick(isPhoto, getActivity());
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cleared for every result, whatever the code, so the page can open a new chooser.
        isOpenFileChooser = false;
        if (resultCode == Activity.RESULT_OK) {

            // Code 51 is a camera shot from ImageFile. It crops the photo from the dialog's camera
            // path into its upload path, and the crop result comes back as UCrop.REQUEST_CROP.
            if (requestCode == 51) {  //自定义 拍照上传
                Photo_Take_Util.startUCrop(getActivity(), photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(),
                        Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {   //自定义 相册上传
                // Code 52 resolves the album Uri to a file path. A null path or a file that does
                // not exist shows a toast and stops before cropping.
                String real_path = AAImageUtil.getImageAbsolutePath(MyApp.getApplication(), intent.getData());
                if (real_path == null || !new File(real_path).exists()) {
                    showToast("图片在本地不存在");
                    return;
                }
                Photo_Take_Util.startUCrop(getActivity(), real_path, photo_dialog_fragment.getUpdatePath(),
                        Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);

            } else if (requestCode == UCrop.REQUEST_CROP) {   //自定义 裁剪后 上传
                // The cropped image is read back, Base64-encoded and passed as a quoted string to
                // the page's getUpdateImg. No pending callback is involved.
                Uri resultUri = UCrop.getOutput(intent);
                if (resultUri != null) {
                    try {

                        webView.loadUrl("javascript:getUpdateImg(" + "\""
                                + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(getActivity(), resultUri)) +
                                "\")");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }


            // Code 1 is a picture from ImgUtil's camera. With no file-input callback pending, the
            // image at ImgUtil.imageUri is compressed and sent as Base64 to getUpdateImg.
            // Otherwise the Uri goes to the callbacks.
            if (requestCode == 1) {
                if (uploadMessage == null) {
                    Uri uris = null;
                    try {
                        uris = ImgUtil.getCompressUri(getActivity(), ImgUtil.imageUri);//压缩图片
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (uris != null) {
                        try {
                            webView.loadUrl("javascript:getUpdateImg(" + "\""
                                    + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(getActivity(), uris)) +
                                    "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                // Prefers the camera's output Uri. If ImgUtil.imageUri is null, the Uri from the
                // result intent is used.
                if (ImgUtil.imageUri != null) {
                    Uri[] uris = new Uri[1];
                    uris[0] = ImgUtil.imageUri;
                    uploadMessage.onReceiveValue(uris);
                    uploadMessage = null;
                } else {
                    Uri[] uris = new Uri[1];
                    uris[0] = intent.getData();
                    uploadMessage.onReceiveValue(uris);
                    uploadMessage = null;
                }

                // The legacy callback, if it is also pending, gets ImgUtil.imageUri rather than
                // the intent's Uri.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(ImgUtil.imageUri);
                    mUploadMessage = null;
                }

            } else if (requestCode == 2) {
                // Code 2 comes from the generic chooser. A null intent delivers nothing. A result
                // without a data Uri throws at the log call and ends in the failure toast.
                if (intent != null) {
                    try {
                        Log.e("返回", "intent2:" + intent.getData().toString() + "..." + uploadMessage);
                        // Same split as code 1. No pending file input means a bridge request,
                        // which gets a compressed Base64 image.
                        if (uploadMessage == null) {

                            Uri uris = null;
                            try {
                                uris = ImgUtil.getCompressUri(getActivity(), intent.getData());//压缩图片
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (uris != null) {
                                try {
                                    webView.loadUrl("javascript:getUpdateImg(" + "\""
                                            + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(getActivity(), uris)) +
                                            "\")");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else { // 初始的处理方式
                            // The picked Uri is wrapped in a one-element array for the array-based
                            // callback.
                            Uri[] uris = new Uri[1];
                            uris[0] = intent.getData();
                            uploadMessage.onReceiveValue(uris);
                            uploadMessage = null;
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(intent.getData());
                                mUploadMessage = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("图片选择失败");
                    }

                }
            } else if (requestCode == 123) {
                // Code 123 quotes the similarity extra into a call to the page's
                // faceRecognitionAPPResult. An absent extra arrives as the text "null".
                String arg = intent.getStringExtra("similarity");
                webView.loadUrl("javascript:faceRecognitionAPPResult(" +
                        "\"" + arg +
                        "\")");
            } else if (requestCode == 0) {
                // Code 0 is a file from openFileChooseProcess. The extension is the text after the
                // last dot, so "/x/a.b.pdf" gives "pdf". A path with no dot passes the whole path
                // as the extension.
                Uri uri = null;
                if (intent != null) {
                    uri = intent.getData();
                }
                if (uri != null) {
                    String filePath = AAImageUtil.getImageAbsolutePath(MyApp.getApplication(), uri);
                    if (filePath == null) {
                        showToast("文件在本地不存在");
                        return;
                    }
                    String[] split = filePath.split("\\.");
                    String extension = split[split.length - 1];
                    // The whole file is Base64-encoded and placed inline in the javascript: URL.
                    String imgBase64 = FileUtil.fileToBase64(new File(filePath));
                    webView.loadUrl("javascript:getUploadFileTwo(" + "\"" + imgBase64 +
                            "\"" +
                            "," +
                            "\"" + extension +
                            "\"" + ")");
                }
            } else if (requestCode == 1000) {
                // Code 1000 is the scanner result from scanQRCode, passed to the page's
                // scanQRCodeResult.
                String arg = intent.getStringExtra("msg");
                LogUtil.showLog("充电桩扫码结果=" + arg);
                webView.loadUrl("javascript:scanQRCodeResult(" +
                        "\"" + arg +
                        "\")");
            } else if (requestCode == 1001) {
                // Code 1001 is the result of otherPeopleFaceAuth. Gson turns the string into an
                // escaped JSON string literal, or the bare word null when the extra is absent.
                String arg = intent.getStringExtra("certifyForOther");
                webView.loadUrl("javascript:getOtherCertification (" + new Gson().toJson(arg) + ")");
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On cancel, each pending callback gets Uri.EMPTY and is set to null. A callback that
            // is never answered stops the WebView from opening later file choosers.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only codes 2, 3 and 4 are handled. A request counts as granted only when its first
        // result is granted.
        switch (requestCode) {
            // Code 2 is the value getLocation1 passes to GPSUtils.getLocation. On grant,
            // GPSUtils.startLocaion is given the WebView and starts on the UI thread.
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GPSUtils.startLocaion(getActivity(), webView);//获取位置
                        }
                    });
                } else {
                    showToast("未同意获取定位权限");
                }
                break;
            case 3: //相机权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openCamera(getActivity());
                } else {
                    showToast("只有同意相机权限,才能使用扫码功能");
                }
                break;

            case 4: //图库权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openAlbum(getActivity());
                } else {
                    showToast("选择图库需要同意权限");
                }
                break;
            default:
        }
    }

    /**
     * Bridge exposed to the page as window.android. Its methods run on a WebView background
     * thread. Many entry points are gated by Utils.isFastClick with a per-method key, and results
     * that finish later return to the page through javascript: URLs.
     */
    public class JsInteration {
        @JavascriptInterface
        public void startFaceRecognition(String data) {
            LogUtil.showLog("startFaceRecognition");
            if (StringUtil.isEmpty(data)) return;
            LogUtil.showLog("data=" + data);
            WebFaceInfoItem item = new Gson().fromJson(data, WebFaceInfoItem.class);
            if (TextUtils.isEmpty(item.getType())) {
                SkipBoundaryUtil.toFaceDetectForResult(MyApp.getApplication(), "4", item.getName(), item.getDocumentNo(), item.getTitle(), 152);
            } else {
                SkipBoundaryUtil.toFaceDetectForResult(MyApp.getApplication(), item.getType(), item.getName(), item.getDocumentNo(), item.getTitle(), 152);
            }
        }

        @JavascriptInterface
        public void getClient(String data) {
            LogUtil.showLog("getClient");
            Log.i("zyzh", "html调用客户端:" + data);
        }

        @JavascriptInterface
        public void openWebActivity() {
            // Goes on only when Utils.isFastClick(0) returns true. It then acts only if an orderId
            // came with the host's intent: it opens the order detail with from "webview" and
            // finishes the host.
            if (!Utils.isFastClick(0)) return;
            LogUtil.showLog("openWebActivity");
            if (!StringUtil.isEmpty(orderId)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("from", "webview");
                openActivity(MyOrderInfoActivity.class, bundle);
                getActivity().finish();
            }
        }

        /**
         * web专用，原生没用
         *
         * @param orderNo
         * @param orderId
         * @param type    订单类型
         */
        @JavascriptInterface
        public void openMyOrderInfoActivity(String orderNo, String orderId, String type) {
            LogUtil.showLog("openMyOrderInfoActivity");
            // Type "4" opens the parking order list keyed by id. Any other type opens the general
            // order detail with number, id and type.
            if (!Utils.isFastClick(1)) return;
            if ("4".equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderId);
                bundle.putString("from", "webview");
                openActivity(OrderParkListActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("orderId", orderId);
                bundle.putString("type", type);
                bundle.putString("from", "webview");
                openActivity(NewMyOrderInfoActivity.class, bundle);
            }
        }

        /**
         * 获取位置接口
         */
        @JavascriptInterface
        public boolean getLocation() {
            LogUtil.showLog("getLocation");
            // Returns whether GPS could be used at once. The location itself is handled by
            // GPSUtils.startLocaion, which is given the WebView.
            return getLocation1();
        }

        /**
         * 返回值为 纬度,经度(地区)
         */
        @JavascriptInterface
        public String getArrayAddress() {
            LogUtil.showLog("getArrayAddress");
            // For example, lat 1.5, lon 2.5 and area "A" give "1.5,2.5(A)".
            return lat + "," + lon + "(" + area + ")";
        }

        /**
         * 登录信息接口
         */
        @JavascriptInterface
        public boolean isAutoLogin() {
            LogUtil.showLog("isAutoLogin");
            return LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin();
        }

        /**
         * 返回用户id
         */
        @JavascriptInterface
        public String getUserId() {
            LogUtil.showLog("调取getUserId");
            // Reads the id from the cached login user held by LoginInfo.
            return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }

        ;

        /**
         * 下单后进入原生支付
         *
         * @param info
         */
        @JavascriptInterface
        public void goToPay(String info) {
            LogUtil.showLog("goToPay");
            if (!Utils.isFastClick(2)) return;
            if (!StringUtil.isEmpty(info)) {
                LogUtil.showLog(info);
                try {
                    Bundle bundle;
                    if (info != null) {
                        bundle = new Bundle();
                        // Reads payAmount and mchOrderNo with optString, so a key that is absent
                        // becomes an empty string. Invalid JSON is caught and nothing opens.
                        JSONObject jsonObject = new JSONObject(info);
                        bundle.putInt("from", 1);
                        bundle.putString("amount", jsonObject.optString("payAmount"));
                        bundle.putString("orderid", jsonObject.optString("mchOrderNo"));
                        openActivity(NewPayActivity.class, bundle);
                    } else {
                        showToast("传参有误，解析不出来");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                showToast("传参不能为空");
            }
        }


        @JavascriptInterface
        public String getUser() {
            LogUtil.showLog("调取getUser");
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        @JavascriptInterface
        public String getPhone() {
            LogUtil.showLog("调取getPhone");
            // Phone number saved under the "account" key, the same value getDeviceInfo reports.
            return SpUtil.getInstance().getString("account");
        }

        /**
         * 返回登录token
         */
        @JavascriptInterface
        public String getToken() {
            LogUtil.showLog("getToken");
            // Login token saved under the key "toke", also included by getDeviceInfo.
            return SpUtil.getInstance().getString("toke");
        }

        /**
         * 返回设备id
         */
        @JavascriptInterface
        public String getImeI() {
            LogUtil.showLog("getImeI");
            return Utils.getDeciveId(MyApp.getApplication());
        }

        /**
         * 返回值如：android-版本名
         */
        @JavascriptInterface
        public String getVer() {
            LogUtil.showLog("getVer");
            // For example, version name "1.2" gives "android-1.2".
            return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
        }

        /**
         * 调用原生登录接口
         */
        @JavascriptInterface
        public void openLogin() {
            LogUtil.showLog("openLogin");
            if (!Utils.isFastClick(3)) return;
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            openActivity(NewLoginActivity.class, bundle);
        }

        /**
         * 原生高级认证
         */
        @JavascriptInterface
        public void seniorAuth() {
            if (!Utils.isFastClick(4)) return;
            // Checks camera permission with code 66, and both callbacks act only for that code. On
            // grant, the face screen opens with type "11", prefilled with the saved original name
            // and id number when a name is stored.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int what) {
                    if (what == 66) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "11");
                        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                            bundle1.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                            bundle1.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                        }
                        openActivity(NewIdentityFaceActivity.class, bundle1);
                    }
                }

                @Override
                public void onDenied(int what) {
                    if (what == 66) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(NewsPageFragment.this.requireActivity());
                    }
                }
            });
        }

        /**
         * 原生实名认证
         *
         * @param data
         */
        @JavascriptInterface
        public void personalCertification(String data) {
            if (!Utils.isFastClick(4)) return;
            // Same flow as seniorAuth, but the name and id come from the page's JSON keys name and
            // idNum. Invalid JSON is logged and nothing opens.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int what) {
                    if (what == 66) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String name = jsonObject.optString("name");
                            String idNum = jsonObject.optString("idNum");
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("type", "11");
                            bundle1.putString("UserName", name);
                            bundle1.putString("UserId", idNum);

                            openActivity(NewIdentityFaceActivity.class, bundle1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onDenied(int what) {
                    // On denial, this method shows a toast through the host BaseActivity instead
                    // of using PermissionRefuseHandler.
                    if (what == 66) {
                        ((BaseActivity) getActivity()).showToast(getActivity().getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }

        /**
         * 原生认证他人
         *
         * @param data
         */
        @JavascriptInterface
        public void otherPeopleFaceAuth(String data) {
            if (!Utils.isFastClick(24)) return;
            // Uses permission code 121 and opens the face screen with type "10" through the
            // fragment's own startActivityForResult. The 1001 result therefore returns to this
            // fragment's onActivityResult and then to the page's getOtherCertification.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 121, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int what) {
                    if (what == 121) {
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
                public void onDenied(int what) {
                    if (what == 121) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(NewsPageFragment.this.requireActivity());
                    }
                }
            });

        }

        /**
         * 原生实名认证
         */
        @JavascriptInterface
        public void openIdentity() {
            // The no-argument form opens the identity-info screen directly, with no permission
            // check.
            if (!Utils.isFastClick(4)) return;
            openActivity(NewIdentityInfoActivity.class);
        }

        /**
         * 原生实名1级认证
         */
        @JavascriptInterface
        public void openIdentity(String type) {
            if (!Utils.isFastClick(4)) return;

            // An empty type behaves like the no-argument form. "1" adds a camera-permission check
            // and passes type "1". Any other value does nothing.
            if (StringUtil.isEmpty(type)) {
                openActivity(NewIdentityInfoActivity.class);
            } else {
                if ("1".equals(type)) {
                    PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                        @Override
                        public void onGranted(int what) {
                            if (what == 66) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("type", "1");
                                openActivity(NewIdentityInfoActivity.class, bundle1);
                            }
                        }

                        @Override
                        public void onDenied(int what) {
                            if (what == 66) {
                                ((BaseActivity) getActivity()).showToast(getActivity().getResources().getString(R.string.permission_camera));
                            }
                        }
                    });
                }
            }
        }

        /**
         * 通过json传详情参数
         *
         * @param data
         */
        @JavascriptInterface
        public void openGovernmentDetail(String data) {
            if (!Utils.isFastClick(5)) return;
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                // Gson maps the JSON, and serviceName is passed on as typeName. Data such as
                // "null" parses to a null item and shows the parse-error toast.
                GovernmentListItem item = new Gson().fromJson(data, GovernmentListItem.class);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putString("isSubscribe", item.getIsSubscribe());
                    bundle.putString("starLevel", item.getStarLevel());
                    bundle.putString("deptName", item.getDeptName());
                    bundle.putString("forUser", item.getForUser());
                    bundle.putString("typeName", item.getServiceName());
                    openActivity(GovernmentDetailActivity.class, bundle);
                } else {
                    showToast("传参有误，解析不出来");
                }
            } else {
                showToast("传参不能为空");
            }
        }

        /**
         * 地区的id
         *
         * @return
         */
        @JavascriptInterface
        public String getAreaCode() {
            // Falls back to a fixed code when none is saved.
            if (StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))) {
                return "410200000000";
            }
            return SpUtil.getInstance().getString("areaCode");
        }

        @JavascriptInterface
        public void recharge() {
            // Posts code 291 so the recharge check runs on the handler's thread instead of the
            // bridge thread.
            Message msg = new Message();
            msg.what = 291;
            handler.sendMessage(msg);
        }

        /**
         * 扫一扫
         */
        @JavascriptInterface
        public void scanQRCode() {
            // Each missing permission is requested and the method returns. The page must call
            // scanQRCode again once access is granted.
            if (!Utils.isFastClick(6)) return;
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 11003);
                return;
            }

            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // Here this is the JsInteration, so this call resolves to the bridge's own
                    // getPackageName below, which returns the application's package name.
                    intent.setData(Uri.parse("package:" + this.getPackageName()));
                    startActivityForResult(intent, 100);
                }
                return;
            }

            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
                return;
            }
            // The "from" extra "1" marks the scan source. The result comes back as request code
            // 1000.
            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
            //扫描二维码来源
            intent.putExtra("from", "1");
            startActivityForResult(intent, 1000);

        }

        /**
         * 退出当前h5界面
         */
        @JavascriptInterface
        public void goToAppHome() {
            //结束当前界面
            getActivity().finish();
        }

        ;

        @JavascriptInterface
        public String getUrlParam() {
            // Returns the bare version name, without the "android-" prefix that getVer adds.
            return VersionUtil.getVersionName(MyApp.getApplication());
        }

        @JavascriptInterface
        public void UpdateImg() {
            // Checks camera permission with code 120. On grant the photo dialog opens, and its
            // crop result reaches the page through getUpdateImg.
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 120, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int what) {
                    if (what == 120) {
                        showPhotoDialog();
                    }
                }

                @Override
                public void onDenied(int what) {
                    if (what == 120) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(NewsPageFragment.this.requireActivity());
                    }
                }
            });

        }

        @JavascriptInterface
        public String getOciInfo() {
            // Returns "name,idNumber" from the saved original values when the saved flag
            // is_idcode_user is true; otherwise returns an empty string.
            if (SpUtil.getInstance().getBoolean("is_idcode_user"))
                return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
            else
                return "";
        }

        @JavascriptInterface
        public String IdCard() {
            return SpUtil.getInstance().getString("ori_idcode_idcartnum");
        }

        @JavascriptInterface
        public String UserName() {
            return SpUtil.getInstance().getString("ori_oriName");
        }

        @JavascriptInterface
        public String getAppUser() {
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            LogUtil.showLog("getDeviceInfo");
            // Collects device id, phone, token, user id, version, brand-model, OS release, SIM
            // count and MAC into one JSON object for the page.
            DeviceInfoItem deviceInfoItem = new DeviceInfoItem();
            deviceInfoItem.setImei(Utils.getDeciveId(MyApp.getApplication()));
            deviceInfoItem.setPhone(SpUtil.getInstance().getString("account"));
            deviceInfoItem.setToken(SpUtil.getInstance().getString("toke"));
            deviceInfoItem.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
            deviceInfoItem.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
            deviceInfoItem.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
            deviceInfoItem.setPhoneType("android");
            int cardsCount = 0;
            // Counting active SIM subscriptions can throw SecurityException without phone-state
            // permission. The count then stays at 0.
            try {
                cardsCount = SubscriptionManager.from(MyApp.getApplication()).getActiveSubscriptionInfoCount();
            } catch (SecurityException e) {
                e.printStackTrace();
            }

            deviceInfoItem.setSimCardCount(cardsCount);
            try {
                // Colons become dashes, so "aa:bb:cc" gives "aa-bb-cc". Any failure leaves the MAC
                // unset.
                deviceInfoItem.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
            } catch (Exception e) {
            }

            deviceInfoItem.setPhoneVersion(Build.VERSION.RELEASE);
            return new Gson().toJson(deviceInfoItem);
        }

        @JavascriptInterface
        public String getMemberNo() {
            // Member number and account info are cached in SpUtil. account_member_INFO is written
            // by getNetUtil_Pay.
            return SpUtil.getInstance().getString("account_memberNo");
        }

        @JavascriptInterface
        public String getMemberInfo() {
            return SpUtil.getInstance().getString("account_member_INFO");
        }

        /**
         * 跳转原生首页
         */
        @JavascriptInterface
        public void openMainActivity() {
            if (!Utils.isFastClick(7)) return;
            // Opens the main screen, then calls ActivityCollector.finishAll and finishes this
            // host.
            openActivity(MainActivity.class);
            ActivityCollector.finishAll();
            getActivity().finish();
        }

        /**
         * 跳转原生首页传参
         */
        @JavascriptInterface
        public void openMainActivity(int from) {
            if (!Utils.isFastClick(8)) return;
            // Passes the number as "key" and leaves the current screens open.
            Bundle bundle = new Bundle();
            bundle.putInt("key", from);
            openActivity(MainActivity.class, bundle);
        }

        /**
         * @param money
         */
        @JavascriptInterface
        public void showPassPop(String money) {
            // The popup built by showPassPop1 sends the typed password to the page's
            // putPasswordInfo.
            showPassPop1(money);
        }

        /**
         * 输入明文返回密文
         *
         * @param data
         * @return
         */
        @JavascriptInterface
        public String getKeyorder(String data) {
            // Decodes the stored Base64 value under account_set_rsa_key and decrypts it with the
            // stored RSA private key to get an AES key. It then encrypts data with that key. Any
            // exception returns an empty string.
            try {
                String mKeyStr = SpUtil.getInstance().getString("account_set_rsa_key");
                byte[] key = mKeyStr.getBytes();
                byte[] bKeyDyptByte = Base64.decode(key, Base64.NO_WRAP);

                byte[] mPutKeyDyptByte = null;
                if (!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank")))
                    mPutKeyDyptByte = CryptUtil.rsaDecrypt(bKeyDyptByte, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));

                return AesUtils.encrypt(mPutKeyDyptByte, data);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * 输入密文返回明文
         *
         * @param data
         * @return
         */
        @JavascriptInterface
        public String showKeyorder(String data) {
            // Inverse of getKeyorder: the same key derivation, then AES decryption. Any exception
            // returns an empty string.
            try {
                String mKeyStr = SpUtil.getInstance().getString("account_set_rsa_key");
                byte[] key = mKeyStr.getBytes();
                byte[] bKeyDyptByte = Base64.decode(key, Base64.NO_WRAP);

                byte[] mPutKeyDyptByte = null;
                if (!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank")))
                    mPutKeyDyptByte = CryptUtil.rsaDecrypt(bKeyDyptByte, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                return AesUtils.decrypt(mPutKeyDyptByte, data);
            } catch (Exception e) {
                return "";
            }
        }

        //选择文件
        @JavascriptInterface
        public void updataFile() {
            // Opens the generic file chooser with request code 0.
            openFileChooseProcess();
        }

        //打开相机
        @JavascriptInterface
        public void ImageFile() {
            // Names the photo with a minute-precision timestamp, then a random int (which adds a
            // minus sign when negative), then ".jpg".
            String cameraPath = AAPath.getCacheFilesPath() + File.separator +
                    AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";

            // onActivityResult code 51 reads the dialog's paths, so a dialog is created when none
            // exists yet.
            if (photo_dialog_fragment == null) {
                photo_dialog_fragment = new Photo_Dialog_Fragment();
                photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
            }
            photo_dialog_fragment.SetCameraPath(cameraPath);
            // Starts the camera with code 51. The shot is cropped and then sent to the page.
            AACamera.cameraMethod(getActivity(), 51, cameraPath);
        }

        //保存图片
        @JavascriptInterface
        public void saveBitmap(String name, String content) {
            if (!StringUtil.isEmpty(content)) {
                // Encodes content as a square QR bitmap, using the dp_224 dimension for both
                // sides. Empty content does nothing.
                Bitmap bitmap = EncodingHandler.createQRCode(content, getResources().getDimensionPixelOffset(R.dimen.dp_224), getResources().getDimensionPixelOffset(R.dimen.dp_224), null);
                Date currentTime = new Date();
                if (TextUtils.isEmpty(name)) {
                    //用时间戳命名图片
                    name = "" + System.currentTimeMillis();
                }
                // Saved under DCIM/Camera as name.jpg. An empty name becomes the current time in
                // milliseconds.
                String filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name + ".jpg";
                EZUtils.saveCapturePictrue(filePath, bitmap);
                // The media scan makes the new file visible to gallery apps.
                MediaScanner mMediaScanner = new MediaScanner(MyApp.getApplication());
                mMediaScanner.scanFile(filePath, "jpg");
                if (getActivity() == null) return;
                // The toast is posted to the UI thread because this method runs on the bridge
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存图片成功");
                    }
                });

            }
        }

        @JavascriptInterface
        public void showShareImageWX(final String title, final String content, final String imageUrl,
                                     final String url) {
            // Sharing is delegated to Share with the application context.
            Share.showShareImageWX(MyApp.getApplication(), title, content, imageUrl, url);
        }


        @JavascriptInterface
        public void showShareType(final String title, final String content, final String imageUrl,
                                  final String url, String shareType) {
            Share.showShareType(MyApp.getApplication(), title, content, imageUrl, url, shareType);
        }

        @JavascriptInterface
        public void shopBankTipOpen() {
            shopBankTipOpen1();
        }

        @JavascriptInterface
        public void openNewAddBankActivity() {
            Bundle bundle = new Bundle();
            bundle.putInt("key", 2);
            openActivity(NewAddBankActivity.class, bundle);
        }

        @JavascriptInterface
        public String getAppIdentityAuthInfo() {
            // Returns the identity data cached by getFaceState(int). It may be empty before any
            // check has run.
            return SpUtil.getInstance().getString("ori_info");
        }

        @JavascriptInterface
        public void getIdentityAuthInfo() {
            // Asynchronous: nothing is returned here. The result is pushed later to the page's
            // getAppIdentityAuthInfo function.
            getFaceState();
        }

        @JavascriptInterface
        public void openWebView(String url) {
            // openWebView and openWebView1 share isFastClick key 9 and differ only in the activity
            // they open.
            if (!Utils.isFastClick(9)) return;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            openActivity(WebViewActivity.class, bundle);
        }

        @JavascriptInterface
        public void openWebView1(String url) {
            if (!Utils.isFastClick(9)) return;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            openActivity(WebView1Activity.class, bundle);
        }

        /**
         * 跳转口罩预约
         */
        @JavascriptInterface
        public void openMaskActivity() {
            if (!Utils.isFastClick(10)) return;
            // Checks the mask service status before opening anything; see getNetUtilTime.
            getNetUtilTime();
        }

        /**
         * 跳转疫情采集
         */
        @JavascriptInterface
        public void openEpidemicPublishActivity() {
            if (!Utils.isFastClick(11)) return;
            openActivity(EpidemicPublishActivity.class);
        }

        /**
         * 可视对讲
         */
        @JavascriptInterface
        public void openMonitorActivity(String bindId, String appKey) {
            if (!Utils.isFastClick(12)) return;
            // Fetches an access token for bindId and appKey before the monitor list can open.
            getNetUtilToken(bindId, appKey);
        }

        /**
         * 移动开门
         */
        @JavascriptInterface
        public void openMobileDoorActivity() {
            if (!Utils.isFastClick(13)) return;
            openActivity(MobileDoorActivity.class);
        }

        /**
         * 跳访客开门
         */
        @JavascriptInterface
        public void openVisitorsOpenDoorActivity() {
            if (!Utils.isFastClick(14)) return;
            // Asks the server for doors first, to decide which visitor-door mode to open.
            getNetUtilNewDoor();
        }

        /**
         * 停车缴费
         */
        @JavascriptInterface
        public void openParkingPayActivity() {
            if (!Utils.isFastClick(15)) return;
            openActivity(ParkingPayActivity.class);
        }

        /**
         * 查看包名
         */
        @JavascriptInterface
        public String getPackageName() {
            return MyApp.getApplication().getPackageName();
        }

        @JavascriptInterface
        public void OpenSocialCard() {
            // Code 4659 leads to getFaceState(3), which opens the credential page after the
            // real-name check.
            handler.sendEmptyMessage(4659);
        }

        /**
         * 微信支付
         */
        @JavascriptInterface
        public void OpenWXPay(String data) {
            LogUtil.showLog(data);
            // Gson returns null for empty input. In that case the raw data is shown as a toast.
            NewPayItem item = new Gson().fromJson(data, NewPayItem.class);
            if (item != null) {

                // A top-level appid means the fields map straight onto the WeChat PayReq. extData
                // carries "RechargePay" plus the order id.
                if (!TextUtils.isEmpty(item.getAppid())) {
                    LogUtil.showLog(item.getAppid());
                    final IWXAPI msgApi = WXAPIFactory.createWXAPI(MyApp.getApplication(), item.getAppid());
                    msgApi.registerApp(item.getAppid());
                    PayReq request = new PayReq();
                    request.appId = item.getAppid();
                    request.partnerId = item.getPartnerid();
                    request.prepayId = item.getPrepayid();
                    request.packageValue = item.getPackageValue();
                    request.nonceStr = item.getNoncestr();
                    request.timeStamp = item.getTimestamp();
                    request.extData = "RechargePay" + item.getOrderId();// 根据商户需求填写
                    request.sign = item.getSign();
                    msgApi.sendReq(request);
                } else {
                    // Without a top-level appid, the request is built from the nested prepay
                    // object, including its signType. If that object is also null, nothing is
                    // sent.
                    if (item.getHnnxQrCodePrePayVo() != null) {
                        LogUtil.showLog(item.getHnnxQrCodePrePayVo().getAppId());
                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(MyApp.getApplication(), item.getHnnxQrCodePrePayVo().getAppId());
                        msgApi.registerApp(item.getHnnxQrCodePrePayVo().getAppId());
                        PayReq request = new PayReq();
                        request.appId = item.getHnnxQrCodePrePayVo().getAppId();
                        request.partnerId = item.getHnnxQrCodePrePayVo().getPartnerId();
                        request.prepayId = item.getHnnxQrCodePrePayVo().getSubject();
                        request.packageValue = item.getHnnxQrCodePrePayVo().getSubject();
                        request.nonceStr = item.getHnnxQrCodePrePayVo().getCharset();
                        request.timeStamp = item.getHnnxQrCodePrePayVo().getTimeStamp();
                        request.extData = "RechargePay" + item.getHnnxQrCodePrePayVo().getSubject();// 根据商户需求填写
                        request.signType = item.getHnnxQrCodePrePayVo().getSignType();
                        request.sign = item.getHnnxQrCodePrePayVo().getSign();
                        msgApi.sendReq(request);
                    }
                }

            } else {
                showToast(data);
            }
        }

        /**
         * 手机充值
         */
        @JavascriptInterface
        public void openPhoneRechargeActivity() {
            if (!Utils.isFastClick(17)) return;
            // If not logged in, opens login. Otherwise code 4660 runs getFaceState(4) and then
            // getNetUtil_Pay(4), which opens phone recharge when the account check passes.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4660);
            }
        }

        /**
         * 便民缴费
         */
        @JavascriptInterface
        public void openConvenientPayActivity() {
            if (!Utils.isFastClick(18)) return;
            // Same gate. Code 4661 leads to service 5, the convenient-payment screen.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4661);
            }
        }

        /**
         * 便民缴费结果
         */
        @JavascriptInterface
        public void openConvenientPayStateActivity(String info) {
            if (!Utils.isFastClick(19)) return;
            // Field names are remapped: amount becomes payAmount, serialNumber becomes
            // transactionNumber, and cardNo becomes payType.
            if (!StringUtil.isEmpty(info)) {
                LogUtil.showLog(info);
                try {
                    Bundle bundle;
                    if (info != null) {
                        bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject(info);
                        bundle.putString("payFrom", jsonObject.optString("payFrom"));
                        bundle.putString("state", jsonObject.optString("state"));
                        bundle.putString("payAmount", jsonObject.optString("amount"));
                        bundle.putString("transactionNumber", jsonObject.optString("serialNumber"));
                        bundle.putString("payType", jsonObject.optString("cardNo"));
                        openActivity(ConvenientPayStateActivity.class, bundle);
                    } else {
                        showToast("传参有误，解析不出来");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                showToast("传参不能为空");
            }
        }


        /**
         * 燃气缴费
         */
        @JavascriptInterface
        public void gasPayment() {
            if (!Utils.isFastClick(20)) return;
            // Code 4662 leads to service 6, the structure list with type 2.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4662);
            }
        }

        /**
         * WEB发广播，刷新订单列表数据
         */
        @JavascriptInterface
        public void orderSX() {
            // Broadcasts action_my_order_sx through the application context so order lists can
            // refresh.
            MyApp.getApplication().sendBroadcast(new Intent("action_my_order_sx"));
        }

        /**
         * WEB支付时加载dialog
         */
        @JavascriptInterface
        public void dialogLoading(boolean isshow) {
            // Showing happens on the UI thread. If the fragment is detached, getActivity() is null
            // and the resulting exception is swallowed.
            if (isshow) {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.showPd(getActivity());
                        }
                    });
                } catch (Exception e) {
                }

            } else {
                OkHttp3Util.closePd();
            }
        }

        /**
         * 付款码
         */
        @JavascriptInterface
        public void showPayQrCode(String data) {
            if (!Utils.isFastClick(21)) return;
            // Code 4663 leads to service 7, which opens the payment code only when a pay password
            // is stored.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4663);
            }
        }

        /**
         * 导航
         */
        @JavascriptInterface
        public void getNavigation(String strInfo) {
            try {
                // Latitude and longitude are parsed as doubles. An absent key gives "",
                // parseDouble throws, and the catch means no dialog appears.
                JSONObject jsonObject = new JSONObject(strInfo);
                String latitude = jsonObject.optString("latitude");
                String longitude = jsonObject.optString("longitude");
                String address = jsonObject.optString("address");
                MapUtil.showNaviDialog(getActivity(),
                        new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), address);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

        }

        /**
         * 水费缴费
         */
        @JavascriptInterface
        public void waterPayment() {
            if (!Utils.isFastClick(22)) return;
            // Code 4664 leads to service 8, the structure list with type 0.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4664);
            }

        }

        /**
         * 电费缴费
         */
        @JavascriptInterface
        public void electricPayment() {
            if (!Utils.isFastClick(23)) return;
            // Code 4665 leads to service 9, the structure list with type 1.
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {
                handler.sendEmptyMessage(4665);
            }
        }

    }

    /**
     * Handles the broadcasts registered in initBroadCastReceiver and acts only on the actions
     * tested below.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_name_success") ||
                    intent.getAction().equals("action_click_news")) {
                // Reloads the news page. It picks the production address when
                // CommonUtils.isOnline() is true and the test address otherwise.
                if (CommonUtils.isOnline()) {
                    webView.loadUrl(UrlUtils.APP_NEWS);
                } else {
                    webView.loadUrl(UrlUtils.APP_NEWS_TEST);
                }

            } else if (intent.getAction().equals("person_identify")) {
                String arg = intent.getStringExtra("person_identify");
                // The extra is sent as a JSON string literal to getPersonalCertification.
                webView.loadUrl("javascript:getPersonalCertification(" + new Gson().toJson(arg) + ")");
            } else if (intent.getAction().equals("action_updata_qx")) {
                // Cancels a pending upload the same way RESULT_CANCELED does, so the page can
                // choose again.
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
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
        // The receiver is unregistered and the WebView destroyed only while attached. webView is
        // set to null after destroy.
        if (getActivity() != null) {
            MyApp.getApplication().unregisterReceiver(receiveBroadCast);
            try {
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void initBroadCastReceiver() {
        // A new receiver is registered on the application context for six actions. It stays active
        // until onDestroyView unregisters it.
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_click_life");
        filter.addAction("action_click_news");
        filter.addAction("action_name_success");
        filter.addAction("action_face_identity_success");
        filter.addAction("action_updata_qx");
        filter.addAction("person_identify");
        MyApp.getApplication().registerReceiver(receiveBroadCast, filter);
    }


    public boolean getLocation1() {
        // Request code 2 is the one onRequestPermissionsResult handles for location. When GPS is
        // usable at once, location starts immediately.
        boolean openGPSSuccess = GPSUtils.getLocation(getActivity(), 2);
        if (openGPSSuccess) {
            GPSUtils.startLocaion(getActivity(), webView);
        }
        return openGPSSuccess;
    }


    private void shopBankTipOpen1() {
        // Dialog for users without an electronic account. Confirm opens the add-bank screen with
        // key 2, as openNewAddBankActivity does.
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(),
                R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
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


    private void getFaceState() {
        // The raw response is placed unquoted into the call, so the page receives it as a
        // JavaScript value. Failures are ignored.
        OkhttpUtils.getInstance(getActivity() == null ? MyApp.getApplication() : getActivity()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String js) {
                webView.loadUrl("javascript:getAppIdentityAuthInfo(" + js + ")");
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getFaceState(int what) {
        OkhttpUtils.getInstance(getActivity() == null ? MyApp.getApplication() : getActivity()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String js) {
                // Success caches the data under ori_info. Status 1 stores the name and id values,
                // updates the saved user's name, then dispatches on what; any other status shows
                // the real-name dialog. For example, what 7 calls getNetUtil_Pay(7).
                if (JSONUtil.isStatus(js)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(js), FaceIdentityItem.class);
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(js));
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        if (item.getStatus() == 1) { //已实名
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());

                            // The cached login user gets the original name and is saved again, so
                            // later getUser calls return it.
                            UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            userItem.setName(item.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), MyApp.getApplication());

                            // 1 starts face detection with code 110 and is reached from the
                            // password popup's forget link. 3 opens the credential web page. The
                            // other numbers check the account through getNetUtil_Pay.
                            if (what == 1) { //人脸识别
                                SkipBoundaryUtil.toFaceDetect(MyApp.getApplication(), "2", item, 110);
                            } else if (what == 2) { //停车缴费
                                getNetUtil_Pay(what);
                            } else if (what == 3) {
                                bundle.putString("url", UrlUtils.CREDENTIA_INDEX);
                                openActivity(WebViewActivity.class, bundle);
                            } else if (what == 4) { //手机充值
                                getNetUtil_Pay(what);
                            } else if (what == 5) { //便民缴费
                                getNetUtil_Pay(what);
                            } else if (what == 6) {  //燃气缴费
                                getNetUtil_Pay(what);
                            } else if (what == 7) {  //付款码
                                getNetUtil_Pay(what);
                            } else if (what == 8) {  //水费缴费
                                getNetUtil_Pay(what);
                            } else if (what == 9) {  //电费缴费
                                getNetUtil_Pay(what);
                            }
                        } else {
                            SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                        }
                    }
                } else {
                    // A failure status shows the server message as a toast.
                    showToast(JSONUtil.getMessage(js));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });


    }

    private void getNetUtil_Pay(int from) {
        // Posts frontChannel "0". Success caches the raw account data for getMemberInfo, plus the
        // bind phone and account item for other screens.
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String js) {
                if (JSONUtil.isStatus(js)) {
                    //存数据
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(js));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(js), AccountOpenItem.class);
                    if (item != null) {
                        SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());   //绑卡手机号
                        LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(item);
                        // With a third-party account, each service number opens its screen.
                        // Without one, only the payment code (7) still proceeds, and the others
                        // show the open-account dialog.
                        if (item.getThirdAcc()) {
                            if (from == 2) {  //停车缴费
                                openActivity(ParkingPayActivity.class);
                            } else if (from == 4) {   //手机充值
                                openActivity(CellularPhoneReplenishingActivity.class);

                            } else if (from == 5) {   //便民缴费

                                openActivity(ConvenientPayActivity.class);
                            } else if (from == 6) {  //燃气缴费
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            } else if (from == 7) {  //付款码
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else if (from == 8) { //水费
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            } else if (from == 9) { //电费
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);
                            }
                        } else {
                            if (from == 7) {  //付款码
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else {
                                shopBankTipOpen1();
                            }
                        }
                    } else {  //未开户
                        shopBankTipOpen1();
                    }
                } else {
                    //未开户
                    if (JSONUtil.getTipString(js).equals("1508")) {
                        // Tip "1508" is treated as having no account, so the open-account dialog
                        // appears.
                        shopBankTipOpen1();

                    } else {
                        // For any other failure, the payment code still goes ahead with the
                        // pay-password check; other services show the server message.
                        if (from == 7) { //付款码
                            if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                openActivity(PaymentCodeActivity.class);
                            } else {
                                showCustomizeDialog();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(js));
                        }
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtilCZ() {
        Map<String, String> map = new HashMap<>();
        // Lists bound cards for the stored member number. The first card opens recharge; an empty
        // list opens nothing.
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String js) {
                if (JSONUtil.isStatus(js)) {
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(js), new TypeToken
                            <List<RechargeItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        RechargeItem item = list.get(0);
                        bundle.putSerializable("item", item);
                        openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(js));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void getNetUtilTime() {
        // Raw OkHttp callback on a background thread, so UI work goes through runOnUiThread and
        // stops when the fragment is detached.
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.MASK_GAUZE_STATUS, null, false,
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("连接超时，请检查您的网络");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // The body is read on the callback thread before the activity check,
                        // because string() does blocking I/O.
                        final String res = response.body().string();
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (JSONUtil.isStatus(res)) {
                                    MaskItem maskItem = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                                    if (maskItem != null) {
                                        // "0" in isEnabled shows the stop message. Any other value
                                        // opens the mask screen with the item.
                                        if ("0".equals(maskItem.getIsEnabled())) {
                                            shopTipR(maskItem.getStopMsg());
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("item", maskItem);
                                            openActivity(MaskActivity.class, bundle);
                                        }
                                    }
                                } else {
                                    showToast(JSONUtil.getMessage(res));
                                }
                            }
                        });
                    }
                });
    }


    private void getNetUtilToken(String bindId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        // Both callbacks close the progress dialog first, on the UI thread.
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.YSY_GETTOKEN, map, true,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                showToast("连接超时，请检查您的网络");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        final String res = response.body().string();
                        // If the fragment is detached, getActivity() is null and runOnUiThread
                        // throws. The catch still closes the progress dialog.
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
                                        // An empty token or appKey is shown as a no-permission
                                        // toast instead of opening the monitor list.
                                        if (StringUtil.isEmpty(item.getToken()) || StringUtil.isEmpty(appKey)) {
                                            showToast("抱歉，您没有该功能的权限");
                                        } else {
                                            openActivity(MonitorListActivity.class, bundle);
                                        }

                                    } else {
                                        showToast(JSONUtil.getMessage(res));
                                    }
                                }
                            });
                        } catch (Exception e) {
                            OkHttp3Util.closePd();
                        }
                    }
                });
    }

    private void getNetUtilNewDoor() {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String js) {
                if (JSONUtil.isStatus(js)) {
                    // A non-empty list opens the visitor-door screen with the list and from =
                    // true. An empty or null list opens it with from = false.
                    List<NetDoorListItem> netDoorListItems = new Gson().fromJson(JSONUtil.getData(js), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (netDoorListItems != null && netDoorListItems.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        bundle.putSerializable("list", (Serializable) netDoorListItems);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    } else {   //跳访客
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(js));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void shopTipR(String message) {

        // One-button notice showing the server's stop message.
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() :
                getActivity(), R.style.dialog, message, false);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }

    /**
     * 输入密码的popwindow
     */
    private void showPassPop1(String money) {
        // Builds a full-screen password popup. The amount and tip views are hidden. The back key
        // and close icon dismiss it, the forget link starts a reset or asks for a pay password,
        // and the keyboard sends the finished password to the page.
        View contentView = LayoutInflater.from(MyApp.getApplication()).inflate(R.layout.pop_pay_pass, null, false);
        contentView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        contentView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true for back, so the key is consumed here instead of closing the host.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    return true;
                }
                return false;
            }

        });
        contentView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // With a pay password stored, code 4657 runs getFaceState(1), which starts face
                // detection. Otherwise the set-password dialog appears.
                if (SpUtil.getInstance().getString("account_setPayPwd")
                        .equals("1")) {      //已设置支付密码
                    handler.sendEmptyMessage(4657);
                } else {
                    showCustomizeDialog();
                }
            }
        });

        TextView amout_tv = contentView.findViewById(R.id.amout_tv);
        amout_tv.setText(money);

        EwalletPassWordView ewalletPassWordView = contentView.findViewById(R.id.ewallet_password_view);

        PwdKeyboardView pwdKeyboardView = contentView.findViewById(R.id.ewallet_keyboard_view);
        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String password, boolean isRepeated) {
                //把密码交给网页
                if (getActivity() == null) return;
                // The password is quoted into putPasswordInfo on the UI thread, then the popup
                // closes.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(" +
                                "\"" + password +
                                "\")");
                    }
                });
                if (popupWindow != null)
                    popupWindow.dismiss();
            }

            @Override
            public void addPassWord(int index, int length) {
                // Each keyboard change redraws the dot view from index and length.
                ewalletPassWordView.refresh(index, length);
            }

            @Override
            public void removePassWord(int index, int length) {
                ewalletPassWordView.refresh(index, length);
            }

            @Override
            public void clearPassWord(int index, int length) {
                ewalletPassWordView.refresh(index, length);
            }
        });
        // Full-screen and focusable so it receives the back key. The outside-touchable setting
        // lets touches outside dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出框背景色
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Shown at the bottom over the half-transparent background set above.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

}
