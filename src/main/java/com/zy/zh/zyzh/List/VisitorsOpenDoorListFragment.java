/*
 * Lists visitor door-access invitations. An empty list shows a prompt to add visitors. Tapping a
 * valid entry reopens its QR code screen, while an expired one shows a toast. The list reloads on
 * the "action_open_door_ok_fk" broadcast, using a receiver registered and removed on the host
 * activity.
 */
package com.zy.zh.zyzh.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.VisitorsOpenDoorListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.newdoor.AddVisitorsOkActivity;
import com.zy.zh.zyzh.adapter.VisitorsOpenDoorListAdapter;
import com.zy.zh.zyzh.beas.BaseListFragment;

/**
 * 访客开门列表
 */

public class VisitorsOpenDoorListFragment extends BaseListFragment {
    public static VisitorsOpenDoorListFragment newInstance(String url) {
        VisitorsOpenDoorListFragment fragment = new VisitorsOpenDoorListFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    public void setEmptyString() {
        // Sets the inherited emptyText; the embedded \n breaks it into three lines.
        emptyText  = "访客开门，可以方便的给您的亲朋、同事分享一张可\n" +
                "以开门的二维码。目前您还没有邀请过访客，赶快点\n" +
                "击 “添加访客” 按钮，分享开门二维码吧~";
    }

    @Override
    public void onItemClick(int position) {
        // ifOverTime chooses the action. "1" opens AddVisitorsOkActivity with the name, phone and
        // QR code, the code going under the key "data". "2" shows an expiry toast. Any other
        // value, including null, does nothing, because the string literal calls equals.
        VisitorsOpenDoorListItem item = (VisitorsOpenDoorListItem) adapter.getItem(position);
        if (item != null) {
            String ifTime = item.getIfOverTime();//1:有效  2:过期
            if ("1".equals(ifTime)) {
                Bundle bundle = new Bundle();
                bundle.putString("name",item.getName());
                bundle.putString("phone", item.getPhone());
                bundle.putString("data", item.getQrCode());
                openActivity(AddVisitorsOkActivity.class, bundle);
            } else if ("2".equals(ifTime)) {
                showToast("该用户的开门权限已过期，请重新授权");
            }
        }
    }

    @Override
    public void initAdapter() {
        // Rows use the activity context with a divider dp_8 high.
        adapter = new VisitorsOpenDoorListAdapter(getActivity());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initReceiver();
    }

    /**
     * Registered on the activity, which is why onDestroy unregisters from getActivity() as well.
     */
    private void initReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_open_door_ok_fk");
        getActivity().registerReceiver(receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calls the base onRefreshStarted when the one filtered action arrives.
            if (intent.getAction().equals("action_open_door_ok_fk")){
               onRefreshStarted();
            }
        }
    } ;

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }
}
