/*
 * Hosts the consultation list screen. It sets the title and back button, then places a
 * MyConsultationListFragment, built with the list endpoint and a null second argument, into the
 * comman_fragment container.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.GovernmentService.list.MyConsultationListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

/**
 * 我的咨询列表（审批查询的“我的咨询”）：我发起的在线咨询，点开看回复
 */
public class MyConsultationListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_list);
        setTitle("我的咨询");
        initBarBack();
        // replace swaps out whatever fragment the container already holds.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.comman_fragment, MyConsultationListFragment.newInstance(UrlUtils.CONPLAIN_COMPLAIN_LIST, null))
                .commit();
    }
}
