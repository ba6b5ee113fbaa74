/*
 * Shows the user's saved items in three swipeable tabs. initFragmetList fills mFragmentList, then
 * init hands that list, together with titleName, to a TitleFragmentPagerAdapter and links the
 * TabLayout to the pager. The calls must stay in that order, and the list and the title array must
 * keep the same length and order.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.Fragment.CollectFragment;
import com.zy.zh.zyzh.List.JournalismListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionActivity extends BaseActivity {
    /**
     * Titles pair by index with the fragments added in initFragmetList: news headlines, government
     * services, local life.
     */
    String[] titleName = new String[]{"新闻头条", "政务办理", "本地生活"};
    List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private CustomViewPager mViewPager;
    private TabLayout tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        setTitle("我的收藏");
        initBarBack();
        initFragmetList();
        init();
    }

    private void init() {
        mViewPager = (CustomViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        mViewPager.setScanScroll(true);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        tab.setupWithViewPager(mViewPager);
    }



    public void initFragmetList() {
        Map<String, String> params = new HashMap<>();
        // Both list tabs use the same COLLECTION_FINDLIST2 endpoint and differ only in the cIds
        // category filter and the last factory argument; the middle tab is a CollectFragment
        // instead.
        params.put("cIds", "1,2,3,4,5,6");
        mFragmentList.add(JournalismListFragment.newInstance(UrlUtils.COLLECTION_FINDLIST2, params, 3));
        mFragmentList.add(CollectFragment.getInstance(1));
        Map<String, String> params2 = new HashMap<>();
        params2.put("cIds", "7,8,9,10");
        mFragmentList.add(JournalismListFragment.newInstance(UrlUtils.COLLECTION_FINDLIST2, params2, 1));
    }
}
