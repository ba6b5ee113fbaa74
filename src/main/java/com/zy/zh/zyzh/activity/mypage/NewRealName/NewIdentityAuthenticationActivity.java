/*
 * Shows the user's personal and company verification state as two rows, each with a button whose
 * action depends on the state last drawn. onResume first paints both rows from stored values: the
 * cached authentication_level and the last isStart. It then sends two independent POST requests
 * whose answers redraw the rows on the UI thread. showPersonal and showEnterprise are the only
 * writers of authLevel and isStart, so the click handlers act on what the rows display. A
 * successful level answer is also cached, so the next visit starts from it.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.EnterpriseCertificationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseCertificationActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseinfoActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityNewIdentityAuthenticationBinding;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 身份认证 (我的 > 设置 > 身份认证, and the 我的 tab's real-name label once verified): the personal
 * real-name level (CERTIFICATION_STATUS authLevel: 0 none, 1 basic, 3 face) with the way up
 * (basic: NewIdentityInfoActivity, face: HomePageClickUtil.showIdentityUpDialog), and the company
 * verification (QY_STTART isStart: 1 waiting, 2 rejected, 3 passed, else none) which
 * EnterpriseCertificationActivity shows or EnterpriseinfoActivity starts.
 */
public class NewIdentityAuthenticationActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every other method assumes it is set.
     */
    private ActivityNewIdentityAuthenticationBinding binding;
    /**
     * Last level passed to showPersonal; btn1's handler only acts when it is 0 or 1.
     */
    private int authLevel;
    /**
     * Never null. It starts as "" (not certified) and is kept between onResume calls, so the
     * company row first shows the status from the previous answer.
     */
    private String isStart = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewIdentityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("身份认证");
        initBarBack();
        binding.ivGr.setImageResource(R.mipmap.my_setting_authentication);
        binding.ivQy.setImageResource(R.mipmap.company_info);
        binding.btn1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Level 0 opens the basic form and level 1 offers the face upgrade dialog; at
                // level 3 showPersonal hides the button.
                if (authLevel == 0) {
                    openActivity(NewIdentityInfoActivity.class);
                } else if (authLevel == 1) {
                    HomePageClickUtil.showIdentityUpDialog(NewIdentityAuthenticationActivity.this);
                }
            }
        });
        binding.btn2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only "1", "2" or "3" reach parseInt here, so it cannot throw. For example, "2"
                // opens the detail page with from=2, while "" starts a new application.
                if ("1".equals(isStart) || "2".equals(isStart) || "3".equals(isStart)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "企业认证");
                    bundle.putInt("from", Integer.parseInt(isStart));
                    openActivity(EnterpriseCertificationActivity.class, bundle);
                } else {
                    openActivity(EnterpriseinfoActivity.class);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws stored values first so the rows are filled while the requests run; each answer
        // then redraws its own row.
        showPersonal(SpUtil.getInstance().getInteger("authentication_level"));
        showEnterprise(isStart);
        getStatus();
        getEnterpriseStatus();
    }

    private void showPersonal(int level) {
        // Stored before the views change so the click handler matches the text.
        authLevel = level;
        switch (level) {
            case 1:
                binding.tv1.setText("个人认证：已完成初级实名认证");
                binding.btn1.setText("升级认证");
                binding.btn1.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tv1.setText("个人认证：已完成高级实名认证");
                binding.btn1.setVisibility(View.GONE);
                break;
            default:
                binding.tv1.setText("个人认证：未实名认证");
                binding.btn1.setText("去认证");
                binding.btn1.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showEnterprise(String start) {
        // A switch on a null String throws NullPointerException, hence the mapping to "".
        isStart = start == null ? "" : start;
        switch (isStart) {
            case "1":
                binding.tv2.setText("企业认证：等待处理");
                binding.btn2.setText("查看");
                break;
            case "2":
                binding.tv2.setText("企业认证：认证失败");
                binding.btn2.setText("查看");
                break;
            case "3":
                binding.tv2.setText("企业认证：已通过企业认证");
                binding.btn2.setText("查看");
                break;
            default:
                binding.tv2.setText("企业认证：未认证");
                binding.btn2.setText("去认证");
                break;
        }
    }

    //实名认证等级
    private void getStatus() {
        OkHttp3Util.doPost(this, UrlUtils.CERTIFICATION_STATUS, null, false, new Callback() {
            // Network failures are ignored; the row keeps what onResume drew from storage.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on OkHttp's worker thread; views are only touched inside runOnUiThread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            int level = JSONUtil.getAuthLevel(JSONUtil.getData(res));
                            // Cached so the next onResume can draw this level before its request
                            // returns.
                            SpUtil.getInstance().savaInteger("authentication_level", level);
                            showPersonal(level);
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    //企业实名认证状态
    private void getEnterpriseStatus() {
        OkHttp3Util.doPost(this, UrlUtils.QY_STTART, null, false, new Callback() {
            // Failures, and answers without a success status, leave the company row as it is.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // Gson yields null for empty data, which maps to "", the not-certified
                            // state.
                            EnterpriseCertificationItem item = new Gson().fromJson(JSONUtil.getData(res), EnterpriseCertificationItem.class);
                            showEnterprise(item == null ? "" : item.getIsStart());
                        }
                    }
                });
            }
        });
    }
}
