/*
 * Shows the signed-in member's bound bank cards and keeps the list current. onCreate takes any
 * card list passed in the intent, sets up the views, registers a receiver, then fetches the
 * bound-card list for the member number stored in SpUtil. Each successful fetch refills the shared
 * list in place and installs a new MyBankAdapter. An empty result shows a footer view instead.
 * Broadcasts for an added or unbound card (MyBankListMActivity sends the unbind one) trigger the
 * same fetch again, and the receiver is unregistered in onDestroy.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.adapter.MyBankAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBankListActivity extends BaseActivity {
    private MyListView listview;
    private MyBankAdapter adapter;
    /**
     * Backing list for the adapter, owned by this activity; after init it is never null, so the
     * fetch callback can clear and refill it.
     */
    private List<RechargeItem> list;
    private BroadcastReceiver receiveBroadCast;
    private RoundRelativeLayout rl_add_bank;

    /**
     * Footer shown only when the fetch returns no cards; one instance is reused across fetches.
     */
    private LinearLayout footer;
    private TextView tv_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_list);
        // The extra may be absent, in which case init swaps the null for an empty list.
        list = (List<RechargeItem>) getIntent().getSerializableExtra("list");
        setTitle("我的银行卡");
        initBarBack();
        // init must run before getNetUtil because the fetch callback uses listview, footer and
        // list.
        init();
        initBroadCastReceiver();
        getNetUtil();
    }

    private void init() {
        listview = findViewById(R.id.listview);
        rl_add_bank = findViewById(R.id.rl_add_bank);
        rl_add_bank.setRectAdius(ScreenUtils.dp2px(this, 10));

        // Inflated once with no parent so the same view can be removed and re-added on every
        // fetch.
        footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_plugin_footer, null);

        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "2");
                openActivity(AddBankPaymentActivity.class, bundle);
            }
        });
        if (list == null) {
            list = new ArrayList<>();
        }
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.MEMBER_BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    // The same data is parsed twice into two independent lists: the first is
                    // displayed unchanged, the second is filtered only to count cards.
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    List<RechargeItem> list2 = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list2 != null && list2.size() > 0) {
                        // Stepping i back after a removal re-checks the element that shifted into
                        // slot i; e.g. useTypes [2,2,1]: remove at 0 gives [2,1], i returns to 0,
                        // remove again gives [1], and "1" is kept.
                        for (int i = 0; i < list2.size(); i++) {
                            if (list2.get(i).getUseType().equals("2")) {
                                list2.remove(i);
                                i--;
                            }
                        }
                    }
                    // Number of cards whose useType is not "2", e.g. 1 for [2,2,1]; handed to the
                    // adapter as its third count.
                    int size = list2 == null ? 0 : list2.size();
                    if (list != null && list.size() > 0) {
                        // Removes a footer left from an earlier empty result before the cards are
                        // shown.
                        listview.removeFooterView(footer);
                        // The activity's list is refilled instead of reassigned, so the instance
                        // passed to the adapter stays the one the activity holds.
                        MyBankListActivity.this.list.clear();
                        MyBankListActivity.this.list.addAll(list);
                        adapter = new MyBankAdapter(MyBankListActivity.this, MyBankListActivity.this.list);
                        adapter.setThirdCount(size);
                        listview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        MyBankListActivity.this.list.clear();
                        adapter = new MyBankAdapter(MyBankListActivity.this, MyBankListActivity.this.list);
                        listview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Removing before adding keeps at most one footer when two empty results
                        // arrive in a row.
                        listview.removeFooterView(footer);
                        listview.addFooterView(footer);
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void initBroadCastReceiver() {
        receiveBroadCast = new MyBankListActivity.MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_pay_add_bank_ok");
        filter.addAction("action_unbind_card");
        registerReceiver(receiveBroadCast, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions lead to a full refetch rather than a local list edit.
            if ("action_pay_add_bank_ok".equals(intent.getAction()) || "action_unbind_card".equals(intent.getAction())) {
                getNetUtil();
            }
        }
    }

}
