/*
 * Manual socket-number screen. The field is pre-filled from a scanned "qr_scan_result" extra when
 * one is present, and the send button posts the number to the check_plug endpoint. A successful
 * reply is parsed into ChargingPileCodeItem and handed to ChargingPileSettingActivity, while an
 * error reply or network failure closes the progress dialog and shows a toast.
 */
package com.zy.zh.zyzh.activity.homepage.Charging;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.ChargingPileCodeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 充电桩二级页面
 */
public class ChargingPileCode extends BaseActivity {

    private TextView tv_send;
    private EditText et_code;

    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_pile_code);
        // Registered with ActivityCollector, whose finishAll is called by ChargingPileIngActivity
        // after charging ends.
        ActivityCollector.addActivity(this);
        code = getIntent().getStringExtra("qr_scan_result");
        setTitle("充电桩");
        initBarBack();
        init();
    }

    private void init() {
        et_code = getEditText(R.id.et_code);
        if(!StringUtil.isEmpty(code)){
            et_code.setText(code);
            // Moves the cursor to the end of the pre-filled text so typing continues after it.
            et_code.setSelection(getString(et_code).length());
        }

        tv_send = getTextView(R.id.tv_send);

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Blank input stops here with a toast, and no request is sent.
                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("插座编号不能为空");
                    return;
                }
                getNetUtil();
            }
        });
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<String, String>();
        // The cn value is a fixed constant, and only pn varies, carrying the entered socket
        // number.
        map.put("cn", "20000000001");
        map.put("pn", getString(et_code));
        OkhttpUtils.getInstance(this).doPost(ChargingPileActivity.chargeUrl("check_plug"), map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.getRet(result)) {
                    ChargingPileCodeItem item = new Gson().fromJson(JSONUtil.getBody(result), ChargingPileCodeItem.class);
                    // A null parse result leaves the user on this screen with no message.
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", item);
                        openActivity(ChargingPileSettingActivity.class, bundle);
                    }
                } else {
                    // The progress dialog is closed explicitly only on the failure paths.
                    OkHttp3Util.closePd();
                    showToast(JSONUtil.getMessage1(result));
                }
            }

            @Override
            public void No(Exception e) {
                OkHttp3Util.closePd();
                showToast("网络异常，请稍后重试");
            }
        });
    }

}
