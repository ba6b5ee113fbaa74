/*
 * Paged list of document items built on BaseListFragment. The base class is assumed to do the
 * fetching with url and params1. This subclass only supplies the adapter and the list's divider
 * styling, and it opens the declaration-process screen for a tapped item.
 */
package com.zy.zh.zyzh.List;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.zy.zh.zyzh.GovernmentService.DeclarationProcessActivity;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.adapter.DocumentListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

public class DocumentListFragment extends BaseListFragment {
    /**
     * The base-class fields are set directly on the new fragment, and the map is shared rather
     * than copied.
     */
    public static DocumentListFragment newInstance(String url, Map<String, String> params1) {
        DocumentListFragment newFragment = new DocumentListFragment();
        newFragment.url = url;
        newFragment.params1 = params1;
        return newFragment;
    }

    @Override
    public void onItemClick(int position) {
        // getItem may return null for a position it cannot resolve, and the null check then skips
        // navigation.
        DocumentItem item = (DocumentItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            // These four extras are the keys that DeclarationProcessActivity receives to identify
            // and label the application.
            bundle.putString("bsNum", item.getBsNum());
            bundle.putString("serviceName", item.getServiceName());
            bundle.putString("deptName", item.getDeptName());
            bundle.putString("userName", item.getUserName());
            openActivity(DeclarationProcessActivity.class, bundle);
        }
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void initAdapter() {
        // Uses the application context as a fallback when the fragment is no longer attached to an
        // activity.
        adapter = new DocumentListAdapter(getActivity() == null ? MyApp.getApplication() : getActivity());
        getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.door_edit_line)));
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_1));
        ViewUtil.updateListViewHeight(getListView());
    }
}
