/*
 * Hosts the financing progress list. onCreate sets the title and back button, then init places a
 * FinancingProgressListFragment, built with the project-select-list URL, into the comman_fragment
 * container, replacing whatever is already there.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.os.Bundle;

import com.zy.zh.zyzh.List.FinancingProgressListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

/**
 * 描述：融资进度
 */
public class FinancingProgressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan);

        initBarBack();
        setTitle("融资进度");

        init();

    }

    private void init() {

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.comman_fragment, FinancingProgressListFragment.newInstance(UrlUtils.PROJECT_SELECT_LIST))
                .commit();
    }

}
