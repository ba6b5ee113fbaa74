/*
 * Shows the user's collections in three tabbed pages. onCreate fills the title list, adds three
 * tabs, sets a pager adapter and links the tab layout to the pager. The adapter builds one
 * CollectFragment per page index and reads page titles from the same list, so the list order sets
 * both the page order and the tab labels.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.Fragment.CollectFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    /**
     * Page order: index 0, 1 and 2 here match pages 0, 1 and 2, and getPageTitle reads this list
     * by position.
     */
    private List<String> mTitleList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        setTitle("我的收藏");
        initBarBack();

        mTitleList.add("新闻头条");
        mTitleList.add("政务办理");
        mTitleList.add("本地生活");
        //添加tab选项卡
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(1)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(2)));
        viewpager.setScanScroll(true);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Once the tab layout is linked, its tabs follow the adapter's page count and
        // getPageTitle.
        tablayout.setupWithViewPager(viewpager);

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page index 0 to 2 is passed straight to CollectFragment.getInstance;
            // FragmentPagerAdapter calls this only when no fragment for that position exists yet.
            return CollectFragment.getInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 3, which must match the size of mTitleList, because getPageTitle indexes
            // that list.
            return 3;
        }
    }
}
