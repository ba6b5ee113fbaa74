/*
 * Lists orders and opens each order's link in WebViewActivity. The list reloads when an
 * "action_my_order_sx" broadcast arrives. Its receiver is registered and removed on the
 * application context rather than on the activity.
 */
package com.zy.zh.zyzh.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.NewOrderListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.NewOrderAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 * 新的 订单列表
 */

public class NewOrderListFragment extends BaseListFragment{

    public static NewOrderListFragment newInstance(String url, Map<String, String> params){
        NewOrderListFragment fragment = new NewOrderListFragment() ;
        fragment.url = url ;
        fragment.params1 = params ;
        return fragment ;
    }


    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {
        // Passes the item's link as "url" with origin "0". A null item opens nothing.
        NewOrderListItem item = (NewOrderListItem) adapter.getItem(position);
        if (item != null){
            Bundle bundle = new Bundle() ;
            bundle.putString("url", item.getLinkUrl());//链接
            bundle.putString("origin", "0");
            openActivity(WebViewActivity.class,bundle);
        }
    }

    @Override
    public void initAdapter() {
        adapter = new NewOrderAdapter(MyApp.getApplication()) ;
        // setDivider resets the divider height to the drawable's intrinsic height, so
        // setDividerHeight must come after it to keep dp_8.
        getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.activity_bg)));
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initReceiver();
    }

    /**
     * Registered on the application context, so the receiver is tied to the app rather than to the
     * activity. The matching unregister in onDestroy uses the same context.
     */
    private void initReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_my_order_sx");
        MyApp.getApplication().registerReceiver(receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calls the base onRefreshStarted for the one action the filter admits.
            if (intent.getAction().equals("action_my_order_sx")){
                onRefreshStarted();
            }
        }
    } ;

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApp.getApplication().unregisterReceiver(receiver);
    }
}
