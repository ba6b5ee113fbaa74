/*
 * Shows the loan management screen for the mechanismCode from the intent. It first fetches a
 * header item from the loan record endpoint, then builds a list fragment that receives both the
 * item and the list query. A receiver registered in onCreate and unregistered in onDestroy listens
 * for "action_loan_application_list". When the detail screen sends it, the header is re-fetched
 * and, if a fragment exists, only that fragment's header item is replaced.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.LoanManagementTopItem;
import com.zy.zh.zyzh.List.LoanManageMentListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class LoanManagementActivity extends BaseActivity {
    private BroadcastReceiver receiveBroadCast;
    private String mechanismCode;
    /**
     * Null until init first runs; later refreshes update this instance instead of replacing it.
     */
    private LoanManageMentListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan);
        mechanismCode = getIntent().getStringExtra("mechanismCode");
        initBarBack();
        setTitle("贷款申请");
        // The first load passes true, so the fragment is built even though none exists yet.
        getNetUtil(true);
        setTitleRight(R.mipmap.icon_msg, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        initBroadCastReceiver();
    }

    private void init(LoanManagementTopItem loanManagementTopItem) {
        Map<String, String> map = new HashMap<>();
        // The list query sends the same code under the key mechanismId, while the header request
        // uses mechanismCode.
        map.put("mechanismId", mechanismCode);
        fragment = LoanManageMentListFragment.newInstance(UrlUtils.WARNING_FIND_LIST, map, loanManagementTopItem);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.comman_fragment, fragment)
                .commit();
    }

    /**
     * b = true forces a fresh fragment; false only updates the existing one's header.
     */
    private void getNetUtil(final boolean b) {
        Map<String, String> map = new HashMap<>();
        map.put("mechanismCode", mechanismCode);
        OkhttpUtils.getInstance(LoanManagementActivity.this).doPost(UrlUtils.PRODUCT_LOAN_RECORD, map, new
                OkhttpListener() {
                    @Override
                    public void Ok(String str) {
                        if (JSONUtil.isStatus(str)) {
                            LoanManagementTopItem loanManagementTopItem = new Gson().fromJson(JSONUtil.getData(str),
                                    LoanManagementTopItem.class);
                            // Only the first load, or a refresh while no fragment exists yet, builds
                            // the fragment. Later refreshes only pass the new header item to it, so
                            // the list isn't rebuilt.
                            if (b || fragment == null) {
                                init(loanManagementTopItem);
                            } else {
                                fragment.setLoanManagementTopItem(loanManagementTopItem);
                            }
                        } else {
                            // A server error builds a fragment with no header item, replacing any
                            // existing fragment even on a refresh.
                            init(null);
                            showToast(JSONUtil.getMessage(str));
                        }
                    }

                    @Override
                    public void No(Exception e) {
                        showToast("网络异常，请稍后重试");
                        // A network failure builds a fragment only when none exists, so a list
                        // already on screen stays in place.
                        if (fragment == null) {
                            init(null);
                        }
                    }
                });
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_loan_application_list");
        // Registered in onCreate and released in onDestroy, so the receiver is active for this
        // activity's whole life.
        registerReceiver(receiveBroadCast, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_loan_application_list")) {
                // A status change elsewhere triggers a header refresh without rebuilding the list
                // fragment.
                getNetUtil(false);
            }
        }
    }
}
