/*
 * Shows product information rows with a line-drawable divider. Row taps are ignored.
 */
package com.zy.zh.zyzh.List;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.adapter.ProductsInfoListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

public class ProductsInfoListFragment extends BaseListFragment {
    /**
     * Stores the url and params for the base class's request.
     */
    public static ProductsInfoListFragment newInstance(String url, Map<String, String> params) {
        ProductsInfoListFragment fragment = new ProductsInfoListFragment();
        fragment.url = url;
        fragment.params1 = params;
        return fragment;
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void initAdapter() {
        adapter = new ProductsInfoListAdapter(MyApp.getApplication());
        // The drawable is set before its height, because setDivider resets the height to the
        // drawable's intrinsic height; setting dp_1 afterwards overrides that.
        getListView().setDivider(getResources().getDrawable(R.drawable.door_edit_line));
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_1));
        ViewUtil.updateListViewHeight(getListView());
    }
}
