/*
 * Shows the report history of one class as two tabbed pages. Both pages are
 * TeacherAppearRecordListFragment instances that query the same URL with the same class ids and
 * differ only in reportType, "0" or "1". initFragmetList must run before init, because the pager
 * adapter receives mFragmentList when it is built.
 */
package com.zy.zh.zyzh.school.activity.teacher;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.List.TeacherAppearRecordListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherAppearRecordActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TabLayout tab;
    /**
     * The titles pair with mFragmentList by index, so title 0 labels the reportType "0" page and
     * title 1 labels the "1" page.
     */
    String[] titleName = {"晨检", "午检"};
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private String enterpriseId;
    private String grade;
    private String serial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appear_record);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        grade = getIntent().getStringExtra("grade");
        serial = getIntent().getStringExtra("serial");
        setTitle("上报记录");
        initBarBack();
        // Fills the fragment list first, so the adapter built in init has both pages.
        initFragmetList();
        init();
    }

    private void init() {
        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        mViewPager.setAdapter(titleFragmentPagerAdapter);
        mViewPager.setCurrentItem(0);//初始设置ViewPager选中第一帧
        // Links the tabs to the pager, so selecting a tab switches pages and swiping updates the
        // selected tab.
        tab.setupWithViewPager(mViewPager);
    }

    public void initFragmetList() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        map.put("grade", grade);
        map.put("serial", serial);
        // The first page queries reportType "0".
        map.put("reportType", "0");
        mFragmentList.add(TeacherAppearRecordListFragment.newInstance(UrlUtils.QUERY_REPORT_INFO, map));
        // Each fragment gets its own map. Reusing one map and changing reportType would leave both
        // fragments holding the same object with the last value.
        Map<String, String> map1 = new HashMap<>();
        map1.put("enterpriseId", enterpriseId);
        map1.put("grade", grade);
        map1.put("serial", serial);
        map1.put("reportType", "1");
        mFragmentList.add(TeacherAppearRecordListFragment.newInstance(UrlUtils.QUERY_REPORT_INFO, map1));
    }
}
