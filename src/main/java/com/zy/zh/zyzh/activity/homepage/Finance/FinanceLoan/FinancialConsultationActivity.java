/*
 * Hosts the financial news list. onCreate sets the title and back button, then init puts a
 * FinancialConsultationListFragment, built with the page-list URL, into the comman_fragment
 * container, replacing whatever is already there.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.os.Bundle;

import com.zy.zh.zyzh.List.FinancialConsultationListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

/**
 * 描述：金融资讯列表
 */
public class FinancialConsultationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        initBarBack();
        setTitle("金融资讯");
        init();
    }

    private void init() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.comman_fragment, FinancialConsultationListFragment.newInstance(UrlUtils.FIND_LIST_BY_PAGE))
                .commit();
    }

}
