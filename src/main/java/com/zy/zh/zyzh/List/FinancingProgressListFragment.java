/*
 * Financing progress list on BaseListFragment that uses only a url. Entries are spaced with an 8
 * dp divider, and a tap opens the project detail screen with that project's id.
 */
package com.zy.zh.zyzh.List;

import android.os.Bundle;

import com.zy.zh.zyzh.Item.FinancingProgressItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressInfoActivity;
import com.zy.zh.zyzh.adapter.FinancingProgressAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

/**
 * 融资进度列表
 */

public class FinancingProgressListFragment extends BaseListFragment {
    /**
     * Sets no params1, so the request carries no extra filter values from this factory.
     */
    public static FinancingProgressListFragment newInstance(String url) {
        FinancingProgressListFragment newFragment = new FinancingProgressListFragment();
        newFragment.url = url;
        return newFragment;
    }

    @Override
    public void onItemClick(int position) {
        FinancingProgressItem item = (FinancingProgressItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            // The item's id is sent under the key projectId, which FinancingProgressInfoActivity
            // reads.
            bundle.putString("projectId", item.getId());
            openActivity(FinancingProgressInfoActivity.class, bundle);
        }
    }

    @Override
    public void setEmptyString() {
    }

    @Override
    public void initAdapter() {
        adapter = new FinancingProgressAdapter(MyApp.getApplication());
        // Only the height changes, so entries are separated by an 8 dp strip of the default
        // divider.
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }
}
