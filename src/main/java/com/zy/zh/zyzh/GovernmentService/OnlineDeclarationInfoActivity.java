/*
 * Shows an already submitted declaration read-only, using the same layout and pager setup as the
 * editable flow but with data from a serialized DocumentDetailItem passed in the Intent. It builds
 * two pages, a basic-form view and a material view, and links the title's guide button to the
 * service guide for that matter.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.GovernmentService.Fragment.BasicFormInfoFragment;
import com.zy.zh.zyzh.GovernmentService.Fragment.BasicFormInfoFragment1;
import com.zy.zh.zyzh.GovernmentService.Fragment.MaterialUploadInfoFragment;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineDeclarationInfoActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TabLayout tab;
    private DocumentDetailItem documentDetailItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_declaration);

        // The item must be present in the Intent, because every later step reads it without a null
        // check.
        documentDetailItem = (DocumentDetailItem) getIntent().getSerializableExtra("documentDetailItem");

        setTitle("网上申报");
        initBarBack();

        initFragmetList();
        init();
        setTitleRight("办事指南", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", documentDetailItem.getMatterId());
                // The guide opens with fixed values, "N" for isSubscribe and "3" for starLevel,
                // instead of values from the intent.
                bundle.putString("isSubscribe", "N");
                bundle.putString("starLevel", "3");
                bundle.putString("deptName", documentDetailItem.getDeptName());
                bundle.putString("forUser", documentDetailItem.getForUser());
                openActivity(GovernmentDetailActivity.class, bundle);
            }
        });
    }

    private void init() {
        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);

        // The adapter receives three titles while initFragmetList adds two fragments.
        TitleFragmentPagerAdapter mAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        // viewPager加载adapter
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);

        tab.setupWithViewPager(mViewPager);
    }

    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    String[] titleName = {"1.基本表单", "2.材料上传", "3.申报确认"};

    public void initFragmetList() {
        // 基本表单
        if (StringUtil.isEmpty(documentDetailItem.getOrgCode()))
            mFragmentList.add(BasicFormInfoFragment.newInstance(documentDetailItem));
        else
            mFragmentList.add(BasicFormInfoFragment1.newInstance(documentDetailItem));
        // 材料上传
        mFragmentList.add(MaterialUploadInfoFragment.newInstance(documentDetailItem));
    }

}
