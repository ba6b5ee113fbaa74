/*
 * Shows a school's report records in two tabs, morning check and noon check. Each tab is a
 * DoctorAppearRecordListFragment on the same endpoint, and the two differ only in reportType "0"
 * or "1". initFragmetList must run before init, because init hands mFragmentList to the pager
 * adapter.
 */
package com.zy.zh.zyzh.school.activity.doctor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.List.DoctorAppearRecordListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 校医（学生健康）
 */
public class DoctorAppearRecordActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TabLayout tab;
    /**
     * Titles are paired with fragments by index: tab 0 uses reportType "0" and tab 1 uses "1".
     */
    String[] titleName = {"晨检", "午检"};
    private String enterpriseId,serial,grade;
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appear_record);
        // enterpriseId must be read before initFragmetList, since each map captures its value when
        // it is built.
        enterpriseId = getIntent().getStringExtra("enterpriseId");

        setTitle("上报记录");
        initBarBack();
        initFragmetList();

        init();
    }

    private void init() {
        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);

        // The adapter receives both the fragment list and the titles, so their lengths and order
        // must match.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);//设置当前显示标签页为第一页

        // TabLayout builds its tabs from the adapter's page titles and follows page changes.
        tab.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来
    }


    public void initFragmetList() {
        Map<String,String> map=new HashMap<>();
        map.put("enterpriseId",enterpriseId);
        map.put("reportType","0");
        // The third argument is true for both tabs here, and false in the single-date detail
        // screen.
        mFragmentList.add(DoctorAppearRecordListFragment.newInstance(UrlUtils.QUERY_INFO_BY_ENTERPRISE,map,true));
        Map<String,String> map1=new HashMap<>();
        map1.put("enterpriseId",enterpriseId);
        map1.put("reportType","1");
        mFragmentList.add(DoctorAppearRecordListFragment.newInstance(UrlUtils.QUERY_INFO_BY_ENTERPRISE,map1,true));
    }


}
