/*
 * Second step of card certification, reached from `NewAddBankActivity` for keys 0 and 1. It shows
 * the bank name with the card's last four digits and collects a phone number and an SMS code.
 * Tapping `tv_code` posts the card binding request, which sends the code, and starts a 60-second
 * countdown on success. The withdrawal button checks the phone, the code and the agreement
 * checkbox, then posts the code for validation. A successful validation calls
 * `ActivityCollector.finishAll` and opens the cash withdrawal screen.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.bjt.activity.BjtCashWithdrawalActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

public class NewAddBankInfoActivity extends BaseActivity implements View.OnClickListener{
    private EditTextWithDel et_phone;
    private EditText et_code;
    private TextView withdrawalBtn, tv_bank, tv_code, tv_check;
    /**
     * Holds the bank name: `NewAddBankActivity` puts the result of `getBankName` under the
     * "bankNum" extra.
     */
    private String bankNum;
    private String bankAcctNo;
    private CheckBox checkbox;
    /**
     * Drives the resend timer on `tv_code`. It is started only after the code request succeeds.
     */
    private CountDownUtil countDownUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_bank_info);
        ActivityCollector.addActivity(this);
        bankNum = getIntent().getStringExtra("bankNum");
        bankAcctNo = getIntent().getStringExtra("bankAcctNo");
        setTitle("银行卡认证");
        initBarBack();
        init();

    }

    private void init(){
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        withdrawalBtn = getTextView(R.id.withdrawal_btn);
        checkbox = getCheckBox(R.id.checkbox);
        tv_bank = getTextView(R.id.tv_bank);
        if (!StringUtil.isEmpty(bankNum)){
            // Shows the last four characters of the card number, so "6222021234567890123" becomes
            // "(0123)". The card number must therefore have at least four characters whenever a
            // bank name is present.
            tv_bank.setText(bankNum+"  ("+bankAcctNo.substring(bankAcctNo.length()-4)+")");
        }
        tv_code = getTextView(R.id.tv_code);
        tv_check = getTextView(R.id.tv_check);
        tv_check.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        withdrawalBtn.setOnClickListener(this);
        // 1000*60 = 60000 ms, so the code button stays in its countdown state for 60 seconds.
        countDownUtil = new CountDownUtil(tv_code)
                .setCountDownMillis(1000*60)
                .setCountDownColor(R.color.blue_deep,R.color.white);
        countDownUtil.setUsableBg(R.color.white);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher also checks the other field, so the button is enabled only once
                // both phone and code are non-empty, whichever is typed last.
                if (StringUtil.isEmpty(editable.toString())||StringUtil.isEmpty(getString(et_code))){
                    withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                    withdrawalBtn.setClickable(false);
                }else{
                    withdrawalBtn.setBackgroundResource(R.drawable.shape_but_1);
                    withdrawalBtn.setClickable(true);
                }

            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(editable.toString())||StringUtil.isEmpty(getString(et_phone))){
                    withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                    withdrawalBtn.setClickable(false);
                }else{
                    withdrawalBtn.setBackgroundResource(R.drawable.shape_but_1);
                    withdrawalBtn.setClickable(true);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // `tv_check` is registered as a listener but has no case here, so tapping it does nothing.
        switch (view.getId()){
            case R.id.tv_code :
                if (StringUtil.isEmpty(et_phone.getText().toString())) {
                    showToast("手机号不能为空");
                } else {
                    getNetUtilCode();
                }
                break;
            case R.id.withdrawal_btn:
                // The button's clickable state is not the only guard: empty fields and an
                // unchecked agreement are rejected here with separate messages.
                if (StringUtil.isEmpty(et_phone.getText().toString())) {
                    showToast("手机号不能为空");
                } else if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("验证码不能为空");
                } else if (!checkbox.isChecked()) {
                    showToast("请阅读并同意用户服务协议");
                } else {
                    getNetUitl();
                }
                break;
        }
    }
    private  void getNetUtilCode(){
        Map<String, String> map = new HashMap<>();
        // The account name comes from the login info, not the card lookup. The member number comes
        // from the value cached under `account_memberNo`.
        map.put("bankAcctName",LoginInfo.getInstance(this).getUser().getName());
        map.put("bankAcctNo",bankAcctNo);
        map.put("certificateType","1");
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("mobile",et_phone.getText().toString());
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_BALANCE_EXTRACT_BIND_CARD, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("验证码发送成功");
                    // The countdown starts only after a successful status, so a failed send leaves
                    // the button ready for another try.
                    countDownUtil.start();
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络请求失败，请稍后重试");
            }
        });

    }
    // 调用链接
    private void getNetUitl() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("bankAcctNo", bankAcctNo);
        map.put("messageCode", getString(et_code));

        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_BALANCE_CODE_VALID, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("银行卡认证成功");
                    // `finishAll` runs on the collector that both activities in this flow register
                    // with in `onCreate`, before the withdrawal screen is opened.
                    ActivityCollector.finishAll();
                    openActivity(BjtCashWithdrawalActivity.class);
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络请求失败，请稍后重试");
            }
        });

    }
}
