/*
 * Loan application list that uses the same broadcast-driven filters as
 * LoanApplicationGrListFragment but a different adapter and item type. A receiver on the
 * application context handles the type, sx and plain refresh actions. Each of them updates params1
 * where a value is given and then reloads. A tapped entry opens LoanApplicationInfoActivity with
 * the application's ids.
 */
package com.zy.zh.zyzh.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.LoanApplicationListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanApplicationInfoActivity;
import com.zy.zh.zyzh.adapter.LoanAplicationListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 * 贷款申请列表
 */

public class LoanApplicationListFragment extends BaseListFragment {
    /**
     * The map is stored as given and later changed by the receiver, so the caller's map stays in
     * step with the filters.
     */
    public static LoanApplicationListFragment newInstance(String url, Map<String, String> params1) {
        LoanApplicationListFragment newFragment = new LoanApplicationListFragment();
        newFragment.url = url;
        newFragment.params1 = params1;
        return newFragment;
    }

    @Override
    public void onItemClick(int position) {
        LoanApplicationListItem item = (LoanApplicationListItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("applyId", item.getApplyId());
            // Besides applyId, the detail screen also receives the qyId of the item.
            bundle.putString("qyId", item.getQyId());
            // This list always sends from=false, and LoanApplicationInfoActivity reads that flag.
            bundle.putBoolean("from", false);
            openActivity(LoanApplicationInfoActivity.class, bundle);
        }
    }

    @Override
    public void setEmptyString() {
    }

    @Override
    public void initAdapter() {
        // Builds the adapter with the application context and gives the list an 8 dp divider
        // height.
        adapter = new LoanAplicationListAdapter(MyApp.getApplication());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is attached once the activity exists, and onDestroy removes it again.
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_loan_application_list_type");
        filter.addAction("action_loan_application_list_sx");
        filter.addAction("action_loan_application_list");
        // Registers the same three actions as the personal list, on the application context, so
        // one broadcast can reload both fragments.
        MyApp.getApplication().registerReceiver(receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A non-empty status replaces the filter, while an empty one keeps the earlier value.
            // In both cases the list then reloads from the first page.
            if (action.equals("action_loan_application_list_type")) {
                String status = intent.getStringExtra("status");
                if (!StringUtil.isEmpty(status)) {
                    params1.put("status", status);
                }
                onRefreshStarted();
            } else if (action.equals("action_loan_application_list_sx")) {
                String orderData = intent.getStringExtra("orderData");
                // orderData follows the same rule, and only a non-empty value replaces the stored
                // sort order.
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
        // Unregisters from the same application context that registered the receiver, which must
        // match for the call to succeed.
        MyApp.getApplication().unregisterReceiver(receiver);
    }
}
