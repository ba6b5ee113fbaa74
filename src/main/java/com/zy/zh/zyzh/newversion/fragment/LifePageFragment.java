/*
 * Hosts a web page in a WebView and connects it to native screens, device data, permissions,
 * payments and network checks. The page calls methods of JsInteration, exposed to script as
 * "android"; these read stored values, open activities, start requests, or post codes to handler.
 * Most results flow back into the page through webView.loadUrl calls of the form
 * "javascript:fn(...)". File-chooser callbacks and the isOpenFileChooser flag are shared by the
 * chrome client, onActivityResult and the broadcast receiver, which answer a pending callback and
 * then null it. onCreateView registers the EventBus subscriber and the broadcast receiver, and
 * onDestroyView unregisters them and destroys the WebView.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.os.Looper;
import android.os.Message;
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
import com.lxj.xpopup.XPopup;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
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
import com.zy.zh.zyzh.Util.EventUser;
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
import java.util.Date;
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

/**
 * 生活页面
 */
public class LifePageFragment extends BaseFragment implements View.OnClickListener, TencentLocationListener {

    /**
     * Root view, inflated only while null and cleared in onDestroyView, so a view created again
     * after destruction is inflated afresh.
     */
    private View mView;
    /**
     * Page host; set in init, destroyed and set to null in onDestroyView.
     */
    private CustomWebView webView;
    /**
     * Loading overlay, hidden by onPageFinished.
     */
    private LinearLayout textLoading;
    /**
     * Order id read from the host activity's intent in init; openWebActivity does nothing while it
     * is empty.
     */
    private String orderId;
    /**
     * Semicolon-separated cookie list consumed by setCookies; an empty value makes it load the URL
     * without cookies.
     */
    private String strCookies;
    private String url;
    /**
     * Receiver registered on the application context in initBroadCastReceiver; the same instance
     * is passed to unregisterReceiver in onDestroyView.
     */
    private BroadcastReceiver receiveBroadCast;
    /**
     * Single-URI callback from the openFileChooser overloads; onActivityResult and the
     * action_updata_qx broadcast answer it and then null it.
     */
    private android.webkit.ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; when it is null, the camera and picker branches
     * of onActivityResult send the image to the page through getUpdateImg instead.
     */
    public android.webkit.ValueCallback<Uri[]> uploadMessage;
    /**
     * Password popup created by showPassPop1; the close, back and keyboard-finish handlers dismiss
     * it.
     */
    private PopupWindow popupWindow;

