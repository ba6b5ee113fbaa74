/*
 * Lets a signed-in user change the login password, or set a new one when the screen is opened with
 * the "Code" extra equal to "ForgetPasswordActivity". The send button works in two steps tracked
 * by type. With type 1, toJudge checks the old password on the server. When that succeeds, or when
 * an SMS or face check returns RESULT_OK for request 8, type becomes 2 and the new-password fields
 * appear. In step two, phone 2 posts the phone number and new password to the reset endpoint; any
 * other phone value posts the old and new passwords to the modify endpoint. Either success cancels
 * the login, closes the app's activities and opens the result screen.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.Account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.ModifyPasswordResultActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ModifyPasswordActivity extends BaseActivity {

    /**
     * Old, new and confirmation password inputs and the send button. init looks these up by id
     * instead of binding them by annotation.
     */
    private EditText et_old_pwd,et_pwd,et_ok_pwd;
    private TextView tv_send;
    /**
     * type selects the send button's action: 1 checks the old password and 2 submits the new one.
     * verification holds the stored authentication level. phone is set to 2 after SMS or face
     * verification or on the forgot-password entry, which sends submission down the reset path
     * that needs no old password.
     */
    private int type = 1,verification = 0,phone = 0;
    /**
     * ModifyPasswordActivity_ViewBinding assigns the annotated fields directly, so they must not
     * be made private.
     */
    @BindView(R.id.image_hi)
    ImageView imageHi;
    @BindView(R.id.image_hi2)
    ImageView imageHi2;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_verification)
    LinearLayout ll_verification;
    @BindView(R.id.ll_face)
    LinearLayout ll_face;
    @BindView(R.id.ll_password1)
    LinearLayout ll_password1;
    @BindView(R.id.ll_password2)
    LinearLayout ll_password2;
    @BindView(R.id.ll_password3)
    LinearLayout ll_password3;
    @BindView(R.id.image_hi3)
    ImageView imageHi3;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding must happen before init and showLinearLayout, because both use bound layouts
        // such as ll_face and ll_phone.
        ButterKnife.bind(this);
        setTitle("修改登录密码");
        initBarBack();
        init();
        showLinearLayout();
        // The value is kept in code because getNetUtilLogin reads it again to decide where the
        // phone number comes from.
        code =  getIntent().getStringExtra("Code");
        // The forgot-password entry skips the old-password step. It sets type 2 and phone 2
        // directly and hides the old-password and verification areas.
        if("ForgetPasswordActivity".equals(code)){
            type = 2;
            ll_password1.setVisibility(View.GONE);
            ll_password2.setVisibility(View.VISIBLE);
            ll_password3.setVisibility(View.VISIBLE);
            ll_verification.setVisibility(View.GONE);
            setTitle("设置新密码");
            phone = 2;
        }
    }

    /**
     * The face-verification option is made visible only when the stored authentication level is
     * non-zero. With level 0 the layout's own visibility for ll_face is left unchanged.
     */
    private void showLinearLayout() {
        verification = SpUtil.getInstance().getInteger("authentication_level");
        if(verification!=0){//已完成第一步身份验证
           ll_face.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        et_old_pwd = getEditText(R.id.et_old_pwd);
        et_pwd = getEditText(R.id.et_pwd);
        et_ok_pwd = getEditText(R.id.et_ok_pwd);
        tv_send = getTextView(R.id.tv_send);
        // The switch reads type when the button is clicked, not when the listener is set up. The
        // same button therefore checks the old password first and, after type turns 2, submits the
        // new one.
        tv_send.setOnClickListener(new OnMultiClickListener() {
                                       @Override
                                       public void onMultiClick(View v) {
                                           switch (type) {
                                               case 1:
                                                   // An empty old password stops here with a toast and
                                                   // sends no request. Otherwise the raw text goes to
                                                   // toJudge, which encrypts it.
                                                   if (getString(et_old_pwd).isEmpty()) {
                                                       showToast("原密码不能为空");
                                                       type = 1;
                                                   } else {
                                                       toJudge(getString(et_old_pwd));
                                                   }
                                                   break;
                                               case 2:
                                                   // phone 2 means the user was verified some other
                                                   // way, so the reset request is used. Otherwise the
                                                   // old password from step one is sent again together
                                                   // with the new one.
                                                   if(phone == 2){
                                                       getNetUtilLogin();
                                                   }else{
                                                       getNetUtil();
                                                   }
                                                   break;
                                           }
                                       }
                                   });

        ll_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isFastClick, called with this view id and 2500 ms, returns false for a
                // click that comes too soon, and such clicks are dropped.
                if (!Utils.isFastClick(v.getId(),2500L))
                    return;
                //检查人脸认证状态
                getFaceState("9");
            }
        });

        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests an SMS code with method "8". The code screen then reports back through
                // request 8.
                getCode("8");
            }
        });
    }
    //检查人脸认证状态
    private void getFaceState(String type){
        // Camera permission is requested with code 66 first. Only a grant fetches the face record;
        // a denial shows the permission-failure prompt instead.
        PermissionCheckUtil.checkCameraPermiss(context, 66, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 66) {
                    OkhttpUtils.getInstance(ModifyPasswordActivity.this)
                            .doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
                                @Override
                                public void Ok(String date) {
                                    // Whenever the status check passes, the face screen is
                                    // launched for request 8. The cached raw info, name, ID number
                                    // and name field are refreshed only when the record's status
                                    // is 1. In every other case the extras below carry whatever
                                    // was cached earlier.
                                    if(JSONUtil.isStatus(date)) {
                                        FaceIdentityItem item1 = new Gson().fromJson(JSONUtil.getData(date), FaceIdentityItem.class);
                                        if (item1 != null) {
                                            if (item1.getStatus() == 1) {
                                                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(date));
                                                SpUtil.getInstance().savaString("idcode_userName",item1.getName());
                                                SpUtil.getInstance().savaString("ori_oriName", item1.getOriName());
                                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", item1.getOriCardNum());
                                            }
                                        }
                                        Intent it = new Intent(ModifyPasswordActivity.this, NewIdentityFaceActivity.class);
                                        // This type is the method's String argument, such as "9"
                                        // from the face click, not the int field of the same name.
                                        it.putExtra("type", type);
                                        it.putExtra("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                        it.putExtra("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                        startActivityForResult(it, 8);
                                    } else {
                                        showToast (JSONUtil.getMessage(date));
                                    }
                                }

                                @Override
                                public void No(Exception exception) {

                                }
                            });
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }
        });
    }
    //忘记密码 修改密码
    private void getNetUtilLogin() {
        // Length is measured on the untrimmed text. For example, "abc12345" (8 chars) passes,
        // while "abc1234" (7 chars) fails. StringUtil.isLetterDigit must then also accept it. Both
        // checks show the same toast on failure.
        if (!(getString(et_pwd).length() >= 8  &&  getString(et_pwd).length() <= 16)) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        if(!StringUtil.isLetterDigit(getString(et_pwd))){
            showToast("密码为8-16位字母加数字组合");
            return;
        }



        // Both entries are trimmed before comparison, so "abc12345 " and "abc12345" count as
        // equal.
        if ((!getString(et_pwd).trim().equals(getString(et_ok_pwd).trim()))) {
            showToast("两次新密码输入的不一致");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // On the forgot-password entry the phone comes from the launching intent. On the SMS or
        // face path it is the stored account.
        if("ForgetPasswordActivity".equals(code)){
            params.put("phone", getIntent().getStringExtra("phone"));
        }else{
            params.put("phone", SpUtil.getInstance().getString("account"));
        }

        // AesUtils encrypts the new password before it is sent. If encryption throws, the
        // exception is only printed and the request goes out without a pwd entry.
        try {
            params.put("pwd", AesUtils.encrypt(ModifyPasswordActivity.this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each callback switches to the UI thread with runOnUiThread before closing the progress
        // dialog or touching views.
        OkHttp3Util.doPost(ModifyPasswordActivity.this, UrlUtils.NEW_RESETPWD, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before the thread switch. An OkHttp response body can be
                // consumed only once, and string() reads it in full.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // On success the login is cancelled and MyApp.exit closes the other
                            // activities. The result screen then opens with the phone under
                            // "show", and this activity finishes.
                            LoginInfo.getInstance(ModifyPasswordActivity.this).cancelLogin(ModifyPasswordActivity.this);
                            MyApp.getApplication().exit(); // 销毁所有的,关闭其他Activity
                            Bundle bundle = new Bundle();
                            if ("ForgetPasswordActivity".equals(code)) {
                                bundle.putString("show", getIntent().getStringExtra("phone"));
                            } else {
                                bundle.putString("show", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                            }
                            openActivity(ModifyPasswordResultActivity.class, bundle);
                            ModifyPasswordActivity.this.finish();
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }

    /**
     * Asks for an SMS code for the stored account phone, sending the given method value. A success
     * status opens NewPhoneCodeActivity with from 8 for request 8. A network failure shows the
     * timeout toast.
     */
    private void getCode(String method) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", SpUtil.getInstance().getString("account"));
        params.put("method", method);
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, params, true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Intent it = new Intent(ModifyPasswordActivity.this, NewPhoneCodeActivity.class);
                            it.putExtra("from", 8);
                            it.putExtra("phone", SpUtil.getInstance().getString("account"));
                            startActivityForResult(it, 8);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("返回","requestCode:" + requestCode + "----" + "resultCode:" + resultCode );
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 8) {
                    type = 2;
                    ll_password1.setVisibility(View.GONE);
                    ll_password2.setVisibility(View.VISIBLE);
                    ll_password3.setVisibility(View.VISIBLE);
                    ll_verification.setVisibility(View.GONE);
                    setTitle("设置新密码");
                    phone = 2;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same length, character and match checks as getNetUtilLogin. It then sends the
     * encrypted old password as pwd and the new one as newPwd to the modify endpoint. It relies on
     * et_old_pwd still holding the text checked in step one, because that field is only hidden,
     * not cleared.
     */
    private void getNetUtil() {

        if (!(getString(et_pwd).length() >= 8  &&  getString(et_pwd).length() <= 16)) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        if(!StringUtil.isLetterDigit(getString(et_pwd))){
            showToast("密码为8-16位字母加数字组合");
            return;
        }



        if ((!getString(et_pwd).trim().equals(getString(et_ok_pwd).trim()))) {
            showToast("两次新密码输入的不一致");
            return;
        }

        Map<String, String> params = new HashMap<>();
        try {
            // Both passwords are encrypted inside the same try. If the first encryption throws,
            // neither pwd nor newPwd is added.
            params.put("pwd", AesUtils.encrypt(ModifyPasswordActivity.this, getString(et_old_pwd)));
            params.put("newPwd", AesUtils.encrypt(ModifyPasswordActivity.this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttp3Util.doPost(ModifyPasswordActivity.this, UrlUtils.MODIFIED_PWD, params, true, new Callback() {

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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            LoginInfo.getInstance(ModifyPasswordActivity.this).cancelLogin(ModifyPasswordActivity.this);
                            MyApp.getApplication().exit(); // 销毁所有的,关闭其他Activity
                            Bundle bundle = new Bundle();
                            bundle.putString("show", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                            openActivity(ModifyPasswordResultActivity.class, bundle);
                            ModifyPasswordActivity.this.finish();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }


    /**
     * Sends the encrypted old password to the check endpoint. A success status sets type 2 but
     * leaves phone unchanged, so on the normal path the next send goes through getNetUtil. Any
     * other status shows the wrong-password toast; a network failure shows the timeout toast.
     */
    private void toJudge(String data) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("password", AesUtils.encrypt(ModifyPasswordActivity.this, data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttp3Util.doPost(ModifyPasswordActivity.this, UrlUtils.CHECK_PWD, params, true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            type = 2;
                            ll_password1.setVisibility(View.GONE);
                            ll_password2.setVisibility(View.VISIBLE);
                            ll_password3.setVisibility(View.VISIBLE);
                            ll_verification.setVisibility(View.GONE);
                            setTitle("设置新密码");
                        } else {
                            showToast("原密码错误");
                        }
                    }
                });

            }
        });
    }

    /**
     * One flag per password field tracks whether that field shows plain text. All three start
     * false, and each tap on the matching eye icon flips one of them.
     */
    private boolean isOpen = false;
    private boolean isOpen2 = false;
    private boolean isOpen3 = false;

    @OnClick({R.id.image_hi, R.id.image_hi2, R.id.image_hi3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_hi:
                isOpen = !isOpen;
                if (isOpen) {
                    imageHi.setImageResource(R.mipmap.image_login_open);
                    et_old_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imageHi.setImageResource(R.mipmap.pwd_hide);
                    et_old_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_old_pwd.setSelection(getString(et_old_pwd).length());
                break;
            case R.id.image_hi2:
                isOpen2 = !isOpen2;
                if (isOpen2) {
                    imageHi2.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imageHi2.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_pwd.setSelection(getString(et_pwd).length());
                break;
            case R.id.image_hi3:
                isOpen3 = !isOpen3;
                if (isOpen3) {
                    imageHi3.setImageResource(R.mipmap.image_login_open);
                    et_ok_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imageHi3.setImageResource(R.mipmap.pwd_hide);
                    et_ok_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_ok_pwd.setSelection(getString(et_ok_pwd).length());
                break;
        }
    }
}
