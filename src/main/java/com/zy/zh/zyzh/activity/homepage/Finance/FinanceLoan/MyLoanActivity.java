/*
 * Hosts the user's loan-application list by placing a MyLoanListFragment, created with
 * UrlUtils.STATUS_CLIENT_RESULT, into the comman_fragment container after the back bar and the
 * "我的贷款" (my loans) title are set. The fragment does all loading and display.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.os.Bundle;

import com.zy.zh.zyzh.List.MyLoanListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

public class MyLoanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan);
        initBarBack();
        setTitle("我的贷款");
        init();
    }

    private void init() {
        getSupportFragmentManager().beginTransaction().replace(R.id.comman_fragment,
                MyLoanListFragment.newInstance(UrlUtils.STATUS_CLIENT_RESULT)).commit();
    }
}
