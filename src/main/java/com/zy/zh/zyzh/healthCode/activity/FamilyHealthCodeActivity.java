/*
 * Collects a name, ID number and phone for another person, checks them in order and posts them to
 * MAKE_OTHER_CODE. A successful answer is parsed into a MyFamilyHealthCodeItem and passed, with
 * the three typed values, to the next screen. A failed answer only shows the server's message. The
 * network callbacks switch to the UI thread before touching views or starting activities.
 */
package com.zy.zh.zyzh.healthCode.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityFamilyHealthCodeBinding;
import com.zy.zh.zyzh.healthCode.item.MyFamilyHealthCodeItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 为他人生成健康码：填写姓名、身份证号、手机号，生成临时码后在 FamilyHealthCodesActivity 展示
 */
public class FamilyHealthCodeActivity extends BaseActivity {

    private ActivityFamilyHealthCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFamilyHealthCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("为他人生成健康码");
        initBarBack();
        // Checks run top to bottom and stop at the first failure, showing one toast. With an empty
        // name and a bad phone, only the name message appears; makeCode runs only when all five
        // checks pass.
        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Trimmed, so input made only of spaces counts as empty.
                String name = binding.etName.getText().toString().trim();
                String certNo = binding.etId.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    showToast("姓名不能为空");
                } else if (StringUtil.isEmpty(certNo)) {
                    showToast("身份证号不能为空");
                } else if (!IDCardValidate.validate_effective(certNo)) {
                    showToast("请输入正确的身份证号");
                } else if (StringUtil.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (!StringUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    makeCode(name, certNo, phone);
                }
            }
        });
    }

    //生成他人码，参数与 FamilyHealthCodesActivity 刷新时相同
    private void makeCode(final String name, final String certNo, final String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("certNo", certNo);
        // certType is sent as "01" on every call. name, certNo and phone are the values already
        // validated by the click handler.
        map.put("certType", "01");
        map.put("phone", phone);
        OkHttp3Util.doPost(this, UrlUtils.MAKE_OTHER_CODE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers callbacks on a background thread, so closePd and the toast run
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the background thread, because string() does blocking
                // I/O and the body can be consumed only once.
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(str)) {
                            MyFamilyHealthCodeItem item = new Gson().fromJson(JSONUtil.getData(str), MyFamilyHealthCodeItem.class);
                            // Gson returns null for empty data. In that case a fresh empty item is
                            // used, so the next screen still opens.
                            if (item == null) {
                                item = new MyFamilyHealthCodeItem();
                            }
                            // A missing name is filled from the typed one, which is never empty at
                            // this point.
                            if (StringUtil.isEmpty(item.getName())) {
                                item.setName(name);
                            }
                            Bundle bundle = new Bundle();
                            // id carries certNo. The three raw request values travel alongside the
                            // item.
                            bundle.putSerializable("otherItem", item);
                            bundle.putString("name", name);
                            bundle.putString("id", certNo);
                            bundle.putString("phone", phone);
                            openActivity(FamilyHealthCodesActivity.class, bundle);
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }
}
