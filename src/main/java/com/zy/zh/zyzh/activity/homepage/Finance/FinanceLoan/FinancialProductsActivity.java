/*
 * Shows financing products in two swipeable pages plus a search field. Both pages are
 * FinancialProductsListFragment instances on the same page-list URL and differ only in the
 * productType parameter: "1" for the first page and "2" for the second. The tv_gs and tv_gr tabs
 * and the ViewPager stay in step through updateBottomLinearLayoutSelect, which tab clicks and page
 * swipes both call. Tapping tv_ss_ hides the keyboard and broadcasts the search text rather than
 * calling the fragments directly.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.List.FinancialProductsListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：融资产品
 */
public class FinancialProductsActivity extends BaseActivity implements View.OnClickListener {
    private EditTextWithDel tv_ss;
    private TextView tv_ss_, tv_gs, tv_gr;
    private ViewPager viewpager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financia_products);
        initBarBack();
        setTitle("融资产品");
        init();
        setTitleRight(R.mipmap.icon_msg, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
    }

    private void init() {
        tv_ss = findViewById(R.id.tv_ss);
        tv_ss_ = getTextView(R.id.tv_ss_);
        tv_gs = getTextView(R.id.tv_gs);
        tv_gr = getTextView(R.id.tv_gr);

        viewpager = findViewById(R.id.viewpager);
        // Swipes reach updateBottomLinearLayoutSelect through this listener, which keeps the tab
        // highlighting in step with the page shown.
        viewpager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());

        // List order fixes the page indexes: index 0 carries productType 1 and index 1 carries
        // productType 2. These match positions 0 and 1 in updateBottomLinearLayoutSelect.
        List<Fragment> fragments = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("productType", "1");
        fragments.add(FinancialProductsListFragment.newInstance(UrlUtils.FIND_BY_PAGELIST, map));
        Map<String, String> map2 = new HashMap<>();
        map2.put("productType", "2");
        fragments.add(FinancialProductsListFragment.newInstance(UrlUtils.FIND_BY_PAGELIST, map2));

        //定义适配器
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, new String[]{"企业", "个人"});
        //设置适配器
        viewpager.setAdapter(adapter);

        tv_gr.setOnClickListener(this);
        tv_gs.setOnClickListener(this);
        tv_ss_.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The click goes on only when Utils.isFastClick returns true for this view id; otherwise
        // it is dropped.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_gr:
                updateBottomLinearLayoutSelect(1);
                break;
            case R.id.tv_gs:
                updateBottomLinearLayoutSelect(0);
                break;
            case R.id.tv_ss_:
                hideInput();
                // The search is sent as a broadcast with action action_apply_products_ss, with the
                // tv_ss text under the extra key context, so any registered receiver can act on
                // it. Nothing here waits for a reply.
                Intent intent = new Intent("action_apply_products_ss");
                intent.putExtra("context",getString(tv_ss));
                sendBroadcast(intent);
                break;
        }
    }

    // 隐藏键盘
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, and then there is no
        // token to hide the keyboard from, so nothing is done.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Position 0 highlights tv_gs with white text on the blue shape and resets tv_gr. Any other
     * value highlights tv_gr and resets tv_gs. The pager then moves to that position.
     */
    private void updateBottomLinearLayoutSelect(int position) {

        if (position == 0) {
            tv_gs.setTextColor(getResources().getColor(R.color.white));
            tv_gs.setBackgroundResource(R.drawable.shape_blue_bg);

            tv_gr.setTextColor(getResources().getColor(R.color.textColor));
            tv_gr.setBackgroundResource(R.color.white);
        } else {
            tv_gr.setTextColor(getResources().getColor(R.color.white));
            tv_gr.setBackgroundResource(R.drawable.shape_blue_bg);

            tv_gs.setTextColor(getResources().getColor(R.color.textColor));
            tv_gs.setBackgroundResource(R.color.white);
        }

        // From a tab click this line performs the page switch; the colours have already been set
        // above.
        viewpager.setCurrentItem(position);
    }

    //页面切换监听
    class ViewPagetOnPagerChangedLisenter implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            LogUtil.showLog("onPageSelected");
            updateBottomLinearLayoutSelect(i);

        }

        @Override
        public void onPageScrollStateChanged(int i) {
            LogUtil.showLog("onPageScrollStateChanged");
        }
    }
}
