/*
 * Shows a screen with two bottom tabs, each bound to one page of a paged view holding two
 * fragments. The second fragment gets the FindPcAppUserItem read from the launching intent's
 * "item" extra. A tap on a tab moves the pager and repaints both tabs. The page-change listener
 * repaints the tabs as well, and records the last selected page in tag.
 */
package com.zy.zh.zyzh.FinancialService.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.FinancialService.Fragment.FinancialServiceHomeFragment1;
import com.zy.zh.zyzh.FinancialService.Fragment.FinancialServiceHomeFragment2;
import com.zy.zh.zyzh.FinancialService.item.FindPcAppUserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.adapter.ViewPagerFragmentAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class FinancialServiceHome extends BaseActivity implements View.OnClickListener {
    private LinearLayout firstLinearLayout;
    private LinearLayout secondLinearLayout;
    private ImageView firstImageView;
    private ImageView secondImageView;
    private TextView firstTextView;
    private TextView secondTextView;
    private FragmentManager mFragmentManager;
    private CustomViewPager mViewPager;
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    /**
     * Page order follows insertion order here: index 0 is the first fragment and index 1 the
     * second, matching the two bottom tabs.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the last page handled by onPageSelected. It starts at 0 and is used to jump back
     * when the login branch rejects a page change.
     */
    public int tag;
    /**
     * Only the length of this array (2) is used in this class, to size the per-tab selection flags
     * in onPageSelected.
     */
    String[] titleName = {"菊城惠","融资服务"};
    private FinancialServiceHomeFragment1 financialServiceHomeFragment1;
    private FinancialServiceHomeFragment2 financialServiceHomeFragment2;
    private FindPcAppUserItem findPcAppUserItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The support fragment manager is kept because the pager adapter created in init needs it.
        mFragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_financial_service_home);
        setTitle("菊城惠普惠金融服务平台");
        initBarBack();
        // This must be read before init runs, because initFragmetList passes it to the second
        // fragment. The value is null if the extra is absent.
        findPcAppUserItem= (FindPcAppUserItem) getIntent().getSerializableExtra("item");
        init();
    }

    private void init() {
        firstLinearLayout = getLinearLayout(R.id.firstLinearLayout);
        firstLinearLayout.setOnClickListener(this);
        secondLinearLayout = getLinearLayout(R.id.secondLinearLayout);
        secondLinearLayout.setOnClickListener(this);

        firstImageView = getImageView(R.id.firstImageView);
        secondImageView = getImageView(R.id.secondImageView);

        firstTextView = getTextView(R.id.firstTextView);
        secondTextView = getTextView(R.id.tv_secondTextView);

        mViewPager = findViewById(R.id.ViewPagerLayout);
        mViewPager.setScanScroll(false);
        initFragmetList();

        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(mFragmentManager, mFragmentList);
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is destroyed
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // The listener is attached before the adapter, so it is in place for every page change.
        // The first page shown does not trigger onPageSelected, so the initial tab look comes from
        // the layout.
        mViewPager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());
        mViewPager.setAdapter(mViewPagerFragmentAdapter);

    }
    public void initFragmetList() {
        financialServiceHomeFragment1 = new FinancialServiceHomeFragment1();
        financialServiceHomeFragment2 = new FinancialServiceHomeFragment2(findPcAppUserItem);
        mFragmentList.add(financialServiceHomeFragment1);
        mFragmentList.add(financialServiceHomeFragment2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.firstLinearLayout:
                mViewPager.setCurrentItem(0);
                // The highlight is set here directly because setCurrentItem fires onPageSelected
                // only when the page actually changes. Tapping the current tab therefore still
                // repaints it.
                updateBottomLinearLayoutSelect(true, false);
                break;
            case R.id.secondLinearLayout:
                mViewPager.setCurrentItem(1);
                updateBottomLinearLayoutSelect(false, true);
                break;
        }
    }

    /**
     * Each flag sets its tab's selected state, its icon (the y variant when on, the n variant when
     * off) and its text color (blue when on, light black when off). Passing (true, false)
     * highlights the first tab and dims the second.
     */
    private void updateBottomLinearLayoutSelect(boolean b1, boolean b2) {
        firstLinearLayout.setSelected(b1);
        secondLinearLayout.setSelected(b2);
        if (b1) {
            firstImageView.setImageResource(R.mipmap.financial_service_home_y_1);
            firstTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
        } else {

            firstImageView.setImageResource(R.mipmap.financial_service_home_n_1);
            firstTextView.setTextColor(getResources().getColor(R.color.text_black_light));
        }
        if (b2) {

            secondImageView.setImageResource(R.mipmap.financial_service_home_y_2);
            secondTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
        } else {
            secondImageView.setImageResource(R.mipmap.financial_service_home_n_2);
            secondTextView.setTextColor(getResources().getColor(R.color.text_black_light));

        }
    }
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
            if (position == 3) {
                // If auto-login is not set, this opens the login screen and returns the pager to
                // the page stored in tag. tag is then overwritten with this position on the line
                // below.
                if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openActivity(NewLoginActivity.class);
                    mViewPager.setCurrentItem(tag);
                } else {
                    boolean[] isSeleted = new boolean[titleName.length];
                    isSeleted[position] = true;
                    updateBottomLinearLayoutSelect(isSeleted[0],isSeleted[1]);
                }
            } else {
                // The flags are sized by titleName.length (2) with only the selected index set to
                // true. For example, position 1 gives {false, true}, which highlights the second
                // tab.
                boolean[] isSeleted = new boolean[titleName.length];
                isSeleted[position] = true;
                updateBottomLinearLayoutSelect(isSeleted[0],isSeleted[1]);
            }
            tag = position;

        }

    }
}
