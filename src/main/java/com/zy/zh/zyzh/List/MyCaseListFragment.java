/*
 * Lists medical case records. Tapping a row opens MyCaseInfoActivity for that record, with rows
 * spaced by a dp_10 divider.
 */
package com.zy.zh.zyzh.List;

import android.os.Bundle;

import com.zy.zh.zyzh.Item.MyCaseItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseInfoActivity;
import com.zy.zh.zyzh.adapter.MyCaseAdapter;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 *  我的就诊病例 listFragment
 */

public class MyCaseListFragment extends BaseListFragment{

    public static MyCaseListFragment newInstance(String url, Map<String, String> params){
        MyCaseListFragment fragment = new MyCaseListFragment() ;
        fragment.url = url ;
        fragment.params1 = params ;
        return fragment ;
    }

    @Override
    public void onItemClick(int position) {
        // Passes the item's org index under the key "id". A position with no item opens nothing.
        MyCaseItem item = (MyCaseItem) adapter.getItem(position);
        if (item != null){
            Bundle bundle = new Bundle() ;
            bundle.putString("id",item.getOrgIndex());
            openActivity(MyCaseInfoActivity.class,bundle);
        }
    }

    @Override
    public void initAdapter() {
        // Builds MyCaseAdapter on the activity context.
        adapter = new MyCaseAdapter(getActivity()) ;
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_10));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void setEmptyString() {

    }
}
