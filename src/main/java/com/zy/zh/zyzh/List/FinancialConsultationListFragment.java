/*
 * Financial consultation news list on BaseListFragment. A tapped article opens
 * ConsultationInfoActivity, which is passed only the article id, and the request itself uses just
 * the url with no extra parameters.
 */
package com.zy.zh.zyzh.List;

import android.os.Bundle;

import com.zy.zh.zyzh.Item.NewsContentsItem;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ConsultationInfoActivity;
import com.zy.zh.zyzh.adapter.FinancialConsultationListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

/**
 * 普惠金融——金融咨询
 */

public class FinancialConsultationListFragment extends BaseListFragment {
    /**
     * Unlike the parameterised factories, this one leaves params1 at whatever the base class gives
     * it.
     */
    public static FinancialConsultationListFragment newInstance(String url) {
        FinancialConsultationListFragment newFragment = new FinancialConsultationListFragment();
        newFragment.url = url;
        return newFragment;
    }

    @Override
    public void onItemClick(int position) {
        // Only the id goes into the bundle, so the detail screen has to load the article content
        // itself.
        NewsContentsItem item = (NewsContentsItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("newsId", item.getId());
            openActivity(ConsultationInfoActivity.class, bundle);
        }
    }

    @Override
    public void setEmptyString() {
    }

    @Override
    public void initAdapter() {
        // The adapter is built with the application context, so it never holds on to the hosting
        // activity.
        adapter = new FinancialConsultationListAdapter(MyApp.getApplication());
        ViewUtil.updateListViewHeight(getListView());
    }
}
