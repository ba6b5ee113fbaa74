/*
 * Runs the passwordless SMS-code login screen. The user enters a phone number and must accept the
 * user agreement, and the screen then asks the server whether the number is registered and
 * requests a code to match. A send tap passes through validation, then goes either to the
 * agreement dialog or straight to getNetUtilStatus. The status that lookup returns picks the
 * method passed to getCode, and getCode's success opens NewPhoneCodeActivity with a "from" extra
 * and the phone. Each request reads the number from et_name at the moment it runs. A tappable span
 * in the tips text opens the agreement page in WebViewActivity.
 */
package com.zy.zh.zyzh.login;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewLoginCodeActivtity extends BaseActivity implements View.OnClickListener {

    private TextView tv_send, tv_tips, tv_phone_click;
    private CheckBox checkbox;
    private EditTextWithDel et_name;
    private View divider;

    private LinearLayout goFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login_code);
        // Registers this screen with LoginActivityCollector; NewRegisterCodeActivity's close icon
        // calls finishAll on that same collector.
        LoginActivityCollector.addActivity(this);
        // init must run before anything else, because it binds the views and listeners that
        // onClick and the network callbacks rely on.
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
        // The close icon leaves the login flow by opening MainActivity and finishing this screen,
        // rather than just going back.
        image_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(MainActivity.class);
                finish();
            }
        });
    }

    private void init() {
        divider = findViewById(R.id.divider);
        divider.setVisibility(View.GONE);
        tv_phone_click = getTextView(R.id.tv_phone_click);
        tv_send = getTextView(R.id.tv_send);
        tv_tips = getTextView(R.id.tv_tips);
        et_name = findViewById(R.id.et_name);
        checkbox = findViewById(R.id.checkbox);
        goFace = findViewById(R.id.ll_goFace);
        // The agreement box starts unchecked, so the first send goes through agreePrivacy unless
        // the user ticks it first.
        checkbox.setChecked(false);
        tv_phone_click.setOnClickListener(this);
        goFace.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        String text = this.getResources().getString(R.string.app_new_login_code_text2);
        SpannableString spannableString_Des = new SpannableString(text);
        // Makes the text from character index 31 to the end clickable, so the
        // app_new_login_code_text2 string must be at least 31 characters long or setSpan throws
        // IndexOutOfBoundsException. A tap opens WebViewActivity with the app_app_treaty URL under
        // the "url" key.
        spannableString_Des.setSpan(new Clickable(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", NewLoginCodeActivtity.this.getResources().getString(R.string.app_app_treaty));
                openActivity(WebViewActivity.class, bundle);
            }
        }), 31, spannableString_Des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString_Des.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 31, spannableString_Des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tips.setText(spannableString_Des);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_click:
                finish();
                break;
            case R.id.tv_send:
                // The checks run in order: empty field, then StringUtil.isMobileNO, then the
                // agreement box, and the first failure stops with a toast. For example, an empty
                // field shows the cannot-be-empty toast without the format check running.
                if (getString(et_name).isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(et_name))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (!checkbox.isChecked()) {
                    agreePrivacy();
                } else {
                    // Records the login action with HomePageClickUtil and then starts the
                    // registration lookup; the dialog's confirm path in agreePrivacy makes the
                    // same two calls.
                    HomePageClickUtil.setLogin(this, getString(et_name), "2", "2", "0");
                    getNetUtilStatus();
                }
                break;
            case R.id.ll_goFace:
                openActivity(ForgetPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for agreement before going on. The positive button ticks the checkbox and continues
     * just as the checked path in onClick does, and either button dismisses the dialog. Cancelling
     * leaves the box unchecked, so the next send shows the dialog again.
     */
    private void agreePrivacy() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "登录前请阅读并同意《放新办用户注册协议》", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    checkbox.setChecked(true);
                    HomePageClickUtil.setLogin(NewLoginCodeActivtity.this, getString(et_name), "2", "2", "0");
                    getNetUtilStatus();
                }
                dialog.dismiss();
            }
        }, false);
        commomDialog.setPositiveButton("同意");
        commomDialog.setNegativeButton("取消");
        commomDialog.show();
    }

    //判断该手机是否已注册
    private void getNetUtilStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", getString(et_name));
        // Posts the phone to FIND_PHONE_STATUS and maps the returned data status to a getCode
        // method: "0" sends method "1", and "1" or "2" send method "2". Any other status matches
        // no case, so no code request follows.
        OkHttp3Util.doPost(this, UrlUtils.FIND_PHONE_STATUS, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers callbacks off the main thread, so closePd and the toast are
                // posted with runOnUiThread.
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
                // The body is read here on the callback thread, before switching to the UI thread,
                // because string() does network I/O and a body can be consumed only once.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            switch (JSONUtil.getStatus(JSONUtil.getData(result))) {
                                case "0"://未注册
                                    getCode("1");
                                    break;
                                case "1":
                                case "2"://已注册
                                    getCode("2");
                                    break;
                            }
                        } else {
                            // When the top-level status check fails, the server's message is shown
                            // as the toast.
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
                        // Unlike the status lookup, every outcome of this request calls
                        // OkHttp3Util.closePd() before anything else.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            // The method chosen in getNetUtilStatus sets the from extra: method
                            // "2" (registered number) passes from=2, and method "1" (new number)
                            // passes from=3. The phone is read from et_name again, so it is
                            // whatever the field holds when the response arrives.
                            if ("2".equals(method)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 2);
                                bundle.putString("phone", getString(et_name));
                                openActivity(NewPhoneCodeActivity.class, bundle);
                            } else if ("1".equals(method)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 3);
                                bundle.putString("phone", getString(et_name));
                                openActivity(NewPhoneCodeActivity.class, bundle);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Wraps a click listener as a text span. onClick forwards the tapped view to the wrapped
     * listener, and updateDrawState draws the span in blue_deep with the default underline turned
     * off. As an inner class it reads colors through the enclosing activity's getResources().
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
