/*
 * Financial product list that can be filtered by product name through a broadcast. The receiver is
 * registered on the host activity in onActivityCreated and removed in onDestroy. When
 * action_apply_products_ss arrives, the receiver writes the name into the shared params1 map and
 * restarts loading. A tapped item is passed whole, as a Serializable, to ProductsInfoActivity.
 */
package com.zy.zh.zyzh.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.ProductDtosItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ProductsInfoActivity;
import com.zy.zh.zyzh.adapter.FinancialProductsListAdapter;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 * 产品列表
 */

public class FinancialProductsListFragment extends BaseListFragment {
    /**
     * The same map object is later changed by the receiver, so the caller's map also sees the
     * productName updates.
     */
    public static FinancialProductsListFragment newInstance(String url, Map<String, String> params1) {
        FinancialProductsListFragment newFragment = new FinancialProductsListFragment();
        newFragment.url = url;
        newFragment.params1 = params1;
        return newFragment;
    }

    @Override
    public void onItemClick(int position) {
        ProductDtosItem item = (ProductDtosItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            // The whole item is passed as a Serializable, so ProductDtosItem must stay
            // serialisable for this bundle to work.
            bundle.putSerializable("item", item);
            openActivity(ProductsInfoActivity.class, bundle);
        }
    }

    @Override
    public void setEmptyString() {
    }

    @Override
    public void initAdapter() {
        adapter = new FinancialProductsListAdapter(getActivity());
        // Sets a drawable divider that is one dp tall.
        getListView().setDivider(getResources().getDrawable(R.drawable.door_edit_line));
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_1));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is registered here, once the activity exists, because it is attached to
        // getActivity().
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_apply_products_ss");
        // Registers on the activity rather than the application, and onDestroy must unregister it
        // from that same activity.
        getActivity().registerReceiver(receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An empty or missing name is stored as an empty string, not removed, so the request
            // is sent with a blank productName and the name filter is cleared. For example,
            // context "loan" sets productName=loan and then reloads, while an empty context sends
            // productName= and reloads.
            if (intent.getAction().equals("action_apply_products_ss")) {
                String name = intent.getStringExtra("context");
                if (StringUtil.isEmpty(name)) {
                    params1.put("productName", "");
                } else {
                    params1.put("productName", name);
                }
                // Reloads with the updated params1 from the first page.
                onRefreshStarted();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy and relies on getActivity() still returning the same
        // activity here.
        getActivity().unregisterReceiver(receiver);
    }
}
