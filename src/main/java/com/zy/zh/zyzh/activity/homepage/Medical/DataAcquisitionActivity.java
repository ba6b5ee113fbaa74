/*
 * Collects a person's name and identity card number, checks them locally and posts them to the
 * HEALTH_INIT endpoint. The send button starts the checks, and the request goes out only when all
 * four pass. On success it opens MyQRCode with the id the server returns; otherwise the server's
 * message is shown as a toast.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.MyQRCode;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class DataAcquisitionActivity extends BaseActivity {

    private EditText et_code,et_name;
    private boolean isClick = true;
    private TextView tv_send;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_acquisition);
        initBarBack();
        setTitle("信息采集");
        init();
    }

    private void init() {
        et_code = getEditText(R.id.et_code);
        et_name = getEditText(R.id.et_name);
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtilSelect();
            }
        });
    }
    /**
     * Checks run in order and stop at the first failure with a toast: empty name, name format via
     * StringUtil.isCline, empty number, then IDCardValidate.validate_effective. For example, a
     * valid name with a blank number shows only the missing-number message.
     */
    private void getNetUtilSelect() {
        if (StringUtil.isEmpty(getString(et_name))) {
            showToast("请输入姓名");
            return;
        }else if (!StringUtil.isCline(getString(et_name))) {
            showToast("姓名格式错误");
            return;
        }
        if (StringUtil.isEmpty(getString(et_code))) {
            showToast("请输入证件号");
            return;
        }
        //验证身份证
        else if(!IDCardValidate.validate_effective(getString(et_code))){
            showToast("请输入正确的身份证号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cardName",getString(et_name));
        // cardType is sent as the fixed code "00" with every request.
        map.put("cardType","00");
        map.put("cardNumber",getString(et_code));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.HEALTH_INIT, map, new OkhttpListener() {
            @Override
            public void Ok(String message) {
                // On success the data field becomes the id extra for MyQRCode, together with
                // isClick set to true.
                if (JSONUtil.isStatus(message)) {
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("isClick",true);
                    bundle.putString("id",JSONUtil.getData(message));
                    openActivity(MyQRCode.class,bundle);
                }else
                    showToast(JSONUtil.getMessage(message));


            }

            @Override
            public void No(Exception e) {

            }
        });

    }
}
