/*
 * Lists the user's loans and opens MyLoanInfoActivity for a tapped row. Only a url is set; params1
 * is left as the base class has it.
 */
package com.zy.zh.zyzh.List;

import android.os.Bundle;

import com.zy.zh.zyzh.Item.MyLoanListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyLoanInfoActivity;
import com.zy.zh.zyzh.adapter.MyLoanListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

/**
 * 我的贷款列表
 *
 */

public class MyLoanListFragment extends BaseListFragment {
    public static MyLoanListFragment newInstance(String url) {
        MyLoanListFragment myLoanListFragment = new MyLoanListFragment();
        myLoanListFragment.url = url;
        return myLoanListFragment;
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {
        // Sends the loan's id as "applyId" along with its mechanism name. A position with no item
        // does nothing.
        MyLoanListItem item = (MyLoanListItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("applyId", item.getId());
            bundle.putString("mechanismName", item.getMechanismName());
            openActivity(MyLoanInfoActivity.class, bundle);
        }
    }

    @Override
    public void initAdapter() {
        // Rows use the application context and a divider dp_8 high.
        adapter = new MyLoanListAdapter(MyApp.getApplication());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }

}
