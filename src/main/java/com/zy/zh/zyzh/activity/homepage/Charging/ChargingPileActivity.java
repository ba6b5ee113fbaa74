/*
 * Entry screen for charging. The QR area and the scan button both open the camera scanner once
 * camera and storage-read permissions are granted, and the manual-entry button opens
 * ChargingPileCode. The static chargeUrl helper builds the endpoint addresses that the other
 * charging screens post to, using an optional host value read from SpUtil.
 */
package com.zy.zh.zyzh.activity.homepage.Charging;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

/**
 * 充电桩
 */
public class ChargingPileActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear_er, linear_code;
    private RelativeLayout relative;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_pile);
        setTitle("充电桩");
        initBarBack();
        init();
    }

    private void init() {
        linear_er = getLinearLayout(R.id.linear_er);
        linear_code = getLinearLayout(R.id.linear_code);
        relative = getRelativeLayout(R.id.relative);

        relative.setOnClickListener(this);
        linear_code.setOnClickListener(this);
        linear_er.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Clicks for which Utils.isFastClick, keyed by view id, returns false are dropped before
        // any screen is opened.
        if (!Utils.isFastClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.linear_code:
                //直接输入
                openActivity(ChargingPileCode.class);
                break;
            case R.id.linear_er:
                //二维码
                startQrCode();
                break;
            // Tapping the relative area behaves exactly like the scan button.
            case R.id.relative:
                startQrCode();
                break;
        }
    }

    /**
     * 启动二维码
     */
    private void startQrCode() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(ChargingPileActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请CAMERA权限
            ActivityCompat.requestPermissions(ChargingPileActivity.this, new String[]{Manifest.permission.CAMERA}, 11003);
            // Returning here means the scanner is not opened in this call, and it starts only if
            // both permissions are already granted when startQrCode runs.
            return;
        }
        // 申请权限
        if (ContextCompat.checkSelfPermission(ChargingPileActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请READ_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(ChargingPileActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "chargingpile");
        openActivity(CaptureActivity.class, bundle);
    }

    /**
     * 充电桩接口地址：设置 xx_charge_url 有值时指向它（如本机的替身服务），否则用代码中的地址
     */
    static String chargeUrl(String name) {
        // When StringUtil.isEmpty reports the stored value as empty, the built-in host is used;
        // otherwise the stored value is prefixed as it is. For example, chargeUrl("check_plug")
        // becomes that host followed by /example_charge/mock/check_plug, and a stored host ending
        // in "/" gives a double slash.
        String host = SpUtil.getInstance().getString("xx_charge_url");
        return (StringUtil.isEmpty(host) ? "http://203.0.113.10:17080" : host) + "/example_charge/mock/" + name;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11002 && resultCode == RESULT_OK) {
            data.getExtras().getString("qr_scan_result");
        }
    }


}