    /**
     * Last photo dialog shown; onActivityResult reads its camera and update paths for request
     * codes 51 and 52, and ImageFile creates one when none exists yet.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;


    /**
     * EventBus registration here is undone in onDestroyView; init then wires the WebView of this
     * view and initBroadCastReceiver registers a new receiver instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_handle_page, null);
        }
        EventBus.getDefault().register(this);
        init();
        initBroadCastReceiver();
        return mView;
    }

    /**
     * When the fragment becomes hidden the WebView drops to a software layer; the scroll listener
     * set in init switches it back to a hardware layer on the next scroll.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            if (webView != null) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    /**
     * Configures the WebView with the JS bridge, both clients and its settings; it starts in a
     * software layer, the same state used while hidden.
     */
    private void init() {
        webView = mView.findViewById(R.id.webview);
        textLoading = mView.findViewById(R.id.linear_text_loading);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The order id comes from the host activity's intent, so it is null when that extra is
        // absent.
        orderId = getActivity().getIntent().getStringExtra("orderId");
        // Script on the page reaches the bridge as window.android, e.g. android.getUserId().
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Network images stay blocked while the page loads; onProgressChanged lifts the block at
        // progress 100 so text renders first.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes each load go to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Pinch zoom is on through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // View.setOnScrollChangeListener exists from API 23, so older devices keep whatever layer
        // type was last set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            });
        }


    }

    /**
     * Delivered on the main thread by EventBus; only code "222" does anything, requesting one
     * location fix whose result reaches the page through onLocationChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUser eventUser) {
        Log.d("LifeFragment", "onEvent: " + eventUser.getCode());
        switch (eventUser.getCode()) {
            case "222":
                onLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Example: strCookies "a=1;b=2" splits into two parts, so synCookies sets a cookie and loads
     * the URL twice, the second load carrying both cookies; ";" splits into zero parts and goes to
     * the plain load.
     */
    private void setCookies(String url) {
        if (!TextUtils.isEmpty(strCookies)) {
            String[] cookies = strCookies.split(";");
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
     * Sets a cookie and flushes the store; unlike the public overload it does not load the URL,
     * and any exception is discarded.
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
     * CookieSyncManager.createInstance has to run before CookieSyncManager.getInstance, which
     * throws IllegalStateException otherwise; after syncing it loads the URL, so each call
     * triggers a page load.
     */
    public void synCookies(Context context, String url, String cookies) {
        //创建一个CookieSyncManager实例，这是必须的
        CookieSyncManager.createInstance(context);
        //取得CookieManager实列
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //注入要传递的参数
        cookieManager.setCookie(url, cookies);
        //对同步进行管理
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
    }

    /**
     * Clears every WebView cookie in the app process, not only those of one URL, then syncs the
     * store.
     */
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Prompt used when the pay-password flag is not "1"; confirming opens SetPayPassWordActivity,
     * and the application context serves as fallback when the fragment is detached.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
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
     * Generic picker for any MIME type; request code 0 leads to the branch in onActivityResult
     * that sends base64 content and the file extension to getUploadFileTwo.
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(
                Intent.createChooser(i, "上传文件"),
                0);
    }

    /**
     * The dialog is kept in photo_dialog_fragment because onActivityResult later reads its camera
     * and update paths; it is shown through the activity's framework fragment manager.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, getActivity());
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Same dialog with the capture button relabelled for video recording, used when a chooser asks
     * for video.
     */
    private void showPhotoDialogQ() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, getActivity());
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Variant that forwards bool to setDialogListClick instead of passing true.
     */
    private void showPhotoDialog(boolean bool) {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(bool, getActivity());
        photo_dialog_fragment.show(getActivity().getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * isOpenFileChooser is reset first so the next chooser request is accepted whatever the
     * result; result codes other than OK and CANCELED reach neither branch below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        isOpenFileChooser = false;
        if (resultCode == Activity.RESULT_OK) {
            // Code 51 is the request ImageFile hands to AACamera.cameraMethod; the photo at the
            // dialog's camera path is cropped into its update path.
            if (requestCode == 51) {
                // 从Photo_Dialog_Fragment传过来的拍照图像，截图图像
                Photo_Take_Util.startUCrop(getActivity(), photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {
                // 从Photo_Dialog_Fragment传过来的图库图像，截图图像
                String photo_path = AAImageUtil.getImageAbsolutePath(MyApp.getApplication(), data.getData());

                // The gallery URI may not resolve to a local file; a null path or a missing file
                // stops here with a toast.
                if (photo_path == null || new File(photo_path).exists() == false) {
                    showToast("图片在本地不存在");
                    return;
                }
                // Crops the gallery image with the same size and ratio constants as the camera
                // branch.
                Photo_Take_Util.startUCrop(getActivity(), photo_path, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // 裁剪后的图像
                final Uri resultUri = UCrop.getOutput(data);
                // The cropped bitmap goes to getUpdateImg as base64 inside a double-quoted
                // JavaScript string literal.
                if (resultUri != null) {
                    try {
                        Bitmap bitmap = ImgUtil.getBitmapFormUri(getActivity(), resultUri);
                        webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(bitmap) + "\")");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1) {
                // 拍照返回
                if (uploadMessage == null) {
                    // With no multi-file callback pending, the camera image at ImgUtil.imageUri is
                    // compressed and sent to the page via getUpdateImg; a compression failure
                    // leaves selectedImages null and nothing is sent.
                    Uri selectedImages = null;
                    try {
                        selectedImages = ImgUtil.getCompressUri(getActivity(), ImgUtil.imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (selectedImages != null) {
                        try {
                            Bitmap bitmap = ImgUtil.getBitmapFormUri(getActivity(), selectedImages);
                            webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(bitmap) + "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // ImgUtil.imageUri, filled by the camera helper, takes priority over the
                    // intent's data; the callback is nulled after use so it is answered once.
                    if (ImgUtil.imageUri != null) {
                        Uri[] imageUri1 = new Uri[]{ImgUtil.imageUri};
                        uploadMessage.onReceiveValue(imageUri1);
                        uploadMessage = null;
                    } else {
                        Uri[] imageUri2 = new Uri[]{data.getData()};
                        uploadMessage.onReceiveValue(imageUri2);
                        uploadMessage = null;
                    }
                    // The single-URI callback, if set, is answered with the same camera URI.
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(ImgUtil.imageUri);
                        mUploadMessage = null;
                    }
                }
            } else if (requestCode == 2) {
                // Code 2 comes from the chooser intents the chrome client starts; a null intent
                // skips all handling.
                try {
                    if (data != null) { // 选取图片的回传值
                        Log.e("返回", "intent2:" + data.getData().toString() + "..." + uploadMessage);

                        // Same split as the camera branch: no pending web callback means the
                        // picked image is compressed and pushed to getUpdateImg.
                        if (uploadMessage == null) {
                            Uri selectedImages = null;
                            try {
                                selectedImages = ImgUtil.getCompressUri(getActivity(), data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (selectedImages != null) {
                                try {
                                    Bitmap bitmap = ImgUtil.getBitmapFormUri(getActivity(), selectedImages);
                                    webView.loadUrl("javascript:getUpdateImg(\"" + FileUtil.bitmapToBase64(bitmap) + "\")");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // The picked URI answers the multi-file callback and, if present, the
                            // single-URI one.
                            Uri[] imageUri21 = new Uri[]{data.getData()};
                            uploadMessage.onReceiveValue(imageUri21);
                            uploadMessage = null;
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(data.getData());
                                mUploadMessage = null;
                            }
                        }

                    }
                } catch (Exception e) {
                    // Any failure in this branch, such as an intent without data, ends in a toast.
                    e.printStackTrace();
                    showToast("图片选择失败");
                }

            } else if (requestCode == 123) {
                // Code 123 passes the face-match similarity extra to faceRecognitionAPPResult as a
                // quoted string.
                String similarity = data.getStringExtra("similarity");
                webView.loadUrl("javascript:faceRecognitionAPPResult(\"" + similarity + "\")");
            } else if (requestCode == 0) {
                // Code 0 is started by openFileChooseProcess; a resolved local path is required,
                // since both the extension and the base64 content are taken from the file.
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = AAImageUtil.getImageAbsolutePath(MyApp.getApplication(), uri);
                        if (path == null) {
                            showToast("文件在本地不存在");
                            return;
                        }
                        // Example: "/sdcard/a.report.pdf" splits on dots into "/sdcard/a",
                        // "report" and "pdf", so type is "pdf"; a path with no dot yields the
                        // whole path as type.
                        String[] split = path.split("\\.");
                        //文件类型
                        String type = split[split.length - 1];

                        //文件base64
                        String base64 = FileUtil.fileToBase64(new File(path));
                        // Both values are placed in double-quoted JavaScript string arguments,
                        // base64 first.
                        webView.loadUrl("javascript:getUploadFileTwo(\"" + base64 + "\",\"" + type + "\")");
                    }
                }
            } else if (requestCode == 1000) {
                // Code 1000 is the CaptureActivity launch in scanQRCode; the "msg" extra holds the
                // scanned text.
                String result = data.getStringExtra("msg");
                LogUtil.showLog("充电桩扫码结果=" + result);
                webView.loadUrl("javascript:scanQRCodeResult(\"" + result + "\")");
            } else if (requestCode == 1001) {
                // Code 1001 is started by otherPeopleFaceAuth; Gson.toJson turns the string into a
                // quoted, escaped JavaScript literal, and a null extra becomes the literal null.
                String result = data.getStringExtra("certifyForOther");
                webView.loadUrl("javascript:getOtherCertification (" + new Gson().toJson(result) + ")");
            }


        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On cancel, both pending callbacks get Uri.EMPTY and are nulled so the WebView is not
            // left waiting for a file.
            if (mUploadMessage != null) {

                mUploadMessage.onReceiveValue(Uri.EMPTY);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                Uri[] imageUri2 = new Uri[]{Uri.EMPTY};
                uploadMessage.onReceiveValue(imageUri2);
                uploadMessage = null;
            }
        }
    }

    /**
     * Code 2 is the value getLocation1 passes to GPSUtils.getLocation; 3 and 4 lead to the camera
     * and album helpers. Other codes, such as the 5408 and 11003 the bridge requests, reach
     * default and do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location start is posted to the UI thread because GPSUtils.startLocaion is
                    // handed the WebView; a detached fragment stops here.
                    if (getActivity() == null) return;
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
            case 3:

                // A grant opens the camera through ImgUtil; a refusal shows the shared
                // permission-failure dialog, as in the other cases.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openCamera(getActivity());
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                }

                break;
            case 4:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openAlbum(getActivity());
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shown when the user has no electronic account; confirming opens NewAddBankActivity with key
     * 2, the same bundle openNewAddBankActivity builds.
     */
    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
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

    /**
     * Returns what GPSUtils.getLocation reports; only when that is true does GPSUtils.startLocaion
     * run here.
     */
    public boolean getLocation1() {

        boolean isLocationOk = GPSUtils.getLocation(getActivity(), 2);
        LogUtil.showLog("getLocation1===");
        if (isLocationOk) {
            LogUtil.showLog("===getLocation1===");
            GPSUtils.startLocaion(getActivity(), webView);
        }
        return isLocationOk;

    }


    /**
     * WebViewClient就是帮助WebView处理各种通知、请求事件的
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        // Hides the loading overlay whenever a page finishes, including later navigations.
        @Override
        public void onPageFinished(WebView view, String url) {
            textLoading.setVisibility(View.GONE);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        // Returning true means the app handled the URL and the WebView will not load it; the
        // scheme checks come before the non-http test below, which would otherwise swallow tel,
        // alipay and weixin links without launching anything.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("zyzh", "拦截url:" + url);
            // Only this exact string matches; other URLs on that host load normally.
            if (url.equals("http://www.google.com/")) { // 国内很多网站会屏蔽 google

                showToast("国内不能访问google,拦截该url");
                return true;
            }

            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }


            // Any URL beginning "alipay", including "alipays:", goes to an external app; the
            // progress dialog is closed first, and if no app takes the intent startActivity throws
            // and an install prompt appears.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                OkHttp3Util.closePd();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    new AlertDialog.Builder(getActivity() == null ? MyApp.getApplication() : getActivity())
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

            } else if (url.startsWith("weixin://wap/pay?")) {
                // Same hand-off for the WeChat H5 pay scheme; when no app takes it a single-button
                // notice is shown.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                    dialog.setPositiveButton("我知道了");
                    dialog.show();
                }
                return true;


            } else if (url.contains("https://portal.example/aliPay")) {
                // For the payment return address, the WebView steps back in history if it can and
                // then falls through to the default return rather than returning true.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            } else if (!url.substring(0, 4).contains("http")) {
                return true;
            }
            // The default returns false, letting the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Guard against stacking choosers: the openFileChooser overloads with an accept type return
     * early while it is set; onShowFileChooser sets it without checking it, and onActivityResult
     * and the action_updata_qx broadcast clear it.
     */
    private boolean isOpenFileChooser = false;

    /**
     * WebChromeClient 是辅助 WebView 处理 Javascript 的对话框，网站图标，网站标题等等。
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        // The native dialog's button finishes the host activity; result.confirm() is called
        // straight away, not from the button, and returning true stops the WebView from showing
        // its own dialog.
        @Override
        public boolean onJsAlert(WebView view, String url,
                                 String message, final JsResult result) {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(view.getContext());
            localBuilder.setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface,
                                    int i) {
                    getActivity().finish();
                }
            });
            localBuilder.setCancelable(false);
            localBuilder.create().show();

            // 注意:
            // 必须要这一句代码:result.confirm()表示:
            // 处理结果为确定状态同时唤醒WebCore线程
            // 否则不能继续点击按钮
            result.confirm();
            return true;
        }

        // The page title becomes the host activity's title; skipped while detached.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (getActivity() == null) return;
            getActivity().setTitle(title);
            Log.i("zyzh", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Pairs with setBlockNetworkImage(true) in init: once the page reports 100 percent,
            // its images are fetched.
            if (newProgress == 100) {
                view.getSettings().setBlockNetworkImage(false);
            }
        }


        // Chooser entry without an accept type; it checks the guard but does not set it, and hands
        // off to ImgUtil.choicePhoto.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (isOpenFileChooser) return;
            mUploadMessage = uploadMsg;
            ImgUtil.choicePhoto(getActivity());
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (isOpenFileChooser) return;
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) { //调用照相机
                    ImgUtil.openCameraQ(getActivity());
                    return;
                } else if (acceptType.contains("image")) { //所有图片
                    showPhotoDialog();
                    return;
                } else if (acceptType.equals("video/camera")) { //调用手机相机
                    ImgUtil.recordVideo(getActivity());
                    return;
                } else if (acceptType.contains("video")) { //所有视频
                    showPhotoDialogQ();
                    return;
                }
                i.setType("*/*");
            } else {
                i.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);
        }

        // Same routing as the two-argument overload; capture is not read.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (isOpenFileChooser) return;
            isOpenFileChooser = true;
            mUploadMessage = uploadMsg;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) { //调用照相机
                    ImgUtil.openCameraQ(getActivity());
                    return;
                } else if (acceptType.contains("image")) { //所有图片
                    showPhotoDialog();
                    return;
                } else if (acceptType.equals("video/camera")) { //调用手机相机
                    ImgUtil.recordVideo(getActivity());
                    return;
                } else if (acceptType.contains("video")) { //所有视频
                    showPhotoDialogQ();
                    return;
                }
                i.setType("*/*");
            } else {
                i.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);
        }

        // Only the first accept type is routed, with the same order and targets as
        // openFileChooser; returning true commits the app to answering filePathCallback, which
        // onActivityResult and the action_updata_qx broadcast do.
        @Override
        public boolean onShowFileChooser(WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            isOpenFileChooser = true;
            uploadMessage = filePathCallback;
            String[] type1 = fileChooserParams.getAcceptTypes();
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (type1.length > 0) {
                if (type1[0].equals("image/camera")) { //调用照相机
                    ImgUtil.openCameraQ(getActivity());
                    return true;
                } else if (type1[0].contains("image")) { //所有图片
                    showPhotoDialog();
                    return true;
                } else if (type1[0].equals("video/camera")) { //调用手机相机
                    ImgUtil.recordVideo(getActivity());
                    return true;
                } else if (type1[0].contains("video")) { //所有视频
                    showPhotoDialogQ();
                    return true;
                }
                i.setType("*/*");
            } else {
                i.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);
            return true;
        }


    };


    /**
     * Created without a Looper, so it runs on the looper of the thread that builds the fragment;
     * bridge methods post codes here to move work off the JavaScript bridge thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Code map: 291 leads to recharge; 4657 and 4659 to 4665 call getFaceState with 1 and
            // 3 to 9, e.g. 4662 becomes getFaceState(6).
            switch (msg.what) {
                case 291:
                    LogUtil.showLog("收到handler");
                    // A stored pay-password flag of "1" fetches bound cards; any other value,
                    // including none, shows the set-password prompt.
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

    /**
     * Posts to the identity endpoint and passes the raw response body to getAppIdentityAuthInfo
     * unquoted, so the body text is read as an object literal; failures are ignored.
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(getActivity() == null ? MyApp.getApplication() : getActivity()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                webView.loadUrl("javascript:getAppIdentityAuthInfo(" + response + ")");
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Fetches identity status, caches it, then continues by isFrom when status is 1; another
     * status shows the identity dialog, and a failed response shows the server message.
     */
    private void getFaceState(int isFrom) {
        OkhttpUtils.getInstance(getActivity() == null ? MyApp.getApplication() : getActivity()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(response), FaceIdentityItem.class);
                    // The raw data is cached before the status is checked, and
                    // getAppIdentityAuthInfo on the bridge returns this cached text.
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(response));
                    if (item != null) {
                        Bundle b = new Bundle();
                        if (item.getStatus() == 1) {

                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());

                            // The stored user record's name is replaced with the original name and
                            // saved back as JSON.
                            UserItem user = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            user.setName(item.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(user), MyApp.getApplication());


                            // isFrom 1 starts face detection, 3 the social-card query, and 2 and 4
                            // to 9 the account check in getNetUtil_Pay.
                            if (isFrom == 1) {
                                //人脸识别
                                SkipBoundaryUtil.toFaceDetect(MyApp.getApplication(), "2", item, 110);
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
                            SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                        }

                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * A sign status of "1" opens the card detail with name, id, card number and sign type; any
     * other status or no item opens the card opening screen.
     */
    private void querySocialCard() {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    SocialCardItem item = new Gson().fromJson(JSONUtil.getData(response), SocialCardItem.class);
                    if (item != null) {
                        if ("1".equals(item.getSignStatus())) {
                            Bundle b = new Bundle();
                            b.putString("name", item.getName());
                            b.putString("idCardNo", item.getIdCardNo());
                            b.putString("cardNo", item.getCardNo());
                            b.putString("signType", item.getSignType());
                            openActivity(SocialCardDetailActivity.class, b);
                        } else {
                            openActivity(SocialCardOpenActivity.class);
                        }
                    } else {
                        openActivity(SocialCardOpenActivity.class);
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Loads account info, caches it, then opens the screen matching isFrom when getThirdAcc is
     * true; otherwise the open-account prompt appears, except for isFrom 7.
     */
    private void getNetUtil_Pay(int isFrom) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("frontChannel", "0");

        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {

                    // Cached raw under account_member_INFO, which getMemberInfo returns to the
                    // page.
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(response));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(response), AccountOpenItem.class);
                    if (item != null) {

                        SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());
                        LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(item);
                        // isFrom map: 2 parking, 4 phone top-up, 5 convenient pay, 6, 8 and 9
                        // StructureListActivity with type 2, 0 and 1, 7 payment code behind the
                        // pay-password check.
                        if (item.getThirdAcc()) {
                            if (isFrom == 2) {
                                openActivity(ParkingPayActivity.class);
                            } else if (isFrom == 4) {
                                openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (isFrom == 5) {
                                openActivity(ConvenientPayActivity.class);
                            } else if (isFrom == 6) {
                                Bundle b = new Bundle();
                                b.putInt("type", 2);
                                b.putString("from", "home");
                                openActivity(StructureListActivity.class, b);
                            } else if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else if (isFrom == 8) {
                                Bundle b = new Bundle();
                                b.putInt("type", 0);
                                b.putString("from", "home");
                                openActivity(StructureListActivity.class, b);
                            } else if (isFrom == 9) {
                                Bundle b = new Bundle();
                                b.putInt("type", 1);
                                b.putString("from", "home");
                                openActivity(StructureListActivity.class, b);
                            }
                        } else {
                            // isFrom 7 needs only the pay-password flag, not the account flag, so
                            // the payment code opens without it.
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
                    // A failed response with tip "1508" shows the open-account prompt; other
                    // failures show the server message, with isFrom 7 again going to the
                    // pay-password check.
                    if (JSONUtil.getTipString(response).equals("1508")) {
                        shopBankTipOpen1();
                    } else {
                        if (isFrom == 7) {
                            if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                openActivity(PaymentCodeActivity.class);
                            } else {
                                showCustomizeDialog();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(response));
                        }
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Fetches bound cards for the stored member number and opens recharge with the first card; an
     * empty list opens and shows nothing.
     */
    private void getNetUtilCZ() {
        //充值
        Map<String, String> map = new HashMap<String, String>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<RechargeItem>>() {
                    }.getType());

                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", list.get(0));
                        openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtilTime() {
        // The callbacks hop to the UI thread through runOnUiThread before touching dialogs or
        // toasts; the body is read first, and a detached fragment drops the result.
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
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
                String body = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(body), MaskItem.class);
                            if (item != null) {
                                // isEnabled "0" shows the server's stop message; any other value,
                                // including null, opens MaskActivity with the item.
                                if ("0".equals(item.getIsEnabled())) {
                                    shopTipR(item.getStopMsg());
                                } else {
                                    Bundle b = new Bundle();
                                    b.putSerializable("item", item);
                                    openActivity(MaskActivity.class,b);
                                }

                            }
                        } else {
                            showToast(JSONUtil.getMessage(body));
                        }
                    }
                });
            }
        });
    }

    /**
     * Exchanges bindId and appKey for a token; the progress dialog is closed on failure, on
     * response, and when posting to the UI thread throws.
     */
    private void getNetUtilToken(String bindId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.YSY_GETTOKEN, map, true, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                try {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            if (JSONUtil.isStatus(body)) {
                                TokenItem item = new Gson().fromJson(JSONUtil.getData(body), TokenItem.class);

                                Bundle b = new Bundle();
                                b.putString("token", item.getToken());
                                b.putString("appKey", appKey);

                                // MonitorListActivity opens only when both token and appKey are
                                // non-empty; otherwise a no-permission toast appears.
                                if (!StringUtil.isEmpty(item.getToken()) && !StringUtil.isEmpty(appKey)) {
                                    openActivity(MonitorListActivity.class, b);
                                } else {
                                    showToast("抱歉，您没有该功能的权限");

                                }
                            } else {
                                showToast(JSONUtil.getMessage(body));
                            }
                        }
                    });
                } catch (Exception e) {
                    OkHttp3Util.closePd();
                }
            }
        });
    }

    /**
     * A non-empty device list opens VisitorsOpenDoor with from true and the list; an empty or
     * absent list opens it with from false.
     */
    private void getNetUtilNewDoor() {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {

                    List<NetDoorListItem> list = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        bundle.putSerializable("list", (Serializable) list);
                        openActivity(VisitorsOpenDoor.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Single-button notice used for the mask stop message.
     */
    private void shopTipR(String text) {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, text, false);
        dialog.setPositiveButton("知道了");
        dialog.show();

    }


    /**
     * Asks the shared location manager in MyApp for one fix, delivered to onLocationChanged on the
     * main looper.
     */
    private void onLocation() {
        Log.d("LifeFragment", "onLocation: ");
        MyApp.locationManager.requestSingleFreshLocation(null, LifePageFragment.this, Looper.getMainLooper());
    }

    /**
     * Provider status changes are ignored; only fixes matter here.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * Example: latitude 34.5, longitude 113.5 and address "X Road" yield
     * getAppArrayAddress("34.5,113.5(X Road)"); a null location sends nothing, and error and
     * reason are not read.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        Log.d("WebviewActivity", "onLocationChanged: " + location);
        if (location != null) {
            String LatLong = location.getLatitude() + "," + location.getLongitude() + "(" + location.getAddress() + ")";
            webView.loadUrl("javascript:getAppArrayAddress(\"" + LatLong + "\")");
        }
    }

    /**
     * 弹出支付密码页
     *
     * @param amount  金额
     */
    private void showPassPop1(String amount) {
        // The popup layout is inflated with the application context; the amount and tip labels are
        // hidden.
        View popup = LayoutInflater.from(MyApp.getApplication()).inflate(R.layout.pop_pay_pass, null, false);
        popup.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popup.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // Back presses are consumed and close the popup; other keys pass through.
        popup.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        popup.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Forgotten password: with the pay-password flag "1" the face check runs through code
        // 4657, otherwise the set-password prompt appears.
        popup.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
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

        TextView textView = popup.findViewById(R.id.amout_tv);
        textView.setText(amount);
        EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) popup.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView pwdKeyboardView = (PwdKeyboardView) popup.findViewById(R.id.ewallet_keyboard_view);
        // The keyboard reports each digit change to the dot view; on completion the password goes
        // to putPasswordInfo on the UI thread and the popup closes.
        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String password, boolean isRepeated) {
                //密码输入完毕后的操作
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(\"" + password + "\")");
                    }
                });

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void addPassWord(int at, int countNum) {
                // at and countNum come straight from the keyboard and set the dot display; add,
                // remove and clear share the same refresh.
                ewalletPassWordView.refresh(at, countNum);
            }

            @Override
            public void removePassWord(int at, int countNum) {
                ewalletPassWordView.refresh(at, countNum);
            }

            @Override
            public void clearPassWord(int at, int countNum) {
                ewalletPassWordView.refresh(at, countNum);
            }
        });
        // Full-screen, focusable popup so key events, including back, reach the popup view; the
        // half-transparent background dims the page.
        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popup, Gravity.BOTTOM, 0, 0);

    }

    /**
     * js调用java接口
     */
    public class JsInteration {
        /**
         * s is JSON for WebFaceInfoItem; an empty type defaults to "4", and detection starts with
         * request code 152; an empty s does nothing.
         */
        @JavascriptInterface
        public void startFaceRecognition(String s) {
            //h5调用app人脸识别
            if (StringUtil.isEmpty(s)) return;
            LogUtil.showLog("data=" + s);
            WebFaceInfoItem faceInfoItem = new Gson().fromJson(s, WebFaceInfoItem.class);
            if (TextUtils.isEmpty(faceInfoItem.getType())) {

                SkipBoundaryUtil.toFaceDetectForResult(MyApp.getApplication(), "4", faceInfoItem.getName(), faceInfoItem.getDocumentNo(), faceInfoItem.getTitle(), 152);
            } else {
                SkipBoundaryUtil.toFaceDetectForResult(MyApp.getApplication(), faceInfoItem.getType(), faceInfoItem.getName(), faceInfoItem.getDocumentNo(), faceInfoItem.getTitle(), 152);
            }

        }

        /**
         * Logs the page's message and does nothing else.
         */
        @JavascriptInterface
        public void getClient(String s) {
            Log.i("zyzh", "html调用客户端:" + s);
        }

        /**
         * 跳转订单界面
         */
        @JavascriptInterface
        public void openWebActivity() {
            // Bridge actions check Utils.isFastClick with a number before acting; some numbers,
            // such as 4 and 9, are shared by several methods.
            if (!Utils.isFastClick(0)) return;
            LogUtil.showLog("web+++++++++++++++++++++++++++");
            // Opens the order info for the intent's orderId and finishes the host activity; with
            // no orderId nothing happens.
            if (!StringUtil.isEmpty(orderId)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("from", "webview");
                openActivity(MyOrderInfoActivity.class, bundle);
                getActivity().finish();
            }
        }

        /**
         * 跳转订单详情界面
         */
        @JavascriptInterface
        public void openMyOrderInfoActivity(String orderNo, String orderId, String orderType) {
            // Order type "4" opens the parking list by orderId; other types open the order detail
            // with number, id and type.
            if (!Utils.isFastClick(1)) return;
            if ("4".equals(orderType)) {
                Bundle b = new Bundle();
                b.putString("id", orderId);
                b.putString("from", "webview");
                openActivity(OrderParkListActivity.class, b);
            } else {
                Bundle b = new Bundle();
                b.putString("orderNo", orderNo);
                b.putString("orderId", orderId);
                b.putString("type", orderType);
                b.putString("from", "webview");
                openActivity(NewMyOrderInfoActivity.class, b);
            }

        }

        /**
         * 获取经纬度
         */
        @JavascriptInterface
        public boolean getLocation() {
            // Returns true in every case; with the permission held it requests a fix that reaches
            // the page through getAppArrayAddress, otherwise it shows a confirm popup whose "好"
            // button requests code 5408.
            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                onLocation();
            } else {
                new XPopup.Builder(requireActivity())
                        .asConfirm("\"汴捷办\"想访问您的位置",
                                "位置权限将用于标记事发位置具体地点",
                                "不允许", "好", () -> {
                                    String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                                    requestPermissions(perms, 5408);
                                }, () -> {
                        }, false)
                        .show();
            }
            return true;
        }

        /**
         * 获取经纬度地址
         */
        @JavascriptInterface
        public String getArrayAddress() {
            // Synchronous counterpart: returns whatever address GPSUtils holds at this moment.
            LogUtil.showLog("getArrayAddress" + GPSUtils.getAddress());
            return GPSUtils.getAddress();
        }

        /**
         * 获取是否登录
         */
        @JavascriptInterface
        public boolean isAutoLogin() {
            // Whether the stored login is set for auto-login, as LoginInfo reports it.
            return LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin();
        }


        /**
         * 获取uid
         */
        @JavascriptInterface
        public String getUserId() {
            LogUtil.showLog("调取getUserId");
            // The stored user's system id.
            return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }

        /**
         * 跳转支付界面
         */
        @JavascriptInterface
        public void goToPay(String data) {
            // payAmount and mchOrderNo are read with optString, so missing keys pass "" to
            // NewPayActivity; malformed JSON is logged and nothing opens.
            if (!Utils.isFastClick(2)) return;
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                if (data != null) {
                    try {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject(data);
                        bundle.putInt("from", 1);
                        bundle.putString("amount", jsonObject.optString("payAmount"));
                        bundle.putString("orderid", jsonObject.optString("mchOrderNo"));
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

        /**
         * 获取当前登录用户，整个对象
         */
        @JavascriptInterface
        public String getUser() {
            // Whole stored user serialised to JSON by Gson.
            LogUtil.showLog("调取getUser");
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        /**
         * 获取手机号
         */
        @JavascriptInterface
        public String getPhone() {
            LogUtil.showLog("调取getPhone");
            // Phone number stored under key "account".
            return SpUtil.getInstance().getString("account");
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        public String getToken() {
            // Value stored under key "toke".
            return SpUtil.getInstance().getString("toke");
        }

        /**
         * 获取IMEI
         */
        @JavascriptInterface
        public String getImeI() {
            // Device id from Utils.getDeciveId.
            return Utils.getDeciveId(MyApp.getApplication());
        }

        /**
         * 获取版本号
         */
        @JavascriptInterface
        public String getVer() {
            // Version name with a platform prefix, e.g. name "x.y" gives "android-x.y";
            // getUrlParam returns the bare name.
            return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
        }

        /**
         * 跳转登录界面
         */

        @JavascriptInterface
        public void openLogin() {
            // Opens login with from 1.
            if (!Utils.isFastClick(3)) return;
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            openActivity(NewLoginActivity.class, bundle);
        }

        /**
         * 跳转实名认证
         */
        @JavascriptInterface
        public void seniorAuth() {
            // Needs camera permission under request code 66; opens face identity with type "11"
            // and, when a cached original name exists, that name and the cached id number.
            if (!Utils.isFastClick(4)) return;
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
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
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(requireActivity());
                    }
                }
            });

        }

        /**
         * 个人实名认证
         */
        @JavascriptInterface
        public void personalCertification(String identityRequestMmItemsString) {
            // Same permission check as seniorAuth, but name and id number come from the page's
            // JSON; a JSON error opens nothing, and a refusal shows the camera permission toast.
            if (!Utils.isFastClick(4)) return;
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 66) {
                        try {
                            JSONObject jsonObject = new JSONObject(identityRequestMmItemsString);
                            String personName = jsonObject.optString("name");
                            String personIdNum = jsonObject.optString("idNum");

                            Bundle b = new Bundle();
                            b.putString("type", "11");
                            b.putString("UserName", personName);
                            b.putString("UserId", personIdNum);
                            openActivity(NewIdentityFaceActivity.class, b);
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

        /**
         * 他人人脸认证
         */
        @JavascriptInterface
        public void otherPeopleFaceAuth(final String data) {
            // Started for result with code 1001 on this fragment, so the outcome comes back
            // through onActivityResult to getOtherCertification; empty or malformed data only
            // logs.
            if (!Utils.isFastClick(24)) return;
            PermissionCheckUtil.checkCameraPermiss(getActivity(), 121, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 121) {
                        if (!StringUtil.isEmpty(data)) {
                            try {
                                //解析data，再跳转
                                JSONObject jsonObject = new JSONObject(data);
                                //必传参数：姓名、身份证号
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

        /**
         * 跳转实名认证列表
         */
        @JavascriptInterface
        public void openIdentity() {
            // Opens the identity list without extras.
            if (!Utils.isFastClick(4)) return;
            openActivity(NewIdentityInfoActivity.class);
        }

        /**
         * 跳转实名认证列表
         */
        @JavascriptInterface
        public void openIdentity(String from) {
            // An empty from opens the list directly; "1" checks camera permission first and passes
            // type "1"; any other value does nothing.
            if (!Utils.isFastClick(4)) return;
            if (StringUtil.isEmpty(from)) {
                openActivity(NewIdentityInfoActivity.class);
            } else if ("1".equals(from)) {
                PermissionCheckUtil.checkCameraPermiss(getActivity(), 66, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 66) {
                            Bundle b = new Bundle();
                            b.putString("type", "1");
                            openActivity(NewIdentityInfoActivity.class, b);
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

        /**
         * 跳转政务详情界面
         */
        @JavascriptInterface
        public void openGovernmentDetail(String data) {
            // Maps the item's fields into extras, with serviceName stored as "typeName"; JSON that
            // yields no item shows the parse toast.
            if (!Utils.isFastClick(5)) return;
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                GovernmentListItem item = new Gson().fromJson(data, GovernmentListItem.class);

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
            } else {
                showToast("传参不能为空");
            }
        }

        /**
         * 获取当前区域code
         */
        @JavascriptInterface
        public String getAreaCode() {
            // Falls back to a fixed code when no area code is stored.
            if (StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))) {
                return "410200000000";
            } else {
                return SpUtil.getInstance().getString("areaCode");
            }
        }

        /**
         * 调充值接口
         */
        @JavascriptInterface
        public void recharge() {

            // Posts 291 so the recharge check runs on the handler's looper.
            Message message = new Message();
            message.what = 291;
            handler.sendMessage(message);
        }

        /**
         * 扫码接口
         */
        @JavascriptInterface
        public void scanQRCode() {
            // Scanning starts only when camera and storage read permissions are both already
            // granted; otherwise one permission is requested and the page must call again after
            // the grant.
            if (!Utils.isFastClick(6)) return;
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 11003);
                return;
            }else if(ActivityCompat.checkSelfPermission(MyApp.getApplication(),Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                // This request goes through the activity, so its result is delivered to the
                // activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
                return;
            }
            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
            intent.putExtra("from", "1");
            // Code 1000 routes the result to scanQRCodeResult in onActivityResult.
            startActivityForResult(intent, 1000);
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void goToAppHome() {
            // Finishes the whole host activity.
            getActivity().finish();
        }


        /**
         * 获取版本号
         */
        @JavascriptInterface
        public String getUrlParam() {

            // Bare version name, unlike getVer.
            return VersionUtil.getVersionName(MyApp.getApplication());
        }

        /**
         * 上传照片
         */
        @JavascriptInterface
        public void UpdateImg() {
            // Camera permission under code 120, then the photo dialog; refusal shows the
            // permission-failure dialog.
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
         * 已实名时返回“姓名,身份证号”，否则返回空串
         */
        @JavascriptInterface
        public String getOciInfo() {
            // Example: stored name "A" and id "B" give "A,B"; without the is_idcode_user flag the
            // result is "".
            if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
            } else {
                return "";
            }

        }

        /**
         * 获取原始身份证号码
         */
        @JavascriptInterface
        public String IdCard() {
            // Original id number cached by getFaceState when status is 1.
            return SpUtil.getInstance().getString("ori_idcode_idcartnum");
        }

        /**
         * 获取原始用户名
         */
        @JavascriptInterface
        public String UserName() {
            // Original name cached at the same point.
            return SpUtil.getInstance().getString("ori_oriName");
        }

        /**
         * 获取app用户对象
         */
        @JavascriptInterface
        public String getAppUser() {
            // Same JSON as getUser, without logging.
            return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
        }

        /**
         * 获取手机设备信息
         */
        @JavascriptInterface
        public String getDeviceInfo() {
            // Collects device and session fields into one JSON object.
            DeviceInfoItem deviceInfoItem = new DeviceInfoItem();
            deviceInfoItem.setImei(Utils.getDeciveId(MyApp.getApplication()));
            deviceInfoItem.setPhone(SpUtil.getInstance().getString("account"));
            deviceInfoItem.setToken(SpUtil.getInstance().getString("toke"));
            deviceInfoItem.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
            deviceInfoItem.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
            deviceInfoItem.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
            deviceInfoItem.setPhoneType("android");
            // The SIM count stays 0 when reading subscriptions throws SecurityException for a
            // missing phone-state permission.
            int simCardCount = 0;
            try {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(MyApp.getApplication());
                simCardCount = subscriptionManager.getActiveSubscriptionInfoCount();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            deviceInfoItem.setSimCardCount(simCardCount);
            // Colons become dashes, e.g. "aa:bb:cc" becomes "aa-bb-cc".
            deviceInfoItem.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
            deviceInfoItem.setPhoneVersion(android.os.Build.VERSION.RELEASE);
            return new Gson().toJson(deviceInfoItem);
        }

        /**
         * 获取MEMBERNO
         */
        @JavascriptInterface
        public String getMemberNo() {
            // Member number cached under account_memberNo, also sent as payMemberNo by
            // getNetUtilCZ.
            return SpUtil.getInstance().getString("account_memberNo");
        }

        /**
         * 获取电子账户信息
         */
        @JavascriptInterface
        public String getMemberInfo() {
            // Account info JSON cached by getNetUtil_Pay.
            return SpUtil.getInstance().getString("account_member_INFO");
        }

        /**
         * 跳转主页
         */
        @JavascriptInterface
        public void openMainActivity() {
            if (!Utils.isFastClick(7)) return;

            // Starts MainActivity, then finishes every activity tracked by ActivityCollector and
            // the host.
            openActivity(MainActivity.class);
            ActivityCollector.finishAll();
            getActivity().finish();

        }

        /**
         * 跳转主页
         */
        @JavascriptInterface
        public void openMainActivity(int p) {
            // Starts MainActivity with key p and leaves the current stack in place.
            if (!Utils.isFastClick(8)) return;
            Bundle bundle = new Bundle();
            bundle.putInt("key", p);
            openActivity(MainActivity.class, bundle);
        }

        /**
         * 弹出支付密码窗
         */
        @JavascriptInterface
        public void showPassPop(String s) {
            // s becomes the amount text of the password popup.
            showPassPop1(s);
        }

        /**
         * 用后台下发的对称密钥加密
         */
        @JavascriptInterface
        public String getKeyorder(String orderId) {
            // Decodes the stored base64 key, decrypts it with the stored RSA private key to get
            // the symmetric key, then AES-encrypts orderId; any exception yields "".
            try {
                byte[] decoded = android.util.Base64.decode(SpUtil.getInstance().getString("account_set_rsa_key").getBytes(), Base64.NO_WRAP);
                return AesUtils.encrypt(!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank"))
                        ? CryptUtil.rsaDecrypt(decoded, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")))
                        : null, orderId);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * 用后台下发的对称密钥解密
         */
        @JavascriptInterface
        public String showKeyorder(String orderId) {
            // Same key derivation as getKeyorder, but AES-decrypts orderId; any exception yields
            // "".
            try {
                byte[] decoded = Base64.decode(SpUtil.getInstance().getString("account_set_rsa_key").getBytes(), Base64.NO_WRAP);
                return AesUtils.decrypt(!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank"))
                        ? CryptUtil.rsaDecrypt(decoded, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")))
                        : null, orderId);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * 文件上传
         */
        @JavascriptInterface
        public void updataFile() {
            // Opens the generic picker under request code 0.
            openFileChooseProcess();
        }


        /**
         * 图片上传(带剪切功能)
         */
        @JavascriptInterface
        public void ImageFile() {
            // File name is the cache dir, the time in "yyyyMMddHHmm" form, then nextInt, which can
            // be negative, e.g. time followed by "-1234.jpg".
            String CamerahPath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";
            // Ensures a dialog exists so the code-51 branch can read its camera and update paths.
            if (photo_dialog_fragment == null) {
                photo_dialog_fragment = new Photo_Dialog_Fragment();
                photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
            }
            photo_dialog_fragment.SetCameraPath(CamerahPath);
            // Camera launch goes through the activity with request code 51.
            AACamera.cameraMethod(getActivity(), 51, CamerahPath);
        }

        /**
         * 保存二维码
         */
        @JavascriptInterface
        public void saveBitmap(String title, String data) {
            if (!StringUtil.isEmpty(data)) {
                // Square QR bitmap of dp_224 per side built from data; empty data does nothing.
                Bitmap bitmap = EncodingHandler.createQRCode(data, getResources().getDimensionPixelOffset(R.dimen.dp_224), getResources().getDimensionPixelOffset(R.dimen.dp_224), null);
                String name;

                Date date = new Date();

                // An empty title falls back to the current millisecond count as file name.
                if (TextUtils.isEmpty(title)) {
                    name = System.currentTimeMillis() + "";

                } else {
                    name = title;
                }

                String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name + ".jpg";

                // Saves under DCIM/Camera, then a media scan makes the file visible to galleries.
                EZUtils.saveCapturePictrue(path, bitmap);
                MediaScanner mMs = new MediaScanner(MyApp.getApplication());
                mMs.scanFile(path, "jpg");

                // The toast is posted to the UI thread; a detached fragment skips it.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存图片成功");
                    }
                });
            }
        }

        /**
         * 弹窗分享
         */
        @JavascriptInterface
        public void showShareImageWX(String title, String portraitUrl, String shareUrl, String logo) {
            // Delegates to Share with the application context.
            Share.showShareImageWX(MyApp.getApplication(), title, portraitUrl, shareUrl, logo);
        }

        /**
         * 弹窗分享
         */
        @JavascriptInterface
        public void showShareType(String title, String portraitUrl, String shareUrl, String logo, String type) {
            // Same as showShareImageWX, with a share type added.
            Share.showShareType(MyApp.getApplication(), title, portraitUrl, shareUrl, logo, type);
        }

        //弹窗提示开通电子账户
        @JavascriptInterface
        public void shopBankTipOpen() {
            // Bridge entry to the open-account prompt.
            shopBankTipOpen1();
        }

        //跳转银行卡三要素验证
        @JavascriptInterface
        public void openNewAddBankActivity() {
            // Opens bank-card verification with key 2.
            Bundle bundle = new Bundle();
            bundle.putInt("key", 2);
            openActivity(NewAddBankActivity.class, bundle);
        }

        //app本地获取之前实名认证的信息
        @JavascriptInterface
        public String getAppIdentityAuthInfo() {

            // Raw identity data cached by getFaceState(int).
            return SpUtil.getInstance().getString("ori_info");
        }

        //从服务端获取最新的实名认证信息并回传给网页
        @JavascriptInterface
        public void getIdentityAuthInfo() {

            // Asynchronous; the page receives the result through its getAppIdentityAuthInfo
            // function.
            getFaceState();
        }

        //跳转一个webView
        @JavascriptInterface
        public void openWebView(String url) {

            // Opens WebViewActivity with the given url; shares debounce number 9 with
            // openWebView1.
            if (!Utils.isFastClick(9)) return;
            Bundle b = new Bundle();
            b.putString("url", url);
            openActivity(WebViewActivity.class, b);
        }
        @JavascriptInterface
        public void openWebView1(String url) {

            // Same as openWebView but opens WebView1Activity.
            if (!Utils.isFastClick(9)) return;
            Bundle b = new Bundle();
            b.putString("url", url);
            openActivity(WebView1Activity.class, b);
        }

        //口罩预约跳转
        @JavascriptInterface
        public void openMaskActivity() {

            // Checks the mask service status before anything opens.
            if (!Utils.isFastClick(10)) return;
            getNetUtilTime();
        }
        //疫情信息发布
        @JavascriptInterface
        public void openEpidemicPublishActivity() {

            // Opens EpidemicPublishActivity directly.
            if (!Utils.isFastClick(11)) return;
            openActivity(EpidemicPublishActivity.class);
        }

        //摄像头跳转
        @JavascriptInterface
        public void openMonitorActivity(String bindId, String appKey) {

            // Fetches the monitor token first; the list opens only if the token and appKey are
            // non-empty.
            if (!Utils.isFastClick(12)) return;
            getNetUtilToken(bindId, appKey);
        }

        //移动一卡通
        @JavascriptInterface
        public void openMobileDoorActivity() {

            // Opens MobileDoorActivity directly.
            if (!Utils.isFastClick(13)) return;
            openActivity(MobileDoorActivity.class);

        }

        @JavascriptInterface
        public void openVisitorsOpenDoorActivity() {

            // Loads the managed device list before opening the visitor door screen.
            if (!Utils.isFastClick(14)) return;
            getNetUtilNewDoor();
        }

        //跳转停车缴费
        @JavascriptInterface
        public void openParkingPayActivity() {

            // Opens parking pay directly, without the login and account checks that the isFrom 2
            // path applies in getNetUtil_Pay.
            if (!Utils.isFastClick(15)) return;
            openActivity(ParkingPayActivity.class);
        }

        //获取包名
        @JavascriptInterface
        public String getPackageName() {

            // Application package name.
            return MyApp.getApplication().getPackageName();
        }

        //开通居民服务卡
        @JavascriptInterface
        public void OpenSocialCard() {

            // 4659 leads to getFaceState(3) and then querySocialCard.
            handler.sendEmptyMessage(4659);
        }

        //app,微信充值
        @JavascriptInterface
        public void OpenWXPay(String data) {
            // data parses to NewPayItem; a top-level appid builds the request from top-level
            // fields, otherwise the nested pre-pay object is used if present; if neither applies
            // nothing is sent, and a null item echoes data in a toast.
            LogUtil.showLog(data);
            NewPayItem item = new Gson().fromJson(data, NewPayItem.class);
            if (item != null) {
                if (!TextUtils.isEmpty(item.getAppid())) {
                    IWXAPI api;
                    LogUtil.showLog(item.getAppid());
                    // The API is registered with the appid before sendReq; extData tags the
                    // request "RechargePay" plus the order id, e.g. order "9" gives
                    // "RechargePay9".
                    api = WXAPIFactory.createWXAPI(MyApp.getApplication(), item.getAppid());
                    api.registerApp(item.getAppid());
                    PayReq request = new PayReq();
                    //微信支付APPid
                    request.appId = item.getAppid();
                    //微信支付商户号
                    request.partnerId = item.getPartnerid();
                    //预支付码
                    request.prepayId = item.getPrepayid();
                    request.packageValue = item.getPackageValue();
                    //随机字符串
                    request.nonceStr = item.getNoncestr();
                    //时间戳
                    request.timeStamp = item.getTimestamp();
                    request.extData = "RechargePay" + item.getOrderId();
                    //签名
                    request.sign = item.getSign();
                    api.sendReq(request);

                } else {
                    // The nested object supplies app id, partner id, time stamp, sign type and
                    // sign; its getSubject fills prepayId, packageValue and the extData suffix,
                    // and getCharset the nonce.
                    if (item.getHnnxQrCodePrePayVo() != null) {
                        IWXAPI api = null;
                        LogUtil.showLog(item.getHnnxQrCodePrePayVo().getAppId());
                        api = WXAPIFactory.createWXAPI(MyApp.getApplication(), item.getHnnxQrCodePrePayVo().getAppId());
                        api.registerApp(item.getHnnxQrCodePrePayVo().getAppId());
                        PayReq request1 = new PayReq();
                        request1.appId = item.getHnnxQrCodePrePayVo().getAppId();
                        //微信支付商户号
                        request1.partnerId = item.getHnnxQrCodePrePayVo().getPartnerId();
                        request1.prepayId = item.getHnnxQrCodePrePayVo().getSubject();
                        request1.packageValue = item.getHnnxQrCodePrePayVo().getSubject();
                        request1.nonceStr = item.getHnnxQrCodePrePayVo().getCharset();
                        //时间戳
                        request1.timeStamp = item.getHnnxQrCodePrePayVo().getTimeStamp();
                        request1.extData = "RechargePay" + item.getHnnxQrCodePrePayVo().getSubject();
                        //签名
                        request1.signType = item.getHnnxQrCodePrePayVo().getSignType();
                        request1.sign = item.getHnnxQrCodePrePayVo().getSign();


                        api.sendReq(request1);
                    }

                }
            } else {
                showToast(data);
            }


        }

        /**
         * Logged-out users go to login; otherwise 4660 leads to getFaceState(4) and, after the
         * account check, phone top-up.
         */
        @JavascriptInterface
        public void openPhoneRechargeActivity() {
            if (!Utils.isFastClick(17)) return;
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {

                handler.sendEmptyMessage(4660);
            }
        }

        /**
         * 4661 leads to getFaceState(5) and convenient pay.
         */
        @JavascriptInterface
        public void openConvenientPayActivity() {
            if (!Utils.isFastClick(18)) return;
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {

                handler.sendEmptyMessage(4661);
            }
        }

        /**
         * JSON keys are renamed for the state screen: amount to payAmount, serialNumber to
         * transactionNumber, cardNo to payType; payFrom and state keep their names.
         */
        @JavascriptInterface
        public void openConvenientPayStateActivity(String data) {
            if (!Utils.isFastClick(19)) return;
            if (!StringUtil.isEmpty(data)) {
                LogUtil.showLog(data);
                if (data != null) {
                    try {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject(data);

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
            } else {
                showToast("传参不能为空");
            }
        }

        /**
         * 4662 leads to getFaceState(6) and StructureListActivity with type 2.
         */
        @JavascriptInterface //燃气缴费
        public void gasPayment() {
            if (!Utils.isFastClick(20)) return;
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {

                handler.sendEmptyMessage(4662);
            }
        }

        /**
         * App-wide broadcast with action action_my_order_sx.
         */
        @JavascriptInterface //订单刷新
        public void orderSX() {
            MyApp.getApplication().sendBroadcast(new Intent("action_my_order_sx"));
        }

        /**
         * Showing goes through runOnUiThread, and an exception there, such as with a detached
         * fragment, is swallowed; closing is called directly.
         */
        @JavascriptInterface //加载框显示/关闭
        public void dialogLoading(boolean isShow) {
            if (isShow) {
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
         * 4663 leads to getFaceState(7) and the payment code behind the pay-password check.
         */
        @JavascriptInterface
        public void showPayQrCode(String data) {
            if (!Utils.isFastClick(21)) return;
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {

                handler.sendEmptyMessage(4663);
            }
        }

        /**
         * Example: {"latitude":"34.5","longitude":"113.5","address":"X"} opens the navigation
         * dialog; a missing coordinate gives "" from optString, parseDouble throws
         * NumberFormatException and nothing opens.
         */
        @JavascriptInterface
        public void getNavigation(String data) {
            String latitudes = "";
            String longitudes = "";
            String address = "";
            try {
                JSONObject jsonObject = new JSONObject(data);
                latitudes = jsonObject.optString("latitude");
                longitudes = jsonObject.optString("longitude");
                address = jsonObject.optString("address");
                MapUtil.showNaviDialog(getActivity(),
                        new LatLng(
                                Double.parseDouble(latitudes),
                                Double.parseDouble(longitudes)), address);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        /**
         * 4664 leads to getFaceState(8) and StructureListActivity with type 0.
         */
        @JavascriptInterface // 水费缴费
        public void waterPayment() {
            if (!Utils.isFastClick(22)) return;
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {

                handler.sendEmptyMessage(4664);
            }
        }
        /**
         * 4665 leads to getFaceState(9) and StructureListActivity with type 1.
         */
        @JavascriptInterface //电费缴费
        public void electricPayment() {
            if (!Utils.isFastClick(23)) return;
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                openActivity(NewLoginActivity.class);
            } else {

                handler.sendEmptyMessage(4665);
            }
        }

        /**
         * data is inserted unquoted, so the page must pass a valid JavaScript expression such as
         * JSON object text; loadUrl is posted to the UI thread because WebView calls belong there.
         */
        @JavascriptInterface
        public void mapSelection(String data) {
            LogUtil.showLog("地图选点1" + data);
            LogUtil.showLog(new Gson().toJson(data));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:getMapSelection(" + data + ")");
                }
            });



        }
    }


    /**
     * Subscribes to six actions on the application context, so broadcasts arrive even while this
     * fragment is hidden, until onDestroyView unregisters it.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fxb_action_click_account");
        filter.addAction("action_name_success");
        filter.addAction("action_face_identity_success");
        filter.addAction("action_updata_qx");
        filter.addAction("life_map_selection");
        filter.addAction("person_identify");
        MyApp.getApplication().registerReceiver(receiveBroadCast, filter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Name success and account click reload the life page, choosing APP_LIFE when
            // CommonUtils.isOnline is true and APP_LIFE_TEST otherwise.
            if (intent.getAction().equals("action_name_success") || intent.getAction().equals("fxb_action_click_account")) {
                if (CommonUtils.isOnline()) {
                    webView.loadUrl(UrlUtils.APP_LIFE);
                } else {
                    webView.loadUrl(UrlUtils.APP_LIFE_TEST);
                }
            } else if (intent.getAction().equals("person_identify")) {
                // The result is quoted and escaped by Gson before reaching
                // getPersonalCertification; a null extra becomes null.
                String result = intent.getStringExtra("person_identify");
                webView.loadUrl("javascript:getPersonalCertification(" + new Gson().toJson(result) + ")");
            }else if (intent.getAction().equals("action_updata_qx")) {
                // Cancels pending choosers the same way a canceled activity result does: the guard
                // is cleared and each callback gets Uri.EMPTY.
                isOpenFileChooser = false;
                if (mUploadMessage != null) {

                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }

                if (uploadMessage != null) {
                    Uri[] imageUri2 = new Uri[]{Uri.EMPTY};
                    uploadMessage.onReceiveValue(imageUri2);
                    uploadMessage = null;
                }
            } else if (intent.getAction().equals("life_map_selection")) {
                // The address extra is inserted unquoted, as in mapSelection, so it must already
                // be a JavaScript expression.
                String address = intent.getStringExtra("address");
                LogUtil.showLog("地图选点2" +address);
                webView.loadUrl("javascript:getMapSelection(" + address + ")");

            }

        }
    }

    @Override
    public void onDestroyView() {
        // mView is cleared so the next onCreateView inflates a new layout; the EventBus
        // unregistration pairs with the registration there.
        super.onDestroyView();
        mView = null;
        EventBus.getDefault().unregister(this);
        if (getActivity() == null) return;
        // Uses the application context, matching the registration in initBroadCastReceiver.
        MyApp.getApplication().unregisterReceiver(receiveBroadCast);
        try {
            // The WebView is destroyed and dropped; a failure is only logged.
            webView.destroy();
            webView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
