/*
 * Shows the outcome of a payment from the extras passed in, drawing a failed, successful or
 * pending state on bound views and broadcasting intents so other screens can refresh. onCreate
 * reads the bundle into fields and fills the views. The back arrow and both buttons leave the same
 * way: they finish the collected activities and go to MainActivity, or btn1 first opens the stored
 * url in WebViewActivity. When tradeProduct is "8", a delayed handler message may show a prompt
 * offering password-free payment, and its open button posts to the SIGN_PWD endpoint. The hardware
 * back key is swallowed, so the user can only leave through these exits.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PaymentResultActivity extends BaseActivity {


    @BindView(R.id.quick_iv)
    ImageView quickIv;
    @BindView(R.id.quick_tv)
    TextView quickTv;
    @BindView(R.id.tv_error_msg)
    TextView tv_error_msg;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.prompt_tv1)
    TextView prompt_tv1;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;


    private int from;
    private String status;
    private String orderId;
    /**
     * Target page for btn1. When the bundle is present but carries no url, btn1 is hidden so it
     * cannot open a blank page.
     */
    private String url;
    private String type;
    private String name;
    private String errorMsg;
    /**
     * Only the value "8" schedules the password-free prompt at the end of onCreate.
     */
    private String tradeProduct;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        ButterKnife.bind(this);
        setTitle("支付结果");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Looks up the same id that ButterKnife.bind has already assigned, so both references
        // point at one view.
        prompt_tv1 = findViewById(R.id.prompt_tv1);
        if (bundle != null) {
            from = bundle.getInt("from");
            status = bundle.getString("status");
            String amount = bundle.getString("amount");
            orderId = bundle.getString("orderId");
            tradeProduct = bundle.getString("tradeProduct");
            type = bundle.getString("type");
            name = bundle.getString("name");
            url = bundle.getString("url");
            // The check sits inside the bundle branch, so with no extras at all btn1 stays
            // visible.
            if (StringUtil.isEmpty(url)) {
                btn1.setVisibility(View.GONE);
            }

            errorMsg = bundle.getString("errorMsg");//错误信息

            //提示状态 0：失败 1：成功 2：处理中
            if ("0".equals(status)) {
                quickIv.setImageResource(R.mipmap.pay_fail_ic);
                quickTv.setTextColor(getResources().getColor(R.color.red_light));
                quickTv.setText("支付失败");
                if (StringUtil.isEmpty(errorMsg)) {
                    tv_error_msg.setVisibility(View.GONE);
                } else {
                    tv_error_msg.setVisibility(View.VISIBLE);
                    tv_error_msg.setText(errorMsg);
                    tv_error_msg.setTextColor(getResources().getColor(R.color.text_black_light));
                }

                // The amount is parsed and shown with two decimals, e.g. "12.5" becomes ¥12.50. If
                // the text does not parse, the exception is swallowed and amountTv stays visible
                // with its layout text.
                if (!StringUtil.isEmpty(amount)) {
                    amountTv.setVisibility(View.VISIBLE);
                    try {
                        amountTv.setText("¥" + String.format("%.2f", Double.parseDouble(amount)));
                    } catch (Exception e) {
                    }
                }
                promptTv.setVisibility(View.GONE);
                prompt_tv1.setVisibility(View.GONE);
                // The failure branch sends only this broadcast. The success and pending branches
                // also send action_my_order_sx.
                sendBroadcast(new Intent("action_pay_add_bank_ok"));
            } else if ("1".equals(status)) {
                // Any exception from finishing the static NewPayActivity reference, such as a null
                // instance, is swallowed so the result still renders.
                try {
                    NewPayActivity.newPayActivity.finish();
                } catch (Exception e) {
                }
                // Unlike the failure branch, success and pending also close everything held by
                // ActivityCollector before filling the views.
                ActivityCollector.finishAll();
                // If the extras lack orderId or name, string concatenation shows the text "null".
                promptTv.setText("订单编号：" + orderId);
                prompt_tv1.setText("支付方式：" + name);
                quickIv.setImageResource(R.mipmap.pay_ok_ic);
                quickTv.setTextColor(getResources().getColor(R.color.identify_success_color));
                quickTv.setText("支付成功");


                if (!StringUtil.isEmpty(amount)) {
                    amountTv.setVisibility(View.VISIBLE);
                    try {
                        amountTv.setText("¥" + String.format("%.2f", Double.parseDouble(amount)));
                    } catch (Exception e) {
                    }
                }
                sendBroadcast(new Intent("action_my_order_sx"));
                sendBroadcast(new Intent("action_pay_add_bank_ok"));
            } else if ("2".equals(status)) {
                try {
                    NewPayActivity.newPayActivity.finish();
                } catch (Exception e) {
                }
                ActivityCollector.finishAll();
                // Pending reuses the failure text colour but a different icon, and hides no views
                // beyond what the layout does.
                quickIv.setImageResource(R.mipmap.recharge_success_ing);
                quickTv.setTextColor(getResources().getColor(R.color.red_light));
                quickTv.setText("等待处理");
                promptTv.setVisibility(View.VISIBLE);
                promptTv.setText("系统处理中，请稍后查看订单支付状态");
                sendBroadcast(new Intent("action_my_order_sx"));
                sendBroadcast(new Intent("action_pay_add_bank_ok"));
            }
        }
        ImageView image_back = findViewById(R.id.image_back);
        image_back.setVisibility(View.VISIBLE);
        // Back arrow: it broadcasts action_closeAppPage and starts MainActivity before finishAll
        // and finish, so the new page is launched before this flow is torn down.
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendBroadcast(new Intent("action_closeAppPage"));
                openActivity(MainActivity.class);
                ActivityCollector.finishAll();
                finish();
            }
        });

        if ("8".equals(tradeProduct)) {
            // The 200 ms delay moves the popup out of onCreate, because showAtLocation needs a
            // window that is attached, and the window is not yet attached at that point.
            handler.sendEmptyMessageDelayed(0,200);
        }



    }
    /**
     * Created with the no-argument Handler constructor on the activity's thread, so handleMessage
     * runs on the main thread. Message 0 shows the prompt only when the stored isOpenNoSecret flag
     * is false. PaymentSettingActivity writes that flag from the server's setting.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what ==0){
                if(!SpUtil.getInstance().getBoolean("isOpenNoSecret")){
                    showSecretPop();
                }
            }
        }
    };

    /**
     * Holds the most recent prompt so that its close and open buttons can dismiss it. Each
     * showSecretPop call replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Inflates the prompt to fill the screen over a half-transparent background. Being focusable
     * and touchable outside lets a tap outside the content dismiss it.
     */
    private void showSecretPop(){
        View view = LayoutInflater.from(this).inflate(R.layout.pop_secret_open, null, false);
        //点叉
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow !=null)
                    popupWindow.dismiss();
            }
        });
        //点开通
        view.findViewById(R.id.open_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then requests activation with validatePwd "1".
                popupWindow.dismiss();
                openSecret("1");
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts validatePwd=state together with the member number stored in SpUtil. A network failure
     * produces no message.
     */
    private void openSecret(String state){
        Map<String, String> map = new HashMap<>();
        map.put("validatePwd", state);//是否开通免密支付
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.SIGN_PWD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread, and only the view and toast work
                // moves to runOnUiThread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // The body is AES-decrypted with the shared key. If decryption throws
                            // or returns empty, the raw body is parsed as is.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        LogUtil.showLog("result=" + result);
                        // Success only shows a toast and does not change the local isOpenNoSecret
                        // flag. That flag is rewritten the next time PaymentSettingActivity
                        // queries the setting.
                        if (JSONUtil.isStatus(result)) {
                            showToast("开通成功");
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }



    /**
     * Both buttons end the flow: they finish the statically held NewPayActivity and
     * WebViewActivity, broadcast action_closeAppPage, and finish the collected activities and this
     * one. btn1 first opens url in WebViewActivity; btn2 opens MainActivity.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                openActivity(WebViewActivity.class,bundle);
                // Both finish calls share one try block, so if the first throws, the second is
                // skipped. The exception is ignored either way.
                try {
                    NewPayActivity.newPayActivity.finish();
                    WebViewActivity.webViewActivity.finish();
                }catch (Exception e){}
                sendBroadcast(new Intent("action_closeAppPage"));
                ActivityCollector.finishAll();
                finish();

                break;
            case R.id.btn2:
                openActivity(MainActivity.class);
                try {
                    NewPayActivity.newPayActivity.finish();
                    WebViewActivity.webViewActivity.finish();
                } catch (Exception e) {}
                sendBroadcast(new Intent("action_closeAppPage"));
                ActivityCollector.finishAll();
                finish();
                break;
        }
    }

    /**
     * Consumes every back-key event, both down and up, before normal dispatch. Keys other than
     * back pass through to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
