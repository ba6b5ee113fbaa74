/*
 * Shows the user's orders in a tabbed ViewPager that holds one NewOrderListFragment, and opens the
 * order search screen from the search bar. initFragmetList must run before init, because init
 * builds the pager adapter from mFragmentList.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.List.NewOrderListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Filled once in initFragmetList; the adapter gets this list in init.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager mViewPager;
    private TabLayout tab;
    private String businessType;
    private RelativeLayout rl_search_order;
    private TextView tv_search_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initBarBack();

        initFragmetList();
        init();

    }

    private void init(){
        rl_search_order = getRelativeLayout(R.id.rl_search_order);
        tv_search_order = getTextView(R.id.tv_search_order);
        rl_search_order.setOnClickListener(this);
        tv_search_order.setOnClickListener(this);

        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(
                getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // The tabs are generated from the adapter's pages, so there is one tab for the single
        // fragment.
        tab.setupWithViewPager(mViewPager);

    }

    /**
     * Builds the list query: status "0", the member number saved under "account_memberNo", and
     * businessType only when the intent extra is non-empty. A missing extra sends no business
     * filter.
     */
    public void initFragmetList(){
        businessType = getIntent().getStringExtra("businessType");

        Map<String, String> params = new HashMap<>();
        params.put("status","0");
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        if (!StringUtil.isEmpty(businessType)){
            params.put("businessType", businessType);
        }
        mFragmentList.add(NewOrderListFragment.newInstance(UrlUtils.MY_ORDER_LIST, params));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_search_order:
            // The search row and its label both open the same search screen.
            case R.id.tv_search_order:
                openActivity(MyOrderSearchActivity.class);
                break;

        }
    }
}
