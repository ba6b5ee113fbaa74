/*
 * Connects JavaScript in a WebView page to native app features. Each @JavascriptInterface method
 * can open an activity, show a dialog or pop-up, read stored login and account values, or start a
 * payment, download or permission request on the hosting BaseActivity. Bridge calls run on a
 * WebView background thread, so view work is posted with runOnUiThread or sent through the two
 * Handler fields. Results reach the page through webView.loadUrl with a javascript: URL, so
 * setWebView must run before any method that reports back. Many payment entry points chain: a
 * handler code leads to getFaceState with a number, and after a passed identity check
 * getNetUtil_Pay uses that same number to pick the screen.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.garneren.lib.pay.common.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.wintone.smartvision_bankCard.ScanCamera;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.App.Share;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.Item.AliOrderInfoItem;
import com.zy.zh.zyzh.Item.DeviceInfoItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.WebFaceInfoItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AACamera;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.activity.Camera1Activity;
import com.zy.zh.zyzh.activity.MainActivity;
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
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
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

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.SocketException;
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
 * Holds the hosting activity for navigation, dialogs, permissions and network calls. The
 * constructor does not set webView; it stays null until setWebView is called.
 */
public class WebViewJsInterface {
    /**
     * Every launch, dialog, pop-up, permission request and OkhttpUtils call here uses this
     * activity as its context, so this object is tied to that activity's lifetime.
     */
    private BaseActivity activity;
    /**
     * Receives the javascript: callbacks putPasswordInfo, thirdClose and getAppIdentityAuthInfo.
     * It is null until setWebView is called.
     */
    private WebView webView;
    /**
     * Holds the photo dialog most recently built by a showPhotoDialog variant. ImageFile reuses it
     * to record the camera save path, and creates one without showing it if none exists yet.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Takes only the activity. The WebView is attached afterwards through setWebView.
     */
    public WebViewJsInterface(BaseActivity activity) {
        this.activity = activity;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Call this before the page uses the password keyboard, AliPay or getIdentityAuthInfo, because
     * each of them writes back through this reference.
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Hands off to ImgUtil.openAlbum. The chosen image comes back through the activity's own
     * result handling, because this class has no result callback.
     */
    @JavascriptInterface
    public void openPhotoAlbum() {
        ImgUtil.openAlbum(activity);
    }

    /**
     * Parses the page's JSON into WebFaceInfoItem and starts face detection for a result with
     * request code 151. Type "12" uses the overload that takes an extra 1231 argument, and any
     * other non-empty type is passed through as given.
     */
    @JavascriptInterface
    public void startFaceRecognition(String data) {
        // An empty argument returns before parsing, so the page gets no reply and no screen opens.
        if (StringUtil.isEmpty(data)) return;
        LogUtil.showLog("data=" + data);
        // Malformed JSON makes Gson throw here, which ends the bridge call before any face screen
        // starts.
        WebFaceInfoItem webFaceInfoItem = new Gson().fromJson(data, WebFaceInfoItem.class);
        if(TextUtils.isEmpty(webFaceInfoItem.getType())){
            //未传 type 时按 4 处理
            SkipBoundaryUtil.toFaceDetectForResult(activity, "4", webFaceInfoItem.getName(), webFaceInfoItem.getDocumentNo(), webFaceInfoItem.getTitle(), 151);
        }else if("12".equals(webFaceInfoItem.getType())){
            // Same arguments as the other branches, plus a trailing 1231 that is passed straight
            // through to SkipBoundaryUtil.
            SkipBoundaryUtil.toFaceDetectForResult(activity, webFaceInfoItem.getType(), webFaceInfoItem.getName(), webFaceInfoItem.getDocumentNo(), webFaceInfoItem.getTitle(), 151,1231);
        }else{
            SkipBoundaryUtil.toFaceDetectForResult(activity, webFaceInfoItem.getType(), webFaceInfoItem.getName(), webFaceInfoItem.getDocumentNo(), webFaceInfoItem.getTitle(), 151);
        }

    }

    /**
     * Uses debounce key 4, the same key as personalCertification and both openIdentity overloads.
     * It then asks for camera permission under request code 66 before opening
     * NewIdentityFaceActivity with type "11".
     */
    @JavascriptInterface
    public void seniorAuth() {
        if (!Utils.isFastClick(4))return;
        PermissionCheckUtil.checkCameraPermiss(activity, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                // Each callback compares the request code it receives with the code it was
                // registered under. A grant or denial for any other code is ignored.
                if (requestCode == 66) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "11");
                    // The name and ID number are added only when a name is stored under
                    // ori_oriName, which getFaceState writes after a passed identity check.
                    // Without it, the face screen opens with only the type.
                    if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                        bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                        // The ID number is copied whenever the name exists, even if its own stored
                        // value is empty.
                        bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                    }
                    activity.openActivity(NewIdentityFaceActivity.class, bundle);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });
    }

    /**
     * Works like seniorAuth, but the name and idNum come from the page's JSON instead of
     * preferences. A denial shows the camera-permission toast instead of PermissionRefuseHandler.
     */
    @JavascriptInterface
    public void personalCertification(String personInfo) { //个人实名认证
        if (!Utils.isFastClick(4))return;
        PermissionCheckUtil.checkCameraPermiss(activity, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 66) {
                    try {
                        // The JSON is parsed only after permission is granted. Bad input is caught
                        // and printed, and no screen opens.
                        JSONObject jsonObject = new JSONObject(personInfo);
                        // optString returns an empty string for a missing key, so absent name or
                        // idNum fields reach the face screen as empty strings, not null.
                        String name = jsonObject.optString("name");
                        String idNum = jsonObject.optString("idNum");
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "11");
                        bundle.putString("UserName", name);
                        bundle.putString("UserId", idNum);
                        activity.openActivity(NewIdentityFaceActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66) {
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                }
            }
        });
    }

    /**
     * Verifies another person's face with its own debounce key 24 and request code 121.
     * NewIdentityFaceActivity starts for a result with code 1001 and type "10", so the outcome
     * goes to the hosting activity's onActivityResult.
     */
    @JavascriptInterface
    public void otherPeopleFaceAuth(final String data) {
        if (!Utils.isFastClick(24))return;
        PermissionCheckUtil.checkCameraPermiss(activity, 121, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 121) {
                    // The empty check runs after the grant. An empty argument still triggers the
                    // camera prompt and then only logs.
                    if (!StringUtil.isEmpty(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String name = jsonObject.optString("name");
                            String idNum = jsonObject.optString("idNum");

                            Intent intent = new Intent(activity, NewIdentityFaceActivity.class);
                            intent.putExtra("type", "10");
                            intent.putExtra("UserName", name);
                            intent.putExtra("UserId", idNum);
                            activity.startActivityForResult(intent, 1001);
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
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });
    }

    /**
     * Logging hook: the page's text is written to logcat under the tag zyzh, and nothing else
     * happens.
     */
    @JavascriptInterface
    public void getClient(String msg) {
        Log.i("zyzh", "html调用客户端:" + msg);
    }

    /**
     * Returns whatever GPSWebUtils holds at the time of the call. No location request is started
     * here.
     */
    @JavascriptInterface
    public String getArrayAddress() {
        return GPSWebUtils.getAddress();
    }

    /**
     * The same login test that the payment entry points use before choosing between the login
     * screen and their handler code.
     */
    @JavascriptInterface
    public boolean isAutoLogin() {
        return LoginInfo.getInstance(activity).isAutoLogin();
    }

    /**
     * Returns sysUserId from the user object kept by LoginInfo, read from the application context
     * rather than the activity.
     */
    @JavascriptInterface
    public String getUserId() {
        LogUtil.showLog("调取getUserId");
        return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
    }

    /**
     * Chooses the target by id prefix. An id starting with "gh_" goes to a mini program through
     * the WeChat SDK. Any other id is appended as appId to an alipays platformapi startapp URI and
     * opened with ACTION_VIEW.
     */
    @JavascriptInterface
    public void openMiniProgram(String MiniId) {
        try {
            // A null id throws here, and the catch below handles it like a missing client.
            if (MiniId.startsWith("gh_")) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = MiniId; // 填小程序原始id
                api.sendReq(req);
            } else {
                Uri ap = Uri.parse("alipays://platformapi/startapp?appId=" + MiniId);
                Intent intent = new Intent(Intent.ACTION_VIEW, ap);

                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastTip("未安装客户端，请稍后再试");
        }
    }

    /**
     * Serializes the whole stored user with Gson. getAppUser returns the same JSON without the log
     * line.
     */
    @JavascriptInterface
    public String getUser() {
        LogUtil.showLog("调取getUser");
        return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
    }

    /**
     * Reads the value stored under "account", the same key getDeviceInfo puts into the phone
     * field.
     */
    @JavascriptInterface
    public String getPhone() {
        LogUtil.showLog("调取getPhone");
        return SpUtil.getInstance().getString("account");
    }

    /**
     * The preference key is "toke", which getDeviceInfo also reads for its token field.
     */
    @JavascriptInterface
    public String getToken() {
        return SpUtil.getInstance().getString("toke");
    }

    /**
     * Delegates to Utils.getDeciveId. getDeviceInfo reports the same value as its imei.
     */
    @JavascriptInterface
    public String getImeI() {
        return Utils.getDeciveId(MyApp.getApplication());
    }

    /**
     * Prefixes the version name with "android-": a version name v becomes "android-v".
     */
    @JavascriptInterface
    public String getVer() {
        return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
    }

    /**
     * Debounced with key 3, then hands off to the activity's login screen.
     */
    @JavascriptInterface
    public void openLogin() {
        if (!Utils.isFastClick(3))return;
        activity.openLoginActivity();
    }

    @JavascriptInterface
    public void openIdentity() {
        if (!Utils.isFastClick(4))return;
        activity.openActivity(NewIdentityInfoActivity.class);
    }

    /**
     * An empty type opens NewIdentityInfoActivity at once. "1" first asks for camera permission
     * (code 66) and then passes type "1". Any other value does nothing after the debounce.
     */
    @JavascriptInterface
    public void openIdentity(String type) {
        if (!Utils.isFastClick(4))return;
        if (StringUtil.isEmpty(type)) {
            activity.openActivity(NewIdentityInfoActivity.class);
        } else if ("1".equals(type)) {
            PermissionCheckUtil.checkCameraPermiss(activity, 66, new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (requestCode == 66) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        activity.openActivity(NewIdentityInfoActivity.class, bundle);
                    }
                }

                @Override
                public void onDenied(int requestCode) {
                    if (requestCode == 66) {
                        activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    }
                }
            });
        }
    }

    /**
     * Copies six fields of the parsed GovernmentListItem into the bundle. Note that serviceName
     * travels under the key "typeName".
     */
    @JavascriptInterface
    public void openGovernmentDetail(String data) {
        if (!Utils.isFastClick(5))return;
        // Both empty and null input end here with a toast, and parsing is skipped.
        if (StringUtil.isEmpty(data)) {
            activity.showToast("传参不能为空");
            return;
        } else {
            LogUtil.showLog(data);
            // Gson returns null for a literal null payload, which leads to the parse-error toast
            // below. Malformed JSON throws instead.
            GovernmentListItem item = new Gson().fromJson(data, GovernmentListItem.class);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("isSubscribe", item.getIsSubscribe());
                bundle.putString("starLevel", item.getStarLevel());
                bundle.putString("deptName", item.getDeptName());
                bundle.putString("forUser", item.getForUser());
                bundle.putString("typeName", item.getServiceName());
                activity.openActivity(GovernmentDetailActivity.class, bundle);
            } else {
                activity.showToast("传参有误，解析不出来");
            }
        }
    }

    /**
     * Returns the stored areaCode, or a fixed fallback code when nothing is stored. The preference
     * is read once for the test and again for the return.
     */
    @JavascriptInterface
    public String getAreaCode() {

        if (StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))) {
            return "410200000000";
        } else {
            return SpUtil.getInstance().getString("areaCode");
        }
    }

    /**
     * Posts code 291. The handler opens recharge through getNetUtilCZ when account_setPayPwd is
     * "1", and otherwise shows the set-password prompt.
     */
    @JavascriptInterface
    public void recharge() {
        Message message = new Message();
        message.what = 291;
        handler.sendMessage(message);
    }

    /**
     * Checks camera permission first. It then checks storage access, and only after both passes
     * does it open CaptureActivity for result code 1000 with from "1".
     */
    @JavascriptInterface
    public void scanQRCode() {
        if (!Utils.isFastClick(6))return;
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showCameraPermission();
            return;
        }
        // From Android 11 (R) on, storage access is judged by isExternalStorageManager instead of
        // READ_EXTERNAL_STORAGE. This branch returns whichever path it takes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(!Environment.isExternalStorageManager()){
                // Sends the user to the all-files-access settings screen under request code 100.
                // The scanner is not opened in this call.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 100);
            }else{
                Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                intent.putExtra("from", "1");
                activity.startActivityForResult(intent, 1000);
            }
            return;
        }
        // Below Android 11, read access to external storage is also required. Without it, a
        // rationale pop-up asks for it and the scan does not start.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            showExternalPermission();
            return;
        }
        Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
        intent.putExtra("from", "1");
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * Only finishes the hosting activity, which returns to whatever lies below it in the back
     * stack.
     */
    @JavascriptInterface
    public void goToAppHome() {
        activity.finish();
    }

    /**
     * Uses debounce key 22, shared with waterPayment. The brightness change is sent to mHandler as
     * 1001 for true and 1002 for false, so the window is changed on that handler's thread, not the
     * bridge thread.
     */
    @JavascriptInterface
    public void isScreenHighLight(boolean isOpen) {
        if (!Utils.isFastClick(22))return;
        if (isOpen) {
            Message message = new Message();
            message.what = 1001;
            mHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 1002;
            mHandler.sendMessage(message);
        }

    }

    /**
     * Returns the bare version name, the same value getVer returns with its "android-" prefix.
     */
    @JavascriptInterface
    public String getUrlParam() {
        return VersionUtil.getVersionName(MyApp.getApplication());
    }

    /**
     * Asks for camera permission under code 105 and, when granted, shows the photo dialog with
     * true passed to setDialogListClick. A denial goes to PermissionRefuseHandler.
     */
    @JavascriptInterface
    public void UpdateImg() {
        PermissionCheckUtil.checkCameraPermiss(activity, 105, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 105) {
                    showPhotoDialog();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 105) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });
    }

    /**
     * @param isClickable 是否点击屏幕消失
     */
    @JavascriptInterface
    public void UpdateImg(final boolean isClickable) {

        // Same code 105 flow as UpdateImg(), but the page's flag goes to setDialogListClick, and a
        // denial shows a toast instead.
        PermissionCheckUtil.checkCameraPermiss(activity, 105, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 105) {
                    showPhotoDialog(isClickable);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 105) {
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                }
            }
        });
    }

    /**
     * When is_idcode_user is set, returns the stored name and ID number joined by a comma: name A
     * and number 123 give "A,123". Otherwise it returns an empty string.
     */
    @JavascriptInterface
    public String getOciInfo() {
        if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
            return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
        }
        return "";
    }

    /**
     * Returns the ID number that getFaceState stores after a passed identity check.
     */
    @JavascriptInterface
    public String IdCard() {
        return SpUtil.getInstance().getString("ori_idcode_idcartnum");
    }

    /**
     * Returns the name that getFaceState stores after a passed identity check. seniorAuth uses it
     * to decide whether to prefill.
     */
    @JavascriptInterface
    public String UserName() {
        return SpUtil.getInstance().getString("ori_oriName");
    }

    /**
     * Gives the same result as getUser, without the log line.
     */
    @JavascriptInterface
    public String getAppUser() {
        return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
    }

    /**
     * Gathers device identifiers, session values and hardware details into one DeviceInfoItem and
     * returns it as JSON. Fields whose lookup fails are reported as zero or left unset, and the
     * call still returns.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        DeviceInfoItem item = new DeviceInfoItem();
        item.setImei(Utils.getDeciveId(MyApp.getApplication()));
        item.setPhone(SpUtil.getInstance().getString("account"));
        item.setToken(SpUtil.getInstance().getString("toke"));
        item.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
        item.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
        item.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
        item.setPhoneType("android");
        int cardCount;
        try {
            // Counting active SIMs needs phone-state permission. Without it the SecurityException
            // is caught and 0 is reported.
            cardCount = SubscriptionManager.from(activity).getActiveSubscriptionInfoCount();
        } catch (SecurityException e) {
            e.printStackTrace();
            cardCount = 0;
        }
        item.setSimCardCount(cardCount);
        try {
            // Colons become dashes, so aa:bb:cc becomes aa-bb-cc. Any exception, including a null
            // address, leaves macAddress unset.
            item.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
        } catch (Exception e) {

        }
        item.setPhoneVersion(Build.VERSION.RELEASE);

        return new Gson().toJson(item);
    }

    /**
     * Parses the account JSON that getNetUtil_Pay caches under account_member_INFO and returns its
     * payMemberNo. It returns an empty string when nothing is cached or the parse gives null.
     */
    @JavascriptInterface
    public String getMemberNo() {
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("account_member_INFO"))){
            AccountOpenItem item = new Gson().fromJson(SpUtil.getInstance().getString("account_member_INFO"), AccountOpenItem.class);
            if (item != null) {
                return item.getPayMemberNo();
            }
        }
        return "";
    }

    /**
     * Returns the raw cached account JSON unparsed, after logging it.
     */
    @JavascriptInterface
    public String getMemberInfo() {
        LogUtil.showLog(SpUtil.getInstance().getString("account_member_INFO"));
        return SpUtil.getInstance().getString("account_member_INFO");
    }

    /**
     * Starts MainActivity, then finishes every activity tracked by ActivityCollector, then
     * finishes this one as well.
     */
    @JavascriptInterface
    public void openMainActivity() {
        if (!Utils.isFastClick(7))return;
        activity.openActivity(MainActivity.class);
        // Runs after openActivity has been called for MainActivity.
        ActivityCollector.finishAll();//关闭所有Activity
        activity.finish();
    }

    /**
     * Passes the index under "key" and leaves the back stack alone, unlike the no-argument
     * overload. Its debounce key is 8, not 7.
     */
    @JavascriptInterface
    public void openMainActivity(int index) {
        if (!Utils.isFastClick(8))return;
        Bundle bundle = new Bundle();
        bundle.putInt("key", index);
        activity.openActivity(MainActivity.class, bundle);
    }

    /**
     * The pop-up is built from views, so the work is posted to the UI thread with runOnUiThread.
     */
    @JavascriptInterface
    public void showPassPop(String amount) {
        activity.runOnUiThread(() -> showPassPop1(amount));
    }

    /**
     * Shows the same password pop-up as showPassPop. Here the value is an order number, and
     * closing the pop-up asks whether to close that transaction.
     */
    @JavascriptInterface
    public void showHealthPassPop(String keyorder) {
        activity.runOnUiThread(() -> showHealthPassPop1(keyorder));
    }

    /**
     * Delegates to Share.showShareImageWX with the page's four strings unchanged.
     */
    @JavascriptInterface
    public void showShareImageWX(String title, String content, String targetUrl, String shareUrl) {
        LogUtil.showLog("showShareImageWX");
        Share.showShareImageWX(activity, title, content, targetUrl, shareUrl);
    }

    @JavascriptInterface
    public void showShare(String title, String content, String targetUrl, String shareUrl) {
        Share.onOneKeyShare(activity, title, content, targetUrl, shareUrl);
    }

    @JavascriptInterface
    public void showShareType(String title, String content, String targetUrl, String shareUrl,String type) {
        LogUtil.showLog("showShareType");
        Share.showShareType(activity,title,content,targetUrl,shareUrl,type);
    }

    /**
     * Sends the action_my_order_sx broadcast and does nothing else. Whatever receiver is
     * registered for it reacts.
     */
    @JavascriptInterface
    public void orderSX(){
        activity.sendBroadcast(new Intent("action_my_order_sx"));
    }

    /**
     * The log line is written before the debounce check, so calls that are throttled still appear
     * in the log. The token request then runs from the UI thread.
     */
    @JavascriptInterface
    public void openMonitorActivity(String bindId, String appKey) {
        LogUtil.showLog("openMonitorActivity");
        if (!Utils.isFastClick(12))return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getNetUtilToken(bindId, appKey);
            }
        });
    }

    @JavascriptInterface
    public void openMobileDoorActivity() {
        LogUtil.showLog("openMobileDoorActivity");
        if (!Utils.isFastClick(13))return;
        activity.openActivity(MobileDoorActivity.class);
    }

    /**
     * Not debounced. The key value 2 matches what shopBankTipOpen1 passes when it opens the same
     * screen.
     */
    @JavascriptInterface
    public void openNewAddBankActivity() {
        LogUtil.showLog("openNewAddBankActivity");
        Bundle bundle = new Bundle();
        bundle.putInt("key",2);
        activity.openActivity(NewAddBankActivity.class,bundle);
    }

    /**
     * Returns the identity JSON last cached under ori_info by either getFaceState overload,
     * without a network call. It is empty until one of them has succeeded.
     */
    @JavascriptInterface
    public String getAppIdentityAuthInfo() {
        LogUtil.showLog("getAppIdentityAuthInfo");
        return SpUtil.getInstance().getString("ori_info");
    }

    /**
     * Returns nothing directly. The fresh response arrives later when getFaceState() calls the
     * page's getAppIdentityAuthInfo function.
     */
    @JavascriptInterface
    public void getIdentityAuthInfo() {
        LogUtil.showLog("getIdentityAuthInfo");

        getFaceState();
    }

    /**
     * Logs the URL before the debounce, then opens it in WebViewActivity. Debounce key 9 is shared
     * with openWebViewClose and openWebView1.
     */
    @JavascriptInterface
    public void openWebView(String url) {
        LogUtil.showLog(url);
        if (!Utils.isFastClick(9))return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        activity.openActivity(WebViewActivity.class, bundle);
    }
    /**
     * Opens the URL and then finishes the current activity, so pressing back from the new page
     * skips this one.
     */
    @JavascriptInterface
    public void openWebViewClose(String url) {
        LogUtil.showLog(url);
        if (!Utils.isFastClick(9))return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        activity.openActivity(WebViewActivity.class, bundle);
        activity.finish();
    }
    /**
     * Same as openWebView, but the target is WebView1Activity and nothing is logged.
     */
    @JavascriptInterface
    public void openWebView1(String url) {
        if (!Utils.isFastClick(9))return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        activity.openActivity(WebView1Activity.class, bundle);
    }

    /**
     * Nothing opens until getNetUtilTime hears from the server whether collection is enabled.
     */
    @JavascriptInterface
    public void openMaskActivity() {
        if (!Utils.isFastClick(10))return;
        getNetUtilTime();

    }

    @JavascriptInterface
    public void openEpidemicPublishActivity() {
        LogUtil.showLog("openEpidemicPublishActivity");
        if (!Utils.isFastClick(11))return;
        activity.openActivity(EpidemicPublishActivity.class);
    }

    @JavascriptInterface
    public void openResumptionRegistration() {//复工复产
        if (!Utils.isFastClick(16))return;
        activity.openActivity(SchoolPlatflamActivity.class);
    }

    /**
     * The target screen and its extras depend on the device list that getNetUtilNewDoor fetches.
     */
    @JavascriptInterface
    public void openVisitorsOpenDoorActivity() {
        if (!Utils.isFastClick(14))return;
        getNetUtilNewDoor();
    }

    /**
     * Opens parking pay directly, with no login or account check. getNetUtil_Pay has its own
     * branch for the same screen under isFrom 2.
     */
    @JavascriptInterface
    public void openParkingPayActivity() {
        if (!Utils.isFastClick(15))return;
        activity.openActivity(ParkingPayActivity.class);
    }

    /**
     * Not debounced and not login-checked. Code 4659 becomes getFaceState(3), which opens the
     * CREDENTIA_INDEX page after a passed identity check.
     */
    @JavascriptInterface
    public void OpenSocialCard() {
        handler.sendEmptyMessage(4659);
    }

    /**
     * A logged-out user goes to login. Otherwise code 4660 becomes getFaceState(4) and then
     * getNetUtil_Pay(4), which opens CellularPhoneReplenishingActivity when the account is open.
     */
    @JavascriptInterface
    public void openPhoneRechargeActivity() {
        if (!Utils.isFastClick(17))return;
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(4660);
        }
    }

    /**
     * Follows the same chain as phone recharge: 4660 is replaced by 4661, which becomes isFrom 5
     * and ends at ConvenientPayActivity.
     */
    @JavascriptInterface
    public void openConvenientPayActivity() {
        if (!Utils.isFastClick(18))return;
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(4661);
        }
    }

    @JavascriptInterface
    public String getPackageName() {
        return activity.getPackageName();
    }

    /**
     * Also used inside openMiniProgram to report launch failures.
     */
    @JavascriptInterface
    public void toastTip(String msg) {
        activity.showToast(msg);
    }

    /**
     * Dismisses whichever pop-up popupWindow currently holds. Both password pop-ups share the
     * field, so this closes either one.
     */
    @JavascriptInterface
    public void closeHealthPassPop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Base64-decodes account_set_rsa_key and RSA-decrypts it with the stored private key to get
     * the AES key, then encrypts str with it. Any exception returns an empty string.
     */
    @JavascriptInterface
    public String getKeyorder(String str) {
        try {
            String rsa_key = SpUtil.getInstance().getString("account_set_rsa_key");
            byte[] a = Base64.decode(rsa_key.getBytes(), Base64.NO_WRAP);
            String privateKeyStrBank = SpUtil.getInstance().getString("mPrivateKeyStringBank");
            byte[] keyorder = null;
            // With no stored private key, keyorder stays null and is handed to AesUtils as it is.
            // If that throws, the catch returns an empty string.
            if (!StringUtil.isEmpty(privateKeyStrBank)) {
                keyorder = CryptUtil.rsaDecrypt(a, RSAUtil.keyStrToPrivate(privateKeyStrBank));
            }
            return AesUtils.encrypt(keyorder, str);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Mirror of getKeyorder: it derives the key the same way and decrypts s instead. Errors again
     * give an empty string.
     */
    @JavascriptInterface
    public String showKeyorder(String s) {
        try {
            String rsa_key = SpUtil.getInstance().getString("account_set_rsa_key");
            byte[] a = Base64.decode(rsa_key.getBytes(), Base64.NO_WRAP);
            String privateKeyStrBank = SpUtil.getInstance().getString("mPrivateKeyStringBank");
            byte[] keyorder = null;
            if (!StringUtil.isEmpty(privateKeyStrBank)) {
                keyorder = CryptUtil.rsaDecrypt(a, RSAUtil.keyStrToPrivate(privateKeyStrBank));
            }
            return AesUtils.decrypt(keyorder, s);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Shows an install dialog and stops if the WeChat client is missing. Otherwise it builds a
     * PayReq from the page's JSON, taking the top-level fields when appid is set and the nested
     * HnnxQrCodePrePayVo object when it is not.
     */
    @JavascriptInterface
    public void OpenWXPay(String json) {
        if (!Utils.isWeixinAvilible(activity)) {
            CommomDialog commomDialog = new CommomDialog(activity, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
            commomDialog.setPositiveButton("我知道了");
            commomDialog.show();
            return;
        }
        LogUtil.showLog(json);
        // Gson returns null for an empty payload, which reaches the last else and shows the raw
        // input as a toast.
        NewPayItem item = new Gson().fromJson(json, NewPayItem.class);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getAppid())){
                LogUtil.showLog(item.getAppid());
                IWXAPI api = WXAPIFactory.createWXAPI(activity, item.getAppid());
                // The app id is registered with the SDK before sendReq, in both branches.
                api.registerApp(item.getAppid());

                PayReq request = new PayReq();
                request.appId = item.getAppid();
                request.partnerId = item.getPartnerid();
                request.prepayId = item.getPrepayid();
                request.packageValue = item.getPackageValue();
                request.nonceStr = item.getNoncestr();
                request.timeStamp = item.getTimestamp();
                // extData carries the page's returnUrl to the code that receives the SDK's pay
                // response.
                request.extData = item.getReturnUrl();
                request.sign = item.getSign();
                api.sendReq(request);
            }else{
                // When neither appid nor the nested object is present, nothing is sent and the
                // page gets no feedback.
                if(item.getHnnxQrCodePrePayVo()!=null){
                    LogUtil.showLog(item.getHnnxQrCodePrePayVo().getAppId());
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, item.getHnnxQrCodePrePayVo().getAppId());
                    api.registerApp(item.getHnnxQrCodePrePayVo().getAppId());

                    PayReq request = new PayReq();
                    request.appId = item.getHnnxQrCodePrePayVo().getAppId();
                    request.partnerId = item.getHnnxQrCodePrePayVo().getPartnerId();
                    // In this branch the nested fields are mapped as given: subject fills both
                    // prepayId and packageValue, and charset fills nonceStr.
                    request.prepayId = item.getHnnxQrCodePrePayVo().getSubject();
                    request.packageValue = item.getHnnxQrCodePrePayVo().getSubject();
                    request.nonceStr = item.getHnnxQrCodePrePayVo().getCharset();
                    request.timeStamp = item.getHnnxQrCodePrePayVo().getTimeStamp();
                    // extData is "RechargePay" followed by the subject, so a subject S gives
                    // "RechargePayS". It carries an explicit signType, which the other branch does
                    // not set.
                    request.extData= "RechargePay"+item.getHnnxQrCodePrePayVo().getSubject();//返回数据，原样返回
                    request.signType = item.getHnnxQrCodePrePayVo().getSignType();
                    request.sign = item.getHnnxQrCodePrePayVo().getSign();
                    api.sendReq(request);
                }
            }

        } else {
            activity.showToast(json);
        }
    }

    /**
     * @param json payFrom，state，amount:支付金额，serialNumber:交易号，cardNo:支付类型
     */
    @JavascriptInterface
    public void openConvenientPayStateActivity(String json) {
        // Renames the page's keys for the screen: amount becomes payAmount, serialNumber becomes
        // transactionNumber and cardNo becomes payType, while payFrom and state keep their names.
        // Debounce key 19.
        if (!Utils.isFastClick(19))return;
        if (StringUtil.isEmpty(json)) {
            activity.showToast("传参不能为空");
            return;
        } else {
            LogUtil.showLog(json);
            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    // Malformed JSON is only printed. No screen opens and no toast is shown.
                    JSONObject jsonObject = new JSONObject(json);
                    bundle.putString("payFrom", jsonObject.optString("payFrom"));
                    bundle.putString("state", jsonObject.optString("state"));
                    bundle.putString("payAmount", jsonObject.optString("amount"));
                    bundle.putString("transactionNumber", jsonObject.optString("serialNumber"));
                    bundle.putString("payType", jsonObject.optString("cardNo"));
                    activity.openActivity(ConvenientPayStateActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                activity.showToast("传参有误，解析不出来");
            }
        }
    }

    /**
     * Asks for camera permission under code 99, then starts ScanCamera for result 1234. The scan
     * result goes to the hosting activity.
     */
    @JavascriptInterface
    public void openScanCamera() {
        PermissionCheckUtil.checkCameraPermiss(activity, 99, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 99) {
                    Intent intentTemp = new Intent(activity, ScanCamera.class);
                    activity.startActivityForResult(intentTemp, 1234);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 99) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });
    }


    /**
     * Tries the IPv4 lookup first. The IPv6 lookup runs only when that gives an empty value.
     */
    @JavascriptInterface
    public String getIPAddress() {
        String ip = "";
        try {
            ip = IPUtil.getLocalIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // If the first lookup threw, ip is still the initial empty string. If both fail, the empty
        // value from the first attempt is returned.
        if (StringUtil.isEmpty(ip)) {
            try {
                ip = IPUtil.getLocalIPV6();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }


        return ip;
    }

    /**
     * A logged-out user goes to login. Otherwise 4662 becomes getFaceState(6), and
     * getNetUtil_Pay(6) opens StructureListActivity with type 2 and from "home".
     */
    @JavascriptInterface
    public void gasPayment() {//燃气支付
        if (!Utils.isFastClick(20))return;
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(4662);
        }

    }

    /**
     * Showing the loading dialog is posted to the UI thread.
     */
    @JavascriptInterface
    public void dialogLoading(boolean isShow) {
        if (isShow) {
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.showPd(activity);
                    }
                });
            } catch (Exception e) {

            }
        } else {
            // Closing is not posted; closePd runs directly on the bridge thread that made the
            // call.
            OkHttp3Util.closePd();
        }

    }

    /**
     * Forwards the page's string unchanged to payV2. The result later comes back through the
     * page's thirdClose function.
     */
    @JavascriptInterface
    public void AliPay(String str) {
        payV2(str);
    }

    /**
     * A logged-out user goes to login. Otherwise 4663 becomes isFrom 7, which opens
     * PaymentCodeActivity when a pay password is set, with or without an open account.
     */
    @JavascriptInterface
    public void showPayQrCode(String str) {
        if (!Utils.isFastClick(21))return;
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(4663);
        }
    }

    /**
     * @param str 含 latitude、longitude、address、msg 的 JSON
     */
    @JavascriptInterface
    public void getNavigation(String str) {
        // Only JSONException is caught, so latitude and longitude must be numeric strings. "34.6"
        // parses, but an empty or missing value makes parseDouble throw out of the call.
        try {
            JSONObject jsonObject = new JSONObject(str);
            String latitude = jsonObject.optString("latitude");
            String longitude = jsonObject.optString("longitude");
            String address = jsonObject.optString("address");
            String msg = jsonObject.optString("msg");
            // An empty msg uses the three-argument dialog. Any other msg is passed to the overload
            // that also shows it.
            if(StringUtil.isEmpty(msg))
                MapUtil.showNaviDialog(activity, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), address);
            else
                MapUtil.showNaviDialog(activity, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), address,msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 水费支付
     */
    @JavascriptInterface
    public void waterPayment() {//水费支付
        // Uses debounce key 22, the same as isScreenHighLight. Code 4664 becomes isFrom 8, which
        // opens StructureListActivity with type 0.
        if (!Utils.isFastClick(22))return;
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(4664);
        }
    }

    /**
     * 电费支付
     */
    @JavascriptInterface
    public void electricPayment() {//电费支付
        // Code 4665 becomes isFrom 9, which opens StructureListActivity with type 1.
        if (!Utils.isFastClick(23))return;
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(4665);
        }
    }

    /**
     * 设置支付密码弹窗
     */
    @JavascriptInterface
    public void CustomizeDialog() {
        // Shows the set-password prompt on the UI thread. Confirming it opens
        // SetPayPassWordActivity.
        activity.runOnUiThread(() -> showCustomizeDialog());
    }

    /**
     * 设置支付密码弹窗
     */
    @JavascriptInterface
    public void CustomizeDialog(String status) {
        // With status "1", SetPayPassWordActivity is opened directly from the bridge thread. Any
        // other value, including null, shows the prompt on the UI thread.
        if ("1".equals(status))
            activity.openActivity(SetPayPassWordActivity.class);
        else
            activity.runOnUiThread(() -> showCustomizeDialog());
    }

    /**
     * 开通电子账户提示
     */
    @JavascriptInterface
    public void shopBankTipOpen() {
        // The open-account prompt is a dialog, so it is posted to the UI thread.
        LogUtil.showLog("shopBankTipOpen");
        activity.runOnUiThread(() -> shopBankTipOpen1());
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs this object. The window brightness calls need that to be the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes other than 1001 and 1002 fall through and are ignored.
            switch (msg.what) {
                case 1001:
                    //屏幕亮度设置为最亮
                    activity.setWindowBrightness(1f);
                    break;
                case 1002:
                    //跟随系统亮度
                    activity.setWindowBrightness(-1f);
                    break;
            }
        }
    };

    /**
     * Downloads url into FILE_UPDATAPATH through OkHttp3Util once storage access is available.
     * Without access it leaves the download unstarted and asks for the permission or the settings
     * change.
     */
    @JavascriptInterface
    public void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            activity.showToast("下载地址不能为空");
            return;
        }
        // The URL is stored under webviewclick_down_url before any permission check, so it is kept
        // even when this call stops at a prompt.
        SpUtil.getInstance().savaString("webviewclick_down_url", url);
        // On Android 11 and later, all-files access decides: without it the settings screen opens
        // under request code 100, and with it the download starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(!Environment.isExternalStorageManager()){
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 100);
            }else{
                OkHttp3Util.download(activity, url, Constant.FILE_UPDATAPATH);
            }
            return;
        }
        // Below Android 11, both read and write storage permissions are required before
        // downloading.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            OkHttp3Util.download(activity, url, Constant.FILE_UPDATAPATH);
        } else {
            showExternalPermission();
        }
    }

    /**
     * Turns Wi-Fi on through WifiManager and opens no screen. For apps targeting Android 10 or
     * later, setWifiEnabled has no effect and returns false.
     */
    @JavascriptInterface
    public void openMySettingActivity(){
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
    }
    /**
     * Uses checkCameraWritePermiss under request code 117, then opens Camera1Activity.
     */
    @JavascriptInterface
    public void openCameraActivity(){
        PermissionCheckUtil.checkCameraWritePermiss(activity, 117, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 117) {
                    activity.openActivity(Camera1Activity.class);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 117) {
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                }
            }
        });
    }
    /**
     * Broadcasts life_map_selection with the page's address as the "address" extra. Registered
     * receivers handle it.
     */
    @JavascriptInterface
    public void mapSelection(String address){
        Intent intent=new Intent("life_map_selection");
        intent.putExtra("address",address);
        activity.sendBroadcast(intent);
    }

    /**
     * Not debounced and not login-checked. The number is passed unchanged to
     * HomePageClickUtil.getFaceState.
     */
    @JavascriptInterface
    public void openPrimordialUrl(int order) {
        // the native page numbered order: HomePageClickUtil's numbered opener (1 pay code, 2 card
        // bag, 3 phone top-up, 4 case records, 5 bill payment, 6 account)
        HomePageClickUtil.getFaceState(order, activity);
    }

    /**
     * Thin bridge to downFileTemp, which first tries an external viewer.
     */
    @JavascriptInterface
    public void downFile(String fileUrl, String fileName){
        downFileTemp(fileUrl,fileName);
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(i, "上传文件"), 0);
    }

    @JavascriptInterface
    public void updataFile() {
        openFileChooseProcess();
    }

    /**
     * The video pick returns under request code 10001. That request code has nothing to do with
     * the handler's 10001 message code for AliPay results.
     */
    private void openFileChooseProcessVideo() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("video/*");
        activity.startActivityForResult(Intent.createChooser(i, "上传视频"), 10001);
    }

    @JavascriptInterface
    public void updataFileVideo() {
        openFileChooseProcessVideo();
    }


    /**
     * Builds a new dialog on every call and replaces the shared reference. It uses the framework
     * fragment manager from getFragmentManager.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, activity);
        photo_dialog_fragment.show(activity.getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Same as showPhotoDialog, but the photograph button text becomes 录像.
     */
    private void showPhotoDialogQ() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, activity);
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(activity.getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * The status flag goes straight to setDialogListClick. The no-argument variant passes true.
     */
    private void showPhotoDialog(boolean status) {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(status, activity);
        photo_dialog_fragment.show(activity.getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Records a new save path on the photo dialog and launches the camera with request code 51.
     */
    @JavascriptInterface
    public void ImageFile() {
        // The file name is the time as yyyyMMddHHmm followed by Random.nextInt(). That int can be
        // negative, so the name may contain a minus sign.
        String SavePath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";
        // When no dialog exists yet, one is created only to carry the paths. It is not shown.
        if (photo_dialog_fragment == null) {
            photo_dialog_fragment = new Photo_Dialog_Fragment();
            photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        }
        photo_dialog_fragment.SetCameraPath(SavePath);
        AACamera.cameraMethod(activity, 51, SavePath);
    }

    /**
     * Shared by both password pop-ups, closeHealthPassPop and closeOrder. Opening a new pop-up
     * overwrites the reference.
     */
    private PopupWindow popupWindow;

    //自定义键盘
    private void showPassPop1(String amount) {

        // Uses the pop_pay_pass layout with the amount and tip views hidden.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_pay_pass, null, false);
        contentView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        contentView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // Back presses are consumed (true) after the pop-up is dismissed. Other keys return false
        // and pass on.
        contentView.setOnKeyListener(new View.OnKeyListener() {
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
        contentView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    popupWindow.dismiss();
                }
            }
        });
        // Dismisses first, then routes by account_setPayPwd. "1" posts 4657, which runs
        // getFaceState(1) and leads to face verification. Any other value shows the set-password
        // prompt.
        contentView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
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
        TextView amout_tv = contentView.findViewById(R.id.amout_tv);
        amout_tv.setText(amount);
        EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) contentView.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView ewalletKeyboardVie = (PwdKeyboardView) contentView.findViewById(R.id.ewallet_keyboard_view);
        ewalletKeyboardVie.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String pwdInputed, boolean isRepeated) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The password is placed inside a double-quoted JavaScript string passed
                        // to putPasswordInfo. The loadUrl call is posted because WebView methods
                        // must run on the UI thread.
                        webView.loadUrl("javascript:putPasswordInfo(\"" + pwdInputed + "\")");
                    }
                });
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int curLength, int maxLength) {
                // Each keyboard change redraws the dot view from the current and maximum lengths.
                ewalletPassWordView.refresh(curLength, maxLength);
            }

            @Override
            public void removePassWord(int curLength, int maxLength) {
                ewalletPassWordView.refresh(curLength, maxLength);
            }

            @Override
            public void clearPassWord(int curLength, int maxLength) {
                ewalletPassWordView.refresh(curLength, maxLength);
            }
        });

        // MATCH_PARENT in both directions makes the pop-up cover the screen behind the
        // half-transparent background.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        Drawable dw = activity.getResources().getDrawable(R.color.transparent_half);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // These flags are set before showAtLocation because PopupWindow applies them when it is
        // shown.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    //健康码自定义键盘
    private void showHealthPassPop1(String orderNo) {
        // Differs from showPassPop1 only at the close button, which asks through closeKeyBoardTip
        // whether to close the order. Back still dismisses directly, and the amount text is not
        // set.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_pay_pass, null, false);
        contentView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        contentView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        contentView.setOnKeyListener(new View.OnKeyListener() {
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
        // Closing goes through a confirmation that can cancel orderNo on the server, not a plain
        // dismiss.
        contentView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    closeKeyBoardTip(popupWindow, orderNo);
                }
            }
        });
        // Same routing as in showPassPop1: code 4657 when a pay password exists, and the
        // set-password prompt otherwise.
        contentView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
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
        TextView amout_tv = contentView.findViewById(R.id.amout_tv);
        EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) contentView.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView ewalletKeyboardVie = (PwdKeyboardView) contentView.findViewById(R.id.ewallet_keyboard_view);
        ewalletKeyboardVie.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String pwdInputed, boolean isRepeated) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(\"" + pwdInputed + "\")");
                    }
                });
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int curLength, int maxLength) {
                ewalletPassWordView.refresh(curLength, maxLength);
            }

            @Override
            public void removePassWord(int curLength, int maxLength) {
                ewalletPassWordView.refresh(curLength, maxLength);
            }

            @Override
            public void clearPassWord(int curLength, int maxLength) {
                ewalletPassWordView.refresh(curLength, maxLength);
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        Drawable dw = activity.getResources().getDrawable(R.color.transparent_half);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 自定义提示
     */
    private void showCustomizeDialog() {
        // Reached from several places whenever account_setPayPwd is not "1". Only the confirm
        // button does anything here, and it opens SetPayPassWordActivity.
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    activity.openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * The negative button closes the transaction: it dismisses the pop-up and posts 4672 with
     * orderNo, which leads to closeOrder. The positive button only closes this dialog, so the
     * keyboard stays.
     */
    private void closeKeyBoardTip(final PopupWindow popupWindow, final String orderNo) {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {//关闭交易
                    popupWindow.dismiss();
                    Message message = new Message();
                    message.obj = orderNo;
                    message.what = 4672;
                    handler.sendMessage(message);
                } else {//继续支付
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();
    }


    /**
     * Turns message codes from bridge methods and the AliPay thread into work on its own looper.
     * Most codes are getFaceState numbers: 4657 to 1, 4659 to 3, 4660 to 4, 4661 to 5, 4662 to 6,
     * 4663 to 7, 4664 to 8 and 4665 to 9.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes not listed, including 1001 and 1002 meant for mHandler, reach default and are
            // ignored.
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
                    // msg.obj is the order number set in closeKeyBoardTip. String.valueOf turns a
                    // null into the text "null".
                    String orderNo = String.valueOf(msg.obj);
                    closeOrder(orderNo);
                    break;

                case 10001:    //支付宝返回数据
                    // msg.obj is the PayTask result map with returnUrl added. Only its
                    // resultStatus is passed on, to the page's thirdClose function.
                    String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
                    webView.loadUrl("javascript:thirdClose(\"" + resultStatus + "\")");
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
                default:
                    break;
            }
        }
    };

    //支付宝支付
    public void payV2(String apidata1) {
        // Accepts either an AliOrderInfoItem JSON, whose alipayData and returnUrl are used, or a
        // raw order string. If parsing throws, the input itself becomes the order string and
        // returnUrl stays empty.
        LogUtil.showLog(apidata1);

        String returnUrl = "";
        try {
            // If the JSON parses but has no alipayData, the order string becomes null.
            AliOrderInfoItem item = new Gson().fromJson(apidata1, AliOrderInfoItem.class);
            apidata1 = item.getAlipayData();
            returnUrl = item.getReturnUrl();
        } catch (Exception e) {

        }

        // Copied into finals so the anonymous Runnable can capture them.
        final String finalOrderInfo = apidata1;
        final String finalReturnUrl = returnUrl;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                LogUtil.showLog(finalOrderInfo);
                // PayTask.payV2 blocks until the payment UI returns a status map. true asks the
                // SDK to show its loading view.
                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                // returnUrl is added to the SDK's map before it is posted as 10001, so the handler
                // receives it along with the status.
                result.put("returnUrl", finalReturnUrl);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 10001;
                handler.sendMessage(msg);
            }


        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 查询可开门设备
     */
    private void getNetUtilNewDoor() {
        // Uses no parameters. A success with a non-empty list opens VisitorsOpenDoor with
        // from=true and the list. An empty or null list opens it with from=false, and a failed
        // status shows the server message.
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String Json) {
                if (JSONUtil.isStatus(Json)) {
                    List<NetDoorListItem> list = new Gson().fromJson(JSONUtil.getData(Json), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        // Gson builds an ArrayList for a List type, which is what makes this
                        // Serializable cast work.
                        bundle.putSerializable("list", (Serializable) list);
                        activity.openActivity(VisitorsOpenDoor.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        activity.openActivity(VisitorsOpenDoor.class, bundle);
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(Json));
                }

            }

            @Override
            public void No(Exception error) {

            }
        });
    }

    /**
     * Asks the mask status endpoint. OkHttp callbacks arrive off the UI thread, so both outcomes
     * post their UI work with runOnUiThread.
     */
    private void getNetUtilTime() {
        OkHttp3Util.doPost(activity, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, before posting, so its I/O stays off the UI thread.
                final String res = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (item != null) {
                                // Any value other than "0", not just "1", opens MaskActivity with
                                // the item. A null item does nothing.
                                if ("0".equals(item.getIsEnabled())) {//0 暂不领取 1可以领取
                                    shopTipR(item.getStopMsg());

                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", item);
                                    activity.openActivity(MaskActivity.class, bundle);

                                }
                            }

                        } else {
                            activity.showToast(JSONUtil.getMessage(res));
                        }
                    }
                });

            }
        });
    }

    /**
     * Single-button notice used for the mask stop message.
     */
    private void shopTipR(String msg) {
        CommomDialog commomDialog = new CommomDialog(activity, R.style.dialog, msg, false);
        commomDialog.setPositiveButton("知道了");
        commomDialog.show();

    }

    @JavascriptInterface
    public void isShowDialog(boolean isShow) {

    }

    /**
     * Posts bindId and appKey to the token endpoint. Both outcomes call closePd before anything
     * else.
     */
    private void getNetUtilToken(String bindId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        OkHttp3Util.doPost(activity, UrlUtils.YSY_GETTOKEN, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        activity.showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            if (JSONUtil.isStatus(res)) {
                                TokenItem item = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("token", item.getToken());
                                bundle.putString("appKey", appKey);
                                // The bundle is built first but used only when both the returned
                                // token and the page's appKey are non-empty. Otherwise a
                                // no-permission toast appears.
                                if (StringUtil.isEmpty(item.getToken()) || StringUtil.isEmpty(appKey)) {
                                    activity.showToast("抱歉，您没有该功能的权限");
                                } else
                                    activity.openActivity(MonitorListActivity.class, bundle);
                            } else {
                                activity.showToast(JSONUtil.getMessage(res));
                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });

    }

    /**
     * Caches the data part under ori_info, then calls the page's getAppIdentityAuthInfo with the
     * whole response. Unlike getFaceState(int), the status is not checked.
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                // The response is spliced in unquoted, so the page receives it as a JavaScript
                // object literal, and it must be valid JavaScript for the call to run.
                webView.loadUrl("javascript:getAppIdentityAuthInfo(" +(str)+ ")"); ;

            }

            @Override
            public void No(Exception error) {
            }

        });
    }


    /**
     * Requests the bound cards for the member number stored under account_memberNo, which is a
     * different key from account_member_INFO.
     */
    private void getNetUtilCZ() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(activity).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {

                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    // Opens recharge with the first card in the list. An empty list opens nothing
                    // and shows nothing.
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", list.get(0));
                        activity.openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception error) {
            }
        });
    }

    /**
     * Asks the server to close orderNo. A failed status shows the server's message.
     */
    private void closeOrder(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // On success it dismisses whatever popupWindow holds at that moment.
                if (JSONUtil.isStatus(result)) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception error) {

            }
        });
    }

    /**
     * 实名通过后按 isfrom 处理：
     * 1 人脸核验
     * 3 打开信用页面
     * 其余交给 getNetUtil_Pay
     */
    private void getFaceState(final int isfrom) {
        // A success status first caches ori_info. Status 1 then counts as passed: names and card
        // numbers are cached and the stored user's name is replaced before branching on isfrom.
        // Any other status shows the identity dialog.
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(str),
                            FaceIdentityItem.class);
                    // Cached for every success response, even when the identity status is not
                    // passed.
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        // Values of isfrom outside 1 to 9 run the caching below and then do
                        // nothing else.
                        if (item.getStatus() == 1) {
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                            // The modified user is saved back, so getUser and getAppUser return
                            // oriName as the name afterwards.
                            UserItem info = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            info.setName(item.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(info), activity);
                            if (isfrom == 1) {//人脸核验
                                // Starts face detection with type "2", the parsed item and request
                                // code 104.
                                SkipBoundaryUtil.toFaceDetect(activity, "2", item, 104);
                            } else if (isfrom == 2) {
                                getNetUtil_Pay(isfrom);
                            } else if (isfrom == 3) {
                                bundle.putString("url", UrlUtils.CREDENTIA_INDEX);
                                activity.openActivity(WebViewActivity.class, bundle);
                            } else if (isfrom == 4) {
                                getNetUtil_Pay(isfrom);
                            } else if (isfrom == 5) {
                                getNetUtil_Pay(isfrom);
                            } else if (isfrom == 6) {
                                getNetUtil_Pay(isfrom);
                            } else if (isfrom == 7) {
                                getNetUtil_Pay(isfrom);
                            } else if (isfrom == 8) {
                                getNetUtil_Pay(isfrom);
                            } else if (isfrom == 9) {
                                getNetUtil_Pay(isfrom);
                            }
                        } else {
                            SkipBoundaryUtil.showIdentityDialog(activity);
                        }
                    }
                } else
                    activity.showToast(JSONUtil.getMessage(str));
            }

            @Override
            public void No(Exception error) {
            }

        });
    }

    /**
     * 电子账户已开通时按 isFrom 跳转：
     * 2 停车缴费
     * 4 手机充值
     * 5 便民支付
     * 6 燃气缴费
     * 7 付款码
     * 8 水费缴费
     * 9 电费缴费
     */
    private void getNetUtil_Pay(final int isFrom) {
        // A success status caches the account. If it is open (thirdAcc), the screen is chosen by
        // isFrom. If it is not open, isFrom 7 still reaches the pay code and the other values show
        // the open-account prompt. A failed status with tip "1508" shows that prompt, and other
        // failures follow the isFrom 7 rule or show a toast.
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(activity).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String Json) {

                if (JSONUtil.isStatus(Json)) {
                    // The raw data is cached before parsing, and getMemberNo and getMemberInfo
                    // read it from here.
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(Json));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(Json), AccountOpenItem.class);
                    if (item != null) {
                        SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());

                        LoginInfo.getInstance(activity).saveAccountInfo(item);
                        // Values of isFrom outside the listed ones do nothing on this branch.
                        if (item.getThirdAcc()) {
                            if (isFrom == 2) {
                                activity.openActivity(ParkingPayActivity.class);
                            } else if (isFrom == 4) {
                                activity.openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (isFrom == 5) {
                                activity.openActivity(ConvenientPayActivity.class);
                            } else if (isFrom == 6) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                bundle.putString("from", "home");
                                activity.openActivity(StructureListActivity.class, bundle);
                            } else if (isFrom == 7) {
                                // The payment code needs account_setPayPwd to be "1". The same
                                // test is repeated in every branch that can reach isFrom 7.
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    activity.openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else if (isFrom == 8) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("from", "home");
                                activity.openActivity(StructureListActivity.class, bundle);
                            } else if (isFrom == 9) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("from", "home");
                                activity.openActivity(StructureListActivity.class, bundle);
                            }


                        } else {
                            // isFrom 7 opens the payment code even without an open account, unlike
                            // every other target.
                            if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    activity.openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else
                                shopBankTipOpen1();
                        }
                    } else {
                        shopBankTipOpen1();//未开通

                    }


                } else {
                    // A tip code of "1508" leads to the open-account prompt whatever isFrom is.
                    if (JSONUtil.getTipString(Json).equals("1508")) {
                        shopBankTipOpen1();
                    } else {
                        if (isFrom == 7) {
                            if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                activity.openActivity(PaymentCodeActivity.class);
                            } else {
                                showCustomizeDialog();
                            }
                        } else
                            activity.showToast(JSONUtil.getMessage(Json));

                    }

                }

            }

            @Override
            public void No(Exception error) {

            }
        });
    }

    /**
     * Confirming opens NewAddBankActivity with key 2, the same as openNewAddBankActivity.
     */
    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("key",2);
                    activity.openActivity(NewAddBankActivity.class,bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }
    /**
     * Tries to hand the URL to an external ACTION_VIEW activity first. The in-app download below
     * runs only when that launch throws, for example when no app can handle the URL.
     */
    private void downFileTemp(String fileUrl,String fileName){
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.toastMsg("下载地址不能为空");
            return;
        }
        // NEW_TASK lets the viewer start in its own task. A successful launch returns at once.
        try {           //跳转浏览器下载
            Uri uri = Uri.parse(fileUrl);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        }catch (Exception e){
        }
        // Without a name, "zyzh" followed by the current millisecond count is used.
        if (TextUtils.isEmpty(fileName))
            fileName = "zyzh" + TimeUtils.getNowMillions();
        SpUtil.getInstance().savaString("webviewclick_down_url", fileUrl);

        // Unlike downloadFile, there is no Android 11 branch here. Both legacy storage permissions
        // are checked, and the pop-up appears if either is missing.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showExternalPermission();
            return;
        }
        OkHttp3Util.downloadFile(activity, fileUrl, Constant.FILE_DOWN_PDF_PATH + "/" + fileName);
    }


    /**
     * Rationale pop-up in which only "好" requests both storage permissions under
     * REQ_PERM_EXTERNAL_FILE. The result goes to the activity, and the blocked action is not
     * retried here.
     */
    private void showExternalPermission() {
        new XPopup.Builder(activity)
                .asConfirm("\"放新办\"想访问您的存储", "存储权限将用于保存、上传图片等功能", "不允许", "好", () -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constant.REQ_PERM_EXTERNAL_FILE), () -> {
                }, false)
                .show();
    }
    /**
     * Same pattern for the camera under REQ_PERM_CAMERA. The other button's callback is empty, so
     * declining does nothing.
     */
    private void showCameraPermission() {
        new XPopup.Builder(activity)
                .asConfirm("\"放新办\"想访问您的相机", "相机权限将用于扫描二维码、拍照等功能", "不允许", "好", () -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA), () -> {
                }, false)
                .show();
    }

}
