/*
 * Lists payment settings in a RecyclerView and opens the matching screen when an entry is tapped.
 * Which entries appear depends on the ACCOUNT_STATUS flag read from SpUtil at creation.
 */
package com.zy.zh.zyzh.newversion.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.MySetting.AccountSettingActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.PaySortActivity;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.SharedPreferanceKey;

public class PaySettingActivity extends BaseActivity {


    private RecyclerView recyclerView;
    private NewMySettingAdapter adapter;
    /**
     * The adapter shows these labels, and the click handler uses the same array to map a position
     * back to a label.
     */
    private String[] name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);

        initBarBack();
        setTitle("支付设置");

        init();
    }

    private void init() {
        // When the flag is true the list is 电子账户设置 then 付款顺序设置; otherwise it holds only 付款顺序设置, so
        // position 0 means a different entry in each case.
        if (SpUtil.getInstance().getBoolean(SharedPreferanceKey.ACCOUNT_STATUS)) {
            name = new String[]{"电子账户设置", "付款顺序设置"};
        } else {
            name = new String[]{"付款顺序设置"};
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewMySettingAdapter(this, name, null, true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                // Matching on the label instead of pos keeps the right screen when the list
                // shrinks. For example, with the flag false, pos 0 yields 付款顺序设置 and opens
                // PaySortActivity.
                switch (name[pos]) {
                    case "电子账户设置":
                        openActivity(AccountSettingActivity.class);
                        break;
                    case "付款顺序设置":
                        openActivity(PaySortActivity.class);
                        break;
                }
            }
        });
    }


}
