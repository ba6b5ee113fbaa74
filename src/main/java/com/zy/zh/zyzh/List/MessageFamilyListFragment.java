/*
 * Shows a message list and reloads it whenever the "action_message_family_list" broadcast arrives.
 * The receiver is registered on the host activity in onActivityCreated and removed from that same
 * activity in onDestroy.
 */
package com.zy.zh.zyzh.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.adapter.MessageFamliyListAdapter;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 * @描述 消息列表
 **/
public class MessageFamilyListFragment extends BaseListFragment {
    /**
     * Stores the request url and parameters on the new instance for the base class.
     */
    public static MessageFamilyListFragment newInstance(String url, Map<String, String> params) {
        MessageFamilyListFragment fragment = new MessageFamilyListFragment();
        fragment.url = url;
        fragment.params1 = params;
        return fragment;
    }

    @Override
    public void initAdapter() {
        // Rows use MessageFamliyListAdapter on the activity context, separated by a divider one
        // dp_1 high.
        adapter = new MessageFamliyListAdapter(getActivity());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_1));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initReceiver();
    }

    /**
     * Registers on the activity, so unregistering in onDestroy must use the activity too, or the
     * call would not match the registration.
     */
    private void initReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_message_family_list");
        getActivity().registerReceiver(receiver, filter);
    }
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter holds just this one action, so the check matches every delivered intent.
            // It then calls the base onRefreshStarted.
            if (intent.getAction().equals("action_message_family_list")) {
                onRefreshStarted();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; this pairs with the registration made in onActivityCreated.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {

    }
}
