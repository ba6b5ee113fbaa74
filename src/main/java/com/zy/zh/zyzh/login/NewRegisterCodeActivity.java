/*
 * Runs the registration screen on the same layout as the code-login screen, changing the header to
 * registration, hiding the login link and showing the agreement tips. Send validates the number
 * and needs the agreement box already ticked; then getNetUtilStatus checks whether the number
 * exists. Only an unregistered number (status "0") goes on to getCode with method "1"; a
 * registered one gets a toast instead. A successful code request opens NewPhoneCodeActivity with
 * from=3 and the phone.
 */
package com.zy.zh.zyzh.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewRegisterCodeActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_send, tv_tips, tv_phone, tv_phone_click;
    private CheckBox checkBox;
    private EditTextWithDel et_name;
    private View divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login_code);
        // Joins LoginActivityCollector; the close icon's handler below calls finishAll on that
        // same collector.
        LoginActivityCollector.addActivity(this);
        init();
        ImageView backBtn = findViewById(R.id.image_back);
        backBtn.setVisibility(View.GONE);
        backBtn.setImageResource(R.mipmap.title_image_back);
        backBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        TextView TitleTxt = findViewById(R.id.bar_title);
        TitleTxt.setVisibility(View.GONE);

        ImageView image_right = findViewById(R.id.image_right);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.login_close);
        image_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Unlike the login screen, closing here calls LoginActivityCollector.finishAll()
                // rather than opening MainActivity.
                LoginActivityCollector.finishAll();
            }
        });
    }

    private void init() {
        divider = findViewById(R.id.divider);
        divider.setVisibility(View.GONE);
        tv_phone_click = getTextView(R.id.tv_phone_click);
        tv_phone = getTextView(R.id.tv_phone);
        tv_tips = getTextView(R.id.tv_tips);
        tv_tips.setVisibility(View.VISIBLE);
        // Because the login layout is reused, the header text and the visibility of tv_tips and
        // tv_phone_click are changed here to fit registration.
        tv_phone.setText("注册");
        tv_phone_click.setVisibility(View.GONE);

        tv_send = getTextView(R.id.tv_send);
        et_name = findViewById(R.id.et_name);
        tv_send.setOnClickListener(this);
        checkBox = findViewById(R.id.checkbox);
        // The box starts unchecked, and send refuses to proceed until the user ticks it.
        checkBox.setChecked(false);

        String text = this.getResources().getString(R.string.app_new_login_code_text);
        SpannableString spannableString_Des = new SpannableString(text);
        // Makes app_new_login_code_text clickable from character index 22 to its end, so that
        // string must be at least 22 characters long or setSpan throws IndexOutOfBoundsException.
        // A tap opens the app_app_treaty URL in WebViewActivity.
        spannableString_Des.setSpan(new Clickable(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", NewRegisterCodeActivity.this.getResources().getString(R.string.app_app_treaty));
                openActivity(WebViewActivity.class, bundle);
            }
        }), 22, spannableString_Des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString_Des.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 22, spannableString_Des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tips.setText(spannableString_Des);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Checks run in order: empty field, then number format, then the agreement box,
                // and each failure stops with a toast.
                if (getString(et_name).isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(et_name))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (!checkBox.isChecked()) {
                    // No dialog here: an unticked box only shows the app_login_phone_tips toast,
                    // so the user must tick it and tap send again.
                    showToast(this.getResources().getString(R.string.app_login_phone_tips));
                } else {
                    // The same tracking call as on the login screen, but with "3" as the second
                    // argument instead of "2".
                    HomePageClickUtil.setLogin(NewRegisterCodeActivity.this, getString(et_name), "3", "2", "0");
                    getNetUtilStatus();
                }
                break;
            default:
                break;
        }
    }

    //判断该手机是否已注册
    private void getNetUtilStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", getString(et_name));
        OkHttp3Util.doPost(this, UrlUtils.FIND_PHONE_STATUS, params, false, new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the callback thread, because string() does I/O and a body
                // can be read only once; only the UI work is posted to the main thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            // Only status "0" leads on to getCode("1"). For "1" or "2" a toast
                            // says the number is already registered and no code is requested, and
                            // any other status does nothing.
                            switch (JSONUtil.getStatus(JSONUtil.getData(result))) {
                                case "0":
                                    getCode("1");
                                    break;
                                case "1"://已注册
                                case "2"://已注册
                                    showToast("手机号已注册");
                                    break;
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    //免密登录，注册或者登录
    private void getCode(final String method) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", getString(et_name));
        params.put("method", method);
        // This screen always passes method "1", so a success always opens the code screen with
        // from=3.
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every response first calls OkHttp3Util.closePd(), whether or not the
                        // status check passes.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 3);
                            bundle.putString("phone", getString(et_name));
                            openActivity(NewPhoneCodeActivity.class, bundle);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Works like the span in NewLoginCodeActivtity: it forwards clicks to the wrapped listener and
     * draws blue_deep text with no underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.blue_deep));
            ds.setUnderlineText(false);
        }
    }
}
