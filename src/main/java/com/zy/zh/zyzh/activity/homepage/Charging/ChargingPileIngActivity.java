/*
 * Ongoing-charge screen. It receives the ChargingSettingItem plus un and token from
 * ChargingPileSettingActivity, and tapping the linear area posts them with the item's rid to
 * end_charge. On success it shows a toast, calls ActivityCollector.finishAll and finishes itself;
 * otherwise it only shows a toast, so the user can tap again.
 */
package com.zy.zh.zyzh.activity.homepage.Charging;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.ChargingSettingItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 正在充电页面
 */
public class ChargingPileIngActivity extends BaseActivity {

    private LinearLayout linear;
    private ChargingSettingItem item;
    private String un, token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_pile_ing);
        // All three extras are set by ChargingPileSettingActivity, and item must be non-null
        // because getNetUtil reads its rid.
        item = (ChargingSettingItem) getIntent().getSerializableExtra("item");
        un = getIntent().getStringExtra("un");
        token = getIntent().getStringExtra("token");
        setTitle("充电桩");
        initBarBack();
        init();
    }

    private void init() {
        linear = getLinearLayout(R.id.linear);
        linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });

    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("un", un);
        map.put("token", token);
        map.put("rid", item.getRid());
        OkhttpUtils.getInstance(this).doPost(ChargingPileActivity.chargeUrl("end_charge"), map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.getRet(result)) {
                    showToast("结束充电");
                    ActivityCollector.finishAll();
                    // This activity never adds itself to ActivityCollector, so it finishes itself
                    // separately.
                    finish();
                } else {
                    showToast(JSONUtil.getMessage1(result));
                }
            }

            @Override
            public void No(Exception e) {
                // No state changes on failure, so the request can be retried by tapping again.
                showToast("网络异常，结束充电失败，请重试");

            }
        });
    }

}
