/*
 * Runs the social security screen. It has two entry rows that open the government service list,
 * and a panel that lets the user log in to or register a provincial account. On create it posts a
 * token request. Success stores the account and token fields in SpUtil and keeps the panel hidden.
 * Known tip codes open the panel and set the type field instead. type is shared by the token,
 * login and registration-check callbacks, which set it, and the click handler, which reads it. It
 * decides whether tv_code sends an SMS code or opens the forgot-password screen, and which URL
 * tv_certain posts to.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class SocialSecurityActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_certain)
    TextView tv_certain;
    @BindView(R.id.tv_account)
    EditText tv_account;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Login/register panel: hidden on create, shown by the token tip codes 30001, 30005 and 30006,
     * and hidden again when the token or login request succeeds.
     */
    @BindView(R.id.relative_dialog)
    RelativeLayout relative_dialog;
    @BindView(R.id.image_hi)
    ImageView image_hi;

    private LinearLayout linear1, linear2;

    /**
     * Stays 0 until a response sets it. 1 means password login, where tv_code opens
     * forgot-password. 2 means registration, where an SMS captcha is required and tv_code sends
     * it.
     */
    private int type;

    /**
     * Read once in init and passed unchanged to both list screens.
     */
    private String areaCode;

    /**
     * Counts down on tv_code after an SMS request. The SMS callbacks reset it on failure so the
     * user can request again.
     */
    private CountDownUtil1 countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_security);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("社会保障");

        // The panel stays hidden until the token response decides whether the user must log in or
        // register.
        relative_dialog.setVisibility(View.GONE);

        init();

        // 60 * 1000 = 60000 ms, a one-minute countdown. It is created before the token request, so
        // it exists before any tv_code tap can reach getNetUtilCode.
        countDownUtil = new CountDownUtil1(tv_code).setCountDownMillis(60 * 1000).setCountDownColor(R.color.blue_deep, R.color.blue_deep);
        tv_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isEmpty(editable.toString())) {
                    if (editable.toString().length()==11){
                    }

                }
            }
        });

        // Prefills the phone field with the logged-in account before the token request, so the
        // panel opens already holding that number.
        tv_account.setText(LoginInfo.getInstance(this).getAccount());
        // 进入时取省政务账号令牌：未注册、未设密码等提示码时弹出登录/注册框
        getNetUtilToken();
    }

    private void init() {
        // If no area code was saved, a fixed default code is used so the list screens always
        // receive a non-empty value.
        areaCode = SpUtil.getInstance().getString("areaCode");
        if (StringUtil.isEmpty(areaCode)){
            areaCode="410200000000";
        }
        linear1 = this.getLinearLayout(R.id.linear1);
        linear2 = this.getLinearLayout(R.id.linear2);
        // Both rows open GovernmentListActivity with typeCode "16", the same title and the same
        // area. Only typeGenre differs: "01" here and "02" for linear2.
        linear1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(SocialSecurityActivity.this, GovernmentListActivity.class);
                intent.putExtra("typeCode", "16");
                intent.putExtra("title", "社会保障");
                intent.putExtra("typeGenre", "01");
                intent.putExtra("areaCode", areaCode);
                startActivity(intent);
            }
        });
        linear2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(SocialSecurityActivity.this, GovernmentListActivity.class);
                intent.putExtra("typeCode", "16");
                intent.putExtra("title", "社会保障");
                intent.putExtra("typeGenre", "02");
                intent.putExtra("areaCode", areaCode);
                startActivity(intent);
            }
        });
    }
    /**
     * Tracks whether the password is shown in plain text. It flips on every tap of image_hi.
     */
    private boolean isOpen = false; //默认隐藏密码

    @OnClick({R.id.tv_cancel, R.id.tv_certain, R.id.tv_code,R.id.image_hi})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.image_hi:
                isOpen = !isOpen;
                if (isOpen) {       //EditText默认是隐藏密码的，所以第一次是显示
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {//隐藏密码
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end. For example, an 8-character password gets selection 8.
                et_pwd.setSelection(getString(et_pwd).length());
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_certain:
                // Submits with the current type, so the same button either logs in or registers.
                getNetUtilLogin(type);
                break;
            case R.id.tv_code:
                // In type 2 the phone is validated, then the SMS is sent and the countdown starts
                // at once, without waiting for the reply. In type 1 the forgot-password screen
                // opens with type "3" and the phone. While type is still 0, tapping tv_code does
                // nothing.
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
                    bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("phone", getString(tv_account));
                    openActivity(SecurityForgetCodeActivity.class, bundle);
                }

                break;
        }
    }

    //获取token
    private void getNetUtilToken() {
        // The request carries no parameters. The callback either stores the returned account data
        // or, on failure, switches the panel into a mode chosen by the tip code.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_TOKEN, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    relative_dialog.setVisibility(View.GONE);
                    TokenItem item = new Gson().fromJson(JSONUtil.getData(data), TokenItem.class);
                    // The returned phone is written to both account_accessAccount and
                    // idcode_phone.
                    SpUtil.getInstance().savaString("account_accessAccount", item.getPhone());
                    SpUtil.getInstance().savaString("account_accessToken", item.getToken());
                    SpUtil.getInstance().savaString("account_accountId", item.getAccountId());
                    SpUtil.getInstance().savaString("idcode_userName",item.getUserName());
                    SpUtil.getInstance().savaString("idcode_idcartnum",item.getCardNum());
                    SpUtil.getInstance().savaString("idcode_phone",item.getPhone());

                } else {
                    // On any failure, the logged-in account is stored as account_accessAccount
                    // before the tip code is examined.
                    SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());

                    // 30001 selects registration: type 2, with tv_code relabelled to request a
                    // code. et_code visibility is left unchanged here.
                    if ("30001".equals(JSONUtil.getTipString(data))) {//账号或密码不存在
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        type = 2;
                    } else if ("30004".equals(JSONUtil.getTipString(data))) {//账号未做ID验证
                        SkipBoundaryUtil.showIdentityDialog(SocialSecurityActivity.this);
                    } else if ("30005".equals(JSONUtil.getTipString(data))) {//账号已注册但未设置密码
                        relative_dialog.setVisibility(View.VISIBLE);
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    }else if ("30006".equals(JSONUtil.getTipString(data))) {//账号或密码维护错误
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

            }
        });

    }

    //登录接口
    private void getNetUtilLogin(int types) {
        // Checks run in order and stop at the first failure: phone present, phone valid, password
        // present, then password length from 8 to 16 inclusive. For example, 7 characters are
        // rejected and 16 are accepted.
        Map<String, String> params = new HashMap<>();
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
        // Type 1 posts to the login URL with no captcha. Type 2 also requires et_code and posts it
        // as captcha to the register URL.
        switch (types) {
            case 1:
                url = UrlUtils.PROVINCE_ACCOUNT_LOGIN;
                break;
            case 2:
                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("验证码不能为空");
                    return;
                }
                url = UrlUtils.PROVINCE_ACCOUNT_REGISTER;
                params.put("captcha", getString(et_code));
                break;
            default:
                break;
        }

        // Both modes send mobile and the password encrypted by AesUtils.encrypt, which needs this
        // context.
        params.put("mobile", getString(tv_account));
        try {
            params.put("passwd", AesUtils.encrypt(this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkhttpUtils.getInstance(this).doPost(url, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                // On success the typed phone, not the server phone, becomes account_accessAccount.
                // Unlike the token path, no idcode_* keys are written here.
                if (JSONUtil.isStatus(data)) {
                    relative_dialog.setVisibility(View.GONE);
                    SpUtil.getInstance().savaString("account_accessAccount",getString(tv_account));
                    TokenItem item = new Gson().fromJson(JSONUtil.getData(data), TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessToken", item.getToken());
                    SpUtil.getInstance().savaString("account_accountId", item.getAccountId());
                } else {
                    // 30007 switches the panel into registration mode, so the next tv_certain tap
                    // requires a captcha and posts to the register URL.
                    if ("30007".equals(JSONUtil.getTipString(data))) {
                        et_code.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        type = 2;
                    } else {
                        showToast(JSONUtil.getMessage(data));
                    }

                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    //验证码
    private void getNetUtilCode() {
        // The countdown was already started by the caller. Both a server rejection and a network
        // failure reset it, so tv_code becomes usable again.
        Map<String, String> params = new HashMap<>();
        params.put("phone", getString(tv_account));
        params.put("type", "1");//注册
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("验证码发送成功");
                } else {
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                countDownUtil.reset();
                showToast("验证码发送失败");
            }
        });
    }


    //判断是否存在
    private void getNetUtil() {
        // The countdown is reset first. The null check covers a call made before onCreate creates
        // it.
        if (countDownUtil != null) {
            countDownUtil.reset();
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", getString(tv_account));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_PHONE_IS_REGIST, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    // Only the exact data string "true" selects login mode (type 1, captcha
                    // hidden). Any other data selects registration (type 2, captcha shown).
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
}
