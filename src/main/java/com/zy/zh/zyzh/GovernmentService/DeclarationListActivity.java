/*
 * Builds a three-tab list of the user's declarations. initFragmetList creates one
 * DocumentListFragment per tab, each using the same DECLARE_LIST endpoint with a different status
 * parameter. init then gives that list and titleName to a TitleFragmentPagerAdapter and links the
 * TabLayout to the ViewPager. onCreate calls initFragmetList before init, so the adapter receives
 * a list that is already filled.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.List.DocumentListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.adapter.ViewPagerFragmentAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的在线申报列表
 */
public class DeclarationListActivity extends BaseActivity {

    private FragmentManager mFragmentManager;
    private TabLayout tab;
    private ViewPager mViewPager;
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Matched to mFragmentList by index: the first title goes with status 0, the second with
     * status 10 and the third with status 3.
     */
    String[] titleName = {"在办件", "退回件", "办结件"};
    private String businessType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_document);
        setTitle("我的办件");
        initBarBack();
        initFragmetList();
        init();
    }

    private void init() {
        mViewPager = findViewById(R.id.viewpager);
        tab = findViewById(R.id.tablayout);
        TitleFragmentPagerAdapter mAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        mViewPager.setAdapter(mAdapter);
        // Opens on the first tab, which is the fragment requested with status 0.
        mViewPager.setCurrentItem(0);
        //关联viewPager
        tab.setupWithViewPager(mViewPager);
    }

    public void initFragmetList() {
        // Each tab gets its own parameter map, so the three fragments never share one mutable map.
        Map<String, String> params1 = new HashMap<>();
        params1.put("status", "0");
        mFragmentList.add(DocumentListFragment.newInstance(UrlUtils.DECLARE_LIST, params1));
        Map<String, String> params2 = new HashMap<>();
        params2.put("status", "10");
        mFragmentList.add(DocumentListFragment.newInstance(UrlUtils.DECLARE_LIST, params2));
        Map<String, String> params3 = new HashMap<>();
        params3.put("status", "3");
        mFragmentList.add(DocumentListFragment.newInstance(UrlUtils.DECLARE_LIST, params3));
    }
}
