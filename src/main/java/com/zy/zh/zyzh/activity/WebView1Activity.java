package com.zy.zh.zyzh.activity;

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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.zy.zh.zyzh.Util.GPSUtils;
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
import java.net.MalformedURLException;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.util.encoders.Base64;

public class WebView1Activity extends BaseActivity {
    private WebView webView;
    private LinearLayout textLoading;
    private String url;
    private String strCookies;
    public static WebView1Activity webView1Activity;
    private ImageView imgback;
    private String title;
    private boolean isCollection=false;
    private int rightImage;
    private double lon;
    private double lat;
    private String area;
    private String orderId;
    private PopupWindow popupWindow;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private BroadcastReceiver receiveBroadCast;
    private WebViewClient webViewClient = new WebViewClient() {

        public void onPageStarted(WebView mWebView, String url, Bitmap favicon) {
        }

        public void onPageFinished(WebView mWebView, String url) {
            textLoading.setVisibility(View.GONE);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        public boolean shouldOverrideUrlLoading(WebView mWebView, String url) {
            Log.i("zyzh", "拦截url:" + url);
            if (url.contains("95516.com/mobile/authPay/callback.action")) {
                sendBroadcast(new Intent("platform_add_bank_card"));
                finish();
                return true;
            }
            if (url.equals("http://www.google.com/")) {
                return true;
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                OkHttp3Util.closePd();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    new AlertDialog.Builder(context)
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
            } else if (url.startsWith("weixin://wap/pay?") ||
                    url.startsWith("weixin:")) {
                try{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }catch (Exception e){

                    CommomDialog dialog = new CommomDialog(WebView1Activity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                    dialog.setPositiveButton("我知道了");


                    dialog.show();
                }


                return true;
            } else {
                if (url.contains("https://admin.cityapp.example/aliPay")){
                    if(webView.canGoBack()){
                        webView.goBack();          //返回上一页面
                    }else{
                        finish();
                    }
                } else if (!url.substring(0, 4).contains("http")) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(mWebView, url);
            }
        }

    };
    private ValueCallback<Uri> mUploadMessage;
    private boolean isOpenFileChooser = false;// 是否已经打开了文件选择器，避免onShowFileChooser与openFileChooser造成不必要的多次回调


    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!StringUtil.isEmpty(title)) {
                if ("电子社保卡".equals(title)) {
                    OkHttp3Util.closePd();
                }
            }
            Log.i("zyzh", "网页标题:" + title);
        }

        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);

            if (progress == 100) {
                view.getSettings().setBlockNetworkImage(false);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) {
                    ImgUtil.openCameraQ(WebView1Activity.this);
                    return;
                } else if (acceptType.contains("image")) {
                    showPhotoDialog();
                    return;
                } else if (acceptType.equals("video/camera")) {
                    ImgUtil.recordVideo(WebView1Activity.this);
                    return;
                } else if (acceptType.contains("video")) {
                    showPhotoDialogQ();
                    return;
                } else {
                    intent.setType("*/*");
                }
            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) {
                    ImgUtil.openCameraQ(WebView1Activity.this);
                    return;
                } else if (acceptType.contains("image")) {
                    showPhotoDialog();
                    return;
                } else if (acceptType.equals("video/camera")) {
                    ImgUtil.recordVideo(WebView1Activity.this);
                    return;
                } else if (acceptType.contains("video")) {
                    showPhotoDialogQ();
                    return;
                } else {
                    intent.setType("*/*");
                }
            } else {
                intent.setType("*/*");
            }

            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (isOpenFileChooser) {
                return;
            }
            mUploadMessage = uploadMsg;
            ImgUtil.choicePhoto(WebView1Activity.this);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            //获取权限
            isPermission = false;
            uploadMessage = filePathCallback;
            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 115, new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 115) {
                        isPermission = true;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 115) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                    }
                }
            });
            if (isPermission) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                isOpenFileChooser = true;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (acceptTypes.length > 0) {
                    if (acceptTypes[0].equals("image/camera")) {
                        ImgUtil.openCameraQ(WebView1Activity.this);
                        return true;
                    } else if (acceptTypes[0].contains("image")) {
                        showPhotoDialog();
                        return true;
                    } else if (acceptTypes[0].equals("video/camera")) {
                        ImgUtil.recordVideo(WebView1Activity.this);
                        return true;
                    } else if (acceptTypes[0].contains("video")) {
                        showPhotoDialogQ();
                        return true;
                    } else {
                        intent.setType("*/*");
                    }
                } else {
                    intent.setType("*/*");
                }
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
            }
            return true;
        }


        @Override
        public void onPermissionRequest(PermissionRequest request) {
            String[] resources = request.getResources();
            if (Build.VERSION.SDK_INT < 23) {
                request.grant(resources);
                return;
            }
            // 应用未获得的权限先向用户申请，已获得的才授权给网页
            List<String> permissions = new ArrayList<String>();
            for (String resource : resources) {
                if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")
                        && ActivityCompat.checkSelfPermission(WebView1Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                } else if (resource.equals("android.webkit.resource.AUDIO_CAPTURE")
                        && ActivityCompat.checkSelfPermission(WebView1Activity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                }
            }

            if (permissions.isEmpty()) {
                request.grant(resources);
                return;
            }
            request.deny();
            ActivityCompat.requestPermissions(WebView1Activity.this, permissions.toArray(new String[0]), 11003);
        }


    };

    Photo_Dialog_Fragment photo_dialog_fragment;
    boolean isPermission = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    LogUtil.showLog("收到handler");
                    if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {
                        getNetUtilCZ();
                    } else {
                        showCustomizeDialog();
                    }
                    break;
                case 4657:
                    getFaceState(1);
                    break;
                case 4672:
                    String orderNo = String.valueOf(msg.obj);
                    closeOrder(orderNo);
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

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            webView.loadUrl("javascript:thirdClose(\""+resultInfo+"\")");
        }
    };


    private boolean isShowDialog=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview1);

        webView1Activity = this;
        url = getIntent().getStringExtra("url");
        strCookies = getIntent().getStringExtra("strCookies");

        if(url.contains("/app-server/article/h5/")){
            String[] arr=url.split("/app-server/article/h5/");
            getNetUtil(arr[1]);
        }

        title = getIntent().getStringExtra("title");
        orderId = getIntent().getStringExtra("orderId");
        webView = (WebView) findViewById(R.id.webview);
        textLoading = (LinearLayout) findViewById(R.id.linear_text_loading);


        if(!StringUtil.isEmpty(url)){
            if(url.contains("app-v/#/partyBuilding/page")){
                removeCookie(this);
            }
            webView.loadUrl(url);
        }
        LogUtil.showLog("=====>>>>"+url);

        imgback = getImageView(R.id.imgback);
        imgback.setVisibility(View.VISIBLE);



        webView.addJavascriptInterface(new JsInteration(this), "android");//添加js监听 这样html就能调用客户端

        webView.setWebChromeClient(webChromeClient);
        WebSettings mWebSettings = webView.getSettings();
        webView.setWebViewClient(webViewClient);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setAppCacheEnabled(true);// 开启application的缓存功能
        mWebSettings.setDomStorageEnabled(true);// 开启DOM
        mWebSettings.setAllowFileAccess(true);

        WebView.setWebContentsDebuggingEnabled(true);

        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //android版本是5.0以上系统的方法
            mWebSettings.setMixedContentMode(0);
        }

        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        imgback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                sendBroadcast(new Intent("platform_add_bank_card"));
                finish();
            }
        });

        initBroadCastReceiver();
    }


    private void getNetUtil(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        OkHttp3Util.doPost(this, UrlUtils.ARTICLE_FINDONE, map, true, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();

                        showToast( "连接超时，请检查您的网络");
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
                            Gson gson = new Gson();

                            HomeInfoArticleItem articleItem = gson.fromJson(JSONUtil.getData(res), HomeInfoArticleItem.class);
                            if (articleItem != null) {
                                if (articleItem.isSaved()) {
                                    isCollection=true;
                                    rightImage=R.mipmap.title_collection_yes;
                                } else {
                                    isCollection=false;
                                    rightImage=R.mipmap.title_collection;
                                }

                            }
                        } else {
                            showToast( JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }


    private void getNetUtilCollection(final boolean isSave,String id) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        String urlStr = isSave?UrlUtils.COLLECTION_DELETE:UrlUtils.COLLECTION_SAVE;
        OkHttp3Util.doPost(this, urlStr, map, true, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();

                        showToast( "连接超时，请检查您的网络");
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


                            if(isSave){//已经收藏
                                isCollection = false;
                                showToast("取消收藏");
                            }else{
                                isCollection = true;
                                showToast("收藏成功");
                            }
                        } else {
                            showToast( JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("zyzh","是否有上一个页面:"+webView.canGoBack());
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {       //表示按返回键
            if(isShowDialog){
                return true;
            }
            webView.goBack();          //返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    private void clearCacheH5(){
        removeCookie(this);
        webView.clearCache(false);
    }

    /**
     * 查询已经绑定的银行卡
     */

    private void getNetUtilCZ() {


        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {

                    Gson gson = new Gson();

                    List<RechargeItem> list = gson.fromJson(JSONUtil.getData(res), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if(list!=null){
                        if (list.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("item", (Serializable) list.get(0));
                            openActivity(NewRechargeActivity.class, bundle);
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
    public void payV2(String data) {
        LogUtil.showLog(data);
        String orderData = data;
        String returnUrl = "";
        try{
            AliOrderInfoItem infoItem=new Gson().fromJson(data,AliOrderInfoItem.class);
            orderData = infoItem.getAlipayData();
            returnUrl = infoItem.getReturnUrl();
        }catch (Exception e){}

        final String finalOrderData = orderData;
        final String finalReturnUrl = returnUrl;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebView1Activity.this);
                Map<String, String> result = alipay.payV2(finalOrderData, true);
                result.put("returnUrl", finalReturnUrl);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    private void showPassPop1(String amount) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        view.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        view.findViewById(R.id.tip_tv).setVisibility(View.GONE);


        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (null != popupWindow) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != popupWindow) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    popupWindow.dismiss();
                }
            }
        });


        view.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    handler.sendEmptyMessage(4657);
                } else {
                    showCustomizeDialog();
                }

            }
        });


        TextView amout_tv = (TextView) view.findViewById(R.id.amout_tv);

        amout_tv.setText(amount);


        EwalletPassWordView pwdView = (EwalletPassWordView) view.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView keyboardView = (PwdKeyboardView) view.findViewById(R.id.ewallet_keyboard_view);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String password, boolean isRepeated) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(\""+password +"\")");
                    }
                });
                if (null != popupWindow) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                pwdView.refresh(length, maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                pwdView.refresh(length, maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                pwdView.refresh(length, maxLength);
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        //设置点击popupwindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    private void showHealthPassPop1(final String orderNo) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        view.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        view.findViewById(R.id.tip_tv).setVisibility(View.GONE);


        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (null != popupWindow) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != popupWindow) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    closeKeyBoardTip(popupWindow,orderNo);
                }
            }
        });


        view.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    handler.sendEmptyMessage(4657);
                } else {
                    showCustomizeDialog();
                }

            }
        });


        TextView amout_tv = (TextView) view.findViewById(R.id.amout_tv);


        EwalletPassWordView pwdView = (EwalletPassWordView) view.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView keyboardView = (PwdKeyboardView) view.findViewById(R.id.ewallet_keyboard_view);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String password, boolean isRepeated) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(\""+password +"\")");
                    }
                });
                if (null != popupWindow) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                pwdView.refresh(length, maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                pwdView.refresh(length, maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                pwdView.refresh(length, maxLength);
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        //设置点击popupwindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 自定义弹出框
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(WebView1Activity.this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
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
    private void closeKeyBoardTip(PopupWindow popupWindow,final String orderNo) {

        CommomDialog dialog = new CommomDialog(WebView1Activity.this, R.style.dialog, "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {

                    dialog.dismiss();

                } else {

                    popupWindow.dismiss();
                    Message msg=new Message();
                    msg.obj=orderNo;
                    msg.what=4672;
                    handler.sendMessage(msg);

                }


            }
        });
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");


        dialog.show();


    }
    private void closeOrder(String orderNo) {

        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {

                if(JSONUtil.isStatus(res)){

                    if(null!=popupWindow){
                        popupWindow.dismiss();
                    }

                }else {
                    showToast(JSONUtil.getMessage(res));
                }

            }

            @Override
            public void No(Exception e) {

            }
        });

    }


    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(
                Intent.createChooser(i, "上传文件"),
                0);
    }

    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, this);
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }
    private void showPhotoDialogQ() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, this);
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }
    private void showPhotoDialog(boolean istf) {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(istf, this);
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 51) {//系统
                Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(),
                        photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {//图库
                String fileSrc = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (fileSrc == null || !new File(fileSrc).exists()) {
                    showToast("图片在本地不存在");
                } else {
                    Photo_Take_Util.startUCrop(this, fileSrc,
                            photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri uri = UCrop.getOutput(data);
                if (uri != null) {
                    try {
                        webView.loadUrl("javascript:getUpdateImg(\""+ FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this,uri)) +"\")");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1) {



                if (uploadMessage == null) {
                    Uri uris = null;
                    try {
                        uris = ImgUtil.getCompressUri(this, ImgUtil.imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(uris!=null){
                        try {
                            webView.loadUrl("javascript:getUpdateImg(\""+ FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this,uris)) +"\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    return;
                }
                Uri[] uris = new Uri[1];
                uris[0] = ImgUtil.imageUri;
                uploadMessage.onReceiveValue(uris);
                uploadMessage = null;
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(ImgUtil.imageUri);
                    mUploadMessage = null;
                }


            } else if (requestCode == 5) {
                if (uploadMessage == null) {
                    Uri uris = null;
                    try {
                        uris = ImgUtil.getCompressUri(this, data.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(uris!=null){
                        try {
                            webView.loadUrl("javascript:getUpdateImg(\""+ FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this,uris)) +"\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                Uri[] uris = new Uri[1];
                uris[0] = data.getData();
                uploadMessage.onReceiveValue(uris);
                uploadMessage = null;
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(data.getData());
                    mUploadMessage = null;
                }


            } else if (requestCode == 2) {
                if (null != data) {
                    try {
                        Log.e("返回", "intent2:" + data.getData().toString() + "..." + uploadMessage);

                        if (uploadMessage == null) {
                            Uri uris = null;
                            try {
                                uris = ImgUtil.getCompressUri(this, data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (uris != null) {
                                try {
                                    webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(ImgUtil.getBitmapFormUri(this, uris)) + "\")");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            return;
                        }
                        Uri[] uris = new Uri[1];
                        uris[0] = data.getData();
                        uploadMessage.onReceiveValue(uris);
                        uploadMessage = null;
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(data.getData());
                            mUploadMessage = null;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        showToast("图片选择失败");
                    }


                }
            }else if (requestCode == 123) {
                String result = data.getStringExtra("similarity");
                webView.loadUrl("javascript:faceRecognitionAPPResult(\""+result+"\")");
            }else if (requestCode == 1231) {
                String result = data.getStringExtra("similarity");
                String photoId = data.getStringExtra("photoId");
                webView.loadUrl("javascript:newFaceRecognitionAPPResult(\""+result+"\",\""+photoId+"\")");
            }else if (requestCode == 0) {
                Uri uri = null;
                if (null != data) {
                    uri = data.getData();
                }
                if (uri != null) {
                    String filePath = AAImageUtil.getImageAbsolutePath(this, uri);
                    String fileTail = "";
                    String[] tailStr = filePath.split("\\.");
                    if (tailStr != null) {
                        fileTail = tailStr[tailStr.length - 1];
                    }
                    String base64Text = FileUtil.fileToBase64(new File(filePath));
                    webView.loadUrl("javascript:getUploadFileTwo(\"" + base64Text + "\",\"" + fileTail + "\")");
                }


            }else if (requestCode == 1000) {
                String result = data.getStringExtra("msg");
                LogUtil.showLog("充电桩扫码结果=" + result);
                webView.loadUrl("javascript:scanQRCodeResult(\"" + result + "\")");
            }else if (requestCode == 1001) {  //为他人认证返回
                String certifyForOther = data.getStringExtra("certifyForOther");
                LogUtil.showLog("替他人认证信息=" + certifyForOther);
                Gson gson = new Gson();
                webView.loadUrl("javascript:getOtherCertification ("+gson.toJson(certifyForOther)+")");
            }else if(requestCode == 1234){//OCR扫描银行卡，身份证结果返回
                String result = String.valueOf(data.getCharArrayExtra("StringR"));
                result = result.replaceAll("\u0000","");
                result = result.replace(" ","");

                webView.loadUrl("javascript:getOCR(\"" + result + "\")");
            }else if(1002 == requestCode){//扫一扫
                String result = data.getStringExtra("msg");

                String newCode = new String(Base64.encode(result.getBytes()));
                LogUtil.showLog("扫一扫返回结果=" + newCode);
                webView.loadUrl("javascript:scanQRCodeResult(\"" + newCode + "\")");
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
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

    public ValueCallback<Uri[]> uploadMessage;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GPSWebUtils.startLocaion(webView1Activity,webView);
                        }
                    });
                } else {
                    showToast("未同意获取定位权限");
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openCamera(this);
                } else {
                    showToast("只有同意相机权限,才能使用扫码功能");
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openAlbum(this);
                } else {
                    showToast("选择图库需要同意权限");
                }
                break;
            case 115:
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessage = null;
                }

                break;
            case 11006:
                OkHttp3Util.download(this, File_url, Constant.FILE_UPDATAPATH);
                break;
        }
    }


    public class JsInteration extends WebViewJsInterface {

        public JsInteration(BaseActivity act) {
            super(act);
        }
        private Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1001://打开页面改变
                        setWindowBrightness( 1.0f);
                        break;
                    case 1002://关闭页面 改变
                        setWindowBrightness( -1.0f);
                        break;
                }
            }
        };

        @Override
        @JavascriptInterface
        public void startFaceRecognition(String data){
            if (StringUtil.isEmpty(data)) {
                return ;
            }
            LogUtil.showLog("data=" + data);
            Gson gson = new Gson();
            WebFaceInfoItem webFaceInfoItem = gson.fromJson(data,WebFaceInfoItem.class);
            if (TextUtils.isEmpty(webFaceInfoItem.getType())) {
                SkipBoundaryUtil.toFaceDetectForResult(WebView1Activity.this,"4",webFaceInfoItem.getName(),webFaceInfoItem.getDocumentNo(),webFaceInfoItem.getTitle(),150);
            }else if("12".equals(webFaceInfoItem.getType())){
                SkipBoundaryUtil.toFaceDetectForResult(WebView1Activity.this,webFaceInfoItem.getType(),webFaceInfoItem.getName(),webFaceInfoItem.getDocumentNo(),webFaceInfoItem.getTitle(),150,1231);
            }else {
                SkipBoundaryUtil.toFaceDetectForResult(WebView1Activity.this,webFaceInfoItem.getType(),webFaceInfoItem.getName(),webFaceInfoItem.getDocumentNo(),webFaceInfoItem.getTitle(),150);
            }
        }

        @JavascriptInterface
        @Override
        public void seniorAuth() {
            if(!Utils.isFastClick(4)){
                return;
            }

            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode)  {
                    switch (requestCode) {
                        case 66:
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "11");
                            if(!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))){
                                bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                            }
                            openActivity(NewIdentityFaceActivity.class, bundle);
                            break;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    switch (requestCode) {
                        case 66:
                            ((BaseActivity)context).showToast(context.getResources().getString(R.string.permission_camera));
                            break;
                    }

                }

            });
        }

        /**
         * 生物识别(附带11参数)
         */
        @Override
        @JavascriptInterface
        public void personalCertification(final String personInfo) {

            if(!Utils.isFastClick(4)){
                return;
            }

            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode)  {
                    switch (requestCode) {
                        case 66:
                            try {
                                JSONObject json = new JSONObject(personInfo);
                                String userName=json.optString("name");
                                String userId=json.optString("idNum");

                                Bundle bundle = new Bundle();
                                bundle.putString("type", "11");
                                bundle.putString("UserName", userName);
                                bundle.putString("UserId", userId);
                                openActivity(NewIdentityFaceActivity.class, bundle);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    switch (requestCode) {
                        case 66:
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(WebView1Activity.this.context);
                            break;
                    }

                }

            });
        }

        /**
         * 为他人认证
         */
        @Override
        @JavascriptInterface
        public void otherPeopleFaceAuth(final String data) {
            if(!Utils.isFastClick(24)){
                return;
            }
            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 121, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode)  {
                    switch (requestCode) {
                        case 121:
                            if (!StringUtil.isEmpty(data)) {
                                try {
                                    JSONObject json = new JSONObject(data);
                                    String userName = json.optString("name");
                                    String userId = json.optString("idNum");
                                    Intent intent = new Intent(WebView1Activity.this, NewIdentityFaceActivity.class);
                                    intent.putExtra("type", "10");
                                    intent.putExtra("UserName", userName);
                                    intent.putExtra("UserId", userId);
                                    startActivityForResult(intent, 1001);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogUtil.showLog("解析失败");
                                }
                            }else {
                                LogUtil.showLog("传参为空");
                            }
                            break;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    switch (requestCode) {
                        case 121:
                            ((BaseActivity)context).showToast(context.getResources().getString(R.string.permission_camera));
                            break;
                    }

                }

            });
        }

        @Override
        @android.webkit.JavascriptInterface
        public void getClient(String data) {
            Log.i("zyzh", "html调用客户端:" + data);

        }

        @JavascriptInterface
        public void openWebActivity() {
            if(!Utils.isFastClick(0)){
                return;
            }

            LogUtil.showLog("web+++++++++++++++++++++++++++");
            if(!StringUtil.isEmpty(orderId)){
                Bundle bundle=new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("from", "webview");
                openActivity(MyOrderInfoActivity.class, bundle);
                finish();
            }

        }

        @JavascriptInterface
        public void openMyOrderInfoActivity(String orderNo,String orderId,String orderType) {
            if(!Utils.isFastClick(1)){
                return;
            }

            if ("4".equals(orderType)) {

                Bundle bundle=new Bundle();
                bundle.putString("id", orderId);
                bundle.putString("from", "webview");
                openActivity(OrderParkListActivity.class, bundle);

            }else {
                Bundle bundle=new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("orderId", orderId);
                bundle.putString("type", orderType);
                bundle.putString("from", "webview");
                openActivity(NewMyOrderInfoActivity.class, bundle);

            }
        }

        @JavascriptInterface
        public boolean getLocation() {
            if( GPSUtils.getLocation(WebView1Activity.webView1Activity,2)){
                GPSWebUtils.startLocaion(WebView1Activity.webView1Activity,webView);

                return true;
            }else{
                return false;
            }
        }
        /**
         * 获取地址坐标
         *
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getArrayAddress() {
            return lat+","+lon+"("+area+")";

        }
        /**
         * 是否登录
         *
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public boolean isAutoLogin() {
            return LoginInfo.getInstance(WebView1Activity.this).isAutoLogin();

        }
        /**
         * 获取当前登录用户ID
         *
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getUserId() {
            LogUtil.showLog("调取getUserId");
            return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }
        /**
         * 跳转支付界面
         * @param res  包含 payAmount 与 mchOrderNo 的 JSON
         */
        @JavascriptInterface
        public void goToPay(String res) {

            if(!Utils.isFastClick(2)){
                return;
            }
            if (StringUtil.isEmpty(res)) {
                showToast("传参不能为空");
                return;
            }
            LogUtil.showLog(res);

            if(res!=null){
                try {
                    Bundle bundle=new Bundle();
                    JSONObject json = new JSONObject(res);
                    bundle.putInt("from", 1);
                    bundle.putString("amount", json.optString("payAmount"));
                    bundle.putString("orderid", json.optString("mchOrderNo"));

                    openActivity(NewPayActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                showToast("传参有误，解析不出来");
            }
        }

        /**
         * 获取当前登录用户
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getUser() {
            LogUtil.showLog("调取getUser");
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        /**
         * 获取当前登录用户的电话
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getPhone() {
            LogUtil.showLog("调取getPhone");
            return SpUtil.getInstance().getString("account");
        }
        /**
         * 获取token
         *
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getToken() {

            return SpUtil.getInstance().getString("toke");
        }
        /**
         * 获取手机IMEI码
         *
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getImeI() {

            return Utils.getDeciveId(MyApp.getApplication());
        }

        /**
         * 获取手机端的version
         *
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getVer() {
            return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
        }

        /**
         * 跳转登录界面
         *
         */

        @JavascriptInterface
        @Override
        public void openLogin() {

            if(!Utils.isFastClick(3)){
                return;
            }


            openLoginActivity();
        }


        @JavascriptInterface
        public void openPASCPay(Context context, String pasJumpOAuthSign, String clientId, String outChannelId, OnPayListener onPayListener)  {
            UserManager.getInstance().setMemberNo(SpUtil.getInstance().getString("account_memberNo"));
            PASCPay.getInstance().pay(context,  pasJumpOAuthSign,  clientId,  outChannelId,  onPayListener);
        }

        /**
         * 打开身份认证,
         *
         */

        @JavascriptInterface
        @Override
        public void openIdentity() {

            if (!Utils.isFastClick(4)) {
                return;
            }
            openActivity(NewIdentityInfoActivity.class);


        }
        /**
         * 打开身份认证
         *
         */

        @JavascriptInterface
        @Override
        public void openIdentity(String from) {

            if (!Utils.isFastClick(4)) {
                return;
            }
            if (StringUtil.isEmpty(from)) {
                openActivity(NewIdentityInfoActivity.class);
            } else {
                if ("1".equals(from)) {


                    PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 66, new BaseActivity.PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode) {
                            switch (requestCode) {
                                case 66:

                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "1");
                                    openActivity(NewIdentityInfoActivity.class, bundle);
                                    break;
                            }
                        }

                        @Override
                        public void onDenied(int requestCode) {
                            switch (requestCode) {
                                case 66:
                                    PermissionRefuseHandler.INSTANCE.showPermissionFail(WebView1Activity.this.context);
                                    break;
                            }

                        }
                    });

                }
            }


        }
        /**
         * 打开政府详情界面,
         *
         */

        @JavascriptInterface
        @Override
        public void openGovernmentDetail(String res) {
            if(!Utils.isFastClick(5)){
                return;
            }
            if (StringUtil.isEmpty(res)) {
                showToast("传参不能为空");
                return;
            }
            LogUtil.showLog(res);
            Gson gson = new Gson();
            GovernmentListItem listItem = gson.fromJson(res,GovernmentListItem.class);
            if (listItem != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listItem.getId());
                bundle.putString("isSubscribe", listItem.getIsSubscribe());
                bundle.putString("starLevel", listItem.getStarLevel());
                bundle.putString("deptName",listItem.getDeptName());
                bundle.putString("forUser",listItem.getForUser());
                bundle.putString("typeName",listItem.getServiceName());
                openActivity(GovernmentDetailActivity.class,bundle);
            }else {
                showToast("传参有误，解析不出来");
            }
        }


        /**
         * 获取当前城市区域Code
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getAreaCode() {
            if(StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))){
                return "410200000000";
            }else {
                return SpUtil.getInstance().getString("areaCode");
            }
        }
        /**
         * 充值
         */

        @android.webkit.JavascriptInterface
        @Override
        public void recharge() {
            Message message=new Message();
            message.what=291;
            WebView1Activity.this.handler.sendMessage(message);//发送message信息
        }
        /**
         * 扫码
         */

        @JavascriptInterface
        public void scanQRCode(String from){
            if(!Utils.isFastClick(6)){
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){ // 最新 android 11 版本api
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebView1Activity.this,
                            new String[]{Manifest.permission.CAMERA}, 11003);
                } else {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        startActivityForResult(intent, 100);
                    }else {
                        if ("0".equals(from)) {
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
            }else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebView1Activity.this,
                            new String[]{Manifest.permission.CAMERA}, 11003);
                } else {
                    if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebView1Activity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
                    } else {

                        if ("0".equals(from)) {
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
        /**
         * 回到APP首页
         */

        @Override
        @JavascriptInterface
        public void goToAppHome(){
            finish();
        }
        /**
         * 获取版本号
         */

        @Override
        @JavascriptInterface
        public String getUrlParam(){
            return VersionUtil.getVersionName(MyApp.getApplication());
        }

        @Override
        @JavascriptInterface
        public void UpdateImg() {
            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 104, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    switch (requestCode) {
                        case 104:

                            showPhotoDialog();
                            break;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    switch (requestCode) {
                        case 104:
                            showToast(getResources().getString(R.string.permission_camera));
                            break;
                    }

                }
            });
        }

        @Override
        @JavascriptInterface
        public void UpdateImg(boolean istf) {
            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 104, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    switch (requestCode) {
                        case 104:

                            showPhotoDialog(istf);
                            break;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    switch (requestCode) {
                        case 104:
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(WebView1Activity.this.context);
                            break;
                    }

                }
            });
        }


        @JavascriptInterface
        @Override
        public String getOciInfo() {

            if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
            } else {
                return "";
            }
        }

        @JavascriptInterface
        @Override
        public String IdCard() {

            return SpUtil.getInstance().getString("ori_idcode_idcartnum");

        }

        @JavascriptInterface
        @Override
        public String UserName() {

            return SpUtil.getInstance().getString("ori_oriName");

        }

        @JavascriptInterface
        @Override
        public String getAppUser() {

            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }


        @JavascriptInterface
        @Override
        public String getDeviceInfo() {
            DeviceInfoItem item = new DeviceInfoItem();
            item.setImei(Utils.getDeciveId(MyApp.getApplication()));
            item.setPhone(SpUtil.getInstance().getString("account"));
            item.setToken(SpUtil.getInstance().getString("toke"));
            item.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
            item.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
            item.setPhoneModel(android.os.Build.BRAND + "-" + android.os.Build.MODEL);
            item.setPhoneType("android");

            int count = 0;
            try {
                SubscriptionManager mSubscriptionManager = SubscriptionManager.from(WebView1Activity.this);
                count = mSubscriptionManager.getActiveSubscriptionInfoCount();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            item.setSimCardCount(count);
            try {
                item.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
            } catch (Exception e) {

            }
            item.setPhoneVersion(android.os.Build.VERSION.RELEASE);
            return new Gson().toJson(item);
        }

        @JavascriptInterface
        @Override
        public String getMemberNo(){

            String memberNo = "";
            if(!TextUtils.isEmpty(SpUtil.getInstance().getString("account_member_INFO"))){
                Gson gson = new Gson();
                AccountOpenItem item = gson.fromJson(SpUtil.getInstance().getString("account_member_INFO"), AccountOpenItem.class);
                if (item != null) {
                    memberNo = item.getPayMemberNo();
                }
            }
            return memberNo;
        }

        @JavascriptInterface
        @Override
        public String getMemberInfo(){

            return SpUtil.getInstance().getString("account_member_INFO");

        }


        @JavascriptInterface
        @Override
        public void isScreenHighLight(boolean isHighLight){

            if(!Utils.isFastClick(22)){
                return;
            }

            //打开页面 提高亮度设置
            if(isHighLight){
                Message message=new Message();
                message.what=1001;
                handler.sendMessage(message);//发送message信息
            }else{//关闭页面
                Message message=new Message();
                message.what=1002;
                handler.sendMessage(message);//发送message信息

            }

        }
        @JavascriptInterface
        @Override
        public void openMainActivity(){

            if(!Utils.isFastClick(7)){
                return;
            }

            openActivity(MainActivity.class);
            ActivityCollector.finishAll();
            finish();

        }
        @JavascriptInterface
        @Override
        public void openMainActivity(int key){

            if(!Utils.isFastClick(8)){
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("key",key);
            openActivity(MainActivity.class,bundle);
        }

        @JavascriptInterface
        @Override
        public void showPassPop(String amount) {
                showPassPop1(amount);
        }

        @JavascriptInterface
        @Override
        public void showHealthPassPop(String orderNo) {
            showHealthPassPop1(orderNo);
        }

        @JavascriptInterface
        @Override
        public void toastTip(String tip) {
                showToast(tip);
        }

        @JavascriptInterface
        @Override
        public void closeHealthPassPop() {
            if(null!=popupWindow){
                popupWindow.dismiss();
            }
        }

        @JavascriptInterface
        @Override
        public String getKeyorder(final String keyWord) {

            String data = "";
            try {
                String keyOr = SpUtil.getInstance().getString("account_set_rsa_key");
                String mPrivateKeyString = SpUtil.getInstance().getString("mPrivateKeyStringBank");
                byte[] buffer = android.util.Base64.decode(keyOr.getBytes(), android.util.Base64.NO_WRAP);


                if (!StringUtil.isEmpty(mPrivateKeyString)) {
                    return AesUtils.encrypt(CryptUtil.rsaDecrypt(buffer, RSAUtil.keyStrToPrivate(mPrivateKeyString)), keyWord);
                } else {
                    return AesUtils.encrypt((byte[]) null, keyWord);
                }
            } catch (Exception e) {

            }
            return data;
        }

        //对base64str进行解密
        @JavascriptInterface
        @Override
        public String showKeyorder(final String keyWord){

            String data = "";
            try {
                String keyOr = SpUtil.getInstance().getString("account_set_rsa_key");
                String mPrivateKeyString = SpUtil.getInstance().getString("mPrivateKeyStringBank");
                byte[] buffer = android.util.Base64.decode(keyOr.getBytes(), android.util.Base64.NO_WRAP);


                if (!StringUtil.isEmpty(mPrivateKeyString)) {
                    return AesUtils.decrypt(CryptUtil.rsaDecrypt(buffer, RSAUtil.keyStrToPrivate(mPrivateKeyString)), keyWord);
                } else {
                    return AesUtils.decrypt(null, keyWord);
                }
            } catch (Exception e) {

            }
            return data;
        }
        @JavascriptInterface
        @Override
        public void updataFile(){
            openFileChooseProcess();
        }


        @JavascriptInterface
        @Override
        public void ImageFile(){
            String cameraPhotoPath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";
            if (photo_dialog_fragment == null) {
                photo_dialog_fragment = new Photo_Dialog_Fragment();
                photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());

            }
            photo_dialog_fragment.SetCameraPath(cameraPhotoPath);
            AACamera.cameraMethod(WebView1Activity.this, 51, cameraPhotoPath);

        }
        @JavascriptInterface
        public void goBackH5() {
            LogUtil.showLog("==========>>>>>>goBackH5");
            imgback.setImageResource(R.mipmap.web_close);
            imgback.setVisibility(View.VISIBLE);

        }

        @JavascriptInterface
        public void goBackH5No() {
            LogUtil.showLog("==========>>>>>>goBackH5");
            imgback.setVisibility(View.GONE);

        }

        @JavascriptInterface
        public void goBackH5Show() {
            LogUtil.showLog("==========>>>>>>goBackH5Show");
        }


        @JavascriptInterface
        public void savePicture(final String fileName, String base64Img){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                // 最新 android 11 版本api
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(intent, 100);
                }else {
                    saveImg(fileName,base64Img);
                }

            }else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(WebView1Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED){
                    saveImg(fileName,base64Img);
                } else {
                    ActivityCompat.requestPermissions(WebView1Activity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11005);
                }
            }


        }
        /**
         * 保存二维码图片
         *
         * @param text   二维码所指地址
         */


        @JavascriptInterface
        public void saveBitmap(String fileName, String text) {
            if (!StringUtil.isEmpty(text)) {
                Bitmap logo = null;
                Bitmap bitmap = EncodingHandler.createQRCode(text, getResources().getDimensionPixelOffset(R.dimen.dp_224), getResources().getDimensionPixelOffset(R.dimen.dp_224), logo);


                if (TextUtils.isEmpty(fileName)) {
                    fileName = "" + System.currentTimeMillis();
                }
                String imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName + ".jpg";
                EZUtils.saveCapturePictrue(imagePath, bitmap);
                MediaScanner ms = new MediaScanner(WebView1Activity.this);
                ms.scanFile(imagePath, "jpg");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存图片成功");
                    }
                });


            }
        }

        /**
         * 保存渠道二维码图片
         *
         * @param text   二维码所指地址
         * @param imgUrl 二维码中间 logo 图片的URL
         */


        @JavascriptInterface
        public void saveBitmap(String fileName, String text, final String imgUrl) {


            Bitmap logo = null;
            if (!TextUtils.isEmpty(imgUrl)) {
                try {
                    URL url = new URL(imgUrl);
                    URLConnection conn = url.openConnection();       // 创建连接
                    HttpURLConnection httpConnection = (HttpURLConnection) conn;
                    int fileSize = httpConnection.getContentLength();//根据响应获取文件大小
                    conn.connect();                                     // 打开连接
                    InputStream is = conn.getInputStream();             // 获取流
                    BufferedInputStream bis = new BufferedInputStream(is, fileSize); // 输入流
                    logo = BitmapFactory.decodeStream(bis);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtil.isEmpty(text)) {
                Bitmap bitmap = EncodingHandler.createQRCode(text, getResources().getDimensionPixelOffset(R.dimen.dp_224), getResources().getDimensionPixelOffset(R.dimen.dp_224), logo);
                String imagePath = "";
                if (TextUtils.isEmpty(fileName)) {
                    fileName = System.currentTimeMillis() + "";
                }

                imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName + ".jpg";

                EZUtils.saveCapturePictrue(imagePath, bitmap);
                MediaScanner ms = new MediaScanner(WebView1Activity.this);
                ms.scanFile(imagePath, "jpg");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存图片成功");
                    }
                });

            }
        }
        /**
         * 微信分享
         *
         * @param title    微信分享标题
         * @param content  微信分享内容
         * @param imageUrl 微信分享图片url
         */


        @JavascriptInterface
        @Override
        public void showShareImageWX(String title, String content, String shareUrl, String imageUrl) {
            Share.showShareImageWX(WebView1Activity.this, title, content, shareUrl, imageUrl);
        }


        @JavascriptInterface
        @Override
        public void showShare(String title, String content, String text, String imgUrl) {
            Share.onOneKeyShare(WebView1Activity.this, title, content, text, imgUrl);
        }

        @JavascriptInterface
        @Override
        public void showShareType(String title, String content, String text, String imgUrl, String type) {
            Share.showShareType(WebView1Activity.this, title, content, text, imgUrl, type);
        }

        @JavascriptInterface
        @Override
        public void shopBankTipOpen(){

            shopBankTipOpen1();
        }
        @JavascriptInterface
        @Override
        public void openNewAddBankActivity(){
            Bundle bundle = new Bundle();
            bundle.putInt("key",2);
            openActivity(NewAddBankActivity.class,bundle);
        }

        @JavascriptInterface
        @Override
        public String getAppIdentityAuthInfo(){

            return SpUtil.getInstance().getString("ori_info");
        }
        @JavascriptInterface
        @Override
        public void getIdentityAuthInfo(){
                getFaceState();
        }

        @JavascriptInterface
        @Override
        public void openWebView(String url){

            if(!Utils.isFastClick(9)){
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", url);

            openActivity(WebViewActivity.class, bundle);
        }



        @JavascriptInterface
        @Override
        public void openWebView1(String url){

            if(!Utils.isFastClick(9)){
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", url);

            openActivity(WebView1Activity.class, bundle);
        }

        @JavascriptInterface
        @Override
        public void openMaskActivity(){

            if(!Utils.isFastClick(10)){
                return;
            }
            getNetUtilTime();
        }
        @JavascriptInterface
        @Override
        public void openEpidemicPublishActivity(){

            if(!Utils.isFastClick(11)){
                return;
            }

            openActivity(EpidemicPublishActivity.class);
        }
        /**
         * 打开监控
         * @param bindId	绑定ID
         * @param appKey	key
         */

        @JavascriptInterface
        @Override
        public void openMonitorActivity(final String bindId,final String appKey){

            if(!Utils.isFastClick(12)){
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getNetUtilToken(bindId,appKey);
                }
            });
        }

        /**
         * 打开手机开门
         */

        @JavascriptInterface
        @Override
        public void openMobileDoorActivity(){

            if(!Utils.isFastClick(13)){
                return;
            }
            openActivity(MobileDoorActivity.class);
        }
        /**
         * 访客开门
         */
        @JavascriptInterface
        @Override
        public void openVisitorsOpenDoorActivity(){

            if(!Utils.isFastClick(14)){
                return;
            }

            getNetUtilNewDoor();
        }
        /**
         * 打开车场收费
         */

        @JavascriptInterface
        @Override
        public void openParkingPayActivity(){

            if(!Utils.isFastClick(15)){
                return;
            }
            openActivity(ParkingPayActivity.class);
        }
        /**
         * 打开复工返工报名
         */

        @JavascriptInterface
        @Override
        public void openResumptionRegistration(){

            if(!Utils.isFastClick(16)){
                return;
            }

            openActivity(SchoolPlatflamActivity.class);
        }

        /**
         * 获取包名
         * @return
         */

        @android.webkit.JavascriptInterface
        @Override
        public String getPackageName() {
            return WebView1Activity.this.getPackageName();
        }

        /**
         * 开启社保卡
         */

        @android.webkit.JavascriptInterface
        @Override
        public void OpenSocialCard() {

            WebView1Activity.this.handler.sendEmptyMessage(4659);//发送message信息
        }
        @JavascriptInterface
        @Override
        public void openPhoneRechargeActivity(){
            if(!Utils.isFastClick(17)){
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
                return;
            }
            WebView1Activity.this.handler.sendEmptyMessage(4660);//发送message信息
        }
        @JavascriptInterface
        @Override
        public void openConvenientPayActivity(){
            if(!Utils.isFastClick(18)){
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
                return;
            }

            WebView1Activity.this.handler.sendEmptyMessage(4661);//发送message信息
        }
        /**
         * 打开微信 WX.js
         */

        @android.webkit.JavascriptInterface
        @Override
        public void OpenWXPay(String res) {
            if (!Utils.isWeixinAvilible(WebView1Activity.this)) {

                CommomDialog dialog = new CommomDialog(WebView1Activity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                dialog.setPositiveButton("我知道了");


                dialog.show();
                return;
            }

            LogUtil.showLog(res);
            NewPayItem payItem = new Gson().fromJson(res,NewPayItem.class);
            if (payItem != null) {
                if (!TextUtils.isEmpty(payItem.getAppid())) {

                    LogUtil.showLog(payItem.getAppid());
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(WebView1Activity.this, payItem.getAppid());
                    msgApi.registerApp(payItem.getAppid());
                    PayReq request = new PayReq();
                    request.appId = payItem.getAppid();
                    request.partnerId = payItem.getPartnerid();
                    request.prepayId = payItem.getPrepayid();
                    request.packageValue = payItem.getPackageValue();
                    request.nonceStr = payItem.getNoncestr();
                    request.timeStamp = payItem.getTimestamp();
                    request.extData = payItem.getReturnUrl();
                    request.sign = payItem.getSign();
                    msgApi.sendReq(request);
                }else if(payItem.getHnnxQrCodePrePayVo()!=null){
                    LogUtil.showLog(payItem.getHnnxQrCodePrePayVo().getAppId());
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(WebView1Activity.this,  payItem.getHnnxQrCodePrePayVo().getAppId());
                    msgApi.registerApp( payItem.getHnnxQrCodePrePayVo().getAppId());
                    PayReq request = new PayReq();
                    request.appId =  payItem.getHnnxQrCodePrePayVo().getAppId();
                    request.partnerId =  payItem.getHnnxQrCodePrePayVo().getPartnerId();
                    request.prepayId =  payItem.getHnnxQrCodePrePayVo().getSubject();
                    request.packageValue =  payItem.getHnnxQrCodePrePayVo().getSubject();
                    request.nonceStr =  payItem.getHnnxQrCodePrePayVo().getCharset();
                    request.timeStamp =  payItem.getHnnxQrCodePrePayVo().getTimeStamp();
                    request.extData =  "RechargePay" + payItem.getHnnxQrCodePrePayVo().getSubject();
                    request.signType = payItem.getHnnxQrCodePrePayVo().getSignType();
                    request.sign = payItem.getHnnxQrCodePrePayVo().getSign();
                    msgApi.sendReq(request);
                }

            }else {
                showToast(res);
            }
        }
        /**
         *  跳转支付结果界面
         */
        @JavascriptInterface
        @Override
        public void openConvenientPayStateActivity(String res){
            if(!Utils.isFastClick(19)){
                return;
            }

            if (StringUtil.isEmpty(res)) {
                showToast("传参不能为空");
                return;
            }
            LogUtil.showLog(res);

            if(res!=null){
                try {
                    Bundle bundle = new Bundle();

                    JSONObject json = new JSONObject(res);
                    bundle.putString("payFrom", json.optString("payFrom"));
                    bundle.putString("state", json.optString("state"));
                    bundle.putString("payAmount", json.optString("amount"));
                    bundle.putString("transactionNumber", json.optString("serialNumber"));
                    bundle.putString("payType", json.optString("cardNo"));

                    openActivity(ConvenientPayStateActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                showToast("传参有误，解析不出来");
            }
        }

        @JavascriptInterface
        @Override
        public void isShowDialog(boolean istrue) {
            isShowDialog=istrue;
        }

        @JavascriptInterface
        @Override
        public void openScanCamera() {
            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 99, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode)  {
                    switch (requestCode) {
                        case 99:
                            Intent intent = new Intent(WebView1Activity.this, ScanCamera.class);
                            startActivityForResult(intent, 1234);
                            break;
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    switch (requestCode) {
                        case 99:
                            showToast(context.getResources().getString(R.string.permission_camera));
                            break;
                    }

                }

            });
        }


        @JavascriptInterface
        @Override
        public String getIPAddress() {
            String ip = "";
            try {
                ip = IPUtil.getLocalIPAddress();
            } catch (SocketException e) {
                e.printStackTrace();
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
        @JavascriptInterface
        @Override
        public void gasPayment() {
            if(!Utils.isFastClick(20)){
                return;
            }

            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
                return;
            }
            WebView1Activity.this.handler.sendEmptyMessage(4662);//发送message信息
        }
        /**
         * 调用订单刷新
         */

        @JavascriptInterface
        @Override
        public void orderSX() {
            sendBroadcast(new Intent("action_my_order_sx"));
        }
        @Override
        @JavascriptInterface
        public void dialogLoading(boolean isShow){
            if(isShow){
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.showPd(WebView1Activity.this);
                        }
                    });
                }catch (Exception e){

                }
            }else{
                OkHttp3Util.closePd();
            }
        }

        @JavascriptInterface
        @Override
        public void AliPay(String res) {

            payV2(res);
        }

        @JavascriptInterface
        @Override
        public void showPayQrCode(String type) {

            if(!Utils.isFastClick(21)){
                return;
            }

            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
                return;
            }
            WebView1Activity.this.handler.sendEmptyMessage(4663);//发送message信息
        }

        @JavascriptInterface
        @Override
        public void getNavigation(String res) {
            try {
                JSONObject json = new JSONObject(res);
                String latitude = json.optString("latitude");
                String longitude = json.optString("longitude");
                String address = json.optString("address");
                MapUtil.showNaviDialog(WebView1Activity.this.context,new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude)),address);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        /**
         * 水费缴费
         */

        @JavascriptInterface
        @Override
        public void waterPayment(){
            if(!Utils.isFastClick(22)){
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
                return;
            }
            WebView1Activity.this.handler.sendEmptyMessage(4664);//发送message信息
        }
        /**
         * 电费缴费
         */

        @JavascriptInterface
        @Override
        public void electricPayment(){
            if(!Utils.isFastClick(23)){
                return;
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openLoginActivity();
                return;
            }
            WebView1Activity.this.handler.sendEmptyMessage(4665);//发送message信息
        }

        @JavascriptInterface
        public void penPASCPay(String pasJumpOAuthSign,String clientId,String outChannelId,final String returnUrl)  {
            showToast(pasJumpOAuthSign+"+"+clientId+"+"+outChannelId);
            UserManager.getInstance().setMemberNo(SpUtil.getInstance().getString("account_memberNo"));
            PASCPay.getInstance().pay(WebView1Activity.this, pasJumpOAuthSign, clientId, outChannelId, new OnPayListener() {
                @Override
                public void onPayResult(int resultCode, String resultMsg) {
                    Bundle bundle=new Bundle();

                    bundle.putString("url", returnUrl);
                    openActivity(WebView1Activity.class, bundle);
                }
            });

        }
        @JavascriptInterface
        @Override
        public void CustomizeDialog(){

            showCustomizeDialog();
        }
        @JavascriptInterface
        @Override
        public void CustomizeDialog(String type){

            if("1".equals(type)){
                openActivity(SetPayPassWordActivity.class);
            }else{
                showCustomizeDialog();
            }

        }
        @JavascriptInterface
        @Override
        public void downloadFile(String url){
            if(TextUtils.isEmpty(url)){
                showToast("下载地址不能为空");
                return;
            }
            File_url = url;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                // 最新 android 11 版本api
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(intent, 100);
                }
            }else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(WebView1Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED){
                    OkHttp3Util.download(WebView1Activity.this, url, Constant.FILE_UPDATAPATH);
                } else {
                    ActivityCompat.requestPermissions(WebView1Activity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11006);
                }
            }


        }
        @JavascriptInterface
        @Override
        public void openMySettingActivity(){
            WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mWifiManager.setWifiEnabled(true);
        }

        @JavascriptInterface
        @Override
        public void openCameraActivity() {
            PermissionCheckUtil.checkCameraPermiss(WebView1Activity.this, 117, new PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 117) {
                        openActivity(Camera1Activity.class);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 117) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                    }
                }
            });

        }

        @JavascriptInterface
        @Override
        public void mapSelection(String address) {
            Intent intent = new Intent("life_map_selection");
            intent.putExtra("address",address);
            sendBroadcast(intent);
        }
    }



    private void saveImg(final String fileName,String base64Img) {



        Bitmap myBitmap = null;
        if (!TextUtils.isEmpty(base64Img)) {
            try {
                URL url = new URL(base64Img);
                URLConnection conn = url.openConnection();       // 创建连接
                conn.setRequestProperty("Accept-Encoding", "identity");
                HttpURLConnection httpConnection = (HttpURLConnection) conn;
                int fileSize = httpConnection.getContentLength();//根据响应获取文件大小
                conn.connect();                                     // 打开连接
                InputStream is = conn.getInputStream();             // 获取流
                BufferedInputStream bis = new BufferedInputStream(is, fileSize); // 输入流
                myBitmap = BitmapFactory.decodeStream(bis);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 不是可下载的图片地址时，按 base64 图片数据解码
        if (myBitmap == null && !TextUtils.isEmpty(base64Img)) {
            try {
                byte[] decodedString = android.util.Base64.decode(base64Img, android.util.Base64.DEFAULT);
                myBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }

        final Bitmap finalMyBitmap = myBitmap;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (finalMyBitmap != null) {
                    String pathimag = Constant.FXB_PIC_PATH + "bjb" + fileName + ".jpg";
                    EZUtils.saveCapturePictrue(pathimag, finalMyBitmap);
                    MediaScanner ms = new MediaScanner(WebView1Activity.this);
                    ms.scanFile(pathimag, "jpg");
                    showToast( "保存图片成功");
                } else {
                    showToast("保存图片失败");
                }
            }
        });
    }



    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(res));
                webView.loadUrl("javascript:getAppIdentityAuthInfo("+res+")");
            }

            @Override
            public void No(Exception e) {

            }
        });

    }

    private String File_url;

    private void getFaceState(final int from) {

        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(res), FaceIdentityItem.class);
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(res));
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        if (item.getStatus() == 1) {
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                            UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            userItem.setName(item.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), WebView1Activity.this);
                            if (from == 1) {

                                SkipBoundaryUtil.toFaceDetect(WebView1Activity.this, "2",item,104);
                            }else if (from==2){
                                getNetUtil_Pay(from);
                            } else if (from == 3) {
                                bundle.putString("url", UrlUtils.CREDENTIA_INDEX);
                                openActivity(WebViewActivity.class,bundle);
                            } else if (from == 4) {

                                getNetUtil_Pay(from);
                            }else if (from == 5) {
                                getNetUtil_Pay(from);
                            }else if (from == 6) {

                                getNetUtil_Pay(from);
                            }else if (from == 7) {
                                    getNetUtil_Pay(from);
                            }else if (from == 8) {

                                getNetUtil_Pay(from);
                            }else if (from == 9) {

                                getNetUtil_Pay(from);
                            }

                        } else {
                            SkipBoundaryUtil.showIdentityDialog(WebView1Activity.this);
                        }

                    }

                } else {
                    showToast( JSONUtil.getMessage(res));

                }
            }

            @Override
            public void No(Exception e) {

            }
        });


    }


    /**
     * 查询社保卡签约状态
     */
    private void querySocialCard() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    SocialCardItem socialCardItem = new Gson().fromJson(JSONUtil.getData(res), SocialCardItem.class);
                    if (socialCardItem != null) {
                        if ("1".equals(socialCardItem.getSignStatus())) {

                            Bundle bundle = new Bundle();
                            bundle.putString("name",socialCardItem.getName());
                            bundle.putString("idCardNo",socialCardItem.getIdCardNo());
                            bundle.putString("cardNo",socialCardItem.getCardNo());
                            bundle.putString("signType", socialCardItem.getSignType());
                            openActivity(SocialCardDetailActivity.class,bundle);
                        } else {
                            openActivity(SocialCardOpenActivity.class);
                        }
                    }else {
                        openActivity(SocialCardOpenActivity.class);
                    }

                } else {
                    showToast( JSONUtil.getMessage(res));
                }

            }
            @Override
            public void No(Exception e) {

            }
        });

    }

    /**
     * 查询账户信息
     *
     * @param from 2 停车缴费
     *             4 话费充值
     *             5 便民服务
     *             6 燃气
     *             7 付款码
     *             8 水费
     *             9 电费
     */
    private void getNetUtil_Pay(final int from) {
        Map<String,String> map = new HashMap<>();
        map.put("frontChannel","0");
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(res));
                    Gson gson = new Gson();
                    AccountOpenItem accountOpenItem = gson.fromJson(JSONUtil.getData(res), AccountOpenItem.class);
                    if (accountOpenItem != null) {
                        SpUtil.getInstance().savaString("account_phone",accountOpenItem.getThirdAccBindPhone());
                        LoginInfo.getInstance(WebView1Activity.this).saveAccountInfo(accountOpenItem);
                        if(accountOpenItem.getThirdAcc()){

                            if (from == 2) {
                               openActivity(ParkingPayActivity.class);

                            } else if (from == 4) {
                                openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (from == 5) {
                                openActivity(ConvenientPayActivity.class);
                            }else if (from == 6) {

                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);

                            }else if (from == 7) {

                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {

                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }

                            }else if (from == 8) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);

                            }else if (from == 9) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("from", "home");
                                openActivity(StructureListActivity.class, bundle);

                            }


                        }else{
                            if(from==7){

                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    openActivity(PaymentCodeActivity.class);

                                } else {
                                    showCustomizeDialog();
                                }
                            }else {
                                shopBankTipOpen1();
                            }

                        }

                    } else {
                        shopBankTipOpen1();
                    }

                } else {
                    String message = JSONUtil.getTipString(res);
                    if (message.equals("1508")) {
                        shopBankTipOpen1();
                    }else if(from==7){

                        if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                            openActivity(PaymentCodeActivity.class);
                        } else {
                            showCustomizeDialog();
                        }
                    } else {
                        showToast( JSONUtil.getMessage(res));
                    }

                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void shopBankTipOpen1() {


        CommomDialog dialog = new CommomDialog(WebView1Activity.this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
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

    private void getNetUtilTime() {


        OkHttp3Util.doPost(this, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            Gson gson = new Gson();
                            MaskItem maskItem = gson.fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (maskItem != null) {

                                if ("0".equals(maskItem.getIsEnabled())) {


                                    shopTipR(maskItem.getStopMsg());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item",maskItem);
                                    openActivity(MaskActivity.class, bundle);
                                }

                            }
                        } else {
                            showToast( JSONUtil.getMessage(res));

                        }
                    }
                });
            }
        });
    }

    private void shopTipR(String tip) {
        CommomDialog dialog = new CommomDialog(WebView1Activity.this, R.style.dialog, tip, false);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }



    private void getNetUtilToken(String bindId, final String appKey) {


        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);

        OkHttp3Util.doPost(this, UrlUtils.YSY_GETTOKEN, map, true, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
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


                                Gson gson = new Gson();


                                TokenItem item = gson.fromJson(JSONUtil.getData(res), TokenItem.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("token", item.getToken());
                                bundle.putString("appKey", appKey);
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

                }
            }
        });
    }

    private void getNetUtilNewDoor(){

        OkhttpUtils.getInstance(this).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {

            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {

                    Gson gson = new Gson();

                    List<NetDoorListItem> listItems = gson.fromJson(JSONUtil.getData(res), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if(listItems!=null&&listItems.size()>0){
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("from",true);
                        bundle.putSerializable("list", (Serializable) listItems);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    }else{
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("from",false);
                        openActivity(VisitorsOpenDoor.class,bundle);
                    }
                } else {
                    showToast( JSONUtil.getMessage(res));
                }


            }
            @Override
            public void No(Exception e) {


            }
        });

    }

    private void initBroadCastReceiver() {

        receiveBroadCast = new WebView1Activity.MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_name_success");
        intentFilter.addAction("action_face_identity_success");
        intentFilter.addAction("action_account_success");
        intentFilter.addAction("platform_add_bank_card");
        intentFilter.addAction("action_updata_qx");
        intentFilter.addAction("action_closeAppPage");
        intentFilter.addAction("action_pay_wx");
        intentFilter.addAction("action_pay_wx_cancel");
        intentFilter.addAction("action_clear_cache_h5");
        intentFilter.addAction("action_camear_preview_wh");
        intentFilter.addAction("person_identify");
        registerReceiver(receiveBroadCast, intentFilter);
    }

    public class MyReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_name_success")) {//实名认证成功
                getFaceState();

            } else if (intent.getAction().equals("action_face_identity_success")) {//人脸识别成功
                getFaceState( );

            }else if (intent.getAction().equals("person_identify")) {//个人认证返回
                String person_identify = intent.getStringExtra("person_identify");
                LogUtil.showLog("个人认证信息=="+person_identify);
                Gson gson = new Gson();
                webView.loadUrl("javascript:getPersonalCertification("+gson.toJson(person_identify)+")");
            }else if (intent.getAction().equals("action_updata_qx")) {//更新权限关闭

                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }

                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessage = null;
                }


            }else if (intent.getAction().equals("action_closeAppPage")) {//健康返回，关闭页面
              webView.loadUrl("javascript:closeAppPage()");

            }else if (intent.getAction().equals("action_pay_wx")||intent.getAction().equals("action_pay_wx_cancel")) {//微信支付返回

                webView.loadUrl("javascript:thirdClose(\""+intent.getStringExtra("errCode")+"\")");

            }else if (intent.getAction().equals("action_clear_cache_h5")) {
                clearCacheH5();

            }else if (intent.getAction().equals("action_account_success") || intent.getAction().equals("platform_add_bank_card")) {
                webView.reload();

            }else if (intent.getAction().equals("action_camear_preview_wh")) {


                if(!StringUtil.isEmpty(intent.getStringExtra("url"))){
                    webView.loadUrl("javascript:getUpdateImg(\""+ intent.getStringExtra("url") +"\")");

                }


            }



        }
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();

        unregisterReceiver(receiveBroadCast);
        GPSWebUtils.stopLocation(this);
        webView.destroy();
        webView = null;
    }
}
