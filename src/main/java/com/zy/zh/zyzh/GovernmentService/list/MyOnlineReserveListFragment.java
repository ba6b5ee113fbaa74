/*
 * Shows the reservations the user started as a list, set up the same way as the consultation list
 * with the reserve adapter. Tapping a row does nothing.
 */
package com.zy.zh.zyzh.GovernmentService.list;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.adapter.ReserveListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/****
 * 我发起的预约列表
 */
public class MyOnlineReserveListFragment extends BaseListFragment {

    public static MyOnlineReserveListFragment newInstance(String url, Map<String,String> params){
        MyOnlineReserveListFragment fragment = new MyOnlineReserveListFragment();
        fragment.url = url;
        fragment.params1 = params;
        return fragment;
    }

    /**
     * Empty, so tapping a row opens no detail screen.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void initAdapter() {
        adapter = new ReserveListAdapter(MyApp.getApplication());
        // The gap between rows comes from the dp_12 dimension resource, converted to whole pixels.
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_12));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void setEmptyString() {

    }

}
