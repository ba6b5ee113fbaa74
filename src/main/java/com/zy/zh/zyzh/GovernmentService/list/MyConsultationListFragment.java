/*
 * Shows the consultations the user started as a list. newInstance stores the request URL and
 * parameters on the fragment. initAdapter installs the consultation adapter and spaces the rows.
 * Tapping a row opens the detail screen for that row's id.
 */
package com.zy.zh.zyzh.GovernmentService.list;

import android.os.Bundle;

import com.zy.zh.zyzh.GovernmentService.Item.MyConsultationItem;
import com.zy.zh.zyzh.GovernmentService.MyConsultationInfoActivity;
import com.zy.zh.zyzh.GovernmentService.adapter.MyConsultationListAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/****
 * 我发起的咨询列表
 */
public class MyConsultationListFragment extends BaseListFragment {

    /**
     * Assigns the inherited url and params1 fields directly, so they are set only on instances
     * made through this factory; the map is kept by reference, not copied.
     */
    public static MyConsultationListFragment newInstance(String url, Map<String,String> params){
        MyConsultationListFragment fragment = new MyConsultationListFragment();
        fragment.url = url;
        fragment.params1 = params;
        return fragment;
    }

    @Override
    public void onItemClick(int position) {
        //我发起的咨询明细
        MyConsultationItem myConsultationItem = (MyConsultationItem)adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail activity gets only the item's id, under the key "id".
        bundle.putString("id",myConsultationItem.getId());
        openActivity(MyConsultationInfoActivity.class,bundle);
    }

    @Override
    public void initAdapter() {
        adapter = new MyConsultationListAdapter(MyApp.getApplication());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_12));
        ViewUtil.updateListViewHeight(getListView());
    }

    /**
     * Left empty, so this fragment sets no empty-list text of its own.
     */
    @Override
    public void setEmptyString() {

    }

}
