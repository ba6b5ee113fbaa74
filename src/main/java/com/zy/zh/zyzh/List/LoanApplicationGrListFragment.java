/*
 * Personal loan application list with filters that are driven by broadcasts. A receiver on the
 * application context reacts to three actions. The type action sets the status filter and the sx
 * action sets the orderData filter, each in the shared params1 map, and both then reload. The
 * third action only reloads. The receiver is registered in onActivityCreated and unregistered in
 * onDestroy. Tapping an entry opens the detail screen with its applyId.
 */
package com.zy.zh.zyzh.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.LoanApplicationGrListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanApplicationInfoGrActivity;
import com.zy.zh.zyzh.adapter.LoanApplicationListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 * 个人贷款申请列表
 */

public class LoanApplicationGrListFragment extends BaseListFragment {

    /**
     * The receiver writes into this map object, so the caller keeps seeing the current filter
     * values.
     */
    public static LoanApplicationGrListFragment newInstance(String url, Map<String, String> params1) {
        LoanApplicationGrListFragment newFragment = new LoanApplicationGrListFragment();
        newFragment.url = url;
        newFragment.params1 = params1;
        return newFragment;
    }

    @Override
    public void onItemClick(int position) {
        // Passes only the applyId, so the detail screen loads the rest by itself.
        LoanApplicationGrListItem item = (LoanApplicationGrListItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("applyId", item.getApplyId());
            openActivity(LoanApplicationInfoGrActivity.class, bundle);
        }
    }

    @Override
    public void setEmptyString() {
    }

    @Override
    public void initAdapter() {
        // Uses the application context for the adapter and spaces entries with an 8 dp divider
        // height.
        adapter = new LoanApplicationListAdapter(MyApp.getApplication());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration waits until the fragment's activity has been created, and it is paired with
        // the unregister call in onDestroy.
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_loan_application_list_type");
        filter.addAction("action_loan_application_list_sx");
        filter.addAction("action_loan_application_list");
        // Registers on the application context, so broadcasts still reach this fragment while its
        // activity is in the background, until onDestroy. LoanApplicationListFragment listens for
        // the same three actions, so one broadcast reloads both lists if both are alive.
        MyApp.getApplication().registerReceiver(receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An empty or missing status leaves the earlier filter value in params1, so a status
            // cannot be cleared by sending an empty one. Each of the three actions ends in a
            // reload.
            if (action.equals("action_loan_application_list_type")) {
                String status = intent.getStringExtra("status");
                if (!StringUtil.isEmpty(status)) {
                    params1.put("status", status);
                }
                onRefreshStarted();
            } else if (action.equals("action_loan_application_list_sx")) {
                String orderData = intent.getStringExtra("orderData");
                // Same rule as for status: an empty orderData leaves the earlier sort value in
                // place.
                if (!StringUtil.isEmpty(orderData)) {
                    params1.put("orderData", orderData);
                }
                onRefreshStarted();
            } else if (action.equals("action_loan_application_list")) {
                onRefreshStarted();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must use the same application context as the register call, or the unregister call
        // throws.
        MyApp.getApplication().unregisterReceiver(receiver);
    }

}
