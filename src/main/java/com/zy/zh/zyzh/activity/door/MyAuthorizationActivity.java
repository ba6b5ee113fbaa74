/*
 * Shows a two-page ViewPager of MyAuthorizationFragment instances, created with "0" and "1", with
 * two tab labels above it that stay in step with the visible page. onCreate fills the fragment
 * list before building the adapter, and init attaches that adapter, shows the house name from the
 * Intent and highlights the left tab. Tapping a tab moves the pager, and swiping restyles the tabs
 * through the inner page listener. initData is the shared reset that paints both tabs unselected
 * before one of them is highlighted again.
 */
package com.zy.zh.zyzh.activity.door;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.Fragment.MyAuthorizationFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.adapter.ViewPagerFragmentAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的授权页面
 */

public class MyAuthorizationActivity extends BaseActivity implements View.OnClickListener{

    private ViewPager mViewPager;
    private TextView tv_left;
    private TextView tv_right;
    private FragmentManager mFragmentManager;
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;

    /**
     * Index 0 backs the left tab and index 1 the right tab; onClick and onPageSelected rely on
     * that order.
     */
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private MyAuthorizationFragment myAuthorizationFragment;
    private MyAuthorizationFragment myAuthorizationFragment1;
    private String houseId;
    private String did;
    private String houseName;
    private TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();

        setContentView(R.layout.activity_my_authorization);
        setTitle("我的授权");
        // The list must be filled before the adapter is built from it on the next line.
        initFragmetList();
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(mFragmentManager, mFragmentList);
        initBarBack();
        init();
    }

    /**
     * 初始化
     */
    private void init(){
        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        houseId = getIntent().getStringExtra("houseId");
        did = getIntent().getStringExtra("did");
        // houseName comes from the "houseName" extra and is shown in tv_name; getStringExtra
        // returns null when the extra is absent.
        houseName = getIntent().getStringExtra("houseName");
        tv_left = getTextView(R.id.tv_left);
        tv_right = getTextView(R.id.tv_right);
        tv_name = getTextView(R.id.tv_name);
        tv_name.setText(houseName);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        // Resets both tabs to the unselected look, then the next lines highlight the left tab to
        // match page 0, which is selected below.
        initData();
        tv_left.setBackgroundResource(R.drawable.my_shouquan_top_btn_bg);
        tv_left.setTextColor(getResources().getColor(R.color.white));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.company_info), null,
                null, null);

        // Registered here, the listener restyles the tabs through onPageSelected whenever the user
        // swipes to the other page.
        mViewPager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        // 设置当前显示标签页为第一页
        mViewPager.setCurrentItem(0);
    }


    public void initFragmetList(){
        myAuthorizationFragment = MyAuthorizationFragment.newInstance("0");
        myAuthorizationFragment1 = MyAuthorizationFragment.newInstance("1");
        mFragmentList.add(myAuthorizationFragment);
        mFragmentList.add(myAuthorizationFragment1);
    }


    /**
     * Paints both tabs with the unselected background, color and icon; every highlight path calls
     * this first, so only one tab looks selected at a time.
     */
    private void initData() {
        tv_left.setBackgroundResource(R.drawable.my_shouquan_top_btn_right_bg);
        tv_left.setTextColor(getResources().getColor(R.color.authorization_text_tips_bg));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.company_info_no), null,
                null, null);
        tv_right.setBackgroundResource(R.drawable.my_shouquan_top_btn_right_bg);
        tv_right.setTextColor(getResources().getColor(R.color.authorization_text_tips_bg));
        tv_right.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.quarters_info_no), null,
                null, null);
    }

    @Override
    public void onClick(View v) {
        // Each tab clears both styles, highlights itself, then moves the pager to its page: left
        // to 0, right to 1. When the page actually changes, onPageSelected applies the same style
        // again.
        switch (v.getId()){
            case R.id.tv_left :
                initData();
                tv_left.setBackgroundResource(R.drawable.my_shouquan_top_btn_bg);
                tv_left.setTextColor(getResources().getColor(R.color.white));
                tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.company_info), null,
                        null, null);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_right:
                initData();
                tv_right.setBackgroundResource(R.drawable.my_shouquan_top_btn_bg);
                tv_right.setTextColor(getResources().getColor(R.color.white));
                tv_right.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.quarters_info), null,
                        null, null);
                mViewPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * Keeps the tab styling in step when the page changes by swiping instead of tapping.
     */
    class ViewPagetOnPagerChangedLisenter implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil.showLog("onPageScrollStateChanged");
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            LogUtil.showLog("onPageSelected");
            // Same reset-then-highlight pattern as onClick; a position other than 0 or 1 would
            // leave both tabs unselected, though the adapter holds only two pages.
            initData();
            switch (position) {
                case 0:
                    tv_left.setBackgroundResource(R.drawable.my_shouquan_top_btn_bg);
                    tv_left.setTextColor(getResources().getColor(R.color.white));
                    tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.company_info), null,
                            null, null);
                    break;

                case 1:
                    tv_right.setBackgroundResource(R.drawable.my_shouquan_top_btn_bg);
                    tv_right.setTextColor(getResources().getColor(R.color.white));
                    tv_right.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.quarters_info), null,
                            null, null);
                    break;

            }
        }
    }


}
