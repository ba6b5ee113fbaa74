/*
 * Shows the scan-to-pay service settings loaded from LIMIT_SETTING each time the screen resumes:
 * creation time, QR payment limit and clickable protocol links. The response also sets isEnable,
 * which is saved under isOpenNoSecret in SpUtil and passed to PaymentAccountActivity when the
 * payment-account row is tapped. configColor turns the protocol names in the response into spans
 * that open agreement pages in WebViewActivity.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.LimitSettingItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PaymentSettingActivity extends BaseActivity {



    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.bus_limit_tv)
    TextView busLimitTv;
    @BindView(R.id.protocol_tv)
    TextView protocolTv;
    /**
     * Last QR payment limit received from the server, kept as text.
     */
    private String limit;
    /**
     * Password-free state from the last successful query. It is false until the first response
     * arrives.
     */
    private boolean isEnable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_setting);
        ButterKnife.bind(this);
        setTitle("服务设置");
        initBarBack();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying here rather than in onCreate reloads the values every time the screen returns
        // to the foreground.
        querySetting();

    }

    private void querySetting(){
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map.
        OkHttp3Util.doPostkey(this, UrlUtils.LIMIT_SETTING, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PaymentSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                PaymentSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // Same fallback as elsewhere: if decryption throws or gives an empty
                            // result, the raw body is parsed.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        LogUtil.showLog("result=" + result);
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            // getData takes the data part of the JSON, which Gson maps onto
                            // LimitSettingItem.
                            LimitSettingItem item = gson.fromJson(JSONUtil.getData(result), LimitSettingItem.class);
                            List<LimitSettingItem.ProtocolsBean> protocols = item.getProtocols();
                            // The protocol line is rebuilt only when at least one protocol comes
                            // back. Otherwise protocolTv keeps its earlier text.
                            if(protocols !=null && protocols.size()>0){
                                List<String> list = new ArrayList<>();
                                for (LimitSettingItem.ProtocolsBean protocolsBean : protocols) {
                                    String name = protocolsBean.getName();
                                    list.add(name);
                                }
                                configColor(list);
                            }

                            timeTv.setText(item.getCreateTime());
                            limit = item.getPayQrMoney();
                            // For example, a payQrMoney of "500" is shown as 500元.
                            limitTv.setText(limit+"元");
                            isEnable = item.isOpenOrClosePwd();
                            // Saved so that PaymentResultActivity skips its password-free prompt
                            // when the service is already on.
                            SpUtil.getInstance().savaBoolean("isOpenNoSecret", isEnable);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Formats epoch milliseconds in the device's default time zone. A new SimpleDateFormat per
     * call avoids sharing one formatter across threads.
     */
    public static String longToDate(long time){
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Builds 查看 followed by every name joined with no separator. Each match of each name in that
     * text then becomes a blue, non-underlined clickable span.
     */
    private void configColor(List<String> list){
        String str ="查看";
        for (String keyword : list) {
            str += keyword;
        }
        SpannableString spannableString = new SpannableString(str);
        for (final String keyword : list) {
            // Each name is compiled as a regular expression, so regex metacharacters in a name are
            // treated as syntax rather than literal text.
            Pattern compile = Pattern.compile(keyword);
            Matcher matcher = compile.matcher(str);
            while (matcher.find()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Only a name exactly equal to this agreement title opens
                        // app_protocol_bjt_code. Every other name opens app_protocol_bjt_mmxy.
                        if("《扫码支付业务客户服务协议》".equals(keyword)){
                            Bundle bundle = new Bundle();
                            bundle.putString("url", getResources().getString(R.string.app_protocol_bjt_code));
                            openActivity(WebViewActivity.class, bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", getResources().getString(R.string.app_protocol_bjt_mmxy));
                            openActivity(WebViewActivity.class, bundle);
                        }

                        TextView textView = (TextView) widget;
                        // Clears the highlight colour so the tapped text does not stay tinted.
                        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setColor(getResources().getColor(R.color.blue_deep));
                        paint.setUnderlineText(false);
                        paint.clearShadowLayer();
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // setText runs inside the match loop, so the same SpannableString is set again
                // after each span. The last call shows all the spans.
                protocolTv.setText(spannableString);
                // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
                protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }

    /**
     * Only payaccount_rela opens a screen, passing isEnable from the last query. limit_rela falls
     * through without doing anything.
     */
    @OnClick({R.id.payaccount_rela, R.id.limit_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.limit_rela:
                break;
            case R.id.payaccount_rela:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEnable", isEnable);
                openActivity(PaymentAccountActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 123 with RESULT_OK carries the new limit in the "limit" extra. It is shown
        // as given, without the 元 suffix that querySetting adds.
        if (requestCode==123 && resultCode==RESULT_OK) {
            String newLimit = data.getStringExtra("limit");
            limitTv.setText(newLimit);
        }
    }
}
