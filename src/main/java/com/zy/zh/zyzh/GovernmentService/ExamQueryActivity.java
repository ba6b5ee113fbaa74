/*
 * Checks for a provincial account token on entry. When no token is issued, it shows an in-page
 * dialog for logging in or registering with a phone number and password. getNetUtilToken saves the
 * token, account id and real-name fields in SpUtil on success; otherwise the reply's tip code
 * decides whether the dialog appears and in which mode, held in type. The confirm button calls
 * getNetUtilLogin, which checks the input, picks the login or register URL from type and saves the
 * returned token. tv_code either sends an SMS code or opens the forgot-password screen. The list
 * rows open the consultation, reservation and declaration screens.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.TokenItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 审批查询
 */
public class ExamQueryActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.image_hi)
    ImageView image_hi;
    @BindView(R.id.tv_account)
    EditText tv_account;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * Password visibility flag flipped by image_hi; true shows the password as plain text, false
     * masks it.
     */
    private boolean isOpen = false;
    /**
     * Runs the countdown on tv_code after an SMS code is requested; getNetUtilCode resets it when
     * sending fails.
     */
    private CountDownUtil1 countDownUtil;
    @BindView(R.id.relative_dialog)
    RelativeLayout relative_dialog;
    /**
     * Dialog mode: 0 until a token or login reply sets it, 1 for password login with a
     * forgot-password link, 2 for registration with an SMS code. It decides what tv_code and
     * tv_certain do.
     */
    private int type;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_certain)
    TextView tv_certain;
    private BroadcastReceiver receiveBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_query);
        ButterKnife.bind(this);
        setTitle("审批查询");
        // The dialog starts hidden and becomes visible only through the failure branches of
        // getNetUtilToken.
        relative_dialog.setVisibility(View.GONE);
        initBarBack();
        // 60000 ms gives a 60-second countdown, and both colour arguments use the same deep-blue
        // resource.
        countDownUtil = new CountDownUtil1(tv_code).
                setCountDownMillis(60000).
                setCountDownColor(R.color.blue_deep, R.color.blue_deep);
        tv_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    if (s.toString().length() == 11) {
                    }
                }
            }
        });
        // Pre-fills the phone field with the account from LoginInfo; getNetUtilLogin and the
        // tv_code branches validate this field.
        tv_account.setText(LoginInfo.getInstance(this).getAccount());
        initBroadCastReceiver();
        // 进入时取省政务账号令牌：未注册、未设密码等提示码时弹出登录/注册框
        getNetUtilToken();
    }

    @OnClick({R.id.image_hi, R.id.tv_code, R.id.tv_cancel, R.id.tv_certain, R.id.consultation_ll, R.id.appoint_ll,
            R.id.document_ll, R.id.relative4})
    public void onViewClicked(View view) {
        // A click is handled only when Utils.isFastClick returns true for the view's id, which
        // filters rapid repeat taps on every button here.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_hi:
                isOpen = !isOpen;
                if (isOpen) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Switching the transformation method moves the cursor, so this puts it back after
                // the last typed character.
                et_pwd.setSelection(getString(et_pwd).length());
                break;
            case R.id.tv_code:
                // In registration mode the button sends the SMS request and starts the countdown
                // at once, without waiting for the reply.
                if (type == 2) {
                    if (StringUtil.isEmpty(getString(tv_account))) {
                        showToast("手机号不能为空");
                        return;
                    }
                    if (!StringUtil.isMobileNO(getString(tv_account))) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    getNetUtilCode();
                    countDownUtil.start();
                } else if (type == 1) {
                    if (StringUtil.isEmpty(getString(tv_account))) {
                        showToast("手机号不能为空");
                        return;
                    }
                    if (!StringUtil.isMobileNO(getString(tv_account))) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("phone", getString(tv_account));
                    openActivity(SecurityForgetCodeActivity.class, bundle);
                }

                break;
            case R.id.tv_cancel:
                // Cancel closes the whole activity, not only the dialog.
                finish();
                break;
            case R.id.tv_certain:
                // Passes the current mode; getNetUtilLogin's parameter shadows the field of the
                // same name.
                getNetUtilLogin(type);
                break;
            case R.id.consultation_ll:
                openActivity(MyConsultationListActivity.class);
                break;
            case R.id.appoint_ll:
                openActivity(ReserveListActivity.class);
                break;
            case R.id.document_ll:
                openActivity(DeclarationListActivity.class);
                break;
            case R.id.relative4:

                break;
        }
    }

    private void getNetUtilToken() {
        // Sent with no parameters; the outcome is read entirely from the reply's status and tip
        // code.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_TOKEN, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                TokenItem tokenItem;
                // On success the dialog is hidden and the phone, token, account id, user name and
                // card number are saved under the account_ and idcode_ keys.
                if (JSONUtil.isStatus(data)) {
                    relative_dialog.setVisibility(View.GONE);
                    tokenItem = new Gson().fromJson(JSONUtil.getData(data), TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessAccount", tokenItem.getPhone());
                    SpUtil.getInstance().savaString("account_accessToken", tokenItem.getToken());
                    SpUtil.getInstance().savaString("account_accountId", tokenItem.getAccountId());
                    //实名
                    SpUtil.getInstance().savaString("idcode_userName", tokenItem.getUserName());
                    SpUtil.getInstance().savaString("idcode_idcartnum", tokenItem.getCardNum());
                    SpUtil.getInstance().savaString("idcode_phone", tokenItem.getPhone());
                } else {
                    // On any failure the logged-in account is saved as account_accessAccount
                    // before the tip code is checked.
                    SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                    // Tip 30001 opens the dialog in registration mode with the code field left as
                    // laid out. Tips 30005 and 30006 both open it in login mode with the code
                    // field hidden. Tip 30004 shows the identity dialog instead. Any other tip
                    // only shows the server message.
                    if ("30001".equals(JSONUtil.getTipString(data))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        type = 2;
                    } else if ("30004".equals(JSONUtil.getTipString(data))) {
                        SkipBoundaryUtil.showIdentityDialog(ExamQueryActivity.this);
                    } else if ("30005".equals(JSONUtil.getTipString(data))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    } else if ("30006".equals(JSONUtil.getTipString(data))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    } else {
                        showToast(JSONUtil.getMessage(data));
                    }
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Validation runs before any request. For example, a password of 7 or 17 characters is
     * rejected, while a length from 8 to 16 passes this check.
     */
    private void getNetUtilLogin(int type) {
        Map<String, String> map = new HashMap<>();
        String url = "";
        if (StringUtil.isEmpty(getString(tv_account))) {
            showToast("手机号不能为空");
            return;
        }
        if (!StringUtil.isMobileNO(getString(tv_account))) {
            showToast("请输入正确的手机号");
            return;
        }
        if (StringUtil.isEmpty(getString(et_pwd))) {
            showToast("密码不能为空");
            return;
        }
        if (getString(et_pwd).length() < 8 || getString(et_pwd).length() > 16) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        // Type 1 posts to the login URL. Type 2 also requires et_code, sends it as captcha and
        // posts to the register URL.
        switch (type) {
            case 1:
                url = UrlUtils.PROVINCE_ACCOUNT_LOGIN;
                break;
            case 2:
                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("验证码不能为空");
                    return;
                }
                url = UrlUtils.PROVINCE_ACCOUNT_REGISTER;
                map.put("captcha", getString(et_code));
                break;
        }
        map.put("mobile", getString(tv_account));
        // The password is sent after AesUtils.encrypt. If encryption throws, the stack trace is
        // printed and the request goes out without a passwd entry.
        try {
            map.put("passwd", AesUtils.encrypt(this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkhttpUtils.getInstance(this).doPost(url, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    relative_dialog.setVisibility(View.GONE);
                    // account_accessAccount is written twice: first with the typed phone, then
                    // overwritten by the phone returned in the reply.
                    SpUtil.getInstance().savaString("account_accessAccount", getString(tv_account));
                    TokenItem tokenItem = new Gson().fromJson(JSONUtil.getData(data), TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessToken", tokenItem.getToken());
                    SpUtil.getInstance().savaString("account_accountId", tokenItem.getAccountId());
                    SpUtil.getInstance().savaString("account_accessAccount", tokenItem.getPhone());
                } else if ("30007".equals(JSONUtil.getTipString(data))) {
                    et_code.setVisibility(View.VISIBLE);
                    tv_code.setText("获取验证码");
                    ExamQueryActivity.this.type = 2;
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();
        // The phone is not checked here; onViewClicked validates it before calling this method.
        map.put("phone", getString(tv_account));
        map.put("type", "1");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("验证码发送成功");
                } else {
                    // The countdown started when the request was sent, so it is reset when the
                    // server rejects the send.
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                // A network failure resets the countdown in the same way as a rejected send.
                countDownUtil.reset();
                showToast("网络异常，请稍后重试");
            }
        });
    }


    private void getNetUtil() {
        if (countDownUtil != null)
            countDownUtil.reset();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getString(tv_account));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_PHONE_IS_REGIST, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    if ("true".equals(JSONUtil.getData(data))) {
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                        type = 1;
                    } else {
                        et_code.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        type = 2;
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Registers for the action_declaration_shuxin_token broadcast; onDestroy unregisters the same
     * receiver.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_declaration_shuxin_token");
        registerReceiver(receiveBroadCast, intentFilter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_declaration_shuxin_token")) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hands this activity to MyApp.removeActivity, then unregisters the receiver registered in
        // onCreate after super.onDestroy.
        MyApp.getApplication().removeActivity(this);
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }
}
