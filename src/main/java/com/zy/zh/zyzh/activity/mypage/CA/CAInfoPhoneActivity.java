/*
 * Shows the identity details parsed from the "auth" JSON extra, lets the user pick and crop a
 * photo, and on submit runs a chain of network and secure-device steps. getNetUtil() posts the
 * details, and on success cert() applies for a certificate; that reply triggers getNetUtilSave()
 * and map4down(), which downloads the certificates. InstallCert() then installs them, and Sign()
 * signs data and has the signature checked remotely, opening Main2 on success. The fields thid,
 * kid, Dn, SignCert, EnCert and EncryptPrivateKey carry values from one step to the next, so the
 * steps must run in this order. The shared progress dialog mDialog is opened once and closed by
 * closePd() in most failure branches and at the end.
 */
package com.zy.zh.zyzh.activity.mypage.CA;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hnca.com.securecoreapi.ResultCodes;
import com.hnca.com.securecoreapi.SecureCoreApi;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.Item.AuthenticationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.CA.AsyncHttpPost;
import com.zy.zh.zyzh.Util.CA.BCCert;
import com.zy.zh.zyzh.Util.DialogUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.Main2;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.util.encoders.Base64;

public class CAInfoPhoneActivity extends BaseActivity  {
    /**
     * Kept so onActivityResult can ask it for the camera file path on request code 51; a new
     * instance replaces it each time the picker opens.
     */
    private Photo_Dialog_Fragment photo_dialog_fragment;
    private String imagePhoto;
    /**
     * Parsed from the "auth" extra; when it is null, init() never runs, so no fields are filled
     * and no listeners are attached.
     */
    private AuthenticationItem item;
    private String auth;
    private  ImageView image;
    private TextView tv_name;
    private TextView tv_idCode;
    private TextView tv_sex;
    private TextView tv_address;
    private TextView tv_data;
    private TextView tv_send;
    private RelativeLayout relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_info_phone);
        ActivityCollector.addActivity(this);
        auth= getIntent().getStringExtra("auth");
        // Gson returns null for a null string, so a missing extra takes the null-item path below
        // rather than throwing here.
        item = new Gson().fromJson(auth, AuthenticationItem.class);
        setTitle("");
        initBarBack();
        if(item!=null){
            init();
        }
    }

    private void init() {
        // Created here and used by every certificate step, so cert() and the steps after it depend
        // on init() having run.
        _SecureCoreApi = new SecureCoreApi();

        image=getImageView(R.id.image);
        tv_name=getTextView(R.id.tv_name);
        tv_idCode=getTextView(R.id.tv_idCode);
        tv_sex=getTextView(R.id.tv_sex);
        tv_address=getTextView(R.id.tv_address);
        tv_data=getTextView(R.id.tv_data);
        tv_send=getTextView(R.id.tv_send);
        relative=getRelativeLayout(R.id.relative);


        initEdit();
        // Submitting starts the whole chain through getNetUtil().
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
        relative.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both callbacks check request code 110, so only the result of this request opens
                // the picker or shows the refusal handler.
                PermissionCheckUtil.checkCameraPermiss(CAInfoPhoneActivity.this, 110, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if(requestCode == 110){
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if(requestCode == 110)
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                    }
                });


            }
        });
    }

    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void initEdit() {
        tv_data.setText(item.getBirthday());
        tv_address.setText(item.getAddress());
        tv_idCode.setText(item.getIdNum());
        tv_name.setText(item.getName());
        tv_sex.setText(item.getSex());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Camera and gallery images are cropped into the same target file, so a new crop
            // overwrites the previous one.
            String url = AAPath.getPathPhoto("imagePhoto.jpg");
            if (requestCode == 51) {
                // The source is the path the dialog fragment reports, so this branch relies on
                // photo_dialog_fragment still being set.
                Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), url,Photo_Take_Util.maxWhBig,Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {
                // The picked content Uri is resolved to a file path; a null path or a file that
                // does not exist shows a toast and skips cropping.
                String path = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (path == null || !new File(path).exists()) {
                    showToast("图片在本地不存在");
                } else {
                    Photo_Take_Util.startUCrop(this, path, url,Photo_Take_Util.maxWhBig,Photo_Take_Util.oneTOone);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    // imagePhoto is set to the same path used as the crop target, and the preview
                    // uses the Uri that UCrop returns.
                    imagePhoto = AAPath.getPathPhoto("imagePhoto.jpg");
                    image.setImageURI(resultUri);

                }
            }
        }
    }
        /*
         * 颁发证书部分
         */
        String Dn;
        /**
         * SignCert, EnCert and EncryptPrivateKey are filled from the map4down() reply and read by
         * InstallCert().
         */
        String EnCert;
        String SignCert;
        String EncryptPrivateKey;

        /**
         * Verification endpoint that receives the form body Sign() builds.
         */
        String YDKeyServiceVerifySign = "http://203.0.113.10:7080/CAServer2/servlet/SM2VerifyServlet";
        public SecureCoreApi _SecureCoreApi;
    /**
     * thid and kid are built in cert() and sent again by getNetUtilSave() and map4down(), so later
     * requests repeat the values used in the application.
     */
    private String thid;
    private String kid;




    /**
     * Resets the secure device, then posts the certificate application. rm is a random value from
     * 0 to 10085 that is appended as text to the user id and device id; for example, user id "88"
     * with rm 7 gives "887".
     */
    public void cert() {
            final JSONObject jsob=new JSONObject();
            Random rand = new Random();
            int rm = rand.nextInt(10086);
            // Closes any session left open by an earlier attempt, so InitDevice starts from a
            // closed device.
            _SecureCoreApi.CloseDevice(); // 关闭设备
            // If the device cannot be initialized or opened, the dialog is closed and no request
            // is sent.
            if (! _SecureCoreApi.InitDevice(this).equals(ResultCodes.SUCCESS)){
                closePd();
                showToast("");
            }else {
                if (! _SecureCoreApi.OpenDevice().equals(ResultCodes.SUCCESS)){
                    showToast("打开设备失败");
                    closePd();
                }else {
                    try {
                        jsob.put("Pass","");
                        jsob.put("ThreeId", LoginInfo.getInstance(this).getUser().getSysUserId()+rm);
                        thid=LoginInfo.getInstance(this).getUser().getSysUserId()+rm;
                        jsob.put("ProjectId","32");
                        // Dn is assigned inside the put, so getNetUtilSave() later sends the same
                        // value.
                        jsob.put( "", Dn = "" + rm + "");
                        jsob.put("", null);
                        jsob.put("Valid","12");
                        jsob.put("InvoiceType","1");
                        jsob.put("Invoice",null);
                        jsob.put("", getString(tv_name));
                        LogUtil.showLog("***************"+ SpUtil.getInstance().getString("account"));
                        jsob.put("LinkPhone", SpUtil.getInstance().getString("account"));
                        jsob.put("Note","");
                        jsob.put("KeyId",Utils.getDeciveId(MyApp.getApplication())+rm);
                        kid=Utils.getDeciveId(MyApp.getApplication())+rm;
                        // The JSON body goes to the constructor; execute takes the URL and the
                        // content type, and the reply arrives in onResult.
                        AsyncHttpPost  post = new AsyncHttpPost(jsob.toString());
                        post.setListener(new AsyncHttpPost.Listener() {
                            @Override
                            public void onResult(String Result) {
                                try {
                                    JSONObject jsos=new JSONObject(Result);
                                    // A missing "code" or "msg" makes get throw JSONException,
                                    // which the catch below turns into a toast.
                                    String code=jsos.get( "code").toString();
                                    if (! code.equals("0")){
                                        closePd();
                                        showToast(""+ code + jsos.get("msg").toString());
                                    }else {
                                        // The save request runs without waiting: its callbacks are
                                        // empty, so map4down() starts whatever the save returns.
                                        getNetUtilSave();
                                        map4down();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    closePd();
                                    showToast("返回值错误");
                                }
                            }
                        });
                        post.execute(
                                new String[]{"http://ca-test.example/unify/ceba/cert/newApply.shtml",
                                        "application/json; charset=UTF-8"});

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
    }

    /**
     * Records the application on the app's own server using thid, kid and Dn, so it only makes
     * sense after cert() has set them.
     */
    private void getNetUtilSave(){
        Map<String, String>map=new HashMap<>();
        map.put("Pass","");
        map.put("certificateId",thid);
        map.put("appCertificateProjectId","32");
        map.put("appCertificateDn",Dn);
        map.put("appCertificateExt","");
        map.put("appCertificateValid","12");
        map.put("appCertificateInvoicetype","1");
        map.put("appCertificateInvoice","");
        map.put("appCertificateLinkman",getString(tv_name));
        map.put("appCertificateNote","");
        map.put("appCertificateKeyid",kid);
        map.put("appUserId", LoginInfo.getInstance(this).getUser().getSysUserId());
        OkHttp3Util.doPost(this, UrlUtils.SAVE_CERTIFICATE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });
    }
    /**
     * Re-initializes and opens the device without checking either result, creates the P10 request
     * data, and posts both P10 values with kid to download the issued certificates.
     */
    public void map4down() {
        JSONObject jsob=new JSONObject();
        try {
            jsob.put("Pass","");
            jsob.put("KeyId",kid);
            jsob.put("devName","123");
            _SecureCoreApi.InitDevice(CAInfoPhoneActivity.this);	//初始化设备
            _SecureCoreApi.OpenDevice();
            _SecureCoreApi.setProjectAuthorizationID("");
            _SecureCoreApi.CreateP10(CAInfoPhoneActivity.this, "", "",true ,"111111");
            jsob.put( "", _SecureCoreApi.getP10());
            jsob.put( "DoubleP10", _SecureCoreApi.getDoubleP10());
            AsyncHttpPost  post = new AsyncHttpPost(jsob.toString());
            post.setListener(new AsyncHttpPost.Listener() {
                @Override
                public void onResult(String Result) {
                    try {
                        JSONObject jsos=new JSONObject(Result);
                        String code=jsos.get("code").toString();
                        if (! code.equals("0")){
                            closePd();
                            showToast(""+ code + jsos.get("msg").toString());
                        }else {
                            // "msg" holds a nested JSON string, which is parsed again; its P7b
                            // values are turned into certificates by BCCert before InstallCert()
                            // uses them.
                            JSONObject jso=new JSONObject(jsos.get("msg").toString());
                            BCCert phoneCert = new BCCert();
                            SignCert= phoneCert.getCertFromP7b(jso.get("").toString());
                            EnCert= phoneCert.getCertFromP7b(jso.get("DoubleP7b").toString());
                            EncryptPrivateKey=jso.get("DoubleEncryptedPrivateKey").toString();
                            InstallCert();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        closePd();
                        showToast("返回值错误");
                    }

                }
            });
            post.execute(
                    new String[]{"http://ca-test.example/unify/ceba/cert/certRequestAndDown.shtml",
                            "application/json; charset=UTF-8"});
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops with a toast if the device cannot be opened. Otherwise it loads the signing
     * certificate, the encryption certificate and the encrypted private key, in that order, before
     * installing.
     */
    private void InstallCert() {
        _SecureCoreApi.InitDevice(this);	//初始化设备
        if (! _SecureCoreApi.OpenDevice().equals(ResultCodes.SUCCESS)) {
            closePd();
            showToast("打开设备失败！");
        }else {
            _SecureCoreApi.setP7b(SignCert);
            _SecureCoreApi.setDoubleP7b(EnCert);
            _SecureCoreApi.setDoubleEncryptedPrivateKey(EncryptPrivateKey);
            // 安装
            if (! _SecureCoreApi.InstallCert(true, "111111")
                    .equals(ResultCodes.SUCCESS)){
                closePd();
                showToast("");
            }else {
                showToast("安装证书成功！");
                _SecureCoreApi.ExportCertificate(true);
                _SecureCoreApi.GetCertInfo(1);
                // The chain continues to Sign() only when the install succeeds.
                Sign();
            }
        }
    }

    /**
     * 签名证书
     */
    private void Sign() {
        // Signs the bytes of a fixed string with the installed key, then posts the certificate and
        // the signature to the verification endpoint as a form body.
        _SecureCoreApi.InitDevice(this);
        _SecureCoreApi.OpenDevice();
        String Data = "123";
        // 签名
        byte[] indata = Data.getBytes();

        if (! _SecureCoreApi.EccSign(indata, "111111")
                .equals(ResultCodes.SUCCESS)){
            closePd();
            showToast("");
        }else {
            _SecureCoreApi.ExportCertificate(true);
            // Both values are URL-encoded because they go into a form-encoded body; the
            // one-argument encode uses the platform's default charset.
            String signCert = URLEncoder.encode( _SecureCoreApi.getCertificate());

            String signData = URLEncoder.encode(_SecureCoreApi.getSignature());
            byte[] inDatabase64 = Base64.encode("".getBytes());
            StringBuilder sb = new StringBuilder();
            sb.append("signCert=");
            sb.append(signCert);
            sb.append("&signData=");
            sb.append(signData);
            sb.append("&inData=");
            sb.append(URLEncoder.encode(new String(inDatabase64)));
            sb.append("&PID=1234567812345678&singType=PKCS1&verifyLevel=1");

            String body = sb.toString();
            // 验签
            AsyncHttpPost post = new AsyncHttpPost(body);

            post.setListener(new AsyncHttpPost.Listener() {

                @Override
                public void onResult(String Result) {
                    if (TextUtils.isEmpty(Result)) {
                        closePd();
                        showToast("返回值为空！");
                    } else {
                        // The reply is not parsed as JSON: it is split on double quotes and the
                        // eighth piece is taken as the result code. For example,
                        // {"a":"x","code":"0"} splits into {, a, :, x, ",", code, :, 0, }, and
                        // index 7 is "0". A reply with fewer than eight pieces gives "", which
                        // falls into the failure branch.
                        String[] parts = Result.split("\"");
                        String mStr = parts.length > 7 ? parts[7] : "";
                        if (mStr.equals("0")) {
                            closePd();
                            // The device is closed only on this success path before Main2 opens.
                            _SecureCoreApi.CloseDevice(); //关闭设备
                            openActivity(Main2.class);
                            return;
                        } else {
                            closePd();
                            showToast("");
                        }
                    }
                }
            });
            post.execute(
                    new String[]{YDKeyServiceVerifySign,
                            "application/x-www-form-urlencoded; charset=UTF-8"});
        }

    }

    /**
     * Only one dialog exists at a time: showPd() does nothing while one is set, and closePd()
     * nulls it so the next showPd() creates a new one.
     */
    public  Dialog mDialog;

    public void closePd() {
        if (mDialog != null) {
            DialogUtils.closeDialog(mDialog);
            mDialog = null;
        }

    }

    public void showPd(){
        if (mDialog == null) {
            mDialog = DialogUtils.ShowDialog(this);

        }
    }




    /**
     * Shows the dialog, then posts the name, sex, address, ID number and birthday as they appear
     * in the text views.
     */
    private void getNetUtil(){
        showPd();
        Map<String, String>map=new HashMap<>();
        map.put("", getString(tv_sex));
        map.put("userName", getString(tv_name));
        map.put("address", getString(tv_address));
        map.put("identityNumber", getString(tv_idCode));
        map.put("birthday", getString(tv_data));
            // OkHttp calls back on a background thread, so every UI change below is posted through
            // runOnUiThread.
            OkHttp3Util.doPost(this, UrlUtils.SAVE_USER_INFO, map, false, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closePd();
                            showToast("连接超时，请检查您的网络");
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once, so it is kept in res and used for both the
                    // status check and the message.
                    final String res = response.body().string();
                    if (JSONUtil.isStatus(res)) {
                        // cert() shows toasts and closes the dialog: on the main thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cert();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closePd();
                                showToast(JSONUtil.getMessage(res));
                            }
                        });
                    }

                }
            });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that may still be showing, so it is not left attached to a finished
        // activity, and then removes the entry added to ActivityCollector in onCreate.
        closePd();
        ActivityCollector.removeActivity(this);
    }
}
