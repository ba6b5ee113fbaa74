/*
 * Charging-setup screen. The plus and minus images step a duration level in quarters of the
 * progress bar, keeping time, pos and the two enable flags in step, and setTextValue shows the
 * hours and price for the current pos. The send button posts the un, token and plugId from the
 * received ChargingPileCodeItem to start_charge, and on success opens ChargingPileIngActivity with
 * the returned ChargingSettingItem and the same un and token.
 */
package com.zy.zh.zyzh.activity.homepage.Charging;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.ChargingPileCodeItem;
import com.zy.zh.zyzh.Item.ChargingSettingItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.view.BubbleProgressView;

import java.util.HashMap;
import java.util.Map;

/**
 * 充电设置页面
 */
public class ChargingPileSettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView image_jia, image_jian;
    private BubbleProgressView bpv;
    private TextView tv_send, tv_pay, tv_time, tv_money, tv_balance;

    private ChargingPileCodeItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_pile_setting);
        // Registered with ActivityCollector, like ChargingPileCode, ahead of the finishAll call
        // made when charging ends.
        ActivityCollector.addActivity(this);
        item = (ChargingPileCodeItem) getIntent().getSerializableExtra("item");
        setTitle("充电设置");
        initBarBack();
        init();
    }

    /**
     * Progress fraction shown by bpv, from 0 to 1 in steps of 0.25. Because 0.25 is exact in
     * binary, repeated additions land exactly on 1 and 0, so the comparisons below hold.
     */
    private float time = 0;
    /**
     * 设置加法按钮点击
     */
    private boolean click_jia = true;
    /**
     * 设置减法按钮点击
     */
    private boolean click_jian = false;
    /**
     * 点击按钮次数
     */
    private int pos = 1;

    private void init() {
        image_jia = getImageView(R.id.image_jia);
        image_jian = getImageView(R.id.image_jian);

        bpv = findViewById(R.id.bpv);

        tv_send = getTextView(R.id.tv_send);
        tv_pay = getTextView(R.id.tv_pay);
        tv_time = getTextView(R.id.tv_time);
        tv_money = getTextView(R.id.tv_money);
        tv_balance = getTextView(R.id.tv_balance);


        image_jia.setOnClickListener(this);
        image_jian.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!Utils.isFastClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.image_jia:
                if (click_jia) {
                    // Trace from the start: time 0 and pos 1. One press gives time 0.25 and pos 2
                    // and enables minus; the fourth press reaches time 1 and pos 5, disables plus
                    // and shows its lack icon.
                    if (time < 1) {
                        pos += 1;
                        time += 0.25;
                        // Snaps the bar to the previous value first so the animation runs from
                        // there to the new time.
                        bpv.setProgress(((float) (time - 0.25)));
                        bpv.setProgressWithAnim(time);
                        if (time < 1) {
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                            if (time > 0) {
                                click_jian = true;
                                image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                            }
                        } else {
                            click_jian = true;
                            click_jia = false;
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                        }
                    }
                }
                // Runs even when the press was ignored, which just re-shows the current level.
                setTextValue();
                break;
            case R.id.image_jian:
                if (click_jian) {
                    // Mirror of plus: from time 1 and pos 5, one press gives 0.75 and pos 4 and
                    // re-enables plus; reaching time 0 disables minus again.
                    if (time > 0) {
                        time -= 0.25;
                        pos -= 1;
                        bpv.setProgress(((float) (time + 0.25)));
                        bpv.setProgressWithAnim(time);
                        if (time > 0) {
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                            if (time < 1) {
                                click_jia = true;
                                image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                            } else {
                                click_jia = false;
                                image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
                            }
                        } else {
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                            click_jian = false;
                        }
                    }
                }
                setTextValue();
                break;
            case R.id.tv_send:
                getNetUtil();
                break;
            case R.id.tv_pay:
                break;
        }
    }

    private void getNetUtil() {
        Map<String, String> params = new HashMap<String, String>();
        // Prefixing with "" turns un and plugId into strings whatever their getter types.
        params.put("un", "" + item.getUn());
        params.put("token", item.getToken());
        params.put("plugId", "" + item.getPlugId());
        OkhttpUtils.getInstance(this).doPost(ChargingPileActivity.chargeUrl("start_charge"), params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.getRet(result)) {
                    ChargingSettingItem item = new Gson().fromJson(JSONUtil.getBody(result), ChargingSettingItem.class);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", item);
                        // The field is reached through ChargingPileSettingActivity.this because
                        // the local item parsed from the reply shadows it.
                        bundle.putString("un", "" + ChargingPileSettingActivity.this.item.getUn());
                        bundle.putString("token", ChargingPileSettingActivity.this.item.getToken());
                        openActivity(ChargingPileIngActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage1(result));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void setTextValue() {
        // Maps pos n to 2n hours and to the text n.00, so pos 3 shows 6小时 and 3.00. Values outside
        // 1 to 5 leave the text unchanged.
        switch (pos) {
            case 1:
                tv_time.setText("2小时");
                tv_money.setText("1.00");
                break;
            case 2:
                tv_time.setText("4小时");
                tv_money.setText("2.00");
                break;
            case 3:
                tv_time.setText("6小时");
                tv_money.setText("3.00");
                break;
            case 4:
                tv_time.setText("8小时");
                tv_money.setText("4.00");
                break;
            case 5:
                tv_time.setText("10小时");
                tv_money.setText("5.00");
                break;
        }
    }

}
