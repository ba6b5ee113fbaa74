/*
 * Second step of adding a bill payment. It shows the organisation and account number passed in,
 * loads a tip text from the server and takes the amount to pay. The amount field accepts decimals
 * with at most two places, and sending checks that the amount is between 10 and 1000 before asking
 * the server to create an order. A successful order opens the checkout page in WebViewActivity
 * with the amount and the order number from the response.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.CreateOrderItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvenientPayInfoActivity extends BaseActivity {
    private TextView tv_name;
    private TextView tv_code;
    private TextView tv_tips;
    private TextView tv_send;
    private EditText et_pay;
    private RelativeLayout linear;
    private View view;
    private String rechargeAccount;
    private int type;
    private String accountMechanism;
    private String mechanismNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_pay_info);
        // ConvenientPayAddActivity supplies these four extras; they are shown here and later sent
        // unchanged with the order request.
        rechargeAccount = getIntent().getStringExtra("rechargeAccount");
        type = getIntent().getIntExtra("type", -1);
        accountMechanism = getIntent().getStringExtra("accountMechanism");
        mechanismNumber = getIntent().getStringExtra("mechanismNumber");
        setTitle("新增缴费");
        initBarBack();
        init();
        initData();
        initNetTips();
    }

    private void init() {
        view = findViewById(R.id.view);
        linear = getRelativeLayout(R.id.linear);
        tv_name = getTextView(R.id.tv_name);
        tv_code = getTextView(R.id.tv_code);
        tv_tips = getTextView(R.id.tv_tips);
        tv_send = getTextView(R.id.tv_send);
        et_pay = getEditText(R.id.et_pay);
        //设置充值金额为仅限数字和小数点
        et_pay.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //最多两位小数，首位输入小数点时补0
        et_pay.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // A lone dot typed into an empty field becomes "0.", so the amount never starts
                // with a bare dot.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once the dot plus its trailing digits is three characters long, e.g. ".50" in
                // "12.50", insertions after the dot are rejected, while digits before it still go in. Deletions
                // still go through, because their replacement is empty anyway.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    // For example, with "12.5" the dot is at index 2 and ".5" has length 2, so
                    // another digit is accepted. With "12.50" the length is 3, so a digit at
                    // position 5 is refused, while one at position 0 is accepted and gives
                    // "312.50".
                    if (mlength == 3 && dstart > index) {
                        return "";
                    }
                }
                // Returning null keeps the typed text as it is.
                return null;
            }
        }});

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (StringUtil.isEmpty(getString(et_pay))) {
                    showToast("充值金额不能为空");
                    return;
                }
                // Both limits are inclusive: 10 and 1000 pass, while 9.99 and 1000.01 are refused.
                if (Double.parseDouble(getString(et_pay)) < 10) {
                    showToast("充值金额不能小于10");
                    return;
                }
                if (Double.parseDouble(getString(et_pay)) > 1000) {
                    showToast("充值金额不能大于1000");
                    return;
                }
                //调下单接口，然后支付
                getNetUtilOrder(getString(et_pay));

            }
        });
    }

    private void initData() {
        tv_name.setText(accountMechanism);
        tv_code.setText(rechargeAccount);
    }

    private void initNetTips() {
        OkHttp3Util.doPost(this, UrlUtils.LIFE_TIPS,  null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread, and only the view update is
                // posted to the UI thread.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The data field holds a JSON object whose text member becomes the
                                // tip. A malformed body is only printed, and the tip text stays as
                                // laid out.
                                String data = jsonObject.optString("data");
                                JSONObject jsonObject1 = new JSONObject(data);
                                String text = jsonObject1.optString("text");
                                tv_tips.setText(text);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    //创建订单
    private void getNetUtilOrder(String txnAmt) {
        Map<String, String> jsonHashMap = new HashMap<>();
        // The organisation code and name go out as itemId and itemName, the typed amount as
        // itemNum and the type as businessType (type 1 becomes "1"). The payer number is read from
        // SpUtil under account_memberNo.
        jsonHashMap.put("itemId", mechanismNumber);
        jsonHashMap.put("itemName", accountMechanism);
        jsonHashMap.put("rechargeAccount", rechargeAccount);
        jsonHashMap.put("businessType", type+"");
        jsonHashMap.put("itemNum", txnAmt);
        jsonHashMap.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        Set<String> keys = jsonHashMap.keySet();
        //进行for循环
        for (String key : keys) {
            LogUtil.showLog("打印缴费传参=" + key + "||" + jsonHashMap.get(key));
        }
        OkHttp3Util.doPost(this, UrlUtils.LIFE_CREATE_ORDER, jsonHashMap, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // closePd runs on failure here and again on the UI thread after any reply, so it
                // is called whatever the outcome.
                OkHttp3Util.closePd();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                            CreateOrderItem orderItem = new Gson().fromJson(JSONUtil.getData(result), CreateOrderItem.class);
                            if (orderItem != null) {
                                //打开收银台
                                Bundle bundle = new Bundle();
                                // The checkout URL carries app=1, the amount as typed and the
                                // order number taken from the response data; for example, amount
                                // 12.50 gives "?app=1&amount=12.50&mchOrderNo=" followed by that
                                // number.
                                bundle.putString("url", UrlUtils.SHOUYINTAI + "?app=1"+"&amount=" +txnAmt+"&mchOrderNo="+JSONUtil.getMchOrderNo(JSONUtil.getData(result)));
                                openActivity(WebViewActivity.class, bundle);

                            }

                        } else {
                            // When the status check fails, the server's message is shown and the
                            // user stays on this screen.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
